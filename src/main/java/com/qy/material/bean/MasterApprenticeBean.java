/*
 * Combines an EmployeeBean profile with a SelectApprenticeListBean that holds a list of DataBean
 * entries. All three nested classes are read-only, since nothing in them assigns a field, so
 * values stay null or 0 until filled from outside. EmployeeBean and DataBean share several field
 * names (name, names, starName, riceCoin, headImgUrl) but are separate types, so one cannot be
 * passed where the other is expected.
 */
package com.qy.material.bean;

import java.util.List;

public class MasterApprenticeBean {
    private SelectApprenticeListBean selectApprenticeList;
    private EmployeeBean employee;

    public SelectApprenticeListBean getSelectApprenticeList() {
        return selectApprenticeList;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public static class EmployeeBean {
        private String headImgUrl;
        private String master;
        private String id;
        private String name;
        private String names;
        private String riceCoin;
        private String starName;
        private String personalProfile;
        /**
         * masterNum is the only int in the profile, and every other profile value, riceCoin
         * included, is a string.
         */
        private int masterNum;
        private String mid;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getMaster() {
            return master;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNames() {
            return names;
        }

        public String getRiceCoin() {
            return riceCoin;
        }

        public String getStarName() {
            return starName;
        }

        public String getPersonalProfile() {
            return personalProfile;
        }

        public int getMasterNum() {
            return masterNum;
        }

        public String getMid() {
            return mid;
        }
    }

    public static class SelectApprenticeListBean {
        /**
         * count is a string and is not derived from data, so it can differ from data.size() and
         * must be parsed before numeric use.
         */
        private String count;
        /**
         * This list may be null, because nothing here replaces a missing list with an empty one.
         */
        private List<DataBean> data;

        public String getCount() {
            return count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String apprentice;
            private String starName;
            private String name;
            private String names;
            private String riceCoin;
            private String headImgUrl;

            public String getApprentice() {
                return apprentice;
            }

            public String getStarName() {
                return starName;
            }

            public String getName() {
                return name;
            }

            public String getNames() {
                return names;
            }

            public String getRiceCoin() {
                return riceCoin;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }
        }
    }
}
