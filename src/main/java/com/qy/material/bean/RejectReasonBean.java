/*
 * Describes one rejection reason as a tree node. Each node has its own id, name, icon and pid, and
 * childrenList holds nested nodes of the same type, so reasons can nest to any depth.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class RejectReasonBean extends BaseBean {

    private String breakReasonId;
    private String name;
    private String icon;
    private String pid;
    /**
     * Null until set, so walks of the tree should treat a null list like an empty one.
     */
    private List<RejectReasonBean> childrenList;

    public String getBreakReasonId() {
        return breakReasonId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setBreakReasonId(String breakReasonId) {
        this.breakReasonId = breakReasonId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<RejectReasonBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<RejectReasonBean> children) {
        this.childrenList = children;
    }
}
