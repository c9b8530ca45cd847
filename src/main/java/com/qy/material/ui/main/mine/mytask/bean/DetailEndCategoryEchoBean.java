/*
 * The top level of a three-level expandable tree: category, then DetailEndRoomBean, then
 * DetailEndGoodsListBean. It can also be an entry in a PickerView, with categoryName as its text
 * and categoryId as its value. Only itemType has a setter. The remaining fields have only getters
 * in this class.
 */
package com.qy.material.ui.main.mine.mytask.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.rice_mall.widget.picker.PickerView;

import java.util.List;

public class DetailEndCategoryEchoBean extends AbstractExpandableItem<DetailEndRoomBean> implements MultiItemEntity, PickerView.PickerItem {

    private String categoryId;
    private String categoryName;
    private int itemType;
    /**
     * This list is a field of its own and is not the child list that AbstractExpandableItem
     * expands. Rooms show as expandable children only after they are added there too.
     */
    private List<DetailEndRoomBean> subCategoryVOList;
    private String topTip;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<DetailEndRoomBean> getSubCategoryVOList() {
        return subCategoryVOList;
    }

    public String getTopTip() {
        return topTip;
    }

    @Override
    public String getText() {
        // A null categoryName gives the picker a null text, since nothing here substitutes a
        // default.
        return categoryName;
    }

    @Override
    public String getValue() {
        return categoryId;
    }

    /**
     * The item type also serves as the level.
     */
    @Override
    public int getLevel() {
        return itemType;
    }
}
