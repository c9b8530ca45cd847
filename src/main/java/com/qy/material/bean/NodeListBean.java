/*
 * Models a large node with its id, name and home id, plus a list of small nodes held in the nested
 * SmallNodeListBean. There is no constructor, so the list stays null until setSmallNodeList is
 * called, and callers must null-check before iterating. The list is stored by reference, so edits
 * to the caller's list, such as toggling an item's checked state, are seen through this bean.
 */
package com.qy.material.bean;

import java.util.List;

public class NodeListBean {

    private String homeId;
    private String largeNodeId;
    private String largeNodeName;
    private List<SmallNodeListBean> smallNodeList;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getLargeNodeId() {
        return largeNodeId;
    }

    public void setLargeNodeId(String largeNodeId) {
        this.largeNodeId = largeNodeId;
    }

    public String getLargeNodeName() {
        return largeNodeName;
    }

    public void setLargeNodeName(String largeNodeName) {
        this.largeNodeName = largeNodeName;
    }

    public List<SmallNodeListBean> getSmallNodeList() {
        return smallNodeList;
    }

    public void setSmallNodeList(List<SmallNodeListBean> smallNodeList) {
        this.smallNodeList = smallNodeList;
    }

    /**
     * Each small node repeats homeId and largeNodeId; nothing here keeps them equal to the owning
     * NodeListBean's values.
     */
    public static class SmallNodeListBean {

        private String homeId;
        /**
         * Per-item selection state, false until setChecked(true) is called; it has no effect on
         * the parent bean.
         */
        private boolean isChecked;
        private String largeNodeId;
        private String smallNodeId;
        private String smallNodeName;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getLargeNodeId() {
            return largeNodeId;
        }

        public void setLargeNodeId(String largeNodeId) {
            this.largeNodeId = largeNodeId;
        }

        public String getSmallNodeId() {
            return smallNodeId;
        }

        public void setSmallNodeId(String smallNodeId) {
            this.smallNodeId = smallNodeId;
        }

        public String getSmallNodeName() {
            return smallNodeName;
        }

        public void setSmallNodeName(String smallNodeName) {
            this.smallNodeName = smallNodeName;
        }
    }
}
