/*
 * Level-one process entry with a name, a hasChild flag and a list of MainProcessLevel2Bean
 * children.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;
import java.util.List;

public class MainProcessLevel1Bean extends BaseBean implements MultiItemEntity {
    private String name;
    private boolean hasChild;
    private List<MainProcessLevel2Bean> childList;

    public String getName() {
        return name;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public List<MainProcessLevel2Bean> getChildList() {
        return childList;
    }

    /**
     * Returns the constant 1, so a multi-item adapter gives every instance the view type
     * registered for 1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
