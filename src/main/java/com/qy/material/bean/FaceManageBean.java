/*
 * Holds an employee name, an isEnter value kept as a string rather than a boolean, and a list of
 * history entries, each a creation time with a message. No field has a setter.
 */
package com.qy.material.bean;

import java.util.List;

public class FaceManageBean {

    private String empName;
    private List<HistoryBean> historyList;
    private String isEnter;

    public String getEmpName() {
        return empName;
    }

    public List<HistoryBean> getHistoryList() {
        return historyList;
    }

    public String getIsEnter() {
        return isEnter;
    }

    public static class HistoryBean {

        private String createTime;
        private String msg;

        public String getCreateTime() {
            return createTime;
        }

        public String getMsg() {
            return msg;
        }
    }
}
