/*
 * Row model for a multi-type list; no code here writes its fields, so each keeps its Java default
 * until filled from outside.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReplaceCaseVideoBean implements MultiItemEntity {
    private int itemType;
    private String thumbnail;
    private String companyLogo;
    private int caseType;
    private String title;
    private String id;

    /**
     * Implements MultiItemEntity, whose item type a multi-item adapter uses to choose the row
     * layout; an unset value reads 0.
     */
    public int getItemType() {
        return itemType;
    }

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

    public String getId() {
        return id;
    }
}
