/*
 * Carries the text of a remark submission as six Strings with pass-through accessors: remark,
 * image, signature, type, user type and rejection reason.
 */
package com.qy.material.bean;

public class RemarkSucessVOBean {

    private String remark;
    /**
     * remarkImage stays a raw String here, and unlike the img field in RemarkInformationBean, it
     * is not parsed into a list.
     */
    private String remarkImage;
    private String singnature;
    /**
     * type and userType are Strings, so checks against codes must use equals on the text, because
     * == compares references.
     */
    private String type;
    private String userType;
    private String reasonForRejection;

    public String getReasonForRejection() {
        return reasonForRejection;
    }

    public void setReasonForRejection(String reasonForRejection) {
        this.reasonForRejection = reasonForRejection;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkImage() {
        return remarkImage;
    }

    public void setRemarkImage(String remarkImage) {
        this.remarkImage = remarkImage;
    }

    public String getSingnature() {
        return singnature;
    }

    public void setSingnature(String singnature) {
        this.singnature = singnature;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
