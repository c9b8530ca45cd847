package com.qy.material.bean;

import java.util.List;

public class CeLiangMsgBean3 {

    /** The row's measuring type; kept so that textMsg, written back from this bean, still names it. */
    private String type;
    private List<CeLiangSizeBean> data;

    public List<CeLiangSizeBean> getData() {
        return data;
    }
}
