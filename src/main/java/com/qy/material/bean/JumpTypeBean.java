/*
 * Mutable pair of an int jumpType and a string nodeId. Unlike JumpAndNodeIdBean, jumpType here is
 * an int and defaults to 0.
 */
package com.qy.material.bean;

public class JumpTypeBean {

    private int jumpType;
    private String nodeId;

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
