/*
 * Nests DataDTO, a summary row of outbound stock history holding a name, ids, a time, a receiver
 * and totals, all Strings read through getters.
 */
package com.qy.material.bean;

public class OutStockHistoryBean {

    public static class DataDTO {
        private String outStockName;
        private String mateId;
        private String outStockTime;
        /**
         * The field getUserName yields the accessor getGetUserName; getUserPhoto likewise yields
         * getGetUserPhoto.
         */
        private String getUserName;
        /**
         * The totals are strings and must be parsed before any arithmetic.
         */
        private String totalNum;
        private String totalPrice;
        private String getUserPhoto;
        private String outStockId;

        public String getOutStockName() {
            return outStockName;
        }

        public String getMateId() {
            return mateId;
        }

        public String getOutStockTime() {
            return outStockTime;
        }

        public String getGetUserName() {
            return getUserName;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getGetUserPhoto() {
            return getUserPhoto;
        }

        public String getOutStockId() {
            return outStockId;
        }
    }
}
