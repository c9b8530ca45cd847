/*
 * Holds a location as province, city, area, detail address, latitude, longitude, city code and an
 * optional full name, all Strings. Setters return this, so calls can be chained, and getFullName
 * builds a display string when no full name was set. The class implements Serializable, so
 * instances can go through Java serialization.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class AreaBean implements Serializable {

    private String province;
    private String city;
    private String area;
    private String addressDetail;
    private String latitude;
    private String longitude;
    private String cityCode;
    private String fullName; //地址全称(省+市+区+地址)

    public AreaBean() {
    }

    public AreaBean(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public AreaBean(String province, String city, String area, String addressDetail) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.addressDetail = addressDetail;
    }

    /**
     * Longitude comes first here, the reverse of the field order, and only the two coordinates are
     * set.
     */
    public AreaBean(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * If fullName is null or empty, this joins getAddress() with addressDetail, using "" for a
     * null detail. For example, province "A", city "B", area "C" and detail "D" give "ABCD", but
     * with city empty getAddress() returns "" and the result is just "D".
     */
    public String getFullName() {
        return TextUtils.isEmpty(fullName) ? getAddress() + (addressDetail == null ? "" : addressDetail) : fullName;
    }

    public AreaBean setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public AreaBean setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public AreaBean setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public AreaBean setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public AreaBean setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public AreaBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getCity() {
        return city;
    }

    public AreaBean setCity(String city) {
        this.city = city;
        return this;
    }

    public String getArea() {
        return area;
    }

    public AreaBean setArea(String area) {
        this.area = area;
        return this;
    }

    /**
     * Joins the three parts only when all are non-empty; a single missing part yields "" rather
     * than a partial address.
     */
    public String getAddress() {
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area))
            return "";
        return province + city + area;
    }

    public void setAddress(String address) {
    }
}
