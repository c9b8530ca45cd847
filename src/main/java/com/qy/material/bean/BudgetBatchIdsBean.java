/*
 * Carries five plain String values (two ids, a change type, a node id and a jump type) with no
 * defaults, checks or logic; each starts null and each getter returns exactly what its setter
 * stored.
 */
package com.qy.material.bean;

public class BudgetBatchIdsBean {
    private String listId;//nId//edit-true
    private String projectListId; //nId//edit-false
    private String changeType;//换货
    private String nodeId;//当前节点id
    /**
     * Held as text, so any branching on this value compares strings with equals, not ==.
     */
    private String jumpType;//跳转类型

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getProjectListId() {
        return projectListId;
    }

    public void setProjectListId(String projectListId) {
        this.projectListId = projectListId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
