/*
 * Forms a tree of goods groups: each node holds a titName, child nodes in titList and goods in
 * goodsList.
 */
package com.qy.material.bean;

import java.util.List;

public class SwitchDeliverGoodsListBean {
    private String titName;
    /**
     * Either list may be null and no depth limit is set, so a recursive walk must check for null
     * at each level.
     */
    private List<SwitchDeliverGoodsListBean> titList;
    private List<SwitchDeliverGoodsBean> goodsList;
    public String getTitName() {
        return titName;
    }

    public void setTitName(String titName) {
        this.titName = titName;
    }

    public List<SwitchDeliverGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<SwitchDeliverGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<SwitchDeliverGoodsListBean> getTitList() {
        return titList;
    }

    public void setTitList(List<SwitchDeliverGoodsListBean> titList) {
        this.titList = titList;
    }
}
