/*
 * Full detail of one package: pricing, time window, seller data, thumbnail size and the list of
 * included goods. The outer fields are read-only. GoodsListBean items carry a writable checked
 * flag and goods count, so a screen can change selection and quantity on the received list in
 * place. Prices are Strings throughout, while the goods counts and the thumbnail size are ints.
 */
package com.qy.material.bean;

import java.util.List;

public class PackageDetailBean {
    private String thumbnail;
    private String name;
    /**
     * salePrice and price are two separate string fields, and nothing here derives one from the
     * other.
     */
    private String salePrice;
    private String startTime;
    private String endTime;
    private List<GoodsListBean> goodsList;
    private String remark;
    private String linkUrl;
    private int activityClassify;
    private String category;
    private String headImgUrl;
    /**
     * state and status are distinct int fields with separate getters, so do not treat one as an
     * alias of the other.
     */
    private int state;
    private int status;
    private String username;
    private String phone;
    private String id;
    private String userId;
    private String saleJoinNum;
    /**
     * Both dimensions default to 0 when unset, so check the width before computing an aspect
     * ratio; for example, a height of 600 and a width of 400 give 1.5.
     */
    private int thumbnailHigh;
    private int thumbnailWidth;
    private String price;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getRemark() {
        return remark;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getActivityClassify() {
        return activityClassify;
    }

    public String getCategory() {
        return category;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getSaleJoinNum() {
        return saleJoinNum;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public String getPrice() {
        return price;
    }

    public static class GoodsListBean {
        private String thumbnail;
        private String brandName;
        private String goodsSpecName;
        private String name;
        private String retailPrice;
        /**
         * checked and goodsNum are the only writable fields of a goods item. Changes are made on
         * the object in place, so they show wherever the same list is held.
         */
        private boolean checked;
        private String goodsId;
        private int goodsNum;
        /**
         * goodsId and dgoodsId are two separate ids kept side by side, and nothing here links
         * them.
         */
        private String dgoodsId;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getGoodsSpecName() {
            return goodsSpecName;
        }

        public String getName() {
            return name;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        /**
         * No bound is checked, so zero or negative counts are stored as given.
         */
        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getDgoodsId() {
            return dgoodsId;
        }
    }
}
