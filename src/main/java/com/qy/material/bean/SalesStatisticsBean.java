/*
 * Serializable sales response in which data is a list of per-goods DataBean rows and otherData is
 * an OtherDataBean of totals. Both nested types also implement Serializable, which the whole
 * object graph needs for serialization to succeed. Fields have no setters and are filled
 * externally, so code, msg, data and otherData may be null.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class SalesStatisticsBean implements Serializable {
    private OtherDataBean otherData;
    private String code;
    private List<DataBean> data;
    private String msg;

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        /**
         * invalid defaults to false and goodsPlatformTypeId to 0 when absent, so a missing flag
         * reads as a valid row.
         */
        private boolean invalid;
        private String goodsName;
        private String goodsSpecName;
        /**
         * totalSalesNum and totalSalesMoney are Strings per row; nothing here checks that they add
         * up to the OtherDataBean totals.
         */
        private String totalSalesNum;
        private String totalSalesMoney;
        private String thumbnail;
        private String img;
        private String name;
        private String goodsNum;
        private int goodsPlatformTypeId;
        private String goodsId;

        public boolean isInvalid() {
            return invalid;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpecName() {
            return goodsSpecName;
        }

        public String getTotalSalesNum() {
            return totalSalesNum;
        }

        public String getTotalSalesMoney() {
            return totalSalesMoney;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public int getGoodsPlatformTypeId() {
            return goodsPlatformTypeId;
        }

        public String getGoodsId() {
            return goodsId;
        }
    }

    public static class OtherDataBean implements Serializable {
        /**
         * Totals arrive precomputed as Strings; cateNum and goodsNum also need parsing before any
         * arithmetic.
         */
        private String totalSalesNum;
        private String totalSalesMoney;
        private String goodsNum;
        private String cateNum;

        public String getTotalSalesNum() {
            return totalSalesNum;
        }

        public String getTotalSalesMoney() {
            return totalSalesMoney;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getCateNum() {
            return cateNum;
        }
    }
}
