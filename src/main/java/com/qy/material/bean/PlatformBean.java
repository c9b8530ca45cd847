/*
 * Tree node of platform types: each node has an id, a name and childrenTypes of the same class, so
 * walking the tree is recursive.
 */
package com.qy.material.bean;

import java.util.List;

public class PlatformBean {
    /**
     * A leaf may carry a null or an empty list, so a recursive walk must stop on both.
     */
    private List<PlatformBean> childrenTypes;
    private String goodsPlatformTypeId;
    private String name;

    public List<PlatformBean> getChildrenTypes() {
        return childrenTypes;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public String getName() {
        return name;
    }
}
