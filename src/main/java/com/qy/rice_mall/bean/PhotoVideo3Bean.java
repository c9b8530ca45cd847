/*
 * A media entry that holds a numeric type, a content string and, for videos, a cover image string,
 * plus an optional name. It extends BaseBean and is filled either through one of its constructors
 * or through its setters.
 */
package com.qy.rice_mall.bean;

import com.qy.common.base.BaseBean;

public class PhotoVideo3Bean extends BaseBean {

    /**
     * type : 1 照片
     * type : 2 视频
     */

    private int type;
    private String content;
    private String name;
    private String videoCoverImg;

    public PhotoVideo3Bean() {
    }

    /**
     * Leaves name and videoCoverImg null, so use it for entries that have no cover.
     */
    public PhotoVideo3Bean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * @param content 视频地址
     */
    public PhotoVideo3Bean(int type, String content, String videoCoverImg) {
        // The cover can be set only here or through setVideoCoverImg, and name still starts as
        // null.
        this.type = type;
        this.content = content;
        this.videoCoverImg = videoCoverImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
