/*
 * The middle level of the tree, a room row whose expandable children are DetailEndGoodsListBean.
 * itemType and noProblemNum can be set. The other fields are only read.
 */
package com.qy.material.ui.main.mine.mytask.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DetailEndRoomBean extends AbstractExpandableItem<DetailEndGoodsListBean> implements MultiItemEntity {

    private String categorySubName;
    private List<DetailEndGoodsListBean> goodsList;
    private String houseName;
    private int itemType;
    /**
     * noProblemNum has a setter but no getter, so nothing in this class reads it back.
     */
    private int noProblemNum;

    public String getCategorySubName() {
        return categorySubName;
    }

    /**
     * The list is returned as held, and may be null. Callers that build children from it must
     * handle that.
     */
    public List<DetailEndGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getHouseName() {
        return houseName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNoProblemNum(int noProblemNum) {
        this.noProblemNum = noProblemNum;
    }

    /**
     * The item type also serves as the level.
     */
    @Override
    public int getLevel() {
        return itemType;
    }
}
