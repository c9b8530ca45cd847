/*
 * Read-only record of one live listing. It holds the company's id, name, logo, type and classify
 * codes, and the listing's id, title, image, URL, start time, status, view count and goods-link
 * count. Codes such as status, companyType and attentioned are ints that default to 0, while
 * viewNum and goodsLinkNum are strings. Nothing in the class assigns the fields.
 */
package com.qy.material.bean;

public class LiveListBean {

    private int attentioned;
    private int companyClassify;
    private String companyId;
    private String companyLogo;
    private String companyName;
    private int companyType;
    private String goodsLinkNum;
    private String id;
    private String liveImg;
    private String liveTitle;
    private String liveUrl;
    private String startTime;
    private int status;
    private String viewNum;

    public int getAttentioned() {
        return attentioned;
    }

    public int getCompanyClassify() {
        return companyClassify;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getGoodsLinkNum() {
        return goodsLinkNum;
    }

    public String getId() {
        return id;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getViewNum() {
        return viewNum;
    }
}
