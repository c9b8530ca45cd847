/*
 * Pairs one BudgetHouseInfoBean with two separate lists of BudgetGoodsBean; the lists share an
 * element type but are stored and returned independently, and all three fields stay null until
 * set.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class BudgetMaterialBean extends BaseBean {

    private BudgetHouseInfoBean house;
    private List<BudgetGoodsBean> houseGoods;
    /**
     * Same element type as houseGoods; nothing here merges the two lists or moves items between
     * them.
     */
    private List<BudgetGoodsBean> houseGoodsSecond;

    public BudgetHouseInfoBean getHouse() {
        return house;
    }

    public void setHouse(BudgetHouseInfoBean house) {
        this.house = house;
    }

    public List<BudgetGoodsBean> getHouseGoods() {
        return houseGoods;
    }

    public void setHouseGoods(List<BudgetGoodsBean> houseGoods) {
        this.houseGoods = houseGoods;
    }

    public List<BudgetGoodsBean> getHouseGoodsSecond() {
        return houseGoodsSecond;
    }

    public void setHouseGoodsSecond(List<BudgetGoodsBean> houseGoodsSecond) {
        this.houseGoodsSecond = houseGoodsSecond;
    }
}
