/*
 * Pairs a list of BackGoodsDetailBean items with a title string on top of BaseBean; the list is
 * stored and returned as given, so null means none was set.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class DeliverGoodsBean extends BaseBean {
    private List<BackGoodsDetailBean> goodList;
    private String titMsg;

    public List<BackGoodsDetailBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<BackGoodsDetailBean> goodList) {
        this.goodList = goodList;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public void setTitMsg(String titMsg) {
        this.titMsg = titMsg;
    }
}
