/*
 * Holds one address record: the address text, qu, sheng and shi with a zip code for each, a
 * contact phone and name, an int setDefault, a checked flag, detail text, and latitude and
 * longitude.
 */
package com.qy.rice_mall.bean;

public class AddressBean {
    private String id;
    private String address;
    private String qu;
    private String sheng;
    private String shi;
    private String phone;
    private String name;
    /**
     * setDefault is an int, not a boolean; this class gives its values no meaning.
     */
    private int setDefault;
    /**
     * checked starts false and changes only through setChecked.
     */
    private boolean checked;
    /**
     * id, addressDetail, the three zip codes, latitude and longitude have getters only; nothing in
     * this class sets them.
     */
    private String addressDetail;
    private String quZipCode;
    private String shengZipCode;
    private String shiZipCode;
    /**
     * The coordinates are Strings, so any numeric use needs parsing by the caller.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSetDefault() {
        return setDefault;
    }

    public void setSetDefault(int setDefault) {
        this.setDefault = setDefault;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getQuZipCode() {
        return quZipCode;
    }

    public String getShengZipCode() {
        return shengZipCode;
    }

    public String getShiZipCode() {
        return shiZipCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
