/*
 * Response envelope with code, msg, a list of DataBean entries and an OtherDataBean summary
 * holding totalAmount, outAmount and inAmount. Nothing in these classes assigns fields, so they
 * are filled externally and a missing part reads as null.
 */
package com.qy.material.bean;

import java.util.List;

public class RiceCoinRechargeBean {
    private String code;
    private OtherDataBean otherData;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One entry; objectType reads 0 when absent, and amount stays a String that callers must
     * parse.
     */
    public static class DataBean {
        private String objectSource;
        private int objectType;
        private String title;
        private String objectTime;
        private String amount;

        public String getObjectSource() {
            return objectSource;
        }

        public int getObjectType() {
            return objectType;
        }

        public String getTitle() {
            return title;
        }

        public String getObjectTime() {
            return objectTime;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * The three totals arrive as given; nothing here checks that totalAmount relates to inAmount
     * and outAmount.
     */
    public static class OtherDataBean {
        private String totalAmount;
        private String outAmount;
        private String inAmount;

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public String getInAmount() {
            return inAmount;
        }
    }
}
