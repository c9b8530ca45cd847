/*
 * One selectable company row in case management, carrying company and designer display fields.
 * checked is the only mutable field, so a list can toggle it while every other value stays as
 * received.
 */
package com.qy.material.bean;

public class CaseManageCompanyBean {

    /**
     * Starts false. Nothing here keeps only one row checked, so single-choice lists must clear the
     * other rows themselves.
     */
    private boolean checked;
    private String companyId;
    private String companyLogo;
    private String companyName;
    private String companyType;
    private String designerId;
    private String designerName;
    private String designerPhoto;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public String getDesignerId() {
        return designerId;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getDesignerPhoto() {
        return designerPhoto;
    }
}
