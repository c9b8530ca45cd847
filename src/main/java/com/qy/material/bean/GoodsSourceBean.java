/*
 * Holds one supply source with contact details, address parts and a chicked selection flag. name,
 * phone, weixin, supply, addressDetails and chicked have setters and can be edited in place. id,
 * link, address, qu, sheng and shi have no setters. Being Serializable, an edited instance can be
 * passed through Java serialization.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class GoodsSourceBean implements Serializable {

    private String address;
    private String addressDetails;
    /**
     * Defaults to false, so an entry starts unselected unless a value was supplied.
     */
    private boolean chicked;
    private String id;
    private String link;
    private String name;
    private String phone;
    private String qu;
    private String sheng;
    private String shi;
    private String supply;
    private String weixin;

    public String getAddress() {
        return address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    /**
     * address and addressDetails are separate fields, so changing addressDetails leaves address
     * untouched.
     */
    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public boolean isChicked() {
        return chicked;
    }

    public void setChicked(boolean chicked) {
        this.chicked = chicked;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQu() {
        return qu;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
