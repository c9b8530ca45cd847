/*
 * Read-only detail response combining task fields, one person's profile fields, a list of
 * InChargeManagerBean entries in sittingPersons and a list of EmpVoBean entries in empVOList.
 * Nothing here assigns fields, so both lists may be null and callers must check before iterating.
 */
package com.qy.material.bean;

import java.util.List;

public class SitDownDetailsBean {
    /**
     * type and taskStatus are ints that default to 0, and showTask defaults to false, when the
     * values are absent.
     */
    private int type;
    private boolean showTask;
    private String content;
    private String liableNum;
    private int taskStatus;
    private String times;
    private String userId;
    private String username;
    private String phone;
    private String headImgUrl;
    private String positionName;
    private List<InChargeManagerBean> sittingPersons;
    /**
     * params is a single String; any structure inside it must be parsed by the caller.
     */
    private String params;
    private List<EmpVoBean> empVOList;

    public int getType() {
        return type;
    }

    public boolean isShowTask() {
        return showTask;
    }

    public String getContent() {
        return content;
    }

    public String getLiableNum() {
        return liableNum;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTimes() {
        return times;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPositionName() {
        return positionName;
    }

    public List<InChargeManagerBean> getSittingPersons() {
        return sittingPersons;
    }

    public String getParams() {
        return params;
    }

    public List<EmpVoBean> getEmpVOList() {
        return empVOList;
    }

    /**
     * Static nested element type of sittingPersons; it repeats profile fields and can be created
     * without an outer instance.
     */
    public static class InChargeManagerBean {
        private String id;
        private String username;
        private String phone;
        private String headImgUrl;
        private String departmentName;
        private String postionName;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPostionName() {
            return postionName;
        }
    }
}
