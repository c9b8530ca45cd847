/*
 * Models one salary-to-be-paid detail record as a tree of plain Serializable holders. The outer
 * object carries the task, employee, event and payout figures. LeaveofficeSettlesalaryBean holds
 * one settlement payment record, and FinishEntityBean holds a completion record with its list of
 * GoodsListBean rows. No method computes or checks anything, so every amount, time and status is
 * read back exactly as it was stored. Gson maps field names to JSON keys, and four nested fields
 * use @SerializedName to bind plain keys to X-suffixed names. Every class in the tree implements
 * Serializable, so a filled instance, nested objects included, can go through Java serialization.
 */
package com.qy.material.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reads and writes these fields directly and ignores the getters and setters, so renaming a
 * field changes the JSON key it binds to. Keys absent from the JSON leave Strings and nested
 * objects null and ints at 0, so a caller cannot tell a missing value from a real 0.
 */
public class SalaryToBePaidDetailsBean implements Serializable {

    /**
     * Both times are free text; nothing here parses them or checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    private String notReceivedRemark;
    private String notReceivedImg;
    /**
     * companyId is a String here but an int under the same key in LeaveofficeSettlesalaryBean, so
     * one numeric JSON value is read as text here and as a number there; a non-numeric value makes
     * Gson fail only for the int field.
     */
    private String companyId;
    /**
     * A JSON null for this key also leaves 0, because Gson skips assigning null to primitive
     * fields.
     */
    private int userType;

    /**
     * Null whenever the JSON has no leaveofficeSettlesalary object, so callers must check it
     * before reading its fields.
     */
    private LeaveofficeSettlesalaryBean leaveofficeSettlesalary;
    /**
     * The amounts from here through compensateTotalMoney are kept as text exactly as received, so
     * a value such as 12.50 keeps its decimal form; any arithmetic needs a parse first, and the
     * caller must handle empty or null strings.
     */
    private String waitCashOutSalary;
    private String cashOutSalary;
    private String thisCashOutSalary;
    private String thisCashOutTicheng;
    /**
     * thisCashOutSalary and thatCashOutSalary are independent fields; nothing here keeps them
     * summing to cashOutSalary or waitCashOutSalary.
     */
    private String thatCashOutSalary;
    /**
     * FinishEntityBean and each GoodsListBean row have their own compensateTotalMoney, and this
     * code never reconciles the three.
     */
    private String compensateTotalMoney;
    /**
     * The field names must match the JSON keys exactly, so renaming currCylcleId or currCylcleName
     * would leave them null after parsing.
     */
    private String currCylcleId;
    private String currCylcleName;

    private String topInfo;
    /**
     * Nested completion record that stays null unless the JSON supplies it. Several of its fields
     * repeat outer ones (id, status, employee and event data), but they are separate copies that
     * can hold different values.
     */
    private FinishEntityBean finishEntity;
    private int id;
    private String taskMark;
    private int taskType;
    private int eventType;
    private int status;
    private int employeeId;
    private String employeeName;
    private String employeePhoto;
    private String positionName;
    private String employeePhone;
    private String departmentManagerName;
    private String departmentManagerPositionName;
    private String expirationTime;
    /**
     * A boolean separate from the String expirationTime above; its JSON key is isExpirationTime
     * because Gson uses the field name, not the accessor names.
     */
    private boolean isExpirationTime;
    private int eventId;
    private String eventName;
    private String riceCoin;
    private String integral;
    private String priceMoney;
    private int receiveId;
    private int applyId;
    private int applyStatus;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNotReceivedRemark() {
        return notReceivedRemark;
    }

    public void setNotReceivedRemark(String notReceivedRemark) {
        this.notReceivedRemark = notReceivedRemark;
    }

    public String getNotReceivedImg() {
        return notReceivedImg;
    }

