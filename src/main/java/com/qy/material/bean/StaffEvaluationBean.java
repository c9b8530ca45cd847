/*
 * Models a list response: a code and msg alongside data, a list of DataBean records, each of which
 * nests one MainProcessVOBean plus image, label and score lists. No type here has setters or
 * explicit constructors, so the getters only hand back whatever was placed in the fields from
 * outside these methods. Unset object fields read as null, and the int type reads 0.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class StaffEvaluationBean {
    private List<DataBean> data;
    private String code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One evaluation record. Scores and times are Strings, so any arithmetic or date handling
     * needs parsing first; type is the only primitive field and reads 0 when nothing assigns it.
     */
    public static class DataBean {
        private MainProcessVOBean mainProcessVO;
        private String headImgUrl;
        private String username;
        private String createTime;
        private String nodeName;
        private String score;
        private String pinglunContent;
        /**
         * The element type comes from the com.qy.rice_mall.bean package, unlike the other element
         * types referenced here, so this list ties the class to that package.
         */
        private List<PhotoVideoBean> pingunImg;
        /**
         * labelList and scoreJson hold element types from this same package; like pingunImg, both
         * are returned by reference, not copied.
         */
        private List<EvaluateTabBean> labelList;
        private String phone;
        private String sourceApproach;
        private List<ScoreJsonBean> scoreJson;
        private int type;
        private String departName;
        private String positionName;
        private String id;
        private String homeId;

        public MainProcessVOBean getMainProcessVO() {
            return mainProcessVO;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUsername() {
            return username;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getScore() {
            return score;
        }

        public String getPinglunContent() {
            return pinglunContent;
        }

        public List<PhotoVideoBean> getPingunImg() {
            return pingunImg;
        }

        public List<EvaluateTabBean> getLabelList() {
            return labelList;
        }

        public String getPhone() {
            return phone;
        }

        public String getSourceApproach() {
            return sourceApproach;
        }

        public List<ScoreJsonBean> getScoreJson() {
            return scoreJson;
        }

        public int getType() {
            return type;
        }

        public String getDepartName() {
            return departName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getId() {
            return id;
        }

        public String getHomeId() {
            return homeId;
        }

        /**
         * Project details attached to an evaluation. Every field, including houseArea, coveredArea
         * and budgetPrice, is a String, so numeric use needs a null check and parsing.
         */
        public static class MainProcessVOBean {
            private String img;
            private String projectName;
            private String address;
            private String village;
            private String seriesName;
            private String houseArea;
            private String houseType;
            private String decorationForm;
            private String coveredArea;
            private String budgetPrice;

            public String getImg() {
                return img;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getAddress() {
                return address;
            }

            public String getVillage() {
                return village;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public String getHouseType() {
                return houseType;
            }

            public String getDecorationForm() {
                return decorationForm;
            }

            public String getCoveredArea() {
                return coveredArea;
            }

            public String getBudgetPrice() {
                return budgetPrice;
            }
        }
    }
}
