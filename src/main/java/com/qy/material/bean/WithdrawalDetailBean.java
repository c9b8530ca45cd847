/*
 * Mutable holder for one withdrawal application together with a list of flow steps, each a
 * FlowListBean. The outer class carries amount, review and card data, with both card ids typed as
 * int and an extra paymentTime field. All of its members are plain getters and setters with no
 * checks. The nested FlowListBean can only be built through its two-argument constructor, which
 * fixes the step's name and finish flag up front. Its remaining fields are filled by setters
 * afterwards.
 */
package com.qy.material.bean;

import java.util.List;

public class WithdrawalDetailBean {

    private String id;
    private int accountType;
    private int userType;
    private String companyId;
    private String createTime;
    private String amount;
    private String examineTime;
    private int examineStatus;
    private String refuseReason;
    /**
     * Both card ids here are int, unlike WithdrawManageDetailBean, where the salary id is a
     * String. Copying between the two classes needs a conversion, such as Integer.parseInt("12")
     * giving 12.
     */
    private int salaryBankcardId;
    private String salaryBankcardName;
    private String salaryBankcardNo;
    private String salaryBankcardIcon;
    private int faimilyBankcardId;
    private String faimilyBankcardName;
    private String faimilyBankcardNo;
    private String faimilyBankcardIcon;
    /**
     * paymentImg, paymentTime and payAmount are separate Strings; setting one never sets another.
     */
    private String paymentImg;
    private String paymentTime;
    private String payAmount;
    /**
     * Stored by reference: getFlowList returns this same list, and setFlowList keeps the caller's
     * list without copying, so changes made through either side show in the bean. The field stays
     * null until set.
     */
    private List<FlowListBean> flowList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public int getSalaryBankcardId() {
        return salaryBankcardId;
    }

    public void setSalaryBankcardId(int salaryBankcardId) {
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

    public String getSalaryBankcardIcon() {
        return salaryBankcardIcon;
    }

    public void setSalaryBankcardIcon(String salaryBankcardIcon) {
        this.salaryBankcardIcon = salaryBankcardIcon;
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

    public String getFaimilyBankcardIcon() {
        return faimilyBankcardIcon;
    }

    public void setFaimilyBankcardIcon(String faimilyBankcardIcon) {
        this.faimilyBankcardIcon = faimilyBankcardIcon;
    }

    public String getPaymentImg() {
        return paymentImg;
    }

    public void setPaymentImg(String paymentImg) {
        this.paymentImg = paymentImg;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public List<FlowListBean> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<FlowListBean> flowList) {
        this.flowList = flowList;
    }

    /**
     * Static nested, so instances need no enclosing WithdrawalDetailBean and can be created on
     * their own and added to any flow list.
     */
    public static class FlowListBean {

        private String id;
        private String withdrawalApplyId;
        /**
         * userId is an int here, while WithdrawManageDetailBean keeps its userId as a String.
         */
        private int userId;
        private int examineStatus;
        private String examineTime;
        /**
         * isFinish is an int flag rather than a boolean; the class attaches no meaning to
         * particular values.
         */
        private int isFinish;
        private String flowName;

        /**
         * Declaring this constructor removes the implicit no-argument one, so new FlowListBean()
         * does not compile. id, withdrawalApplyId and examineTime stay null, and userId and
         * examineStatus stay 0, until their setters run. For example, new FlowListBean(name, 1)
         * yields getIsFinish() == 1 and getId() == null.
         */
        public FlowListBean(String flowName, int isFinish) {
            this.flowName = flowName;
            this.isFinish = isFinish;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWithdrawalApplyId() {
            return withdrawalApplyId;
        }

        public void setWithdrawalApplyId(String withdrawalApplyId) {
            this.withdrawalApplyId = withdrawalApplyId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getFlowName() {
            return flowName;
        }

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }
    }
}
