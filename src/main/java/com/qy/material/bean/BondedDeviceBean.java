/*
 * Read-only detail of one record: device fields (model, oldModel, number, name), the applicant's
 * contact details and position, remarks with files, an auditor remark, file and sign, and a list
 * of AuditorsBean entries. No field has a setter. getAuditors returns the stored list itself, so
 * any change made to that list is seen by every holder of this bean.
 */
package com.qy.material.bean;

import java.util.List;

public class BondedDeviceBean {

    private String alermInfo;
    private String auditorRemark;
    private String auditorRemarkFile;
    private String auditorSign;
    private List<AuditorsBean> auditors;
    private String departmentName;
    private String headImgUrl;
    /**
     * jumpType is an int that defaults to 0; this class does not interpret it.
     */
    private int jumpType;
    /**
     * model and oldModel are separate strings, and nothing here compares them.
     */
    private String model;
    private String name;
    private String number;
    private String oldModel;
    private String phone;
    private String positionName;
    private String remark;
    private String remarkFile;
    private String username;

    public String getAlermInfo() {
        return alermInfo;
    }

    public String getAuditorRemark() {
        return auditorRemark;
    }

    public String getAuditorRemarkFile() {
        return auditorRemarkFile;
    }

    public String getAuditorSign() {
        return auditorSign;
    }

    public List<AuditorsBean> getAuditors() {
        return auditors;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOldModel() {
        return oldModel;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkFile() {
        return remarkFile;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Nested read-only entry for one auditor, with name, phone, picture, department and position.
     * It uses the same departmentName and positionName field names as the outer class but holds
     * its own values.
     */
    public static class AuditorsBean {

        private String auditorHeadImgUrl;
        private String auditorPhone;
        private String auditorUsername;
        private String departmentName;
        private String positionName;

        public String getAuditorHeadImgUrl() {
            return auditorHeadImgUrl;
        }

        public String getAuditorPhone() {
            return auditorPhone;
        }

        public String getAuditorUsername() {
            return auditorUsername;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPositionName() {
            return positionName;
        }
    }
}
