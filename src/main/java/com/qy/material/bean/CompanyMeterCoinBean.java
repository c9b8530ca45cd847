/*
 * Holds a riceCoin account summary: balance, in, out and recycle totals as strings, a count and a
 * date, and a list of RecordListBean entries. Each record carries an int amount and an int
 * objectType alongside string dates, event name, flag, remark and its own balance. Totals are
 * strings while per-record amounts are ints, so the two need conversion before being compared.
 */
package com.qy.material.bean;

import java.util.List;

public class CompanyMeterCoinBean {

    private String count;
    private String createDate;
    private List<RecordListBean> recordList;
    private String riceCoinBalance;
    private String riceCoinIn;
    private String riceCoinOut;
    private String riceCoinRecycle;

    public String getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public String getRiceCoinBalance() {
        return riceCoinBalance;
    }

    public String getRiceCoinIn() {
        return riceCoinIn;
    }

    public String getRiceCoinOut() {
        return riceCoinOut;
    }

    public String getRiceCoinRecycle() {
        return riceCoinRecycle;
    }

    /**
     * One record with getters only: amount and objectType read 0, and the other fields null, when
     * not filled. Its riceCoinBalance is separate from the summary's balance field.
     */
    public static class RecordListBean {

        private int amount;
        private String createDate;
        private String createTime;
        private String eventName;
        private String flag;
        private int objectType;
        private String remark;
        private String riceCoinBalance;

        public int getAmount() {
            return amount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEventName() {
            return eventName;
        }

        public String getFlag() {
            return flag;
        }

        public int getObjectType() {
            return objectType;
        }

        public String getRemark() {
            return remark;
        }

        public String getRiceCoinBalance() {
            return riceCoinBalance;
        }
    }
}
