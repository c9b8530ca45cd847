/*
 * Pairs a list of level-one process nodes with a list of employees. Both lists are read-only and
 * may be null.
 */
package com.qy.material.bean;

import java.util.List;

public class MainProcessInfoBean {
    private List<MainProcessLevel1Bean> nodeList;
    private List<EmpListBean> empList;

    public List<MainProcessLevel1Bean> getNodeList() {
        return nodeList;
    }

    public List<EmpListBean> getEmpList() {
        return empList;
    }
}
