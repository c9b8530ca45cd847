/*
 * Holds five string values on top of whatever BaseBean supplies; every accessor stores or returns
 * its field unchanged with no defaults, so any value not set reads as null.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class CeLiangSizeBean extends BaseBean {
    private String issel;
    private String name;
    private String nameBefor;
    private String nameafter;
    private String num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw string; unlike CeLiangInputBean.getIsSelect, nothing here turns a null or
     * empty value into "0".
     */
    public String getIssel() {
        return issel;
    }

    public void setIssel(String issel) {
        this.issel = issel;
    }

    public String getNameBefor() {
        return nameBefor;
    }

    public void setNameBefor(String nameBefor) {
        this.nameBefor = nameBefor;
    }

    public String getNameafter() {
        return nameafter;
    }

    public void setNameafter(String nameafter) {
        this.nameafter = nameafter;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
