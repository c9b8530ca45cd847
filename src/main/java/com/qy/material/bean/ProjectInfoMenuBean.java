/*
 * Menu node for an expandable multi-type list from the chad adapter library. The same itemType
 * number serves as both the view type and the expansion level. Children are held in nextList, a
 * plain field that nothing here copies into the expandable item's own sub-item list.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ProjectInfoMenuBean extends AbstractExpandableItem<ProjectInfoMenuBean> implements MultiItemEntity {
    private int itemType;
    private String icon;
    private String name;
    private String pName;
    private List<ProjectInfoMenuBean> nextList;

    public int getItemType() {
        return itemType;
    }

    /**
     * Also sets the level: setItemType(1) makes getItemType() and getLevel() both return 1.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public List<ProjectInfoMenuBean> getNextList() {
        return nextList;
    }

    /**
     * Returns itemType, so the level changes whenever setItemType is called.
     */
    @Override
    public int getLevel() {
        return itemType;
    }
}
