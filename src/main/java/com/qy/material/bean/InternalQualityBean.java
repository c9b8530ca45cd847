/*
 * Carries one quality-inspection record: the inspector's name, photo, department position, phone,
 * sex, sign and score; the customer's sign and sign time; the decoration and node it belongs to;
 * and alarm text, an image, remarks and contact numbers. Every member is a flat field with a
 * matching getter and setter and no logic, so each value comes back exactly as it was set.
 * Identifiers, codes and the score are ints, while names, times and phone numbers are Strings.
 */
package com.qy.material.bean;

public class InternalQualityBean {
    private String alermInfo;
    private String customerSign;
    /**
     * customerSignTime and qualityTime are Strings, so no date format is enforced, and ordering
     * them needs parsing first.
     */
    private String customerSignTime;
    /**
     * decorationId, homeId and nodeId are ints that default to 0, so an unset id cannot be told
     * apart from an id of 0.
     */
    private int decorationId;
    private String decorationName;
    private int homeId;
    private String imageUrl;
    /**
     * jumpType is an int whose values are not defined in this class; any int is accepted.
     */
    private int jumpType;
    private String nickname;
    private int nodeId;
    private String nodeName;
    private String otherMsg;
    /**
     * qualityHeadImgUrl and imageUrl are separate Strings, and no URL format is checked on either.
     */
    private String qualityHeadImgUrl;
    private String qualityMainDeptPostion;
    private String qualityPhone;
    /**
     * qualitySex is a String while sex below is an int; the two are set independently, and nothing
     * keeps them consistent.
     */
    private String qualitySex;
    private String qualitySign;
    /**
     * Like jumpType, qualitySource accepts any int, and its codes are not defined in this class.
     */
    private int qualitySource;
    private String qualityTime;
    /**
     * Held as an int, so fractional scores cannot be stored, and an unset score reads 0.
     */
    private int qualityTotalScore;
    private String qualityUsername;
    private String remak;
    private String servicePhone;
    /**
     * workYears is text rather than a number, so a count of years needs parsing before any
     * comparison.
     */
    private String workYears;
    private int sex;

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getAlermInfo() {
        return alermInfo;
    }

    public void setAlermInfo(String alermInfo) {
        this.alermInfo = alermInfo;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }

    public String getCustomerSignTime() {
        return customerSignTime;
    }

    public void setCustomerSignTime(String customerSignTime) {
        this.customerSignTime = customerSignTime;
    }

    public int getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(int decorationId) {
        this.decorationId = decorationId;
    }

    public String getDecorationName() {
        return decorationName;
    }

    public void setDecorationName(String decorationName) {
        this.decorationName = decorationName;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getOtherMsg() {
        return otherMsg;
    }

    public void setOtherMsg(String otherMsg) {
        this.otherMsg = otherMsg;
    }

    public String getQualityHeadImgUrl() {
        return qualityHeadImgUrl;
    }

    public void setQualityHeadImgUrl(String qualityHeadImgUrl) {
        this.qualityHeadImgUrl = qualityHeadImgUrl;
    }

    public String getQualityMainDeptPostion() {
        return qualityMainDeptPostion;
    }

    public void setQualityMainDeptPostion(String qualityMainDeptPostion) {
        this.qualityMainDeptPostion = qualityMainDeptPostion;
    }

    public String getQualityPhone() {
        return qualityPhone;
    }

    public void setQualityPhone(String qualityPhone) {
        this.qualityPhone = qualityPhone;
    }

    public String getQualitySex() {
        return qualitySex;
    }

    public void setQualitySex(String qualitySex) {
        this.qualitySex = qualitySex;
    }

    public String getQualitySign() {
        return qualitySign;
    }

    public void setQualitySign(String qualitySign) {
        this.qualitySign = qualitySign;
    }

    public int getQualitySource() {
        return qualitySource;
    }

    public void setQualitySource(int qualitySource) {
        this.qualitySource = qualitySource;
    }

    public String getQualityTime() {
        return qualityTime;
    }

    public void setQualityTime(String qualityTime) {
        this.qualityTime = qualityTime;
    }

    public int getQualityTotalScore() {
        return qualityTotalScore;
    }

    public void setQualityTotalScore(int qualityTotalScore) {
        this.qualityTotalScore = qualityTotalScore;
    }

    public String getQualityUsername() {
        return qualityUsername;
    }

    public void setQualityUsername(String qualityUsername) {
        this.qualityUsername = qualityUsername;
    }

    public String getRemak() {
        return remak;
    }

    public void setRemak(String remak) {
        this.remak = remak;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
