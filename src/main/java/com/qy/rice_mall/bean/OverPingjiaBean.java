/*
 * One review record with its goods, the reviewer, the firstContent text, and the zhuiContent text
 * with its own images and zhuiAfterBuyDays. Every field is a String, including counts and prices,
 * and there are no setters. Values are filled by reflection or stay null.
 */
package com.qy.rice_mall.bean;

public class OverPingjiaBean {
    private String orderDetailsId;
    private String sysGoodsSpuId;
    private String sysGoodsSkuId;
    private String headImgUrl;
    private String sysGoodsSpuImage;
    private String platformReply;
    /**
     * viewNum and likeNum are text, so parse them before doing arithmetic on them. A missing value
     * is null, not 0.
     */
    private String viewNum;
    private String likeNum;
    private String username;
    private String createTime;
    private String firstContent;
    private String sysGoodsStoreName;
    private String sysGoodsSkuSuk;
    private String zhuiContent;
    /**
     * A day count stored as text, null when absent.
     */
    private String zhuiAfterBuyDays;
    /**
     * A single string for possibly several images. Callers split it themselves, and the same holds
     * for zhuiImgs.
     */
    private String firstImgs;
    private String zhuiImgs;
    /**
     * Prices of the reviewed SKU are kept as text, like the other fields.
     */
    private String sysGoodsSkuRice;
    private String sysGoodsSkuRealPrice;

    public String getOrderDetailsId() {
        return orderDetailsId;
    }

    public String getSysGoodsSpuId() {
        return sysGoodsSpuId;
    }

    public String getSysGoodsSkuId() {
        return sysGoodsSkuId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSysGoodsSpuImage() {
        return sysGoodsSpuImage;
    }

    public String getPlatformReply() {
        return platformReply;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getUsername() {
        return username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public String getSysGoodsStoreName() {
        return sysGoodsStoreName;
    }

    public String getSysGoodsSkuSuk() {
        return sysGoodsSkuSuk;
    }

    public String getZhuiContent() {
        return zhuiContent;
    }

    public String getZhuiAfterBuyDays() {
        return zhuiAfterBuyDays;
    }

    public String getFirstImgs() {
        return firstImgs;
    }

    public String getZhuiImgs() {
        return zhuiImgs;
    }

    public String getSysGoodsSkuRice() {
        return sysGoodsSkuRice;
    }

    public String getSysGoodsSkuRealPrice() {
        return sysGoodsSkuRealPrice;
    }
}
