/*
 * Represents one row of a multi-type list. It exposes itemType through MultiItemEntity so the
 * adapter can choose a layout, and also holds a state, content text and a head image.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

public class ExamineItemBean extends BaseBean implements MultiItemEntity {
    private int itemType;
    private int state;
    private String content;
    private String headImg;


    /**
     * Leaves state at its default of 0.
     */
    public ExamineItemBean(int itemType, String content, String headImg) {
        this.itemType = itemType;
        this.content = content;
        this.headImg = headImg;
    }

    /**
     * Leaves headImg null, so a layout that loads the head image must handle null for rows built
     * this way.
     */
    public ExamineItemBean(int itemType, int state, String content) {
        this.itemType = itemType;
        this.state = state;
        this.content = content;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
