/*
 * Holds one series record with its package area, company, series id and name, plus a deleted flag
 * and a selection flag.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

/**
 * 系列的实体类
 */
public class ShopPacBean extends BaseBean {

    private String packageAreaId;
    private String companyId;
    /**
     * An int type code that is exposed only through its accessors.
     */
    private int companyType;
    private String seriesId;
    private String name;
    /**
     * Reached through isIsDel and setIsDel, not isDel and setDel.
     */
    private boolean isDel;

    /**
     * Starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public void setIsDel(boolean del) {
        isDel = del;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageAreaId() {
        return packageAreaId;
    }

    public void setPackageAreaId(String packageAreaId) {
        this.packageAreaId = packageAreaId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
