package com.qy.material.bean;

public class CeLiangMsgBean4 {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
