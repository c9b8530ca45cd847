/*
 * Holds one record's party, signature, date, money, invoice and design text as string fields plus
 * the int haveEstimate, each reached through a plain getter and setter with no validation or
 * conversion. It extends BaseBean and so carries whatever that class declares, though nothing here
 * overrides or calls into it. Values go in through setters and come back unchanged through
 * getters, so every field is null, or 0 for the int, until its setter runs. The two signature
 * accessors sit above the field list but behave the same as the rest.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class ConContextSheJiBean extends BaseBean {
    /**
     * Returns the signature string exactly as stored, null until its setter runs; the class does
     * not tie it to jiaFangDate, so a signature can be present without a date or the reverse.
     */
    public String getJiaFangSignature() {
        return jiaFangSignature;
    }

    public void setJiaFangSignature(String jiaFangSignature) {
        this.jiaFangSignature = jiaFangSignature;
    }

    /**
     * Works like the jiaFang signature accessor above, holding the value separately from
     * yiFangDate and yiFang.
     */
    public String getYiFangSignature() {
        return yiFangSignature;
    }

    public void setYiFangSignature(String yiFangSignature) {
        this.yiFangSignature = yiFangSignature;
    }

    private String communityName;
    private String liquidatedDamages;
    private String jiaFangSignature;//甲方电子签名
    private String yiFangSignature;//乙方电子签名
    private String designContent;
    /**
     * Held as a string, not a boolean, so tests of it compare text; null, empty and any other
     * string are all stored as given.
     */
    private String isInvoice;//是否开票
    private String designFees;
    private String cachetPath;
    /**
     * Dates are strings, kept as supplied with no parsing or format check.
     */
    private String yiFangDate;
    private String onSiteConfession;
    private String yiFang;
    /**
     * The only int field here; it reads as 0 until setHaveEstimate runs, so an unset value looks
     * the same as an explicit 0.
     */
    private int haveEstimate;
    private String paymentRecord;
    private String jiaFangDate;
    /**
     * The rate is text, so any tax amount built from it and a money field needs both parsed by the
     * caller.
     */
    private String invoiceTaxRate;
    private String projectName;
    /**
     * Project, car and design money each come as a Big and a Small string; the two halves are set
     * separately, and nothing here checks that they match.
     */
    private String projectMoneyBig;
    /**
     * The getter and setter names repeat this field name letter for letter, so renaming it changes
     * the public accessor names too.
     */
    private String projectMoneySamll;
    private String carMoneyBig;
    private String carMoneySmall;
    private String designMoneyBig;
    private String designMoneySmall;
    private String housingRequirements;
    private String jiaFang;
    private String onlineConfession;
    /**
     * Stored separately from carMoneyBig and carMoneySmall; setting one of them leaves the others
     * unchanged.
     */
    private String carTravelExpenses; //交通费：交通费信息
    private String designStyle;//设计风格
    /**
     * A plain string with no unit or number parsing; a caller that needs a day count must convert
     * it.
     */
    private String dataDays;//资料交付时间
    private String designPlan;//设计方案
    private String designNotes;//设计说明


    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getLiquidatedDamages() {
        return liquidatedDamages;
    }

    public void setLiquidatedDamages(String liquidatedDamages) {
        this.liquidatedDamages = liquidatedDamages;
    }

    public String getDesignContent() {
        return designContent;
    }

    public void setDesignContent(String designContent) {
        this.designContent = designContent;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getCachetPath() {
        return cachetPath;
    }

    public void setCachetPath(String cachetPath) {
        this.cachetPath = cachetPath;
    }

    public String getYiFangDate() {
        return yiFangDate;
    }

    public void setYiFangDate(String yiFangDate) {
        this.yiFangDate = yiFangDate;
    }

    public String getOnSiteConfession() {
        return onSiteConfession;
    }

    public void setOnSiteConfession(String onSiteConfession) {
        this.onSiteConfession = onSiteConfession;
    }

    public String getYiFang() {
        return yiFang;
    }

    public void setYiFang(String yiFang) {
        this.yiFang = yiFang;
    }

    public int getHaveEstimate() {
        return haveEstimate;
    }

    public void setHaveEstimate(int haveEstimate) {
        this.haveEstimate = haveEstimate;
    }

    public String getPaymentRecord() {
        return paymentRecord;
    }

    public void setPaymentRecord(String paymentRecord) {
        this.paymentRecord = paymentRecord;
    }

    public String getJiaFangDate() {
        return jiaFangDate;
    }

    public void setJiaFangDate(String jiaFangDate) {
        this.jiaFangDate = jiaFangDate;
    }

    public String getInvoiceTaxRate() {
        return invoiceTaxRate;
    }

    public void setInvoiceTaxRate(String invoiceTaxRate) {
        this.invoiceTaxRate = invoiceTaxRate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectMoneyBig() {
        return projectMoneyBig;
    }

    public void setProjectMoneyBig(String projectMoneyBig) {
        this.projectMoneyBig = projectMoneyBig;
    }

    public String getProjectMoneySamll() {
        return projectMoneySamll;
    }

    public void setProjectMoneySamll(String projectMoneySamll) {
        this.projectMoneySamll = projectMoneySamll;
    }

    public String getCarMoneyBig() {
        return carMoneyBig;
    }

    public void setCarMoneyBig(String carMoneyBig) {
        this.carMoneyBig = carMoneyBig;
    }

    public String getCarMoneySmall() {
        return carMoneySmall;
    }

    public void setCarMoneySmall(String carMoneySmall) {
        this.carMoneySmall = carMoneySmall;
    }

    public String getDesignMoneyBig() {
        return designMoneyBig;
    }

    public void setDesignMoneyBig(String designMoneyBig) {
        this.designMoneyBig = designMoneyBig;
    }

    public String getDesignMoneySmall() {
        return designMoneySmall;
    }

    public void setDesignMoneySmall(String designMoneySmall) {
        this.designMoneySmall = designMoneySmall;
    }

    public String getHousingRequirements() {
        return housingRequirements;
    }

    public void setHousingRequirements(String housingRequirements) {
        this.housingRequirements = housingRequirements;
    }

    public String getJiaFang() {
        return jiaFang;
    }

    public void setJiaFang(String jiaFang) {
        this.jiaFang = jiaFang;
    }

    public String getOnlineConfession() {
        return onlineConfession;
    }

    public void setOnlineConfession(String onlineConfession) {
        this.onlineConfession = onlineConfession;
    }

    public String getCarTravelExpenses() {
        return carTravelExpenses;
    }

    public void setCarTravelExpenses(String carTravelExpenses) {
        this.carTravelExpenses = carTravelExpenses;
    }

    public String getDesignFees() {
        return designFees;
    }

    public void setDesignFees(String designFees) {
        this.designFees = designFees;
    }

    public String getDesignStyle() {
        return designStyle;
    }

    public void setDesignStyle(String designStyle) {
        this.designStyle = designStyle;
    }

    public String getDataDays() {
        return dataDays;
    }

    public void setDataDays(String dataDays) {
        this.dataDays = dataDays;
    }

    public String getDesignPlan() {
        return designPlan;
    }

    public void setDesignPlan(String designPlan) {
        this.designPlan = designPlan;
    }

    public String getDesignNotes() {
        return designNotes;
    }

    public void setDesignNotes(String designNotes) {
        this.designNotes = designNotes;
    }
}
