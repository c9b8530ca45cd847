/*
 * Holds a profit report as plain read-only data: a list of stage entries, chart points grouped
 * under ImgDateBean, a count, a totals block and a list of per-project rows. Nothing in the class
 * assigns its fields, so they only get values from outside code that writes private fields
 * directly. Until then each reference getter returns null and each int getter returns 0. Money and
 * rate values are kept as String, so a caller must parse them and handle null or non-numeric text
 * itself. Only ProfitListBean has a setter, and that setter drives the adapter view type.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ProfitBean {
    /**
     * Stage rows; the getter returns the stored list itself, so changes made through it stay in
     * this bean.
     */
    private List<ImgListDateBean> imgListDate;
    private ImgDateBean imgDate;
    /**
     * Count kept as text, not a number; parse it before any arithmetic.
     */
    private String count;
    /**
     * Totals block; its fields repeat the money names used in each ProfitListBean row and add a
     * project count.
     */
    private StatisticEntityBean statisticEntity;
    private List<ProfitListBean> profitList;

    public List<ImgListDateBean> getImgListDate() {
        return imgListDate;
    }

    public ImgDateBean getImgDate() {
        return imgDate;
    }

    public String getCount() {
        return count;
    }

    public StatisticEntityBean getStatisticEntity() {
        return statisticEntity;
    }

    public List<ProfitListBean> getProfitList() {
        return profitList;
    }

    /**
     * Wrapper around one list of chart points, read through getXDate.
     */
    public static class ImgDateBean {
        private List<XDateBean> xDate;

        public List<XDateBean> getXDate() {
            return xDate;
        }

        /**
         * One chart point. createTime, cycleId, typeTime and projectTotalPrice are all text, so
         * ordering or summing points needs parsing first.
         */
        public static class XDateBean {
            private String createTime;
            private String cycleId;
            private String typeTime;
            private String projectTotalPrice;

            public String getCreateTime() {
                return createTime;
            }

            public String getCycleId() {
                return cycleId;
            }

            public String getTypeTime() {
                return typeTime;
            }

            public String getProjectTotalPrice() {
                return projectTotalPrice;
            }
        }
    }

    /**
     * Stage entry with name, stage and rate, all text.
     */
    public static class ImgListDateBean {
        private String stageName;
        private String stage;
        private String stageRate;

        public String getStageName() {
            return stageName;
        }

        public String getStage() {
            return stage;
        }

        public String getStageRate() {
            return stageRate;
        }
    }

    /**
     * Per-project row for a multi-type list adapter from the chad adapter library; the adapter
     * asks getItemType which layout to use.
     */
    public static class ProfitListBean implements MultiItemEntity {
        /**
         * Doubles as the view type; it is 0 until set.
         */
        private int profitType;
        private String projectName;
        private String createTime;
        private String projectTotalPrice;
        private String projectReceivedPrice;
        private String projectNoreceivedPrice;
        private String projectOutPrice;
        private String projectWaitOutPrice;
        private String projectManagerSettlementPrice;
        private String projectSupplierSettlementPrice;
        private String projectShareSettlementPrice;
        private String projectEmployeeTakePrice;
        private String projectBalancePrice;
        private String projectGrossProfitPrice;
        private String projectGrossProfittRate;
        /**
         * Stage kept as an int, unlike the text money fields; it is 0 when absent.
         */
        private int projectStage;
        /**
         * Nested customer and house details; null when absent, so callers must check before
         * reading its getters.
         */
        private CustomerHouseProfitEntityBean customerHouseProfitEntity;
        private String img;
        private String homeId;

        public int getProfitType() {
            return profitType;
        }

        /**
         * Changing this also changes what getItemType returns. For example, setProfitType(2) makes
         * the adapter treat the row as view type 2, so call it before the adapter binds the row.
         */
        public void setProfitType(int profitType) {
            this.profitType = profitType;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProjectTotalPrice() {
            return projectTotalPrice;
        }

        public String getProjectReceivedPrice() {
            return projectReceivedPrice;
        }

        public String getProjectNoreceivedPrice() {
            return projectNoreceivedPrice;
        }

        public String getProjectOutPrice() {
            return projectOutPrice;
        }

        public String getProjectWaitOutPrice() {
            return projectWaitOutPrice;
        }

        public String getProjectManagerSettlementPrice() {
            return projectManagerSettlementPrice;
        }

        public String getProjectSupplierSettlementPrice() {
            return projectSupplierSettlementPrice;
        }

        public String getProjectShareSettlementPrice() {
            return projectShareSettlementPrice;
        }

        public String getProjectEmployeeTakePrice() {
            return projectEmployeeTakePrice;
        }

        public String getProjectBalancePrice() {
            return projectBalancePrice;
        }

        public String getProjectGrossProfitPrice() {
            return projectGrossProfitPrice;
        }

        public String getProjectGrossProfittRate() {
            return projectGrossProfittRate;
        }

        public int getProjectStage() {
            return projectStage;
        }

        public CustomerHouseProfitEntityBean getCustomerHouseProfitEntity() {
            return customerHouseProfitEntity;
        }

        public String getImg() {
            return img;
        }

        public String getHomeId() {
            return homeId;
        }

        /**
         * Returns profitType directly, so the view type and profitType can never differ.
         */
        @Override
        public int getItemType() {
            return profitType;
        }

        /**
         * Read-only customer and house details attached to one project row; all fields are text.
         */
        public static class CustomerHouseProfitEntityBean {
            private String sheng;
            private String shi;
            private String qu;
            private String address;
            private String village;
            private String coveredArea;
            private String nickname;
            private String phone;
            private String doorModel;

            public String getSheng() {
                return sheng;
            }

            public String getShi() {
                return shi;
            }

            public String getQu() {
                return qu;
            }

            public String getAddress() {
                return address;
            }

            public String getVillage() {
                return village;
            }

            public String getCoveredArea() {
                return coveredArea;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getDoorModel() {
                return doorModel;
            }
        }
    }

    /**
     * Aggregate totals kept alongside the rows; projectTotalNum is text too, not an int.
     */
    public static class StatisticEntityBean {
        private String projectTotalPrice;
        private String projectReceivedPrice;
        private String projectNoreceivedPrice;
        private String projectOutPrice;
        private String projectWaitOutPrice;
        private String projectBalancePrice;
        private String projectGrossProfitPrice;
        private String projectGrossProfittRate;
        private String projectTotalNum;

        public String getProjectTotalPrice() {
            return projectTotalPrice;
        }

        public String getProjectReceivedPrice() {
            return projectReceivedPrice;
        }

        public String getProjectNoreceivedPrice() {
            return projectNoreceivedPrice;
        }

        public String getProjectOutPrice() {
            return projectOutPrice;
        }

        public String getProjectWaitOutPrice() {
            return projectWaitOutPrice;
        }

        public String getProjectBalancePrice() {
            return projectBalancePrice;
        }

        public String getProjectGrossProfitPrice() {
            return projectGrossProfitPrice;
        }

        public String getProjectGrossProfittRate() {
            return projectGrossProfittRate;
        }

        public String getProjectTotalNum() {
            return projectTotalNum;
        }
    }
}
