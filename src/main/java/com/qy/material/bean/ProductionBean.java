/*
 * Card-sized summary of a production covering company, designer, title, budget, area, room count,
 * series, likes and a mutable checked flag. Equality and hashing use id alone, so instances from
 * separate loads that share an id compare equal and collapse to one entry in hash-based
 * collections.
 */
package com.qy.material.bean;

public class ProductionBean {
    /**
     * caseType, companyType and packageType are raw int codes, and their values are not defined
     * here.
     */
    private int caseType;
    private String id;
    private int companyType;
    private String thumbnail;
    private String companyLogo;
    private String companyName;
    private String designerPhoto;
    private String designerName;
    private String departmentName;
    private String title;
    private String budgetPrice;
    private String coveredArea;
    private int roomNum;
    private String seriesName;
    private int likeNum;
    private int packageType;
    /**
     * checked is the only writable field and is not part of equals or hashCode, so selecting or
     * clearing it leaves a bean's hash unchanged.
     */
    private boolean checked;
    private String subtitle;

    public int getCaseType() {
        return caseType;
    }

    public String getId() {
        return id;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesignerPhoto() {
        return designerPhoto;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTitle() {
        return title;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getPackageType() {
        return packageType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** The same item picked again on a selection screen (RelatedSubjectActivity skips it). */
    @Override
    public boolean equals(Object o) {
        // Two beans whose ids are both "a" are equal even if their titles or checked flags differ.
        // Null ids on both sides also count as equal.
        return o instanceof ProductionBean && java.util.Objects.equals(id, ((ProductionBean) o).id);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals; a null id gives 0.
        return java.util.Objects.hashCode(id);
    }
}
