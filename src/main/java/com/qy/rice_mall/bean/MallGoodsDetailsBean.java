/*
 * Detail of one goods item: display fields, its SKU list and flags kept as ints. The class has no
 * setters, so its values come from reflection-based filling or keep their defaults of null and 0.
 */
package com.qy.rice_mall.bean;

import java.util.List;

public class MallGoodsDetailsBean {
    private String image;
    private String storeName;
    /**
     * This is null, not empty, when the source gives no sku entry; check for that before
     * iterating.
     */
    private List<SkuDTO> sku;
    private String attrResult;
    /**
     * An int rather than a boolean, so callers compare it with a number. Its default is 0.
     */
    private int isShowCart;
    /**
     * A single string. Any list of images inside it has to be split by the caller.
     */
    private String sliderImage;
    private String realPrice;
    private String prefix;
    private String arketPrice;
    /**
     * A plain count that defaults to 0. Unlike the prices, it is not kept as text.
     */
    private int sales;
    private String deductionAmount;
    private String type;
    private String description;
    /**
     * Also an int flag that defaults to 0, which callers read alongside the sku list.
     */
    private int isMultiSpec;

    public String getImage() {
        return image;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<SkuDTO> getSku() {
        return sku;
    }

    public String getAttrResult() {
        return attrResult;
    }

    public int getIsShowCart() {
        return isShowCart;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getArketPrice() {
        return arketPrice;
    }

    public int getSales() {
        return sales;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getIsMultiSpec() {
        return isMultiSpec;
    }

    /**
     * One purchasable variant of the goods. It has its own image, price texts, deductionAmount and
     * the spuId that ties it back to the parent. suk and attr are kept as opaque strings, and no
     * setter exists for any field.
     */
    public static class SkuDTO {
        private String suk;
        private String skuId;
        private String image;
        private String prefix;
        private String realPrice;
        private String deductionAmount;
        private String arketPrice;
        private String spuId;
        private String attr;

        public String getSuk() {
            return suk;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getImage() {
            return image;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public String getArketPrice() {
            return arketPrice;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getAttr() {
            return attr;
        }
    }
}
