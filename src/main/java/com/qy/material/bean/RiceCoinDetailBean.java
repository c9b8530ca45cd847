/*
 * The outer class has no members of its own and serves only as a namespace for DataBean, the
 * record type for one entry.
 */
package com.qy.material.bean;

public class RiceCoinDetailBean {

    /**
     * Static so it can be instantiated without a RiceCoinDetailBean; isAdd and type are ints that
     * read 0 when unset, while rice and riceCoin are Strings that need parsing.
     */
    public static class DataBean {
        private int isAdd;
        private String reson;
        private String createTime;
        private String rice;
        private int type;
        private String eventName;
        private String remark;
        private String riceCoin;

        public int getIsAdd() {
            return isAdd;
        }

        public String getReson() {
            return reson;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRice() {
            return rice;
        }

        public int getType() {
            return type;
        }

        public String getEventName() {
            return eventName;
        }

        public String getRemark() {
            return remark;
        }

        public String getRiceCoin() {
            return riceCoin;
        }
    }
}
