/*
 * Declares no members of its own. The nested DataDTO holds one goods detail.
 */
package com.qy.material.bean;

public class InvoicingGoodsDetailBean {

    /**
     * One goods detail: brand, name, image, description, price, unit, and the stock, in-stock,
     * out-stock and warning quantities, all as strings, with isRecycle as an int flag. No value is
     * derived here, so stockNum is not checked against inStockNum minus outStockNum. Comparing
     * stockNum with warnNum needs parsing first.
     */
    public static class DataDTO {

        private String brand;
        private String detail;
        private String goodsId;
        private String goodsName;
        private String img;
        private String inStockNum;
        private int isRecycle;
        private String outStockNum;
        private String price;
        private String stockNum;
        private String unit;
        private String warnNum;

        public String getBrand() {
            return brand;
        }

        public String getDetail() {
            return detail;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImg() {
            return img;
        }

        public String getInStockNum() {
            return inStockNum;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public String getOutStockNum() {
            return outStockNum;
        }

        public String getPrice() {
            return price;
        }

        public String getStockNum() {
            return stockNum;
        }

        public String getUnit() {
            return unit;
        }

        public String getWarnNum() {
            return warnNum;
        }
    }
}
