/*
 * Read-only detail view of a designer: profile, background picture, price, praise rate, composite
 * index, and the owning company's id, name, logo, type and classify value. Every field is a
 * String, counts and rates included, so numeric use requires parsing and can fail on null or
 * non-numeric text.
 */
package com.qy.material.bean;

public class DesignerDetailBean {

    private String abstractText;
    /**
     * Text here, while DesignerBean stores alreadyAppointment as an int.
     */
    private String alreadyAppointment;
    private String backgroundPicture;
    private String companyClassify;
    private String companyId;
    private String companyLogo;
    private String companyName;
    private String companyType;
    private String compositeIndex;
    private String designExperience;
    private String name;
    private String photo;
    /**
     * Kept as received; no format is enforced here.
     */
    private String praiseRate;
    private String price;

    public String getAbstractText() {
        return abstractText;
    }

    public String getAlreadyAppointment() {
        return alreadyAppointment;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public String getCompanyClassify() {
        return companyClassify;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public String getDesignExperience() {
        return designExperience;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getPrice() {
        return price;
    }
}
