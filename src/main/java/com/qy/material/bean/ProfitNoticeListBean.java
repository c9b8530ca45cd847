/*
 * Read-only row with a project name, a collection time and a collected amount, all text and null
 * until outside code fills the private fields.
 */
package com.qy.material.bean;

public class ProfitNoticeListBean {
    private String projectName;
    private String collectionTime;
    private String collectedAmount;

    public String getProjectName() {
        return projectName;
    }

    public String getCollectionTime() {
        return collectionTime;
    }

    public String getCollectedAmount() {
        return collectedAmount;
    }
}
