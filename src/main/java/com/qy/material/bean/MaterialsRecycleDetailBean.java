/*
 * Carries a recovery record's header together with the goods lines it covers, each line nested as
 * SdGoodsListDTO. The header fields and most line fields are read-only here. inNum on a line is
 * the one value this file lets callers change, so a screen can adjust a line's quantity in place
 * while the rest of the record stays as received.
 */
package com.qy.material.bean;

import java.util.List;

public class MaterialsRecycleDetailBean {
    private String getUserPhoto;
    private String getUserName;
    private String recoveryId;
    private String mateId;
    private String recoveryTime;
    private int type;
    private String totalNum;
    private String totalPrice;
    /**
     * Null unless filled from outside. getSdGoodsList returns this same list, not a copy, so
     * changes made through the returned list show up here.
     */
    private List<SdGoodsListDTO> sdGoodsList;

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getRecoveryId() {
        return recoveryId;
    }

    public String getMateId() {
        return mateId;
    }

    public String getRecoveryTime() {
        return recoveryTime;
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

    public List<SdGoodsListDTO> getSdGoodsList() {
        return sdGoodsList;
    }

    /**
     * One goods line of the record. inNum, outStockNum and isRecycle are ints here, unlike the
     * string quantities in MaterialsUseDetailBean's nested class of the same name.
     */
    public static class SdGoodsListDTO {
        private String goodsName;
        private String goodsId;
        private String img;
        private int inNum;
        private String price;
        private int isRecycle;
        private int outStockNum;
        private int type;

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
         * The only setter in the file. It overwrites the quantity with no range check, so zero or
         * negative values are stored as given.
         */
        public void setInNum(int inNum) {
            this.inNum = inNum;
        }

        public String getPrice() {
            return price;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public int getOutStockNum() {
            return outStockNum;
        }

        public int getType() {
            return type;
        }
    }
}
