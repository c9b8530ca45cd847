package com.qy.material.bean;

import java.util.List;

public class IndexMainProcessBean {

    private List<MainProcessListBean> data;
    private String otherData;

    public List<MainProcessListBean> getData() {
        return data;
    }

    public String getOtherData() {
        return otherData;
    }
}
