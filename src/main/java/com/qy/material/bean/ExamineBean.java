/*
 * Read-only record of one submitted item: content, creation time, avatar, attached photos or
 * videos, an automatic and a written reply, and an integer state. Nothing in the class assigns
 * these fields.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class ExamineBean {

    private String content;
    private String createTime;
    private String headImgUrl;
    private List<PhotoVideoBean> photos;
    private String replyAuto;
    private String replyContent;
    /**
     * An int, so it reads 0 when it was never set.
     */
    private int state;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public List<PhotoVideoBean> getPhotos() {
        return photos;
    }

    public String getReplyAuto() {
        return replyAuto;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getState() {
        return state;
    }
}
