/*
 * One engineering log entry for a list with several item types: the creator's name, head image and
 * role, a time, a node name, a remark, and a list of photo and video items.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EngineeringLogBean implements MultiItemEntity {

    private String createHeadImgUrl;
    private String createName;
    private String createTime;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<PhotoVideoBean> imageUrl;
    private int itemType;
    private String nodeName;
    private String remarkJd;
    private String roleName;

    public String getCreateHeadImgUrl() {
        return createHeadImgUrl;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PhotoVideoBean> getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored itemType, which a MultiItemEntity adapter uses to choose a layout. It has
     * no setter, so it is 0 unless filled.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getRemarkJd() {
        return remarkJd;
    }

    public String getRoleName() {
        return roleName;
    }
}
