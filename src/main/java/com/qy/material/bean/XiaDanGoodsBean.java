/*
 * Mutable holder for one goods line, carrying identifiers, counts, text labels and review data in
 * both raw and structured form. Each field has a plain getter and setter with no validation or
 * conversion. Two static nested classes hold the structured data: AuditContentBean entries sit in
 * the auditContent list, and a single CompletionMsgJsonBean sits in completionMsgJson. Nothing in
 * the class keeps a String field and its structured counterpart in step. A caller that sets
 * completionMsg must therefore set completionMsgJson itself if both are read later.
 */
package com.qy.material.bean;

import java.util.List;

public class XiaDanGoodsBean {

    /**
     * status and difference are the only int fields on the outer class; both default to 0, which
     * cannot be told apart from a stored 0.
     */
    private int status;
    private String goodsSkuId;
    /**
     * kuCunNum, goodCount and orderGoodCount are counts held as Strings, and no parsing happens
     * here. Comparing them as text gives a different order than as numbers: "10" sorts before "9"
     * because '1' is less than '9'.
     */
    private String kuCunNum;
    private String standardPname;
    private String standardName;
    private String piHaoName;
    private String roomName;
    private String goodCount;
    private int difference;
    /**
     * dataMsgJson and dataMsg are two separate Strings; neither is derived from the other.
     */
    private String dataMsgJson;
    private String orderGoodCount;
    /**
     * This remark is separate from the remark on each AuditContentBean; setting one leaves the
     * others alone.
     */
    private String remark;
    private String id;
    private String goodsId;
    /**
     * historyId, id, goodsId and goodsSkuId are four distinct String identifiers; none is computed
     * from another.
     */
    private String historyId;
    private String dataMsg;
    /**
     * Kept by reference and null until set; an empty list and a null list are different states for
     * callers to handle.
     */
    private List<AuditContentBean> auditContent;
    private String completionMsg;
    /**
     * Structured form kept alongside the raw completionMsg String above; either may be present
     * without the other.
     */
    private CompletionMsgJsonBean completionMsgJson;
    private String attributeMsg;

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getCompletionMsg() {
        return completionMsg;
    }

    public void setCompletionMsg(String completionMsg) {
        this.completionMsg = completionMsg;
    }

    public CompletionMsgJsonBean getCompletionMsgJson() {
        return completionMsgJson;
    }

    public void setCompletionMsgJson(CompletionMsgJsonBean completionMsgJson) {
        this.completionMsgJson = completionMsgJson;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }

    public String getDataMsgJson() {
        return dataMsgJson;
    }

    public void setDataMsgJson(String dataMsgJson) {
        this.dataMsgJson = dataMsgJson;
    }

    public int getDifference() {
        return difference;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKuCunNum() {
        return kuCunNum;
    }

    public void setKuCunNum(String kuCunNum) {
        this.kuCunNum = kuCunNum;
    }

    public String getOrderGoodCount() {
        return orderGoodCount;
    }

    public void setOrderGoodCount(String orderGoodCount) {
        this.orderGoodCount = orderGoodCount;
    }

    public String getPiHaoName() {
        return piHaoName;
    }

    public void setPiHaoName(String piHaoName) {
        this.piHaoName = piHaoName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardPname() {
        return standardPname;
    }

    public void setStandardPname(String standardPname) {
        this.standardPname = standardPname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AuditContentBean> getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(List<AuditContentBean> auditContent) {
        this.auditContent = auditContent;
    }

    /**
     * Static nested with only the implicit no-argument constructor, so instances are built empty
     * and filled by setters. installId and type default to 0.
     */
    public static class AuditContentBean {

        private int installId;
        private String remark;
        private String remarkImage;
        private String roleName;
        private String title;
        private int type;

        public int getInstallId() {
            return installId;
        }

        public void setInstallId(int installId) {
            this.installId = installId;
        }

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

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds the ints compType and buhuoNumComp next to free-text and image Strings. Every field
     * starts at 0 or null, and no field is read or checked against another.
     */
    public static class CompletionMsgJsonBean {

        private int compType;
        private int buhuoNumComp;
        private String completionRemark;
        private String completionRemarkImage;
        private String problemDescriptionComp;
        private String problemRemarkComp;
        private String problemRemarkImageComp;

        public int getBuhuoNumComp() {
            return buhuoNumComp;
        }

        public void setBuhuoNumComp(int buhuoNumComp) {
            this.buhuoNumComp = buhuoNumComp;
        }

        public int getCompType() {
            return compType;
        }

        public void setCompType(int compType) {
            this.compType = compType;
        }

        public String getCompletionRemark() {
            return completionRemark;
        }

        public void setCompletionRemark(String completionRemark) {
            this.completionRemark = completionRemark;
        }

        public String getCompletionRemarkImage() {
            return completionRemarkImage;
        }

        public void setCompletionRemarkImage(String completionRemarkImage) {
            this.completionRemarkImage = completionRemarkImage;
        }

        public String getProblemDescriptionComp() {
            return problemDescriptionComp;
        }

        public void setProblemDescriptionComp(String problemDescriptionComp) {
            this.problemDescriptionComp = problemDescriptionComp;
        }

        public String getProblemRemarkComp() {
            return problemRemarkComp;
        }

        public void setProblemRemarkComp(String problemRemarkComp) {
            this.problemRemarkComp = problemRemarkComp;
        }

        public String getProblemRemarkImageComp() {
            return problemRemarkImageComp;
        }

        public void setProblemRemarkImageComp(String problemRemarkImageComp) {
            this.problemRemarkImageComp = problemRemarkImageComp;
        }
    }
}
