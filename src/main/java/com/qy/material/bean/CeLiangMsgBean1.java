package com.qy.material.bean;

public class CeLiangMsgBean1 {

    private CeLiangSizeBean data;

    public CeLiangSizeBean getData() {
        return data;
    }
}
