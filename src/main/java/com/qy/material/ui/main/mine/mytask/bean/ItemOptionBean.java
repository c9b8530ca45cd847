/*
 * Holds one node of an expandable, multi-type list. Its children are in itemList, and its view
 * type is itemType. getLevel also returns itemType, so a node's nesting level and its view type
 * are the same number. The class is Serializable, so an instance can travel as a whole tree.
 * Besides the text remarks (remark, remarkbz, remarkbzfile), it keeps a separate set of temp
 * fields and display data: sort, showDivide and houseName. Every accessor is a plain get or set
 * with no validation.
 */
package com.qy.material.ui.main.mine.mytask.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also walks the itemOption value and the nodes in itemList, so those must be
 * Serializable at runtime or writing the object fails.
 */
public class ItemOptionBean extends AbstractExpandableItem<ItemOptionBean> implements MultiItemEntity, Serializable {

    private String remark;//文字备注
    private String remarkbzfile;

    private String id;
    private String name;
    /**
     * Typed Object, so readers have to check and cast the actual value.
     */
    private Object itemOption;
    /**
     * Separate from any sub-item list kept by the expandable base class; setItemList stores the
     * given list reference, not a copy.
     */
    private List<ItemOptionBean> itemList;
    private String remarkbz;
    private int itemType;

    /**
     * Kept apart from remark and itemOption; nothing in this class copies values between the two
     * sets.
     */
    private String tempOptions;
    private String tempRemark;
    private String tempImageUrl;

    private String sort;
    /**
     * Defaults to false, so no divider is shown unless a caller sets it.
     */
    private boolean showDivide;//是否显示分割线

    private String houseName;//房间名

    public String getRemarkbzfile() {
        return remarkbzfile;
    }

    public void setRemarkbzfile(String remarkbzfile) {
        this.remarkbzfile = remarkbzfile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkbz() {
        return remarkbz;
    }

    public void setRemarkbz(String remarkbz) {
        this.remarkbz = remarkbz;
    }

    public List<ItemOptionBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemOptionBean> itemList) {
        this.itemList = itemList;
    }

    public Object getItemOption() {
        return itemOption;
    }

    public void setItemOption(Object itemOption) {
        this.itemOption = itemOption;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getLevel() {
        // Returns itemType: for example, setItemType(1) makes this node level 1 and view type 1 at
        // once.
        return itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTempOptions() {
        return tempOptions;
    }

    public void setTempOptions(String tempOptions) {
        this.tempOptions = tempOptions;
    }

    public String getTempRemark() {
        return tempRemark;
    }

    public void setTempRemark(String tempRemark) {
        this.tempRemark = tempRemark;
    }

    public String getTempImageUrl() {
        return tempImageUrl;
    }

    public void setTempImageUrl(String tempImageUrl) {
        this.tempImageUrl = tempImageUrl;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isShowDivide() {
        return showDivide;
    }

    public void setShowDivide(boolean showDivide) {
        this.showDivide = showDivide;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
