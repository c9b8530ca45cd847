/*
 * Recursive tree node: each node has a title, its own goods list and a titList of child nodes of
 * the same type, so goods can sit at any depth. A walk over the tree must treat either list as
 * possibly null at every level.
 */
package com.qy.material.bean;

import java.util.List;

public class XiaDanGoodsListBean {

    private String titName;
    private List<XiaDanGoodsBean> goodsList;
    private List<XiaDanGoodsListBean> titList;

    public String getTitName() {
        return titName;
    }

    public void setTitName(String titName) {
        this.titName = titName;
    }

    public List<XiaDanGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<XiaDanGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<XiaDanGoodsListBean> getTitList() {
        return titList;
    }

    public void setTitList(List<XiaDanGoodsListBean> titList) {
        this.titList = titList;
    }
}
