package com.qy.material.bean;

public class PiHaoBean {
    private String kuCunNum;
    private String piHaoName;

    public String getKuCunNum() {
        return kuCunNum;
    }

    public String getPiHaoName() {
        return piHaoName;
    }
}
