/*
 * Holds the full detail of one conflict record: the same ids and goods data as the list entry,
 * plus day counts, the conflict reason, a delay, supMeasures with supDetail and supDetailFile,
 * ordererSign, alermInfo, a jump type and a room. Each field has one getter and one setter that
 * store and return it unchanged, with no validation or computed values. Int fields read 0 and
 * reference fields read null until set, so a caller cannot tell an unset count from an explicit
 * zero.
 */
package com.qy.material.bean;

public class ConflictListDetailsBean {

    /**
     * Has the same name as the key field in ConflictListBean, but nothing here checks that two
     * beans refer to the same record.
     */
    private String dmainProcessConflictId;//冲突id
    private String name;//家装商名
    private String homeId;//家id
    private String homeSellId;//家装商id
    private String nodeId;//家装商节点id
    private String goodsId;
    private String goodsName;
    private String goodsSpecName;
    /**
     * Held as a String, as in ConflictListBean, so it needs parsing before any price calculation.
     */
    private String retailPrice;//金额
    private String thumbnail;
    /**
     * Both day counts are plain ints set separately. Nothing here adds them together or keeps them
     * non-negative.
     */
    private int dingzhiDays;// 订制时常
    private int installDays;//安装时常
    private String attributeMsg;
    private int supplierStatus;
    private String conflictReson;//冲突原因
    /**
     * Stored as given, not derived from dingzhiDays or installDays; without a setter call it stays
     * 0.
     */
    private int delayDays;//工期延误天数
    /**
     * An int with no allowed range enforced. supDetail and supDetailFile are separate strings that
     * are not filled from it and stay null until set.
     */
    private int supMeasures;
    private String supDetail;
    private String supDetailFile;
    private String ordererSign;
    private String alermInfo;
    /**
     * Any int is accepted and an unset value reads 0, so a caller switching on it gets the 0 case
     * whenever the field was never supplied.
     */
    private int jumpType;// 跳转类型
    private String userRoom;//房间类型
    public String getDmainProcessConflictId() {
        return dmainProcessConflictId;
    }

    public void setDmainProcessConflictId(String dmainProcessConflictId) {
        this.dmainProcessConflictId = dmainProcessConflictId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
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

    public String getConflictReson() {
        return conflictReson;
    }

    public void setConflictReson(String conflictReson) {
        this.conflictReson = conflictReson;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    public String getUserRoom() {
        return userRoom;
    }

    public void setUserRoom(String userRoom) {
        this.userRoom = userRoom;
    }

    public int getSupMeasures() {
        return supMeasures;
    }

    public void setSupMeasures(int supMeasures) {
        this.supMeasures = supMeasures;
    }

    public String getSupDetail() {
        return supDetail;
    }

    public void setSupDetail(String supDetail) {
        this.supDetail = supDetail;
    }

    public String getSupDetailFile() {
        return supDetailFile;
    }

    public void setSupDetailFile(String supDetailFile) {
        this.supDetailFile = supDetailFile;
    }

    public String getOrdererSign() {
        return ordererSign;
    }

    public void setOrdererSign(String ordererSign) {
        this.ordererSign = ordererSign;
    }

    public String getAlermInfo() {
        return alermInfo;
    }

    public void setAlermInfo(String alermInfo) {
        this.alermInfo = alermInfo;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
