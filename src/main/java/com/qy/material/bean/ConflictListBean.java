/*
 * Carries the summary of one conflict record: its ids, the goods involved, a price, a thumbnail
 * and a supplier status, through plain getters and setters with no checks or derived values. Every
 * field is independent and nothing is validated, so nulls and empty strings pass through
 * unchanged.
 */
package com.qy.material.bean;

public class ConflictListBean {
    private String dmainProcessConflictId;//冲突id
    private String homeId;//家id
    private String homeSellId;//家装商id
    private String nodeId;//家装商节点id
    /**
     * Only this bean carries dmainGoodsId. ConflictListDetailsBean shares the other ids but has no
     * such field, and no code here maps one bean to the other.
     */
    private String dmainGoodsId;
    private String goodsId;
    private String goodsName;
    private String goodsSpecName;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic and must handle text that
     * is not a number.
     */
    private String retailPrice;//金额
    private String thumbnail;
    private String attributeMsg;
    /**
     * Plain int with no range check. It reads 0 until set, so 0 cannot be told apart from a value
     * that was never supplied.
     */
    private int supplierStatus;

    public String getDmainProcessConflictId() {
        return dmainProcessConflictId;
    }

    public void setDmainProcessConflictId(String dmainProcessConflictId) {
        this.dmainProcessConflictId = dmainProcessConflictId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeSellId() {
        return homeSellId;
    }

    public void setHomeSellId(String homeSellId) {
        this.homeSellId = homeSellId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDmainGoodsId() {
        return dmainGoodsId;
    }

    public void setDmainGoodsId(String dmainGoodsId) {
        this.dmainGoodsId = dmainGoodsId;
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

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public int getSupplierStatus() {
        return supplierStatus;
    }

    public void setSupplierStatus(int supplierStatus) {
        this.supplierStatus = supplierStatus;
    }
}
