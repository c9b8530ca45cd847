/*
 * Groups a titled section of menu entries. The constructor keeps the given list itself, and
 * setList replaces it, while the title stays fixed.
 */
package com.qy.material.bean;

import java.util.List;

public class MineMenuBean {
    private List<MineMenuListBean> list;
    private String title;

    public MineMenuBean(String title, List<MineMenuListBean> list) {
        this.title = title;
        this.list = list;
    }

    public List<MineMenuListBean> getList() {
        return list;
    }

    public void setList(List<MineMenuListBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }
}
