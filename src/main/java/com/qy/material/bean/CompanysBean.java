/*
 * Holds one company's id, name, type, logo and address details plus a checked flag. checked is the
 * only field with a setter, so it is the one value callers can flip after the object exists.
 */
package com.qy.material.bean;

public class CompanysBean {

    private String addressDetails;
    private boolean checked;
    private String companyId;
    private String companyName;
    private String companyType;
    private String logo;

    public String getAddressDetails() {
        return addressDetails;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getLogo() {
        return logo;
    }
}
