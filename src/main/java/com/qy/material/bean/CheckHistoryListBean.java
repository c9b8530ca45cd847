/*
 * Read-only summary row of one check: its id and name, who checked and who audited, the check
 * time, an int audit state, an int count and a sum kept as text. The int fields default to 0 when
 * absent, so a 0 cannot be told apart from a missing value.
 */
package com.qy.material.bean;

public class CheckHistoryListBean {

    private int auditState;
    private String auditUserName;
    private String checkId;
    private String checkName;
    private String checkTime;
    private String checkUserName;
    private String checkUserPhoto;
    private int num;
    private String sumpaid;

    public int getAuditState() {
        return auditState;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getCheckId() {
        return checkId;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCheckUserPhoto() {
        return checkUserPhoto;
    }

    public int getNum() {
        return num;
    }

    public String getSumpaid() {
        return sumpaid;
    }
}
