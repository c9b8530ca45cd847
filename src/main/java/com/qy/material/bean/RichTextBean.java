package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RichTextBean implements MultiItemEntity {
    private String content;
    private int type;

    public RichTextBean() {
    }

    public RichTextBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
