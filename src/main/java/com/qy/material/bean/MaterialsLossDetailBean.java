/*
 * Detail of one loss record, made of header strings (loss name, mate id, time, user name and
 * photo, totals) plus a list of SdGoodsListDTO lines. The header totals are held separately from
 * the lines, so nothing keeps them equal to the sums of lossNum or price across sdGoodsList. Each
 * line holds goods id, name, image, price, remark, out-stock and loss quantities as strings, and
 * an int isRecycle.
 */
package com.qy.material.bean;

import java.util.List;

public class MaterialsLossDetailBean {
    private List<SdGoodsListDTO> sdGoodsList;
    private String getUserName;
    private String lossName;
    private String mateId;
    private String getTime;
    private String totalNum;
    private String lossTotalPrice;
    private String lossTotalNum;
    private String getUserPhoto;

    public List<SdGoodsListDTO> getSdGoodsList() {
        return sdGoodsList;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public String getLossName() {
        return lossName;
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

    public String getLossTotalPrice() {
        return lossTotalPrice;
    }

    public String getLossTotalNum() {
        return lossTotalNum;
    }

    public String getGetUserPhoto() {
        return getUserPhoto;
    }

    public static class SdGoodsListDTO {
        private int isRecycle;
        private String goodsName;
        private String goodsId;
        private String outStockNum;
        private String price;
        private String remark;
        /**
         * lossNum and outStockNum are strings, so a line with lossNum "2" and price "3.5" costs
         * 7.0 only after both values are parsed.
         */
        private String lossNum;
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

        public String getOutStockNum() {
            return outStockNum;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getLossNum() {
            return lossNum;
        }

        public String getImg() {
            return img;
        }
    }
}
