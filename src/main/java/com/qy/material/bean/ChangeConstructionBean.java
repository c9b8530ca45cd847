/*
 * Holds one construction-change record as plain data: who started it, the reason and remark, money
 * amounts kept as strings, integer type and status codes, and a nested block of remarks. Most
 * members only store and return a field. The goods attributes before and after the change are the
 * exception. They are kept as JSON text and parsed into ChangeGoodsBean through GsonUtil each time
 * their getter runs, so the getter and setter types differ. The nested OrderRemarkVOBean groups
 * one RemarkInfoBean under boHuiInfo with a list of further RemarkInfoBean entries.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.qy.material.util.GsonUtil;

import java.util.List;

/**
 * Getters return fields as stored, with no defaults applied, so an unset String or object member
 * comes back null and an unset int member comes back 0.
 */
public class ChangeConstructionBean {

    private String id;
    private String homeId;
    private String userId;
    private String userName;
    private String headImageUrl;
    private String companyId;
    private String projectName;
    /**
     * whoInitiatedChange, changeType, changeStatus, auditStatus and isCeLiang are raw int codes
     * that nothing here maps to meanings; an unset value reads as 0, so 0 cannot be told apart
     * from a missing value.
     */
    private int whoInitiatedChange;
    private String changeReason;
    private String changeRemark;
    private String changeRemarkImage;
    /**
     * The amount fields are Strings, so any sum or comparison needs parsing by the caller, and a
     * null or non-numeric value must be handled there.
     */
    private String changeTotalPrice;
    private String lossAmount;
    private String changePrice;
    private int changeType;
    private int changeStatus;
    private int auditStatus;
    /**
     * afterGoodsAttr and beforeGoodsAttr hold JSON text rather than objects; only their getters
     * turn that text into a ChangeGoodsBean.
     */
    private String afterGoodsAttr;
    private String beforeGoodsAttr;
    private int isCeLiang;
    /**
     * Stays null until set, so callers reach the remarks through getOrderRemarkVO() only after
     * checking it.
     */
    private OrderRemarkVOBean orderRemarkVO;
    private String supplyingTime;
    private String createTime;
    private String titMsg;


    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    public int getWhoInitiatedChange() {
        return whoInitiatedChange;
    }

    public void setWhoInitiatedChange(int whoInitiatedChange) {
        this.whoInitiatedChange = whoInitiatedChange;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public void setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
    }

    public String getChangeRemarkImage() {
        return changeRemarkImage;
    }

    public void setChangeRemarkImage(String changeRemarkImage) {
        this.changeRemarkImage = changeRemarkImage;
    }

    public String getChangeTotalPrice() {
        return changeTotalPrice;
    }

    public void setChangeTotalPrice(String changeTotalPrice) {
        this.changeTotalPrice = changeTotalPrice;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

    public String getSupplyingTime() {
        return supplyingTime;
    }

    public void setSupplyingTime(String supplyingTime) {
        this.supplyingTime = supplyingTime;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public OrderRemarkVOBean getOrderRemarkVO() {
        return orderRemarkVO;
    }

    public void setOrderRemarkVO(OrderRemarkVOBean orderRemarkVO) {
        this.orderRemarkVO = orderRemarkVO;
    }



    /**
     * Returns null for a null or empty string, because TextUtils.isEmpty covers both, and
     * otherwise parses the stored text anew on every call. For example, "" gives null without
     * calling GsonUtil, while a JSON object string is parsed again each time. Edits to the
     * returned object are not written back, since only setBeforeGoodsAttr assigns the stored text.
     */
    public ChangeGoodsBean getBeforeGoodsAttr() {
        return TextUtils.isEmpty(beforeGoodsAttr)?null:GsonUtil.parseJsonToBean(beforeGoodsAttr,ChangeGoodsBean.class);
    }

    /**
     * Takes the JSON text, not a ChangeGoodsBean, so an edited object must be turned back into a
     * string before it can be stored here.
     */
    public void setBeforeGoodsAttr(String beforeGoodsAttr) {
        this.beforeGoodsAttr = beforeGoodsAttr;
    }


    /**
     * Same rule as getBeforeGoodsAttr, applied to the after-change text: null or empty gives null,
     * and anything else is parsed again on each call. A caller that reads it often can keep the
     * result instead of calling again.
     */
    public ChangeGoodsBean getAfterGoodsAttr() {
        return  TextUtils.isEmpty(afterGoodsAttr)?null:GsonUtil.parseJsonToBean(afterGoodsAttr,ChangeGoodsBean.class);
    }

    public void setAfterGoodsAttr(String afterGoodsAttr) {
        this.afterGoodsAttr = afterGoodsAttr;
    }

    public int getIsCeLiang() {
        return isCeLiang;
    }

    public void setIsCeLiang(int isCeLiang) {
        this.isCeLiang = isCeLiang;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Groups the remarks of a change: boHuiInfo holds a single RemarkInfoBean and remarkInfo a
     * list of them. Either one is null if it was never set.
     */
    public static class OrderRemarkVOBean {

        private RemarkInfoBean boHuiInfo;
        /**
         * The list is returned as stored, not copied, so changes made through the getter's result
         * are seen by every later reader.
         */
        private List<RemarkInfoBean> remarkInfo;

        public RemarkInfoBean getBoHuiInfo() {
            return boHuiInfo;
        }

        public void setBoHuiInfo(RemarkInfoBean boHuiInfo) {
            this.boHuiInfo = boHuiInfo;
        }

        public List<RemarkInfoBean> getRemarkInfo() {
            return remarkInfo;
        }

        public void setRemarkInfo(List<RemarkInfoBean> remarkInfo) {
            this.remarkInfo = remarkInfo;
        }

        /**
         * One remark entry. Every field is a String, including userType and type, so any code
         * values in them are compared as text.
         */
        public static class RemarkInfoBean {

            private String remark;
            private String signature;
            private String userType;
            private String type;
            private String reasonForRejection;
            private String remarkImage;



            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemarkImage() {
                return remarkImage;
            }

            public void setRemarkImage(String remarkImage) {
                this.remarkImage = remarkImage;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getReasonForRejection() {
                return reasonForRejection;
            }

            public void setReasonForRejection(String reasonForRejection) {
                this.reasonForRejection = reasonForRejection;
            }
        }
    }


}
