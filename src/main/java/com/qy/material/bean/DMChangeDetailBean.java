/*
 * Holds one change record, read-only: a change count, a reason, a text remark with an image
 * reference, a creation time, and the acting user's name and head image. Nothing in the class
 * assigns the fields, so they are filled reflectively or keep their defaults.
 */
package com.qy.material.bean;

public class DMChangeDetailBean {

    /**
     * An int that is 0 when unset; nothing here checks its sign.
     */
    private int changeCount;
    private String changeReason;
    private String changeRemark;
    private String changeRemarkImage;
    private String createTime;
    private String headImageUrl;
    private String userName;

    public int getChangeCount() {
        return changeCount;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public String getChangeRemarkImage() {
        return changeRemarkImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getUserName() {
        return userName;
    }
}
