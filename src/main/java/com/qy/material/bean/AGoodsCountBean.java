/*
 * Holds a code, a count and a list of AGoodsBean items; no method in this class assigns any field.
 */
package com.qy.material.bean;

import java.util.List;

public class AGoodsCountBean {

    private String code;
    private String count;
    private List<AGoodsBean> data;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<AGoodsBean> getData() {
        return data;
    }
}
