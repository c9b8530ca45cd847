/*
 * Declares no members of its own. The nested DataDTO holds one stock-in record.
 */
package com.qy.material.bean;

public class InStockHistoryBean {

    /**
     * One stock-in record: stock entry and purchase ids, the entry and stock user names, the
     * purchaser photo, creation time, and total count and price. The totals are strings, so sums
     * or comparisons need parsing. Nothing here checks totalPrice against totalNum.
     */
    public static class DataDTO {

        private String createTime;
        private String inStockId;
        private String inStockName;
        private String purchId;
        private String purchUserPhoto;
        private String stockUserName;
        private String totalNum;
        private String totalPrice;

        public String getCreateTime() {
            return createTime;
        }

        public String getInStockId() {
            return inStockId;
        }

        public String getInStockName() {
            return inStockName;
        }

        public String getPurchId() {
            return purchId;
        }

        public String getPurchUserPhoto() {
            return purchUserPhoto;
        }

        public String getStockUserName() {
            return stockUserName;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
