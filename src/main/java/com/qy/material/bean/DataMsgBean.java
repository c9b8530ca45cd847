/*
 * Holds one flat message payload of optional text values, such as jump target, status, type, node,
 * task, customer, change and liable-person details, behind plain getters and setters. Every field
 * is a String with no initializer, so a value that was never set or was absent from the input
 * reads back as null. Callers must parse ids, counts and flags themselves. No accessor validates,
 * converts or links fields, so pairs such as empId and employeeId, or nodeId and nodeSellId, are
 * stored independently. Only the type field carries a Gson name mapping.
 */
package com.qy.material.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance
 * starts with every field null.
 */
public class DataMsgBean {
    private String jumpId;
    private String status;

    /**
     * Gson reads this field from either the key type or the key jumpType, and writes it back only
     * as type. If an input carries both keys, the one processed last is kept.
     */
    @SerializedName(value = "type",alternate = {"jumpType"})
    private String type;

    /**
     * The two URL fields are separate values with no fallback between them; getIosUrl never
     * returns androidUrl when iosUrl is null.
     */
    private String  iosUrl;
    private String androidUrl;
    private String nodeName;
    private String  employeeId;

    /**
     * Each of these id fields is an opaque string kept exactly as received; nothing here checks
     * that it is non-empty or numeric.
     */
    private String dmainGoodsId;
    private String cooperationId;
    private String recipientId;
    private String projectName;
    private String supplierId;
    private String homeId;


    private String applyId;

    private String liableNum;
    /**
     * taskParams is a single string; if it holds structured data, decoding it is left to the
     * caller, because no accessor here parses it.
     */
    private String taskParams;

    private String changeType;
    private String changeStatus;
    private String changeId;
    private String nodeId;
    private String privatePoolId;
    private String category;
    /**
     * Despite the is prefix this is a String, not a boolean, so a check must compare its text
     * rather than test it for truth, and it may be null.
     */
    private String isSelNum;
    private String nodeType;
    private String customerId;
    private String taskNum;
    private String content;

    /**
     * The liable fields are independent strings with no rule tying them together, so a partly
     * filled message can carry, for example, a phone with no user id.
     */
    private String liableMainDeptPostion;
    private String liablePhone;
    private String liableHeadImgUrl;
    private String liableUsername;
    private String liableFromType;
    private String liableUserId;
    private String leaveofficeApplyId;

    /**
     * nodeSellId and homeSellId are kept apart from nodeId and homeId; setting one never updates
     * the other.
     */
    private String nodeSellId;
    private String  homeSellId;

    /**
     * empId sits alongside employeeId as a separate field, and neither getter falls back to the
     * other when its own value is null.
     */
    private String empId ;


    /**
     * The from fields are read and written independently; fromUserType and caseType stay strings,
     * so any code values they hold are compared as text.
     */
    private String fromUserName;
    private String fromCompanyId;
    private String fromUserType ;
    private String  caseType;
    private String  decorationId;

    /**
     * Like every accessor in this class, this returns the stored reference unchanged. Getters and
     * setters are interleaved in no fixed order, so search by name when adding or changing one.
     */
    public String getApplyId() {
        return applyId;
    }

    public String getHomeSellId() {
        return homeSellId;
    }

    public void setHomeSellId(String homeSellId) {
        this.homeSellId = homeSellId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLiableMainDeptPostion() {
        return liableMainDeptPostion;
    }

    public void setLiableMainDeptPostion(String liableMainDeptPostion) {
        this.liableMainDeptPostion = liableMainDeptPostion;
    }

    public String getLiablePhone() {
        return liablePhone;
    }

    public void setLiablePhone(String liablePhone) {
        this.liablePhone = liablePhone;
    }

    public String getLiableHeadImgUrl() {
        return liableHeadImgUrl;
    }

    public void setLiableHeadImgUrl(String liableHeadImgUrl) {
        this.liableHeadImgUrl = liableHeadImgUrl;
    }

    public String getLiableUsername() {
        return liableUsername;
    }

    public void setLiableUsername(String liableUsername) {
        this.liableUsername = liableUsername;
    }

    public String getLiableNum() {
        return liableNum;
    }

    public void setLiableNum(String liableNum) {
        this.liableNum = liableNum;
    }

    public String getLiableFromType() {
        return liableFromType;
    }

    public void setLiableFromType(String liableFromType) {
        this.liableFromType = liableFromType;
    }

    public String getLiableUserId() {
        return liableUserId;
    }

    public void setLiableUserId(String liableUserId) {
        this.liableUserId = liableUserId;
    }

    public String getNodeSellId() {
        return nodeSellId;
    }

    public void setNodeSellId(String nodeSellId) {
        this.nodeSellId = nodeSellId;
    }

    public String getTaskParams() {
        return taskParams;
    }

    public void setTaskParams(String taskParams) {
        this.taskParams = taskParams;
    }

    /**
     * Returns whichever of the type or jumpType keys was applied during parsing, since both map to
     * this one field.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLeaveofficeApplyId() {
        return leaveofficeApplyId;
    }

    public void setLeaveofficeApplyId(String leaveofficeApplyId) {
        this.leaveofficeApplyId = leaveofficeApplyId;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it is an ordinary
     * instance field and, like them, null until set.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getDmainGoodsId() {
        return dmainGoodsId;
    }

    public void setDmainGoodsId(String dmainGoodsId) {
        this.dmainGoodsId = dmainGoodsId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }


    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public String getIsSelNum() {
        return isSelNum;
    }

    public void setIsSelNum(String isSelNum) {
        this.isSelNum = isSelNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns empId only; a message that filled employeeId instead yields null here.
     */
    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrivatePoolId() {
        return privatePoolId;
    }

    public void setPrivatePoolId(String privatePoolId) {
        this.privatePoolId = privatePoolId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFromCompanyId() {
        return fromCompanyId;
    }

    public void setFromCompanyId(String fromCompanyId) {
        this.fromCompanyId = fromCompanyId;
    }

    public String getFromUserType() {
        return fromUserType;
    }

    public void setFromUserType(String fromUserType) {
        this.fromUserType = fromUserType;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * Setters such as this store null as readily as text, so a later getter call cannot tell a
     * cleared value from one never set.
     */
    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }
}
