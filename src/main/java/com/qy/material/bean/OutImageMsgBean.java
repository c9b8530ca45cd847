/*
 * Groups image, VR and extra-money lists for one out-image message; each getter returns the stored
 * list, and each setter replaces it.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class OutImageMsgBean {

    private List<PhotoVideoBean> iamge;
    private List<VrBean> VrUrl;
    private List<ExtraMoneyBean> fuJiaMoney;

    public List<PhotoVideoBean> getIamge() {
        return iamge;
    }

    public void setIamge(List<PhotoVideoBean> iamge) {
        this.iamge = iamge;
    }

    public List<VrBean> getVrUrl() {
        return VrUrl;
    }

    /**
     * The field is named VrUrl, so the parameter vrUrl does not shadow it, and the assignment
     * needs no this prefix.
     */
    public void setVrUrl(List<VrBean> vrUrl) {
        VrUrl = vrUrl;
    }

    public List<ExtraMoneyBean> getFuJiaMoney() {
        return fuJiaMoney;
    }

    public void setFuJiaMoney(List<ExtraMoneyBean> fuJiaMoney) {
        this.fuJiaMoney = fuJiaMoney;
    }
}