    public void setNotReceivedImg(String notReceivedImg) {
        this.notReceivedImg = notReceivedImg;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getWaitCashOutSalary() {
        return waitCashOutSalary;
    }

    public void setWaitCashOutSalary(String waitCashOutSalary) {
        this.waitCashOutSalary = waitCashOutSalary;
    }

    public String getCashOutSalary() {
        return cashOutSalary;
    }

    public void setCashOutSalary(String cashOutSalary) {
        this.cashOutSalary = cashOutSalary;
    }

    public String getThisCashOutSalary() {
        return thisCashOutSalary;
    }

    public void setThisCashOutSalary(String thisCashOutSalary) {
        this.thisCashOutSalary = thisCashOutSalary;
    }

    public String getThisCashOutTicheng() {
        return thisCashOutTicheng;
    }

    public void setThisCashOutTicheng(String thisCashOutTicheng) {
        this.thisCashOutTicheng = thisCashOutTicheng;
    }

    public String getThatCashOutSalary() {
        return thatCashOutSalary;
    }

    public void setThatCashOutSalary(String thatCashOutSalary) {
        this.thatCashOutSalary = thatCashOutSalary;
    }

    public String getCompensateTotalMoney() {
        return compensateTotalMoney;
    }

    public void setCompensateTotalMoney(String compensateTotalMoney) {
        this.compensateTotalMoney = compensateTotalMoney;
    }

    public String getCurrCylcleId() {
        return currCylcleId;
    }

    public void setCurrCylcleId(String currCylcleId) {
        this.currCylcleId = currCylcleId;
    }

    public String getCurrCylcleName() {
        return currCylcleName;
    }

    public void setCurrCylcleName(String currCylcleName) {
        this.currCylcleName = currCylcleName;
    }

    public String getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(String topInfo) {
        this.topInfo = topInfo;
    }

    public FinishEntityBean getFinishEntity() {
        return finishEntity;
    }

    public void setFinishEntity(FinishEntityBean finishEntity) {
        this.finishEntity = finishEntity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskMark() {
        return taskMark;
    }

    public void setTaskMark(String taskMark) {
        this.taskMark = taskMark;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        this.employeePhoto = employeePhoto;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public String getDepartmentManagerName() {
        return departmentManagerName;
    }

    public void setDepartmentManagerName(String departmentManagerName) {
        this.departmentManagerName = departmentManagerName;
    }

    public String getDepartmentManagerPositionName() {
        return departmentManagerPositionName;
    }

    public void setDepartmentManagerPositionName(String departmentManagerPositionName) {
        this.departmentManagerPositionName = departmentManagerPositionName;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * Returns the boolean flag; this is-prefixed getter and getExpirationTime() read two different
     * fields.
     */
    public boolean isExpirationTime() {
        return isExpirationTime;
    }

    /**
     * The parameter is named expirationTime, but it writes only the boolean isExpirationTime and
     * leaves the String expirationTime untouched.
     */
    public void setIsExpirationTime(boolean expirationTime) {
        isExpirationTime = expirationTime;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPriceMoney() {
        return priceMoney;
    }

    public void setPriceMoney(String priceMoney) {
        this.priceMoney = priceMoney;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Returns the stored nested object itself, so changes made through it show up in this record.
     */
    public LeaveofficeSettlesalaryBean getLeaveofficeSettlesalary() {
        return leaveofficeSettlesalary;
    }

    public void setLeaveofficeSettlesalary(LeaveofficeSettlesalaryBean leaveofficeSettlesalary) {
        this.leaveofficeSettlesalary = leaveofficeSettlesalary;
    }

    public static class LeaveofficeSettlesalaryBean implements Serializable {
        /**
         * The JSON id lands in a String, so a numeric id such as 42 becomes the text "42". applyId
         * and companyId below, by contrast, must be numeric to parse into int.
         */
        @SerializedName("id")
        private String idX;
        @SerializedName("applyId")
        private int applyIdX;
        @SerializedName("companyId")
        private int companyIdX;
        /**
         * taskId and companyType have no annotation, so their JSON keys are exactly these names.
         */
        private int taskId;
        private int companyType;
        /**
         * Holds this record's own waitCashOutSalary value. It is separate from the outer
         * waitCashOutSalary even though both use the same key name at different nesting levels.
         */
        @SerializedName("waitCashOutSalary")
        private String waitCashOutSalaryX;
        /**
         * paymentSalary and the voucher, remark, media and signature fields are stored as raw
         * text; nothing splits paymentPicOrVidels into entries or checks that a signature is
         * present.
         */
        private String paymentSalary;
        private String paymentVoucher;
        private String paymentRemarks;
        private String paymentPicOrVidels;
        private String paymentSignature;
        /**
         * An int flag that reads 0 when absent; this class gives its values no meaning and filters
         * nothing by it.
         */
        private int    isDel;
        private String createTime;
        private String createId;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public int getApplyIdX() {
            return applyIdX;
        }

        public void setApplyIdX(int applyIdX) {
            this.applyIdX = applyIdX;
        }

        public int getCompanyIdX() {
            return companyIdX;
        }

        public void setCompanyIdX(int companyIdX) {
            this.companyIdX = companyIdX;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public String getWaitCashOutSalaryX() {
            return waitCashOutSalaryX;
        }

        public void setWaitCashOutSalaryX(String waitCashOutSalaryX) {
            this.waitCashOutSalaryX = waitCashOutSalaryX;
        }

        public String getPaymentSalary() {
            return paymentSalary;
        }

        public void setPaymentSalary(String paymentSalary) {
            this.paymentSalary = paymentSalary;
        }

        public String getPaymentVoucher() {
            return paymentVoucher;
        }

        public void setPaymentVoucher(String paymentVoucher) {
            this.paymentVoucher = paymentVoucher;
        }

        public String getPaymentRemarks() {
            return paymentRemarks;
        }

        public void setPaymentRemarks(String paymentRemarks) {
            this.paymentRemarks = paymentRemarks;
        }

        public String getPaymentPicOrVidels() {
            return paymentPicOrVidels;
        }

        public void setPaymentPicOrVidels(String paymentPicOrVidels) {
            this.paymentPicOrVidels = paymentPicOrVidels;
        }

        public String getPaymentSignature() {
            return paymentSignature;
        }

        public void setPaymentSignature(String paymentSignature) {
            this.paymentSignature = paymentSignature;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }
    }

    /**
     * A completion record with its own copies of task, employee and event fields, plus summary
     * totals and a list of goods rows; nothing ties its values to the outer record's fields of the
     * same names.
     */
    public static class FinishEntityBean implements Serializable {

        private String compensateTotalMoney;
        private String remark;
        private String remarkImg;
        private String signerUrl;
        /**
         * totalNum and totalPrice are stored as given and never computed from goodsList, so they
         * can disagree with the rows, for example a totalNum of 3 next to two rows.
         */
        private int totalNum;
        private String totalPrice;

        private int id;
        private String taskMark;
        private int taskType;
        private int eventType;
        private int status;
        private String topInfo;
        private int employeeId;
        private String employeeName;
        private String employeePhoto;
        private String positionName;
        private String employeePhone;
        private String completeTime;
        private String expirationTime;
        /**
         * Declared as Object, so Gson fills it with whatever JSON type arrives: true becomes a
         * Boolean, 1 becomes the Double 1.0, text becomes a String and an object becomes a map.
         * Callers must test the runtime type before use, unlike the outer boolean field under the
         * same key.
         */
        private Object isExpirationTime;

        private int    eventId;
        private String eventName;
        private String riceCoin;
        private String integral;
        private String priceMoney;
        private int receiveId;
        /**
         * Gson fills a List field with an ArrayList, which keeps the tree serializable. A list set
         * by hand must itself be Serializable, or Java serialization of this record fails with
         * NotSerializableException.
         */
        private List<GoodsListBean> goodsList;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCompensateTotalMoney() {
            return compensateTotalMoney;
        }

        public void setCompensateTotalMoney(String compensateTotalMoney) {
            this.compensateTotalMoney = compensateTotalMoney;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemarkImg() {
            return remarkImg;
        }

        public void setRemarkImg(String remarkImg) {
            this.remarkImg = remarkImg;
        }

        public String getSignerUrl() {
            return signerUrl;
        }

        public void setSignerUrl(String signerUrl) {
            this.signerUrl = signerUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTaskMark() {
            return taskMark;
        }

        public void setTaskMark(String taskMark) {
            this.taskMark = taskMark;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTopInfo() {
            return topInfo;
        }

        public void setTopInfo(String topInfo) {
            this.topInfo = topInfo;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeePhoto() {
            return employeePhoto;
        }

        public void setEmployeePhoto(String employeePhoto) {
            this.employeePhoto = employeePhoto;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getEmployeePhone() {
            return employeePhone;
        }

        public void setEmployeePhone(String employeePhone) {
            this.employeePhone = employeePhone;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        /**
         * Returns the raw Object as Gson produced it; no conversion to boolean is done.
         */
        public Object getIsExpirationTime() {
            return isExpirationTime;
        }

        /**
         * Accepts any object, with no check against the Boolean, number or String forms the JSON
         * can produce.
         */
        public void setIsExpirationTime(Object isExpirationTime) {
            this.isExpirationTime = isExpirationTime;
        }

        public int getEventId() {
            return eventId;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getRiceCoin() {
            return riceCoin;
        }

        public void setRiceCoin(String riceCoin) {
            this.riceCoin = riceCoin;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPriceMoney() {
            return priceMoney;
        }

        public void setPriceMoney(String priceMoney) {
            this.priceMoney = priceMoney;
        }

        public int getReceiveId() {
            return receiveId;
        }

        public void setReceiveId(int receiveId) {
            this.receiveId = receiveId;
        }

        /**
         * Returns the live list, not a copy, so adding or removing rows through it changes this
         * record; it is null when the JSON had no goodsList.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods row of the completion record, holding stock counts and compensation figures
         * for an item.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * Field order does not matter to Gson, so declaring temporaryTaskId ahead of its
             * accessors and the other fields has no effect on parsing.
             */
            private String temporaryTaskId;

            public String getTemporaryTaskId() {
                return temporaryTaskId;
            }

            public void setTemporaryTaskId(String temporaryTaskId) {
                this.temporaryTaskId = temporaryTaskId;
            }

            /**
             * The ids and counts here are ints that default to 0, while goodsId is a String, so a
             * numeric goodsId in the JSON is kept as its text.
             */
            private int leaveofficeHandoverId;
            private int companyId;
            private int companyType;
            private String img;
            /**
             * outStockNum, recoveryNum and lossNum are independent; nothing checks that
             * recoveryNum plus lossNum equals outStockNum, so a row of 5 out, 3 recovered and 1
             * lost is stored unchanged.
             */
            private int outStockNum;
            private int recoveryNum;
            private int lossNum;
            /**
             * isRecycle is a plain int, not a boolean, so any integer from the JSON is kept as is;
             * a JSON true or false here makes Gson fail.
             */
            private int isRecycle;
            /**
             * compensateMoney and compensateTotalMoney are separate text values; the total is not
             * derived from compensateMoney and lossNum here.
             */
            private String compensateMoney;
            private String compensateTotalMoney;
            private String remark;
            private String remarkImg;
            private String signerUrl;
            private String goodsId;
            private String goodsName;
            /**
             * price is text like the other money fields, so sorting or comparing rows by it needs
             * a numeric parse first; compared as strings, "10" sorts before "9".
             */
            private String price;

            public int getLeaveofficeHandoverId() {
                return leaveofficeHandoverId;
            }

            public void setLeaveofficeHandoverId(int leaveofficeHandoverId) {
                this.leaveofficeHandoverId = leaveofficeHandoverId;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }


            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getOutStockNum() {
                return outStockNum;
            }

            public void setOutStockNum(int outStockNum) {
                this.outStockNum = outStockNum;
            }

            public int getRecoveryNum() {
                return recoveryNum;
            }

            public void setRecoveryNum(int recoveryNum) {
                this.recoveryNum = recoveryNum;
            }

            public int getLossNum() {
                return lossNum;
            }

            public void setLossNum(int lossNum) {
                this.lossNum = lossNum;
            }

            public int getIsRecycle() {
                return isRecycle;
            }

            public void setIsRecycle(int isRecycle) {
                this.isRecycle = isRecycle;
            }

            public String getCompensateMoney() {
                return compensateMoney;
            }

            public void setCompensateMoney(String compensateMoney) {
                this.compensateMoney = compensateMoney;
            }

            public String getCompensateTotalMoney() {
                return compensateTotalMoney;
            }

            public void setCompensateTotalMoney(String compensateTotalMoney) {
                this.compensateTotalMoney = compensateTotalMoney;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemarkImg() {
                return remarkImg;
            }

            public void setRemarkImg(String remarkImg) {
                this.remarkImg = remarkImg;
            }

            public String getSignerUrl() {
                return signerUrl;
            }

            public void setSignerUrl(String signerUrl) {
                this.signerUrl = signerUrl;
            }
        }
    }
}
