/*
 * The same write-only type-plus-data pair as CLJsonBean, but it carries a list of CLJsonInputBean
 * values.
 */
package com.qy.material.bean;

import java.util.List;

public class CLJsonBeanList {

    private List<CLJsonInputBean> data;
    private String type;

    public void setData(List<CLJsonInputBean> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
