/*
 * Mutable holder for one withdrawal record as seen from the management side. It carries the
 * applicant, the amount, the review outcome and its reviewer, and two parallel sets of bank card
 * details, one under the faimily prefix and one under the salary prefix. Every member is a plain
 * field with a getter and a setter. No method reads another field, validates or converts, so
 * whatever a caller sets comes back unchanged. A fresh instance holds null in each String field
 * and 0 in each int field, so an unset int cannot be told apart from an explicit 0.
 */
package com.qy.material.bean;

public class WithdrawManageDetailBean {

    /**
     * Kept as a bare int with no named constants here; the code gives no meaning to any value, and
     * 0 is both the default and a possible real value.
     */
    private int accountType;
    /**
     * The amount is held as a String, not a number; no parsing or formatting happens in this
     * class, so a caller doing arithmetic must parse it and handle null or malformed text itself.
     */
    private String amount;
    private String companyId;
    private String createTime;
    /**
     * Review state is split across two ints, examineStatus and examineStatusExtFlag; nothing here
     * ties them together, so setting one never changes the other.
     */
    private int examineStatus;
    private int examineStatusExtFlag;
    private String examineTime;
    /**
     * The reviewer fields are stored independently of examineStatus; changing or clearing the
     * status leaves examinerId, examinerName, examinerType and examinerUrl as they were.
     */
    private String examinerId;
    private String examinerName;
    private int examinerType;
    private String examinerUrl;
    /**
     * The branch and account-name fields belong to the same two card sets as the fields below. The
     * accessor names keep the field spelling exactly, for example getSalaryBankcardBranchNam, so
     * any name-based mapping must use that spelling too.
     */
    private String faimilyBankcardBranchName;
    private String salaryBankcardBranchNam;
    private String faimilyBankAccountName;
    private String salaryBankAccountName;
    private String faimilyBankcardIcon;
    /**
     * The faimily card id is an int while salaryBankcardId further down is a String, so the two
     * ids cannot be compared or swapped without converting one of them.
     */
    private int faimilyBankcardId;
    private String faimilyBankcardName;
    private String faimilyBankcardNo;
    private String headImgUrl;
    private String id;
    /**
     * payAmount is stored separately from amount and is never derived from it; the two can differ,
     * and each must be set on its own.
     */
    private String payAmount;
    private String paymentImg;
    /**
     * refuseReason and refuseReasonImg are independent; either may be set without the other.
     */
    private String refuseReason;
    private String refuseReasonImg;
    private String salaryBankcardIcon;
    private String salaryBankcardId;
    private String salaryBankcardName;
    private String salaryBankcardNo;
    private String userId;
    private int userType;
    private String username;

    public String getFaimilyBankcardBranchName() {
        return faimilyBankcardBranchName;
    }

    public void setFaimilyBankcardBranchName(String faimilyBankcardBranchName) {
        this.faimilyBankcardBranchName = faimilyBankcardBranchName;
    }

    public String getSalaryBankcardBranchNam() {
        return salaryBankcardBranchNam;
    }

    public void setSalaryBankcardBranchNam(String salaryBankcardBranchNam) {
        this.salaryBankcardBranchNam = salaryBankcardBranchNam;
    }

    public String getFaimilyBankAccountName() {
        return faimilyBankAccountName;
    }

    public void setFaimilyBankAccountName(String faimilyBankAccountName) {
        this.faimilyBankAccountName = faimilyBankAccountName;
    }

    public String getSalaryBankAccountName() {
        return salaryBankAccountName;
    }

    public void setSalaryBankAccountName(String salaryBankAccountName) {
        this.salaryBankAccountName = salaryBankAccountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public int getExamineStatusExtFlag() {
        return examineStatusExtFlag;
    }

    public void setExamineStatusExtFlag(int examineStatusExtFlag) {
        this.examineStatusExtFlag = examineStatusExtFlag;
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

    public String getExaminerName() {
        return examinerName;
    }

    public void setExaminerName(String examinerName) {
        this.examinerName = examinerName;
    }

    public int getExaminerType() {
        return examinerType;
    }

    public void setExaminerType(int examinerType) {
        this.examinerType = examinerType;
    }

    public String getExaminerUrl() {
        return examinerUrl;
    }

    public void setExaminerUrl(String examinerUrl) {
        this.examinerUrl = examinerUrl;
    }

    public String getFaimilyBankcardIcon() {
        return faimilyBankcardIcon;
    }

    public void setFaimilyBankcardIcon(String faimilyBankcardIcon) {
        this.faimilyBankcardIcon = faimilyBankcardIcon;
    }

    public int getFaimilyBankcardId() {
        return faimilyBankcardId;
    }

    public void setFaimilyBankcardId(int faimilyBankcardId) {
        this.faimilyBankcardId = faimilyBankcardId;
    }

    public String getFaimilyBankcardName() {
        return faimilyBankcardName;
    }

    public void setFaimilyBankcardName(String faimilyBankcardName) {
        this.faimilyBankcardName = faimilyBankcardName;
    }

    public String getFaimilyBankcardNo() {
        return faimilyBankcardNo;
    }

    public void setFaimilyBankcardNo(String faimilyBankcardNo) {
        this.faimilyBankcardNo = faimilyBankcardNo;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPaymentImg() {
        return paymentImg;
    }

    public void setPaymentImg(String paymentImg) {
        this.paymentImg = paymentImg;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRefuseReasonImg() {
        return refuseReasonImg;
    }

    public void setRefuseReasonImg(String refuseReasonImg) {
        this.refuseReasonImg = refuseReasonImg;
    }

    public String getSalaryBankcardIcon() {
        return salaryBankcardIcon;
    }

    public void setSalaryBankcardIcon(String salaryBankcardIcon) {
        this.salaryBankcardIcon = salaryBankcardIcon;
    }

    public String getSalaryBankcardId() {
        return salaryBankcardId;
    }

    public void setSalaryBankcardId(String salaryBankcardId) {
        this.salaryBankcardId = salaryBankcardId;
    }

    public String getSalaryBankcardName() {
        return salaryBankcardName;
    }

    public void setSalaryBankcardName(String salaryBankcardName) {
        this.salaryBankcardName = salaryBankcardName;
    }

    public String getSalaryBankcardNo() {
        return salaryBankcardNo;
    }

    public void setSalaryBankcardNo(String salaryBankcardNo) {
        this.salaryBankcardNo = salaryBankcardNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
