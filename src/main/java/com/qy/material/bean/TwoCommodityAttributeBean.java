/*
 * Models a tree of attribute nodes. Each node carries ids, names, a selection flag and
 * clidrenList, which is a list of nodes of this same type, so nesting can go to any depth. Four
 * constructors fill different subsets of the fields and leave the rest null or false. There is no
 * no-argument constructor.
 */
package com.qy.material.bean;

import java.util.List;

public class TwoCommodityAttributeBean {
    private String specId;//属性规格id
    private String specName;//属性名   根据属性名分不同分类
    private String pid;//有子级的属性id列表
    private List<String> ids;//属性id列表
    /**
     * The accessors are isChoose() and setChoose(), so under JavaBeans naming the property is
     * called choose, not isChoose. Only the three-argument constructor that takes a boolean sets
     * it; the other constructors leave it false.
     */
    private boolean isChoose;
    private List<String> slList;
    private List<TwoCommodityAttributeBean> clidrenList;
    /**
     * Builds a node that has children but no specId or specName, so both are left null.
     */
    public TwoCommodityAttributeBean(List<TwoCommodityAttributeBean> clidrenList) {
        this.clidrenList = clidrenList;
    }

    public TwoCommodityAttributeBean(String specId, String specName, List<TwoCommodityAttributeBean> clidrenList) {
        this.specId = specId;
        this.specName = specName;
        this.clidrenList = clidrenList;
    }

    public TwoCommodityAttributeBean(String specId, String specName, boolean isChoose) {
        this.specId = specId;
        this.specName = specName;
        this.isChoose = isChoose;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public TwoCommodityAttributeBean(String specId, String specName) {
        this.specId = specId;
        this.specName = specName;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getSlList() {
        return slList;
    }

    public void setSlList(List<String> slList) {
        this.slList = slList;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<TwoCommodityAttributeBean> getClidrenList() {
        return clidrenList;
    }

    public void setClidrenList(List<TwoCommodityAttributeBean> clidrenList) {
        this.clidrenList = clidrenList;
    }
}
