/*
 * Holds one supplier cooperation record on top of BasicBean, with plain accessors and no checks.
 */
package com.qy.material.bean;

public class SupplierCooperationBean extends BasicBean {
    private String companyName;
    /**
     * The int fields default to 0 when never set, so a reader cannot tell an unset cooStatus,
     * numberCooperation or supplierId from a stored 0.
     */
    private int cooStatus;
    private String logo;
    private String name;
    private int numberCooperation;
    private int supplierId;
    /**
     * totalScore is a String, unlike the int counts, so it is kept as given with no numeric
     * parsing.
     */
    private String totalScore;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberCooperation() {
        return numberCooperation;
    }

    public void setNumberCooperation(int numberCooperation) {
        this.numberCooperation = numberCooperation;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
