package com.qy.material.bean;

public class CeLiangMsgBean1 {

    /** The row's measuring type; kept so that textMsg, written back from this bean, still names it. */
    private String type;
    private CeLiangSizeBean data;

    public CeLiangSizeBean getData() {
        return data;
    }
}
