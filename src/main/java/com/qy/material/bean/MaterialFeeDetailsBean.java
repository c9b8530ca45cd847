/*
 * Read-only fee entry holding a node id, money as a string, an int status that defaults to 0, a
 * name and a payment voucher string.
 */
package com.qy.material.bean;

public class MaterialFeeDetailsBean {
    private String nodeId;
    private String money;
    private int status;
    private String name;
    private String payVoucher;

    public String getNodeId() {
        return nodeId;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPayVoucher() {
        return payVoucher;
    }
}
