/*
 * Stores the version string, version name, download url and remark text of an Android supplier
 * release as four independent strings, each with a getter and a setter and no checks.
 */
package com.qy.material.bean;

public class VersionBean {

    /**
     * Version and version name are separate strings that no code here compares or parses. Callers
     * that order versions must parse them, or they will compare them as text.
     */
    private String andriodSupplierVersion;
    private String andriodSupplierUrl;
    private String andriodSupplierRemark;
    private String andriodSupplierVersionName;

    public String getAndriodSupplierVersion() {
        return andriodSupplierVersion;
    }

    public void setAndriodSupplierVersion(String andriodSupplierVersion) {
        this.andriodSupplierVersion = andriodSupplierVersion;
    }

    public String getAndriodSupplierUrl() {
        return andriodSupplierUrl;
    }

    public void setAndriodSupplierUrl(String andriodSupplierUrl) {
        this.andriodSupplierUrl = andriodSupplierUrl;
    }

    public String getAndriodSupplierRemark() {
        return andriodSupplierRemark;
    }

    public void setAndriodSupplierRemark(String andriodSupplierRemark) {
        this.andriodSupplierRemark = andriodSupplierRemark;
    }

    public String getAndriodSupplierVersionName() {
        return andriodSupplierVersionName;
    }

    public void setAndriodSupplierVersionName(String andriodSupplierVersionName) {
        this.andriodSupplierVersionName = andriodSupplierVersionName;
    }

    /**
     * RemarkBean is static, so it can be created without a VersionBean instance. It holds only one
     * remark string.
     */
    public static class RemarkBean{
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
