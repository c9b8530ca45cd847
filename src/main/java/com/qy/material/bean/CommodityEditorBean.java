/*
 * Holds the values read back for editing one goods item. These are names and ids for brand, style,
 * source and the supplier and platform type levels, image and thumbnail data, flags, and three
 * lists for single-spec properties, parameters and SKUs. Flags come in two forms: booleans (burst,
 * hot, isMultiSpec, isShelves) that default to false, and ints (isAddInstallForm, isShowOneMoney)
 * that default to 0. Apart from setIsShowOneMoney, every value is reachable through getters only.
 */
package com.qy.material.bean;

import java.util.List;

public class CommodityEditorBean {

    private String brandId;
    private String brandName;
    private boolean burst;
    private String details;
    private String goodsName;
    private String goodsPidPlatformTypeId;
    private String goodsPidPlatformTypeName;
    private String goodsPidSupplierTypeName;
    private String goodsPlatformTypeId;
    private String goodsPlatformTypeName;
    private String goodsStyleId;
    private String goodsStyleName;
    private String goodsSupplierTypeId;
    private String goodsSupplierTypeName;
    private String guaranteePeriod;
    private boolean hot;
    private String img;
    private String installForm;
    /**
     * Held as an int rather than a boolean, so callers compare it against a number; when unset it
     * reads 0.
     */
    private int isAddInstallForm;
    /**
     * This field is read through isIsMultiSpec, so bean tools that derive property names from
     * accessors see a property named isMultiSpec, not multiSpec.
     */
    private boolean isMultiSpec;
    private boolean isShelves;
    /**
     * The only field with a setter, so it is the single value outside code can change once the
     * bean exists; every other field keeps what was loaded.
     */
    private int isShowOneMoney;
    /**
     * Each OnePropertiesBean is a spec group whose clidrenList holds options, each with its own
     * choose flag. Getters return these lists themselves, so a caller's edits change the bean.
     */
    private List<OnePropertiesBean> oneProperties;
    /**
     * Elements are OptionsBean, and the list stays null when nothing was loaded into it.
     */
    private List<OptionsBean> parameter;
    private List<SkuListBean> skuList;
    private String sourceId;
    private String sourceName;
    private String thumbnail;
    /**
     * The thumbnail size is two ints that read 0 when unset. A caller computing an aspect ratio,
     * such as width 400 over height 300, must guard against a zero height.
     */
    private int thumbnailHigh;
    private int thumbnailWidth;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isBurst() {
        return burst;
    }

    public String getDetails() {
        return details;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public String getGoodsPidPlatformTypeName() {
        return goodsPidPlatformTypeName;
    }

    public String getGoodsPidSupplierTypeName() {
        return goodsPidSupplierTypeName;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public String getGoodsPlatformTypeName() {
        return goodsPlatformTypeName;
    }

    public String getGoodsStyleId() {
        return goodsStyleId;
    }

    public String getGoodsStyleName() {
        return goodsStyleName;
    }

    public String getGoodsSupplierTypeId() {
        return goodsSupplierTypeId;
    }

    public String getGoodsSupplierTypeName() {
        return goodsSupplierTypeName;
    }

    public String getGuaranteePeriod() {
        return guaranteePeriod;
    }

    public boolean isHot() {
        return hot;
    }

    public String getImg() {
        return img;
    }

    public String getInstallForm() {
        return installForm;
    }

    public int getIsAddInstallForm() {
        return isAddInstallForm;
    }

    public boolean isIsMultiSpec() {
        return isMultiSpec;
    }

    public boolean isIsShelves() {
        return isShelves;
    }

    public int getIsShowOneMoney() {
        return isShowOneMoney;
    }

    public void setIsShowOneMoney(int isShowOneMoney) {
        this.isShowOneMoney = isShowOneMoney;
    }

    public List<OnePropertiesBean> getOneProperties() {
        return oneProperties;
    }

    public List<OptionsBean> getParameter() {
        return parameter;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    /**
     * A spec group with an id, a name and a list of child options; the list can be null and is
     * returned without copying.
     */
    public static class OnePropertiesBean {

        private List<ClidrenListBean> clidrenList;
        private String specId;
        private String specName;

        public List<ClidrenListBean> getClidrenList() {
            return clidrenList;
        }

        public String getSpecId() {
            return specId;
        }

        public String getSpecName() {
            return specName;
        }

        public static class ClidrenListBean {

            /**
             * Read through isChoose and false by default, so an option reads as not chosen unless
             * it was loaded as true.
             */
            private boolean choose;
            private String specId;
            private String specName;

            public boolean isChoose() {
                return choose;
            }

            public String getSpecId() {
                return specId;
            }

            public String getSpecName() {
                return specName;
            }
        }
    }

    /**
     * One SKU row; prices, units, days and spec ids are all strings, and stock is the only int,
     * defaulting to 0.
     */
    public static class SkuListBean {

        private String dingzhiDays;
        private String goodsSkuId;
        private String goodsSpecIds;
        private String goodsSpecName;
        private String installDays;
        private String originalPrice;
        private String purchasePrice;
        /**
         * Prices are strings, so comparing or summing them needs parsing first: compared as text,
         * "10" comes before "9.5".
         */
        private String retailPrice;
        private String skuUnits;
        private int stock;
        private String thumbnail;
        private String wholesalePrice;

        public String getDingzhiDays() {
            return dingzhiDays;
        }

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public String getGoodsSpecIds() {
            return goodsSpecIds;
        }

        public String getGoodsSpecName() {
            return goodsSpecName;
        }

        public String getInstallDays() {
            return installDays;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getSkuUnits() {
            return skuUnits;
        }

        public int getStock() {
            return stock;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getWholesalePrice() {
            return wholesalePrice;
        }
    }
}
