/*
 * Detail of one record with a list of SdGoodsListDTO lines. Unlike AddMaterialsLossDetailBean,
 * neither the outer bean nor its lines have any setter, so everything is read-only through this
 * class.
 */
package com.qy.material.bean;

import java.util.List;

public class AddMaterialsRecycleDetailBean {

    private String getTime;
    private String getUserId;
    private String getUserName;
    private String getUserPhoto;
    private String mateId;
    private String mateName;
    private List<SdGoodsListDTO> sdGoodsList;
    private String totalNum;
    private String totalPrice;

    public String getGetTime() {
        return getTime;
    }

    public String getGetUserId() {
        return getUserId;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public String getMateId() {
        return mateId;
    }

    public String getMateName() {
        return mateName;
    }

    public List<SdGoodsListDTO> getSdGoodsList() {
        return sdGoodsList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * A nested line type separate from the one of the same name in AddMaterialsLossDetailBean; it
     * has stockNum as a string but no lossNum or remark.
     */
    public static class SdGoodsListDTO {

        private String goodsId;
        private String goodsName;
        private String img;
        private int isRecycle;
        /**
         * outStockNum is an int and stockNum is a String, so a caller comparing them must convert
         * one of them first.
         */
        private int outStockNum;
        private String price;
        private String stockNum;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImg() {
            return img;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public int getOutStockNum() {
            return outStockNum;
        }

        public String getPrice() {
            return price;
        }

        public String getStockNum() {
            return stockNum;
        }
    }
}
