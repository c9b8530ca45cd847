/*
 * Detail of one check: header values, the approval records and the checked goods. The outer bean
 * and ApprovalRecordListDTO are read-only, and only SdGoodsListDTO can change, through
 * hasQuestion, reason and reasonImg. Counts and sums are mixed, with num an int while totalNum and
 * sumpaid are strings, so code that compares them must parse the strings first.
 */
package com.qy.material.bean;

import java.util.List;

public class CheckHistoryDetailBean {

    /**
     * Returned as stored, so it is null when absent and shared with the caller.
     */
    private List<ApprovalRecordListDTO> approvalRecordList;
    private int auditState;
    private String checkId;
    private String checkName;
    private String checkUserPhoto;
    private int num;
    private List<SdGoodsListDTO> sdGoodsList;
    private String sumpaid;
    private String totalNum;

    public List<ApprovalRecordListDTO> getApprovalRecordList() {
        return approvalRecordList;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getCheckId() {
        return checkId;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getCheckUserPhoto() {
        return checkUserPhoto;
    }

    public int getNum() {
        return num;
    }

    public List<SdGoodsListDTO> getSdGoodsList() {
        return sdGoodsList;
    }

    public String getSumpaid() {
        return sumpaid;
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * One approval step: who acted, when, with which image, and an int state. flag is an int whose
     * meaning is left to its readers.
     */
    public static class ApprovalRecordListDTO {

        private String auditImg;
        private int auditState;
        private String auditTime;
        private String employeeId;
        private String employeeName;
        private String employeePhoto;
        private int flag;
        private String id;
        private String positionName;

        public String getAuditImg() {
            return auditImg;
        }

        public int getAuditState() {
            return auditState;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeePhoto() {
            return employeePhoto;
        }

        public int getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getPositionName() {
            return positionName;
        }
    }

    /**
     * One checked goods line. checkNum, num and stockNum are strings, while hasQuestion and
     * isRecycle are int codes.
     */
    public static class SdGoodsListDTO {

        private int auditState;
        private String checkNum;
        private String goodsId;
        private String goodsName;
        private int hasQuestion;
        private String img;
        private int isRecycle;
        private String num;
        private String reason;
        private String reasonImg;
        private String stockNum;
        private String sumpaid;

        public int getAuditState() {
            return auditState;
        }

        public String getCheckNum() {
            return checkNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getHasQuestion() {
            return hasQuestion;
        }

        /**
         * hasQuestion, reason and reasonImg are the only settable fields, so a screen can record a
         * problem and its reason on a line without rebuilding the bean.
         */
        public void setHasQuestion(int hasQuestion) {
            this.hasQuestion = hasQuestion;
        }

        public String getImg() {
            return img;
        }

        public int getIsRecycle() {
            return isRecycle;
        }

        public String getNum() {
            return num;
        }

        public String getReason() {
            return reason;
        }

        /**
         * No link is kept between reason and hasQuestion, so setting one does not change the
         * other.
         */
        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReasonImg() {
            return reasonImg;
        }

        public void setReasonImg(String reasonImg) {
            this.reasonImg = reasonImg;
        }

        public String getStockNum() {
            return stockNum;
        }

        public String getSumpaid() {
            return sumpaid;
        }
    }
}
