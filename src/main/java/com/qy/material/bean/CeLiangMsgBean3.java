package com.qy.material.bean;

import java.util.List;

public class CeLiangMsgBean3 {

    private List<CeLiangSizeBean> data;

    public List<CeLiangSizeBean> getData() {
        return data;
    }
}
