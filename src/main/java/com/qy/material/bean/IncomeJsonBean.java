/*
 * Holds project, user and phone text plus a few related ids, a node name and two flag-like values,
 * all as Strings, with plain accessors and no checks. It is not Serializable.
 */
package com.qy.material.bean;

public class IncomeJsonBean {
    private String projectName;
    private String username;
    private String phone;
    /**
     * Kept as text despite the is prefix. A caller testing it must compare strings with equals,
     * and a null value matches nothing.
     */
    private String isMainMaterial;
    private String settlement;
    private String homeId;
    private String nodeName;
    /**
     * 销售产品id
     */
    private String homeSellId;
    /**
     * 历史数据id
     */
    private String historyId;

    /**
     * The only constructor, so Java supplies no no-argument one. It sets three fields and leaves
     * isMainMaterial, settlement, homeId, nodeName, homeSellId and historyId null until their
     * setters run.
     */
    public IncomeJsonBean(String projectName, String username, String phone) {
        this.projectName = projectName;
        this.username = username;
        this.phone = phone;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsMainMaterial() {
        return isMainMaterial;
    }

    public void setIsMainMaterial(String isMainMaterial) {
        this.isMainMaterial = isMainMaterial;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getHomeSellId() {
        return homeSellId;
    }

    public void setHomeSellId(String homeSellId) {
        this.homeSellId = homeSellId;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}
