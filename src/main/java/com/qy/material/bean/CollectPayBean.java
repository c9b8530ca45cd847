/*
 * Wraps a response made of a code and msg, a list of DataDTO entries, and an OtherDataBean that
 * carries a total amount. Each DataDTO holds account category, amount, image, source, time and
 * remark as strings. Any arithmetic on amounts or on totalAmount therefore needs parsing by the
 * caller first, and none of these values is checked here.
 */
package com.qy.material.bean;

import java.util.List;

public class CollectPayBean {

    /**
     * Here code is a String, unlike the int code in CodeBean, so compare it with equals rather
     * than ==.
     */
    private String code;
    private List<DataDTO> data;
    private String msg;
    private OtherDataBean otherData;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public static class DataDTO {

        private String accountCategoryId;
        private String accountCategoryName;
        private String amount;
        private String img;
        private String objectSource;
        private String objectTime;
        private String remark;

        public String getAccountCategoryId() {
            return accountCategoryId;
        }

        public String getAccountCategoryName() {
            return accountCategoryName;
        }

        public String getAmount() {
            return amount;
        }

        public String getImg() {
            return img;
        }

        public String getObjectSource() {
            return objectSource;
        }

        public String getObjectTime() {
            return objectTime;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class OtherDataBean {

        private String totalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
