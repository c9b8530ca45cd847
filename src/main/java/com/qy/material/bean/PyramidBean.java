/*
 * Holds one pyramid plan with its dates, money targets, state ints, a set level and a list of
 * levels, each level holding a list of member entries. The outer class and all three nested
 * classes implement Serializable, so the whole tree can go through Java serialization. A nested
 * class without it would make writing the outer object throw NotSerializableException once that
 * field is non-null. Money, dates and percentages stay as text. Most fields are read-only; only
 * LevelVOListBean's name, task money and proportion, and a member's pyramidId, have setters.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * members changes it, and older serialized copies then fail to read back.
 */
public class PyramidBean implements Serializable {
    private String totalDividend;
    private String completeMoney;
    /**
     * pyramidState and isOnly are ints read as-is, 0 when absent.
     */
    private int pyramidState;
    /**
     * A single level object kept apart from levelVOList; nothing here links it to an entry in that
     * list.
     */
    private PyramidSetLevelBean pyramidSetLevel;
    private String levelTaskMoney;
    /**
     * Level list; the getter returns the stored list.
     */
    private List<LevelVOListBean> levelVOList;
    private String coverImg;
    private String startDate;
    private String endDate;
    private String name;
    private String publicitySlogan;
    private String taskMoney;
    private String balancePoint;
    private String percentage;
    private int isOnly;
    private String levelNum;
    private String id;

    public String getTotalDividend() {
        return totalDividend;
    }

    public String getCompleteMoney() {
        return completeMoney;
    }

    public int getPyramidState() {
        return pyramidState;
    }

    public PyramidSetLevelBean getPyramidSetLevel() {
        return pyramidSetLevel;
    }

    public String getLevelTaskMoney() {
        return levelTaskMoney;
    }

    public List<LevelVOListBean> getLevelVOList() {
        return levelVOList;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public String getPublicitySlogan() {
        return publicitySlogan;
    }

    public String getTaskMoney() {
        return taskMoney;
    }

    public String getBalancePoint() {
        return balancePoint;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getIsOnly() {
        return isOnly;
    }

    public String getLevelNum() {
        return levelNum;
    }

    public String getId() {
        return id;
    }

    /**
     * Level entry; it can be built empty or with its three editable values.
     */
    public static class LevelVOListBean implements Serializable {
        private String levelName;
        private String levelTaskMoney;
        private String levelProportion;
        private String levelDividend;
        private String moneyNum;
        /**
         * Member count kept as an int, separate from headImgUrlList; nothing checks that the two
         * agree.
         */
        private int employeeNum;
        private List<HeadImgUrlListBean> headImgUrlList;
        private String levelId;

        /**
         * Leaves every reference field null and employeeNum 0.
         */
        public LevelVOListBean() {
        }

        /**
         * Sets only name, task money and proportion. Dividend, moneyNum, levelId and
         * headImgUrlList stay null and employeeNum stays 0; for example, new LevelVOListBean("A",
         * "100", "10") gives getLevelDividend() == null.
         */
        public LevelVOListBean(String levelName, String levelTaskMoney, String levelProportion) {
            this.levelName = levelName;
            this.levelTaskMoney = levelTaskMoney;
            this.levelProportion = levelProportion;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelTaskMoney() {
            return levelTaskMoney;
        }

        public void setLevelTaskMoney(String levelTaskMoney) {
            this.levelTaskMoney = levelTaskMoney;
        }

        public String getLevelProportion() {
            return levelProportion;
        }

        public void setLevelProportion(String levelProportion) {
            this.levelProportion = levelProportion;
        }

        public String getLevelDividend() {
            return levelDividend;
        }

        public String getMoneyNum() {
            return moneyNum;
        }

        public int getEmployeeNum() {
            return employeeNum;
        }

        public List<HeadImgUrlListBean> getHeadImgUrlList() {
            return headImgUrlList;
        }

        public String getLevelId() {
            return levelId;
        }

        /**
         * Member entry under a level; all fields are text.
         */
        public static class HeadImgUrlListBean implements Serializable {
            private String headImgUrl;
            private String username;
            private String departmentName;
            private String positionName;
            private String completeMoney;
            private String fUsernameLevelDividend;
            private String moneyNum;
            private String levelDividend;
            private String employeeId;
            private String pyramidId;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getUsername() {
                return username;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getCompleteMoney() {
                return completeMoney;
            }

            public String getfUsernameLevelDividend() {
                return fUsernameLevelDividend;
            }

            public String getMoneyNum() {
                return moneyNum;
            }

            public String getLevelDividend() {
                return levelDividend;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public String getPyramidId() {
                return pyramidId;
            }

            /**
             * The only writable field of a member, letting a caller tag it with a pyramid id after
             * the entry is built.
             */
            public void setPyramidId(String pyramidId) {
                this.pyramidId = pyramidId;
            }
        }
    }

    /**
     * Same level fields as LevelVOListBean, minus proportion and members; Serializable so it
     * travels with the outer bean.
     */
    public static class PyramidSetLevelBean implements Serializable {
        private String levelName;
        private String levelTaskMoney;
        private String levelDividend;
        private String moneyNum;

        public String getLevelName() {
            return levelName;
        }

        public String getLevelTaskMoney() {
            return levelTaskMoney;
        }

        public String getLevelDividend() {
            return levelDividend;
        }

        public String getMoneyNum() {
            return moneyNum;
        }
    }
}
