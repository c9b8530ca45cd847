/*
 * Read-only record of one process node: id, name, int status, start and end date strings, two
 * boolean flags, an employee list and a StaringVO. Nothing here assigns the fields, so status is
 * 0, both flags are false, and the list and StaringVO are null unless set from outside.
 */
package com.qy.material.bean;

import java.util.List;

public class MainProcessNodeListBean {
    private String id;
    private String name;
    private int status;
    private String startDate;
    private String endDate;
    private boolean talkOver;
    private boolean promptMessage;
    private List<EmpListBean> empList;
    private StaringVO staringVO;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isTalkOver() {
        return talkOver;
    }

    public boolean isPromptMessage() {
        return promptMessage;
    }

    public List<EmpListBean> getEmpList() {
        return empList;
    }

    public StaringVO getStaringVO() {
        return staringVO;
    }
}
