/*
 * Carries a set of sysAddress parts together with a sysDeliverCertificate value for one record,
 * each exposed as an unchecked String property through a getter and setter pair.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so changing the fields alters the computed id
 * and stops older serialized forms from being read back.
 */
public class OrderDeliverCertificateBean implements Serializable {

    /**
     * Accessors precede the field declarations; Java resolves field references in method bodies
     * regardless of declaration order.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSysAddressDetail() {
        return sysAddressDetail;
    }

    public void setSysAddressDetail(String sysAddressDetail) {
        this.sysAddressDetail = sysAddressDetail;
    }

    public String getSysAddressName() {
        return sysAddressName;
    }

    public void setSysAddressName(String sysAddressName) {
        this.sysAddressName = sysAddressName;
    }

    public String getSysAddressPhone() {
        return sysAddressPhone;
    }

    public void setSysAddressPhone(String sysAddressPhone) {
        this.sysAddressPhone = sysAddressPhone;
    }

    public String getSysAddressQu() {
        return sysAddressQu;
    }

    public void setSysAddressQu(String sysAddressQu) {
        this.sysAddressQu = sysAddressQu;
    }

    public String getSysAddressSheng() {
        return sysAddressSheng;
    }

    public void setSysAddressSheng(String sysAddressSheng) {
        this.sysAddressSheng = sysAddressSheng;
    }

    public String getSysAddressShi() {
        return sysAddressShi;
    }

    public void setSysAddressShi(String sysAddressShi) {
        this.sysAddressShi = sysAddressShi;
    }

    /**
     * Holds whatever text the caller sets; no format or content is checked.
     */
    public String getSysDeliverCertificate() {
        return sysDeliverCertificate;
    }

    public void setSysDeliverCertificate(String sysDeliverCertificate) {
        this.sysDeliverCertificate = sysDeliverCertificate;
    }

    /**
     * The address fields use the same names as the sysAddress fields of OrderDetailBean, so values
     * copied by property name line up; every field starts as null.
     */
    private String id;
    private String sysAddressDetail;
    private String sysAddressName;
    private String sysAddressPhone;
    private String sysAddressQu;
    private String sysAddressSheng;
    private String sysAddressShi;
    private String sysDeliverCertificate;

}
