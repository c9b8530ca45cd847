/*
 * Carries five String fields with pass-through accessors and no logic, and each stays null until
 * its setter runs.
 */
package com.qy.material.bean;

public class RulerDataMsgBean {

    /**
     * jujueRemarkImage and jujueRemark are separate fields, so setting one leaves the other
     * unchanged.
     */
    private String jujueRemarkImage;
    private String signature;
    private String jujueRemark;
    /**
     * outImageMsg and dataMsg are opaque Strings here, and any structure inside them is read by
     * callers.
     */
    private String outImageMsg;
    private String dataMsg;

    public String getJujueRemarkImage() {
        return jujueRemarkImage;
    }

    public void setJujueRemarkImage(String jujueRemarkImage) {
        this.jujueRemarkImage = jujueRemarkImage;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getJujueRemark() {
        return jujueRemark;
    }

    public void setJujueRemark(String jujueRemark) {
        this.jujueRemark = jujueRemark;
    }

    public String getOutImageMsg() {
        return outImageMsg;
    }

    public void setOutImageMsg(String outImageMsg) {
        this.outImageMsg = outImageMsg;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }
}
