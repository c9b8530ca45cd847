/*
 * Stock list data: the nested DataDTO carries summary strings for price, stock and warning totals,
 * plus the goods rows. Rows have setters for check state, counts, price, image and name. They
 * compare by id alone, so list lookups still find a row after those values change.
 */
package com.qy.material.bean;

import java.util.List;

public class InvoicingGoodsManageBean {

    public static class DataDTO {

        /**
         * The summaries are strings kept as given and are never recomputed from the rows. stockSum
         * and sumStock are separate fields with no link made between them.
         */
        private String priceSum;
        private List<SdGoodsListListDTO> sdGoodsListList;
        private String stockSum;
        private String sumStock;
        private String warnSum;

        public String getPriceSum() {
            return priceSum;
        }

        public List<SdGoodsListListDTO> getSdGoodsListList() {
            return sdGoodsListList;
        }

        public String getStockSum() {
            return stockSum;
        }

        public String getSumStock() {
            return sumStock;
        }

        public String getWarnSum() {
            return warnSum;
        }

        public static class SdGoodsListListDTO {

            /**
             * checkNum and checked are selection state, and neither takes part in equals or
             * hashCode.
             */
            private int checkNum;
            private boolean checked;
            private String goodsId;
            private String goodsName;
            private String id;
            private String img;
            /**
             * In-stock and out-stock quantities and price are doubles, while stockNum and checkNum
             * are ints, so mixing them in arithmetic promotes the result to double.
             */
            private double inStockNum;
            private int isRecycle;
            private double outStockNum;
            private double price;
            private int stockNum;

            public int getCheckNum() {
                return checkNum;
            }

            public void setCheckNum(int checkNum) {
                this.checkNum = checkNum;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public double getInStockNum() {
                return inStockNum;
            }

            public void setInStockNum(double inStockNum) {
                this.inStockNum = inStockNum;
            }

            public int getIsRecycle() {
                return isRecycle;
            }

            public void setIsRecycle(int isRecycle) {
                this.isRecycle = isRecycle;
            }

            public double getOutStockNum() {
                return outStockNum;
            }

            public void setOutStockNum(double outStockNum) {
                this.outStockNum = outStockNum;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            // The purchase screens match chosen goods with contains/indexOf: the same goods row is the same id.
            @Override
            public boolean equals(Object o) {
                // Null is never equal because instanceof fails on it. Subclass instances also
                // compare by id, and two rows whose id is null count as equal.
                return o instanceof SdGoodsListListDTO && java.util.Objects.equals(id, ((SdGoodsListListDTO) o).id);
            }

            /**
             * Built from id alone so that equal rows hash alike, and a null id hashes to 0. id has
             * no setter, so a row's hash stays fixed once it is filled.
             */
            @Override
            public int hashCode() {
                return java.util.Objects.hashCode(id);
            }
        }
    }
}
