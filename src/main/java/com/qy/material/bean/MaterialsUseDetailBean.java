/*
 * Describes one material pick-up: who took it and when, the totals as text, and the goods lines
 * taken, each as SdGoodsListDTO. Every member here is a getter, so an instance cannot be changed
 * through this class and its values stay as first filled.
 */
package com.qy.material.bean;

import java.util.List;

public class MaterialsUseDetailBean {
    private List<SdGoodsListDTO> sdGoodsList;
    private String getUserName;
    private String mateId;
    private String getTime;
    private String totalNum;
    private String totalPrice;
    private String getUserPhoto;

    public List<SdGoodsListDTO> getSdGoodsList() {
        return sdGoodsList;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getMateId() {
        return mateId;
    }

    public String getGetTime() {
        return getTime;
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

    /**
     * Unlike the nested class of the same name in MaterialsRecycleDetailBean, stockNum and
     * outStockNum are strings here. Callers must parse them before doing arithmetic and must
     * handle null or non-numeric text.
     */
    public static class SdGoodsListDTO {
        private int isRecycle;
        private String goodsName;
        private String goodsId;
        private String stockNum;
        private String price;
        private String outStockNum;
        private String img;

        public int getIsRecycle() {
            return isRecycle;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getStockNum() {
            return stockNum;
        }

        public String getPrice() {
            return price;
        }

        public String getOutStockNum() {
            return outStockNum;
        }

        public String getImg() {
            return img;
        }
    }
}
