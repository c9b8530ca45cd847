/*
 * Holds one purchase record: who made it and when, totals as text, a type int and a list of goods
 * lines. Most fields are read-only and come from outside code writing private fields. Only each
 * goods line's price and inNum can be changed through setters, which lets a caller edit a row in
 * place. Totals are stored values, not computed from the goods list, so editing a line's price
 * leaves totalPrice unchanged.
 */
package com.qy.material.bean;

import java.util.List;

public class PurchDetailBean {
    private List<SdGoodsListDTO> sdGoodsList;
    private String purchTime;
    private String purchUserId;
    private String purchUserName;
    private String purchId;
    /**
     * Int type, 0 when absent; each goods line carries its own type as well.
     */
    private int type;
    private String totalNum;
    private String totalPrice;
    private String purchUserPhoto;

    public List<SdGoodsListDTO> getSdGoodsList() {
        return sdGoodsList;
    }

    public String getPurchTime() {
        return purchTime;
    }

    public String getPurchUserId() {
        return purchUserId;
    }

    public String getPurchUserName() {
        return purchUserName;
    }

    public String getPurchId() {
        return purchId;
    }

    public int getType() {
        return type;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPurchUserPhoto() {
        return purchUserPhoto;
    }

    /**
     * One goods line; num and stockNum are text while inNum is an int.
     */
    public static class SdGoodsListDTO {
        private String price;
        private String goodsName;
        private String goodsId;
        private String img;
        private int inNum;
        private int isRecycle;
        private String stockNum;
        private int type;
        private String num;

        public String getPrice() {
            return price;
        }

        /**
         * Overwrites the line's price text with no check that it parses as a number.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getImg() {
            return img;
        }

        public int getInNum() {
            return inNum;
        }

        /**
         * Accepts any int, including negatives; nothing here bounds it by stockNum or num.
         */
        public void setInNum(int inNum) {
            this.inNum = inNum;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public String getStockNum() {
            return stockNum;
        }

        public int getType() {
            return type;
        }

        public String getNum() {
            return num;
        }
    }
}
