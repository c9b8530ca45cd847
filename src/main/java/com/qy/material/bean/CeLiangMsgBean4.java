package com.qy.material.bean;

public class CeLiangMsgBean4 {

    /** The row's measuring type; kept so that textMsg, written back from this bean, still names it. */
    private String type;
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
