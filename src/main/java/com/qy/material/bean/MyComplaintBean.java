/*
 * Holds one complaint record as thirteen String fields with a getter and setter for each, and adds
 * no logic of its own. There is no constructor, so every field starts as null until its setter is
 * called. Values are stored exactly as given, with no trimming, parsing or validation.
 */
package com.qy.material.bean;

public class MyComplaintBean {
    private String id;
    /**
     * empId and complaintEmpId are separate fields; nothing here links, compares or checks them
     * against each other.
     */
    private String empId;
    private String faqiName;
    private String faqiPhoto;
    private String tousuName;
    private String complaintEmpId;
    private String contextMsg;
    /**
     * contextType and contextStatus are free text with no allowed values defined here, so code
     * that branches on them must agree on the exact strings.
     */
    private String contextType;
    /**
     * Any string is accepted; no URL format is checked.
     */
    private String contextUrl;
    private String contextStatus;
    /**
     * A String, not a date type, so no format is parsed and comparing two values with compareTo
     * orders them as text, not by time.
     */
    private String createDate;
    private String companyId;
    /**
     * Stored as given; no set of company types is defined in this class.
     */
    private String companyType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getFaqiName() {
        return faqiName;
    }

    public void setFaqiName(String faqiName) {
        this.faqiName = faqiName;
    }

    public String getFaqiPhoto() {
        return faqiPhoto;
    }

    public void setFaqiPhoto(String faqiPhoto) {
        this.faqiPhoto = faqiPhoto;
    }

    public String getContextMsg() {
        return contextMsg;
    }

    public void setContextMsg(String contextMsg) {
        this.contextMsg = contextMsg;
    }

    public String getContextType() {
        return contextType;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public String getComplaintEmpId() {
        return complaintEmpId;
    }

    public void setComplaintEmpId(String complaintEmpId) {
        this.complaintEmpId = complaintEmpId;
    }

    public String getTousuName() {
        return tousuName;
    }

    public void setTousuName(String tousuName) {
        this.tousuName = tousuName;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setContextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }

    public String getContextStatus() {
        return contextStatus;
    }

    public void setContextStatus(String contextStatus) {
        this.contextStatus = contextStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }
}
