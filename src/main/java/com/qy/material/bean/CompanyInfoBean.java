/*
 * Holds one company's profile as read-only values: names, address and area with sheng, shi and qu
 * fields, coordinates, hours, licence and certificate images, service details and id lists. Every
 * field except companyClassify is a String, including latitude, longitude and openingDate. Callers
 * must parse these before using them as numbers or dates, and must allow for null when a field was
 * never filled.
 */
package com.qy.material.bean;

public class CompanyInfoBean {

    private String address;
    private String area;
    /**
     * brandIds and platformTypeIds are each a single String rather than a list, so any split into
     * separate ids happens outside this class.
     */
    private String brandIds;
    private String businessHours;
    private String businessLicense;
    private String certificate;
    /**
     * The only int field; it reads 0 when unset, which callers cannot tell apart from a loaded 0.
     */
    private int companyClassify;
    private String companyDetails;
    private String companyPhoto;
    private String coverImg;
    private String fullName;
    /**
     * Coordinates are strings, so a map needs them parsed; Double.parseDouble("30.5") gives 30.5,
     * and a null value makes that call throw.
     */
    private String latitude;
    private String legalPerson;
    private String logo;
    private String longitude;
    private String name;
    private String openingDate;
    private String platformTypeIds;
    private String qu;
    private String serviceGuarantee;
    private String servicePhone;
    private String serviceType;
    private String sheng;
    private String shi;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCertificate() {
        return certificate;
    }

    public int getCompanyClassify() {
        return companyClassify;
    }

    public String getCompanyDetails() {
        return companyDetails;
    }

    public String getCompanyPhoto() {
        return companyPhoto;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getPlatformTypeIds() {
        return platformTypeIds;
    }

    public String getQu() {
        return qu;
    }

    public String getServiceGuarantee() {
        return serviceGuarantee;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }
}
