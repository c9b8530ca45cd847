/*
 * A works or video card for a multi-type list: it implements the adapter library's
 * MultiItemEntity, and getItemType returns the type field, so the adapter picks a row layout from
 * it. It also carries company data, a like count and a validity flag.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorksVideoInvalidBean implements MultiItemEntity {
    private String thumbnail;
    private String companyLogo;
    private int caseType;
    private String title;
    private String companyName;
    private String likeNum;
    /**
     * An int, not a boolean; its values are set by whoever fills the bean.
     */
    private int isValid;
    private String id;
    private int type;
    private int companyType;
    private String companyId;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Returns the same value as getType; each value that appears needs a matching layout in the
     * adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
