/*
 * Cart contents in two lists that share one row type, goodsList and invalidGoodsList, plus a
 * totalCount. Each GoodsListDTO row is mutable: checked, count, skuId, spuId, realPrice and rice
 * have setters. A screen can therefore change selection, quantity and chosen variant in the row
 * objects it already holds. SkuDTO describes one variant, both the row's current sku and each
 * entry of skuList, which a caller can copy into the row through those setters.
 */
package com.qy.rice_mall.bean;

import java.util.List;

public class MiCoinMallShoppingCartBean {
    /**
     * A separate value, never worked out from the lists here. It can disagree with the lists'
     * sizes after rows are changed locally.
     */
    private int totalCount;
    private List<GoodsListDTO> goodsList;
    /**
     * Uses the same row type as goodsList. Read each row's isInvalid to tell the states apart, and
     * expect this list to be null when it is absent.
     */
    private List<GoodsListDTO> invalidGoodsList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<GoodsListDTO> getGoodsList() {
        return goodsList;
    }

    public List<GoodsListDTO> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    /**
     * One cart line. The cart identity (cartId) is read-only. Selection, quantity and variant
     * fields can be rewritten in place.
     */
    public static class GoodsListDTO {
        /**
         * Starts false, so nothing is selected until setChecked runs.
         */
        private boolean checked;
        /**
         * Defaults to 0. Nothing here bounds it, so any limit on the quantity is the caller's job.
         */
        private int count;
        private String skuId;
        private String image;
        private SkuDTO sku;
        /**
         * An int flag rather than a boolean, with a default of 0.
         */
        private int isInvalid;
        private String deductionAmount;
        private String storeName;
        private String prefix;
        private String realPrice;
        private String cartId;
        private String spuId;
        private String rice;
        /**
         * The variants this line can switch to. sku holds the one currently applied, and both use
         * the nested SkuDTO.
         */
        private List<SkuDTO> skuList;
        private String attrResult;

        public boolean isChecked() {
            return checked;
        }

        /**
         * Only changes this object. It triggers nothing, so anything that depends on it must be
         * refreshed by the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCount() {
            return count;
        }

        /**
         * Stores any int as given, including 0 or a negative value.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public String getSkuId() {
            return skuId;
        }

        /**
         * Switching variant means updating skuId, spuId, realPrice and rice together; each setter
         * changes only its own field.
         */
        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getImage() {
            return image;
        }

        public SkuDTO getSku() {
            return sku;
        }

        public int getIsInvalid() {
            return isInvalid;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getRealPrice() {
            return realPrice;
        }

        /**
         * Price stays text, so a caller copying it from a SkuDTO keeps the same string form.
         */
        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public String getCartId() {
            return cartId;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getRice() {
            return rice;
        }

        public void setRice(String rice) {
            this.rice = rice;
        }

        public List<SkuDTO> getSkuList() {
            return skuList;
        }

        public String getAttrResult() {
            return attrResult;
        }

        /**
         * One variant of a cart line. It has price texts, rice and image, and the ids that link it
         * to its skuId and spuId.
         */
        public static class SkuDTO {
            private String suk;
            private String attr;
            private String skuId;
            private String spuId;
            private String rice;
            private String realPrice;
            private String image;
            private String prefix;
            private String deductionAmount;
            private String arketPrice;

            public String getSuk() {
                return suk;
            }

            /**
             * suk is the only field of the variant that can be rewritten after filling.
             */
            public void setSuk(String suk) {
                this.suk = suk;
            }

            public String getAttr() {
                return attr;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSpuId() {
                return spuId;
            }

            public String getRice() {
                return rice;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public String getImage() {
                return image;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getDeductionAmount() {
                return deductionAmount;
            }

            public String getArketPrice() {
                return arketPrice;
            }
        }
    }
}
