/*
 * Holds the terms of one cooperation contract between two parties: the A and B names, phones,
 * signatures, signature times and addresses, plus guarantee, bond, discount, settlement, clause
 * and validity data, each behind a getter and a setter that keep it unchanged. It extends
 * BaseBean, so it also carries whatever that class declares. It declares no constructor, so ints
 * start at 0 and all other fields start null. The A and B fields are set independently, and
 * nothing keeps the two sides consistent or fills one from the other.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class ContractDetailBean extends BaseBean {
    /**
     * Three separate id strings; none is derived from another, so each must be set on its own.
     */
    private String contractSunId;
    private String cooperationId;
    private String contractId;

    private String partyA;  //甲方
    private String partyB;  //乙方
    private String phoneA;  //电话
    private String phoneB;
    private String signatureA;  //签名
    private String signatureB;
    private String signatureTimeA;  //签名日期
    private String signatureTimeB;
    private String addressA;
    private String addressB;
    private String cooTime;         //协约有效期
    /**
     * An int, so an unset value reads 0. ContractTemplateBean also carries companyType, companyId,
     * isInit, tableData, articles and type, but no code here copies them across.
     */
    private int companyType;            //	企业类型
    private String companyId;                //	企业id

    private String address;             //工地地址

    private String advert;              //广告服务
    /**
     * Whole months as an int with no range check, so 24 means two years. An unset value reads 0,
     * which cannot be told apart from an explicit zero.
     */
    private int guarantee;              //质保期（月）
    /**
     * bond and discount are Strings, so a caller must parse them before any arithmetic and must
     * handle blank or non-numeric text.
     */
    private String bond;                //质保金
    private String discount;            //优惠折扣
    private String settlement;          //结算方式
    /**
     * Kept as an int rather than a boolean, so any value can be stored, not just 0 and 1; it
     * defaults to 0.
     */
    private int isInit;//是否初始化
    private String denialReason;
    private int type;
    private String decorationId;       //家装商Id
    private String supplierId;         //供应商ID
    private String contacts;        //家装商联系人
    /**
     * cooType is an int while cooStatus is a String, so the two are compared differently. In
     * CooperationBean, cooStatus is an int, so moving a value between the two beans needs a
     * conversion.
     */
    private int cooType;        //合作模式
    private String cooStatus;

    private String nodes;               //进店时间节点
    private String beginTime;
    private String endTime;
    /**
     * Declared as Object, so getConContext gives no type information and callers must check and
     * cast the value before using it; it is null until set.
     */
    private Object conContext;
    /**
     * clause is a String here but an Object in ContractTemplateBean, so a template value must be
     * converted before it can be passed to setClause.
     */
    private String clause;              //厂商对材料的市场和定制保护条款
    private String articles;            //其他条款

    private String content;             //家装商对稳健工程的服务承诺

    /**
     * The underscore names carry into the accessors, such as getCachet_a and setCachet_b, so bean
     * tools see properties named cachet_a and cachet_b.
     */
    private String cachet_a;
    private String cachet_b;

    /**
     * Stored as one String; any structure it has must be parsed by the caller, because no accessor
     * here splits it.
     */
    private String tableData;//数据表

    /**
     * Returns the stored reference itself, so a mutable object placed here can be changed through
     * it by any caller that holds it.
     */
    public Object getConContext() {
        return conContext;
    }

    public void setConContext(Object conContext) {
        this.conContext = conContext;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public void setDenialReason(String denialReason) {
        this.denialReason = denialReason;
    }

    public int getIsInit() {
        return isInit;
    }

    public void setIsInit(int isInit) {
        this.isInit = isInit;
    }

    public String getTableData() {
        return tableData;
    }

    public void setTableData(String tableData) {
        this.tableData = tableData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCooTime() {
        return cooTime;
    }

    public void setCooTime(String cooTime) {
        this.cooTime = cooTime;
    }

    public String getSignatureTimeA() {
        return signatureTimeA;
    }

    public void setSignatureTimeA(String signatureTimeA) {
        this.signatureTimeA = signatureTimeA;
    }

    public String getSignatureTimeB() {
        return signatureTimeB;
    }

    public void setSignatureTimeB(String signatureTimeB) {
        this.signatureTimeB = signatureTimeB;
    }

    public String getAddressA() {
        return addressA;
    }

    public void setAddressA(String addressA) {
        this.addressA = addressA;
    }

    public String getAddressB() {
        return addressB;
    }

    public void setAddressB(String addressB) {
        this.addressB = addressB;
    }

    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public String getContractSunId() {
        return contractSunId;
    }

    public void setContractSunId(String contractSunId) {
        this.contractSunId = contractSunId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public int getCooType() {
        return cooType;
    }

    public void setCooType(int cooType) {
        this.cooType = cooType;
    }

    public String getPartyA() {
        return partyA;
    }

    public void setPartyA(String partyA) {
        this.partyA = partyA;
    }

    public String getPartyB() {
        return partyB;
    }

    public void setPartyB(String partyB) {
        this.partyB = partyB;
    }

    public String getPhoneA() {
        return phoneA;
    }

    public void setPhoneA(String phoneA) {
        this.phoneA = phoneA;
    }

    public String getPhoneB() {
        return phoneB;
    }

    public void setPhoneB(String phoneB) {
        this.phoneB = phoneB;
    }

    public String getSignatureA() {
        return signatureA;
    }

    public void setSignatureA(String signatureA) {
        this.signatureA = signatureA;
    }

    public String getSignatureB() {
        return signatureB;
    }

    public void setSignatureB(String signatureB) {
        this.signatureB = signatureB;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getNodes() {
        return nodes;
    }

    public void setNodes(String nodes) {
        this.nodes = nodes;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCachet_a() {
        return cachet_a;
    }

    public void setCachet_a(String cachet_a) {
        this.cachet_a = cachet_a;
    }

    public String getCachet_b() {
        return cachet_b;
    }

    public void setCachet_b(String cachet_b) {
        this.cachet_b = cachet_b;
    }

    public String getClause() {
        return clause;
    }

    public void setClause(String clause) {
        this.clause = clause;
    }

    public String getArticles() {
        return articles;
    }

    public void setArticles(String articles) {
        this.articles = articles;
    }

    public String getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(String cooStatus) {
        this.cooStatus = cooStatus;
    }
}
