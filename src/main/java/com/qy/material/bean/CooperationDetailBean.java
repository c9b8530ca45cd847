/*
 * Carries the full record of one cooperation between two companies as plain fields with one getter
 * and one setter each; no method computes, checks or links any value. It groups the fields of an
 * initiating side (launch-prefixed) and a counterpart side (unprefixed), each with id, name, type,
 * composite index and logo. Separate break-prefixed and refuse-prefixed groups hold a reason,
 * attached file, time and type, along with contract, status, review and money-like fields. Every
 * time and amount is a string and every code is an int, so parsing and interpretation happen
 * wherever the record is used.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class CooperationDetailBean extends BaseBean {

    /**
     * beginTime and endTime, like every time field in this class, are plain strings that are never
     * parsed or compared here. Any ordering, such as begin before end, holds only if whoever fills
     * the record keeps it.
     */
    private String beginTime;
    /**
     * bond, discount, profit and settlement are strings with no numeric handling in this class.
     * Callers that add or format them must convert them themselves and handle null.
     */
    private String bond;
    /**
     * The five break fields sit together. Their refuse counterparts further down have refuseReason
     * plus refuseReasonFile instead of a separate remark and remark file, so the two groups do not
     * line up field for field when copying values between them.
     */
    private String breakReason;
    private String breakRemark;
    private String breakRemarkFile;
    private String breakTime;
    /**
     * breakType is a primitive int, as are companyType, cooStatus, guarantee, isUse,
     * launchCompanyType and refuseType. Each one reads 0 when it was never set, so 0 cannot signal
     * "absent" apart from a real code of 0.
     */
    private int breakType;
    /**
     * companyId, companyName, companyType, compositeIndex and logo describe one side. The
     * launch-prefixed fields describe the other side with the same shape, although logo and
     * launchLogo are declared apart from the rest. Code that shows one side must read a matching
     * set, not mix prefixes.
     */
    private String companyId;
    private String companyName;
    private int companyType;
    private String compositeIndex;
    private String contacts;
    private String contractId;
    /**
     * cooStatus has the same name and int type as the field in CooperationDecorationsBean. No code
     * in either class ties the two values together.
     */
    private int cooStatus;
    private String cooperationId;
    private String createTime;
    private String discount;
    private String endTime;
    private String examineTime;
    /**
     * examinerId and examineTime come as a pair but are set independently. One can be filled while
     * the other stays null.
     */
    private String examinerId;
    private int guarantee;
    /**
     * isUse is an int, not a boolean, and its accessor is getIsUse. Whether only 1 or any nonzero
     * value counts as in use is left to the caller.
     */
    private int isUse;
    private String launchCompanyId;
    private String launchCompanyName;
    private int launchCompanyType;
    private String launchCompositeIndex;
    private String launchLogo;
    private String logo;
    /**
     * nodes is a single string. This class does not split or parse it, so any structure inside it
     * is handled by whoever reads it.
     */
    private String nodes;
    private String phone;
    private String profit;
    private String refuseReason;
    private String refuseReasonFile;
    private String refuseTime;
    private int refuseType;
    private String settlement;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getBreakReason() {
        return breakReason;
    }

    public void setBreakReason(String breakReason) {
        this.breakReason = breakReason;
    }

    public String getBreakRemark() {
        return breakRemark;
    }

    public void setBreakRemark(String breakRemark) {
        this.breakRemark = breakRemark;
    }

    public String getBreakRemarkFile() {
        return breakRemarkFile;
    }

    public void setBreakRemarkFile(String breakRemarkFile) {
        this.breakRemarkFile = breakRemarkFile;
    }

    public String getBreakTime() {
        return breakTime;
    }

    public void setBreakTime(String breakTime) {
        this.breakTime = breakTime;
    }

    public int getBreakType() {
        return breakType;
    }

    public void setBreakType(int breakType) {
        this.breakType = breakType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getExaminerId() {
        return examinerId;
    }

    public void setExaminerId(String examinerId) {
        this.examinerId = examinerId;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getLaunchCompanyId() {
        return launchCompanyId;
    }

    public void setLaunchCompanyId(String launchCompanyId) {
        this.launchCompanyId = launchCompanyId;
    }

    public String getLaunchCompanyName() {
        return launchCompanyName;
    }

    public void setLaunchCompanyName(String launchCompanyName) {
        this.launchCompanyName = launchCompanyName;
    }

    public int getLaunchCompanyType() {
        return launchCompanyType;
    }

    public void setLaunchCompanyType(int launchCompanyType) {
        this.launchCompanyType = launchCompanyType;
    }

    public String getLaunchCompositeIndex() {
        return launchCompositeIndex;
    }

    public void setLaunchCompositeIndex(String launchCompositeIndex) {
        this.launchCompositeIndex = launchCompositeIndex;
    }

    public String getLaunchLogo() {
        return launchLogo;
    }

    public void setLaunchLogo(String launchLogo) {
        this.launchLogo = launchLogo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNodes() {
        return nodes;
    }

    public void setNodes(String nodes) {
        this.nodes = nodes;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRefuseReasonFile() {
        return refuseReasonFile;
    }

    public void setRefuseReasonFile(String refuseReasonFile) {
        this.refuseReasonFile = refuseReasonFile;
    }

    public String getRefuseTime() {
        return refuseTime;
    }

    public void setRefuseTime(String refuseTime) {
        this.refuseTime = refuseTime;
    }

    public int getRefuseType() {
        return refuseType;
    }

    public void setRefuseType(int refuseType) {
        this.refuseType = refuseType;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }
}
