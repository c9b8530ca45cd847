/*
 * Reply wrapper with a code, an int count and a list of DesignerBean entries; nothing in the class
 * assigns these fields.
 */
package com.qy.material.bean;

import java.util.List;

public class OriginalDesignerBean {
    private String code;
    private int count;
    private List<DesignerBean> data;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DesignerBean> getData() {
        return data;
    }
}
