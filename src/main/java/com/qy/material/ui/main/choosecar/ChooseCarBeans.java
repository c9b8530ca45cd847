/*
 * A goods list response: valid goods, invalid goods in a separate list, and a total count.
 */
package com.qy.material.ui.main.choosecar;

import com.qy.material.bean.GoodsBean;

import java.util.List;

public class ChooseCarBeans {

    private List<GoodsBean> goodsList;
    private List<GoodsBean> invalidGoodsList;
    /**
     * Text, so callers parse it before any arithmetic.
     */
    private String totalCount;

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public List<GoodsBean> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
