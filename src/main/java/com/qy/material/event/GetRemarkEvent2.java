/*
 * Holds a remark, a photo/video string, a list of media beans and an optional time string, each
 * with a getter and setter. Constructors set only what they receive and leave the rest null.
 */
package com.qy.material.event;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class GetRemarkEvent2 {
    private String remark;
    private String photoVideo;
    private String time;
    /**
     * Stored as passed rather than copied, so the sender and receiver share one list.
     */
    private List<PhotoVideoBean> mPhotoVideoBeans;

    public GetRemarkEvent2(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
    }
    /**
     * time comes first here; since the first three parameters are all strings, swapping them still
     * compiles and silently misassigns the values.
     */
    public GetRemarkEvent2(String time,String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans) {
        this.time = time;
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
    }

    public List<PhotoVideoBean> getPhotoVideoBeans() {
        return mPhotoVideoBeans;
    }

    public void setPhotoVideoBeans(List<PhotoVideoBean> photoVideoBeans) {
        mPhotoVideoBeans = photoVideoBeans;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhotoVideo() {
        return photoVideo;
    }

    public void setPhotoVideo(String photoVideo) {
        this.photoVideo = photoVideo;
    }

    /**
     * Leaves every field null until setters fill them.
     */
    public GetRemarkEvent2() {
    }

    public GetRemarkEvent2(String remark, String photoVideo) {
        this.remark = remark;
        this.photoVideo = photoVideo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
