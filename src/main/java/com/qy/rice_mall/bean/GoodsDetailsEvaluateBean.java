/*
 * Holds one evaluation entry: the author's name and head image URL, firstContent and firstImgs,
 * zhuiContent, zhuiImgs and zhuiAfterBuyDays, a platform reply, the creation time as text,
 * sysGoodsSkuSuk and the like data. Only isLike and likeNum have setters.
 */
package com.qy.rice_mall.bean;

public class GoodsDetailsEvaluateBean {
    private String id;
    /**
     * isLike is an int while likeNum is a String; setting one does not touch the other.
     */
    private int isLike;
    private String likeNum;
    private String headImgUrl;
    private String platformReply;
    private String zhuiContent;
    private String username;
    private String createTimeStr;
    private String sysGoodsSkuSuk;
    private String firstContent;
    private String zhuiAfterBuyDays;
    /**
     * zhuiImgs and firstImgs are each a single String, not a list.
     */
    private String zhuiImgs;
    private String firstImgs;

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPlatformReply() {
        return platformReply;
    }

    public String getZhuiContent() {
        return zhuiContent;
    }

    public String getUsername() {
        return username;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getSysGoodsSkuSuk() {
        return sysGoodsSkuSuk;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public String getZhuiAfterBuyDays() {
        return zhuiAfterBuyDays;
    }

    public String getZhuiImgs() {
        return zhuiImgs;
    }

    public String getFirstImgs() {
        return firstImgs;
    }
}
