/*
 * A withdrawal row: applicant name and avatar URL, the amount as text, creation time, an id and an
 * integer review status.
 */
package com.qy.material.bean;

public class WithdrawalBean {
    private String createTime;
    private String amount;
    private String headImgUrl;
    private String username;
    /**
     * A raw int; the meaning of each value is left to whoever reads it.
     */
    private int examineStatus;
    private String id;

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getId() {
        return id;
    }
}
