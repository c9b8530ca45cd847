/*
 * Holds one node's collection figures: a name with two amounts, all kept as Strings and returned
 * exactly as set.
 */
package com.qy.material.bean;

/**
 * The amounts are Strings, so a total across nodes needs parsing by the caller, and a null amount
 * must be handled there.
 */
public class CollectionDetailsBean {
    private String nodeName;//节点名称
    private String noPaidInAmount;//未入账
    private String paidInAmount;//已入账

    public String getNoPaidInAmount() {
        return noPaidInAmount;
    }

    public void setNoPaidInAmount(String noPaidInAmount) {
        this.noPaidInAmount = noPaidInAmount;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getPaidInAmount() {
        return paidInAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        this.paidInAmount = paidInAmount;
    }
}
