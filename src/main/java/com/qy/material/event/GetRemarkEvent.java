/*
 * Bundles a remark, a photo/video string and list, and optional extras such as a signature bitmap,
 * a path, and rejection, delay and loss values. Each constructor sets the remark trio plus one
 * subset of extras and leaves the rest null, so a receiver must know which overload the sender
 * used before reading a field. All values, the list included, are stored as passed, without
 * copying or validation.
 */
package com.qy.material.event;

import android.graphics.Bitmap;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class GetRemarkEvent {
    private String type;
    private String reason;
    private String describe;
    /**
     * Only the constructors that take a Bitmap set this, together with path; the others leave both
     * null.
     */
    private Bitmap sign;
    private String path;
    private String reasonForRejection;
    private String delayDay;
    private String lossAmount;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Unlike the five- and six-argument reason overloads, this one sets type without reason or
     * describe.
     */
    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans,String type) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
        this.type = type;
    }

    /**
     * Seven-argument form for the delay and loss case; reasonForRejection and type stay null.
     */
    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans, Bitmap sign, String path, String delayDay, String lossAmount) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
        this.sign = sign;
        this.path = path;
        this.delayDay = delayDay;
        this.lossAmount = lossAmount;
    }

    /**
     * Six-argument form whose last string is reasonForRejection; passing one more string selects
     * the delayDay and lossAmount overload instead.
     */
    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans, Bitmap sign, String path, String reasonForRejection) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
        this.sign = sign;
        this.path = path;
        this.reasonForRejection = reasonForRejection;
    }

    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
    }


    /**
     * A literal null as the fourth argument matches both this overload and the reason/describe
     * one, so such a call needs a cast to compile.
     */
    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans, Bitmap sign, String path) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
        this.sign = sign;
        this.path = path;
    }

    /**
     * Same as the next constructor except that type remains null.
     */
    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans, String reason, String describe) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
        this.reason = reason;
        this.describe = describe;
    }

    public GetRemarkEvent(String remark, String photoVideo, List<PhotoVideoBean> mPhotoVideoBeans, String reason, String describe, String type) {
        this.remark = remark;
        this.photoVideo = photoVideo;
        this.mPhotoVideoBeans = mPhotoVideoBeans;
        this.reason = reason;
        this.describe = describe;
        this.type = type;
    }

    public String getReasonForRejection() {
        return reasonForRejection;
    }

    public void setReasonForRejection(String reasonForRejection) {
        this.reasonForRejection = reasonForRejection;
    }

    public String getDelayDay() {
        return delayDay;
    }

    public void setDelayDay(String delayDay) {
        this.delayDay = delayDay;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public Bitmap getSign() {
        return sign;
    }

    public void setSign(Bitmap sign) {
        this.sign = sign;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<PhotoVideoBean> getPhotoVideoBeans() {
        return mPhotoVideoBeans;
    }

    public void setPhotoVideoBeans(List<PhotoVideoBean> photoVideoBeans) {
        mPhotoVideoBeans = photoVideoBeans;
    }

    /**
     * Holds the caller's list object itself, so later changes to that list show through
     * getPhotoVideoBeans.
     */
    private List<PhotoVideoBean> mPhotoVideoBeans;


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

    private String remark;
    private String photoVideo;

    /**
     * Leaves every field null, for callers that fill the event through setters.
     */
    public GetRemarkEvent() {
    }

    public GetRemarkEvent(String remark, String photoVideo) {
        this.remark = remark;
        this.photoVideo = photoVideo;
    }
}
