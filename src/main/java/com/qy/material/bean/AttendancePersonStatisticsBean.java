/*
 * Holds four read-only time and state strings for one person, plus a nested DayInfoVOSBean type.
 */
package com.qy.material.bean;

public class AttendancePersonStatisticsBean {

    private String closeTime;
    private String punchTime;
    private String state;
    private String workTime;

    public String getCloseTime() {
        return closeTime;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public String getState() {
        return state;
    }

    public String getWorkTime() {
        return workTime;
    }

    /**
     * Nested entry type for one punch record; the outer class declares no field of this type.
     */
    public static class DayInfoVOSBean {

        private String labels;
        private String punchAddress;
        private String punchDealTime;
        private String punchWifiName;
        /**
         * state and type are ints here, while the outer state is a String; both default to 0 when
         * unset.
         */
        private int state;
        private int type;

        public String getLabels() {
            return labels;
        }

        public String getPunchAddress() {
            return punchAddress;
        }

        public String getPunchDealTime() {
            return punchDealTime;
        }

        public String getPunchWifiName() {
            return punchWifiName;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }
    }
}
