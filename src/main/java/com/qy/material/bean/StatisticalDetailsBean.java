/*
 * Carries two lists of sales statistics: decoration entries at the top level and SKU entries, each
 * of which carries its own decoration list. The two nested decoration classes share a simple name
 * but are separate types: SkuListBean's version stores decorationId as an int and has no
 * starLevel. The lists are stored and returned as given, so null and empty are kept apart and the
 * same list object is shared with the caller.
 */
package com.qy.material.bean;

import java.util.List;

public class StatisticalDetailsBean {

    /**
     * Refers to the top-level nested CooDecorationsBean, the one with a String decorationId and a
     * starLevel.
     */
    private List<CooDecorationsBean> cooDecorations;
    /**
     * Each SKU entry holds its own decoration list, so one response can contain two decoration
     * shapes.
     */
    private List<SkuListBean> skuList;

    public List<CooDecorationsBean> getCooDecorations() {
        return cooDecorations;
    }

    public void setCooDecorations(List<CooDecorationsBean> cooDecorations) {
        this.cooDecorations = cooDecorations;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Decoration entry at the top level; all its values are Strings except totalSalesNum, so
     * compositeIndex and totalSalesMoney must be parsed before any arithmetic.
     */
    public static class CooDecorationsBean {

        private String compositeIndex;
        private String decorationId;
        private String decorationLogo;
        private String decorationName;
        /**
         * Present only in this decoration class; the SKU-level decoration class has no matching
         * field.
         */
        private String starLevel;
        private String totalSalesMoney;
        /**
         * Int count that reads 0 when unset, while totalSalesMoney reads null in the same case.
         */
        private int totalSalesNum;

        public String getCompositeIndex() {
            return compositeIndex;
        }

        public void setCompositeIndex(String compositeIndex) {
            this.compositeIndex = compositeIndex;
        }

        public String getDecorationId() {
            return decorationId;
        }

        public void setDecorationId(String decorationId) {
            this.decorationId = decorationId;
        }

        public String getDecorationLogo() {
            return decorationLogo;
        }

        public void setDecorationLogo(String decorationLogo) {
            this.decorationLogo = decorationLogo;
        }

        public String getDecorationName() {
            return decorationName;
        }

        public void setDecorationName(String decorationName) {
            this.decorationName = decorationName;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getTotalSalesMoney() {
            return totalSalesMoney;
        }

        public void setTotalSalesMoney(String totalSalesMoney) {
            this.totalSalesMoney = totalSalesMoney;
        }

        public int getTotalSalesNum() {
            return totalSalesNum;
        }

        public void setTotalSalesNum(int totalSalesNum) {
            this.totalSalesNum = totalSalesNum;
        }
    }

    /**
     * One SKU row carrying its goods and SKU ids as ints, text fields and sales totals, plus a
     * decoration list of its own.
     */
    public static class SkuListBean {

        // Resolves to the nested SkuListBean.CooDecorationsBean
        private List<CooDecorationsBean> cooDecorations;
        private int goodsId;
        private String goodsName;
        private int goodsSkuId;
        private String goodsSpecName;
        private String thumbnail;
        /**
         * Money is a String here as well, matching the decoration classes, while totalSalesNum
         * stays an int.
         */
        private String totalSalesMoney;
        private int totalSalesNum;

        /**
         * The return type is SkuListBean.CooDecorationsBean, so this list cannot be assigned to
         * the outer class's cooDecorations without copying each element.
         */
        public List<CooDecorationsBean> getCooDecorations() {
            return cooDecorations;
        }

        public void setCooDecorations(List<CooDecorationsBean> cooDecorations) {
            this.cooDecorations = cooDecorations;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(int goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public String getGoodsSpecName() {
            return goodsSpecName;
        }

        public void setGoodsSpecName(String goodsSpecName) {
            this.goodsSpecName = goodsSpecName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTotalSalesMoney() {
            return totalSalesMoney;
        }

        public void setTotalSalesMoney(String totalSalesMoney) {
            this.totalSalesMoney = totalSalesMoney;
        }

        public int getTotalSalesNum() {
            return totalSalesNum;
        }

        public void setTotalSalesNum(int totalSalesNum) {
            this.totalSalesNum = totalSalesNum;
        }

        /**
         * Decoration entry scoped to one SKU; it mirrors the top-level class but has no starLevel,
         * and it cannot be assigned to or from it.
         */
        public static class CooDecorationsBean {

            private String compositeIndex;
            /**
             * Int here but String in the top-level decoration class, so matching the two by id
             * needs a conversion, for example comparing String.valueOf(42) with "42".
             */
            private int decorationId;
            private String decorationLogo;
            private String decorationName;
            private String totalSalesMoney;
            private int totalSalesNum;

            public String getCompositeIndex() {
                return compositeIndex;
            }

            public void setCompositeIndex(String compositeIndex) {
                this.compositeIndex = compositeIndex;
            }

            public int getDecorationId() {
                return decorationId;
            }

            public void setDecorationId(int decorationId) {
                this.decorationId = decorationId;
            }

            public String getDecorationLogo() {
                return decorationLogo;
            }

            public void setDecorationLogo(String decorationLogo) {
                this.decorationLogo = decorationLogo;
            }

            public String getDecorationName() {
                return decorationName;
            }

            public void setDecorationName(String decorationName) {
                this.decorationName = decorationName;
            }

            public String getTotalSalesMoney() {
                return totalSalesMoney;
            }

            public void setTotalSalesMoney(String totalSalesMoney) {
                this.totalSalesMoney = totalSalesMoney;
            }

            public int getTotalSalesNum() {
                return totalSalesNum;
            }

            public void setTotalSalesNum(int totalSalesNum) {
                this.totalSalesNum = totalSalesNum;
            }
        }
    }
}
