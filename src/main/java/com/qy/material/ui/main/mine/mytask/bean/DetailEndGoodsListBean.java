/*
 * The third level of the tree, a goods row whose expandable children are ItemOptionBean. Only
 * itemType can be set here. The rest are read through getters.
 */
package com.qy.material.ui.main.mine.mytask.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DetailEndGoodsListBean extends AbstractExpandableItem<ItemOptionBean> implements MultiItemEntity {

    private String attributeMsg;
    /**
     * As in the other levels, this list stays apart from the expandable child list. It is returned
     * exactly as held, with no copy and no null check.
     */
    private List<ItemOptionBean> houseList;
    private String id;
    private String itemOption;
    private int itemType;

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public List<ItemOptionBean> getHouseList() {
        return houseList;
    }

    public String getId() {
        return id;
    }

    public String getItemOption() {
        return itemOption;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The item type also serves as the level.
     */
    @Override
    public int getLevel() {
        // Setting itemType changes both the row layout and the depth reported for expanding.
        return itemType;
    }
}
