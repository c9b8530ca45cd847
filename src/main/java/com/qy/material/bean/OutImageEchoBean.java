/*
 * Holds one out-image record as mutable fields: price and reject text, identifiers, a contact's
 * name, phone and head image, and lists of media, measurements and extra charges. Each accessor
 * reads or writes only its own field, and every list getter returns the stored list itself, which
 * is null until set. The list element types come from this package, except PhotoVideoBean, which
 * is imported from com.qy.rice_mall.bean.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class OutImageEchoBean {

    /**
     * allPrice is a string and is not computed from any list here; arithmetic on it needs parsing
     * first.
     */
    private String allPrice;//外检单价格
    private String attributeMsg;
    private String bohuiRemark;//驳回备注
    private String bohuiremarkImage;//驳回图片

    private String homeId;
    /**
     * isOutImage is a String rather than a boolean, so callers compare its text; an unset value is
     * null, not false.
     */
    private String isOutImage;
    private String projecetName;
    private String username;
    private String phone;
    private String heandImgae;
    private String nodeId;

    public String getHistroyId() {
        return histroyId;
    }

    public void setHistroyId(String histroyId) {
        this.histroyId = histroyId;
    }

    /**
     * histroyId keeps that spelling, and getHistroyId/setHistroyId follow it, so a rename changes
     * the property name seen by any mapper.
     */
    private String histroyId;//历史的id

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * type is a String here, unlike the int type in OrderAmountDetailBean, so values from the two
     * classes can't be compared without conversion.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;
    private String priceTitMsg;

    public List<OutImageExtraMoneyBean> getFujiaDataMsg() {
        return fujiaDataMsg;
    }

    public void setFujiaDataMsg(List<OutImageExtraMoneyBean> fujiaDataMsg) {
        this.fujiaDataMsg = fujiaDataMsg;
    }

    private List<OutImageExtraMoneyBean> fujiaDataMsg;

    public List<PhotoVideoBean> getOutImages() {
        return outImages;
    }

    public void setOutImages(List<PhotoVideoBean> outImages) {
        this.outImages = outImages;
    }

    private List<PhotoVideoBean> outImages;

    /**
     * vrUrl and cadurl share the element type VrBean but are separate lists; filling one does not
     * fill the other.
     */
    public List<VrBean> getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(List<VrBean> vrUrl) {
        this.vrUrl = vrUrl;
    }

    private List<VrBean> vrUrl;

    public List<VrBean> getCadurl() {
        return cadurl;
    }

    public void setCadurl(List<VrBean> cadurl) {
        this.cadurl = cadurl;
    }

    private List<VrBean> cadurl;
    public List<CeLiangDataMsgBean> getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(List<CeLiangDataMsgBean> dataMsg) {
        this.dataMsg = dataMsg;
    }

    private List<CeLiangDataMsgBean> dataMsg;

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    /**
     * A primitive boolean, so it reads false when it was never set.
     */
    private boolean showButton;//是否显示评论按钮

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    private String titMsg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    public String getPriceTitMsg() {
        return priceTitMsg;
    }

    public void setPriceTitMsg(String priceTitMsg) {
        this.priceTitMsg = priceTitMsg;
    }

    public String getBohuiRemark() {
        return bohuiRemark;
    }

    public void setBohuiRemark(String bohuiRemark) {
        this.bohuiRemark = bohuiRemark;
    }

    public String getBohuiremarkImage() {
        return bohuiremarkImage;
    }

    public void setBohuiremarkImage(String bohuiremarkImage) {
        this.bohuiremarkImage = bohuiremarkImage;
    }

    public String getProjecetName() {
        return projecetName;
    }

    public void setProjecetName(String projecetName) {
        this.projecetName = projecetName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeandImgae() {
        return heandImgae;
    }

    public void setHeandImgae(String heandImgae) {
        this.heandImgae = heandImgae;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getIsOutImage() {
        return isOutImage;
    }

    public void setIsOutImage(String isOutImage) {
        this.isOutImage = isOutImage;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }


}
