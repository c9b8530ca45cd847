/*
 * A goods type node for an expandable multi-type list. itemType serves as both the row layout and
 * the nesting level, and checked records selection.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GoodsTypeListBean extends AbstractExpandableItem<GoodsTypeListBean> implements MultiItemEntity {

    private boolean checked;
    /**
     * This list is separate from the sub-items kept by AbstractExpandableItem. Children listed
     * here reach an expandable adapter only after they are added as sub-items.
     */
    private List<GoodsTypeListBean> childrenTypes;
    private String goodsTypeId;
    private int itemType;
    private String name;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<GoodsTypeListBean> getChildrenTypes() {
        return childrenTypes;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Changing the item type also changes getLevel, since both return this field.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    /**
     * The item type also serves as the level.
     */
    @Override
    public int getLevel() {
        return itemType;
    }
}
