/*
 * Describes one goods line in a grouped listing: ids, counts, status, remarks, raw message
 * strings, a CompletionMsgJsonBean and a list of AuditContentBean entries. All values are stored
 * and returned through plain accessors with no computation, so counts that look related are never
 * reconciled here. The two nested types are also plain holders. SwitchDeliverGoodsListBean gathers
 * instances of this class in its goodsList.
 */
package com.qy.material.bean;

import java.util.List;

public class SwitchDeliverGoodsBean {
    private String standardName;
    private String goodsSkuId;
    private String historyId;
    private String goodsId;
    /**
     * orderGoodCount, difference and kuCunNum are ints that default to 0, while goodCount is a
     * String, and nothing converts between them. For example, an orderGoodCount of 10 and a
     * kuCunNum of 4 leave difference at whatever was set (0 if never set), not 6.
     */
    private int orderGoodCount;
    private String standardPname;
    private String remark;
    /**
     * The field pair remark and remarkImage also appears in AuditContentBean; each entry there
     * holds its own values, apart from this bean's.
     */
    private String remarkImage;
    private int difference;
    private int kuCunNum;
    /**
     * As a String, goodCount starts as null, unlike the int counts around it, which start at 0.
     */
    private String goodCount;
    /**
     * status is a bare int with no constants or range check here; 0 is both its default and a
     * value that can be set.
     */
    private int status;
    /**
     * completionMsg is a raw String with no link to the CompletionMsgJsonBean type; only
     * dataMsgJson holds a value of that type.
     */
    private String completionMsg;
    /**
     * dataMsg holds a String and dataMsgJson holds a CompletionMsgJsonBean. They are independent
     * fields: setting one never fills or clears the other, and this class never parses dataMsg
     * into dataMsgJson.
     */
    private String dataMsg;
    private CompletionMsgJsonBean dataMsgJson;

    private String attributeMsg;
    private String id;
    private String piHaoName;
    private String roomName;
    /**
     * The getter and setter share this list reference, so changes made through one are seen by
     * every holder of the list; a null list is kept as null.
     */
    private List<AuditContentBean> auditContent;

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

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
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

    public int getKuCunNum() {
        return kuCunNum;
    }

    public void setKuCunNum(int kuCunNum) {
        this.kuCunNum = kuCunNum;
    }

    public int getOrderGoodCount() {
        return orderGoodCount;
    }

    public void setOrderGoodCount(int orderGoodCount) {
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

    public String getRemarkImage() {
        return remarkImage;
    }

    public void setRemarkImage(String remarkImage) {
        this.remarkImage = remarkImage;
    }

    public CompletionMsgJsonBean getDataMsgJson() {
        return dataMsgJson;
    }

    public void setDataMsgJson(CompletionMsgJsonBean dataMsgJson) {
        this.dataMsgJson = dataMsgJson;
    }

    /**
     * One audit entry with ids, text, an image reference and an int type; installId and type
     * default to 0 and have no range checks.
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
     * Fields for a completion record: three int counts or codes, a String chooseType, and remark,
     * image and problem text. As in the outer class, they are stored as given and never derived
     * from each other.
     */
    public static class CompletionMsgJsonBean {
        /**
         * buhuoNumComp, compType and zxChuLiType are ints that default to 0, so an unset value
         * reads the same as a stored 0.
         */
        private int buhuoNumComp;
        private int compType;
        private String completionRemark;
        private String completionRemarkImage;
        private String problemDescriptionComp;
        private String problemRemarkComp;
        private String problemRemarkImageComp;
        /**
         * Names such as zxChuLiRemakr and cusRemakr keep this spelling in their accessors too
         * (getZxChuLiRemakr), so anything matched by accessor name depends on that exact spelling.
         */
        private String zxChuLiRemakr;
        private String zxChuLiRemakrImage;
        private String cusRemakr;
        private String cusRemakrImage;
        private String cusProblemInfo;
        private String normalRemarkComp;
        private String normalRemarkImageComp;
        private int zxChuLiType;
        /**
         * chooseType is a String while the similar compType and zxChuLiType are ints, so it can be
         * null and is never compared as a number here.
         */
        private String chooseType;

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

        public String getZxChuLiRemakr() {
            return zxChuLiRemakr;
        }

        public void setZxChuLiRemakr(String zxChuLiRemakr) {
            this.zxChuLiRemakr = zxChuLiRemakr;
        }

        public String getZxChuLiRemakrImage() {
            return zxChuLiRemakrImage;
        }

        public void setZxChuLiRemakrImage(String zxChuLiRemakrImage) {
            this.zxChuLiRemakrImage = zxChuLiRemakrImage;
        }

        public String getCusRemakr() {
            return cusRemakr;
        }

        public void setCusRemakr(String cusRemakr) {
            this.cusRemakr = cusRemakr;
        }

        public String getCusRemakrImage() {
            return cusRemakrImage;
        }

        public void setCusRemakrImage(String cusRemakrImage) {
            this.cusRemakrImage = cusRemakrImage;
        }

        public String getCusProblemInfo() {
            return cusProblemInfo;
        }

        public void setCusProblemInfo(String cusProblemInfo) {
            this.cusProblemInfo = cusProblemInfo;
        }

        public String getNormalRemarkComp() {
            return normalRemarkComp;
        }

        public void setNormalRemarkComp(String normalRemarkComp) {
            this.normalRemarkComp = normalRemarkComp;
        }

        public String getNormalRemarkImageComp() {
            return normalRemarkImageComp;
        }

        public void setNormalRemarkImageComp(String normalRemarkImageComp) {
            this.normalRemarkImageComp = normalRemarkImageComp;
        }

        public int getZxChuLiType() {
            return zxChuLiType;
        }

        public void setZxChuLiType(int zxChuLiType) {
            this.zxChuLiType = zxChuLiType;
        }

        public String getChooseType() {
            return chooseType;
        }

        public void setChooseType(String chooseType) {
            this.chooseType = chooseType;
        }
    }
}
