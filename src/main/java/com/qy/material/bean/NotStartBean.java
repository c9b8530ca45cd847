/*
 * Pairs a TipsBean with a list of nodes that have not started, each node carrying its own list of
 * managers. Data moves one way, from NotStartBean through NodeBean to ManagerBean, and every level
 * only stores and returns values. There are no constructors, so both lists and the TipsBean
 * reference are null until their setters run, and callers must null-check each level before
 * walking it. Lists are kept by reference, not copied.
 */
package com.qy.material.bean;

import java.util.List;

public class NotStartBean {
    /**
     * A TipsBean reference held as given; null until setTitMsgVO is called.
     */
    private TipsBean titMsgVO;

    private List<NodeBean> needStartNodeList;

    public TipsBean getTitMsgVO() {
        return titMsgVO;
    }

    public void setTitMsgVO(TipsBean titMsgVO) {
        this.titMsgVO = titMsgVO;
    }

    public List<NodeBean> getNeedStartNodeList() {
        return needStartNodeList;
    }

    public void setNeedStartNodeList(List<NodeBean> needStartNodeList) {
        this.needStartNodeList = needStartNodeList;
    }

    /**
     * Static nested class, so nodes are created without an outer NotStartBean and hold no
     * reference to one.
     */
    public static class NodeBean {

        private String homeId;
        private String needStartNodeId;
        private String needStartNodeName;
        /**
         * Status is a String; no allowed values are defined here, so comparisons must use the
         * exact text.
         */
        private String needStartNodeStatus;
        private String needLargeName;
        /**
         * May be null or empty; each node keeps its own manager list by reference.
         */
        private List<ManagerBean> managerList;

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getNeedStartNodeId() {
            return needStartNodeId;
        }

        public void setNeedStartNodeId(String needStartNodeId) {
            this.needStartNodeId = needStartNodeId;
        }

        public String getNeedStartNodeName() {
            return needStartNodeName;
        }

        public void setNeedStartNodeName(String needStartNodeName) {
            this.needStartNodeName = needStartNodeName;
        }

        public String getNeedStartNodeStatus() {
            return needStartNodeStatus;
        }

        public void setNeedStartNodeStatus(String needStartNodeStatus) {
            this.needStartNodeStatus = needStartNodeStatus;
        }

        public List<ManagerBean> getManagerList() {
            return managerList;
        }

        public void setManagerList(List<ManagerBean> managerList) {
            this.managerList = managerList;
        }

        public String getNeedLargeName() {
            return needLargeName;
        }

        public void setNeedLargeName(String needLargeName) {
            this.needLargeName = needLargeName;
        }
    }

    /**
     * Static nested class, and within this class it is reached only through NodeBean.managerList.
     */
    public static class ManagerBean {

        /**
         * Stored as any string; no URL format is checked.
         */
        private String managerHeadimgUrl;
        private String managerId;
        private String managerName;
        private String managerPhone;
        private String managerProjectFunctionName;
        /**
         * managerType is free text with no values defined here, like needStartNodeStatus.
         */
        private String managerType;

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
        }

        public String getManagerHeadimgUrl() {
            return managerHeadimgUrl;
        }

        public void setManagerHeadimgUrl(String managerHeadimgUrl) {
            this.managerHeadimgUrl = managerHeadimgUrl;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            this.managerPhone = managerPhone;
        }

        public String getManagerProjectFunctionName() {
            return managerProjectFunctionName;
        }

        public void setManagerProjectFunctionName(String managerProjectFunctionName) {
            this.managerProjectFunctionName = managerProjectFunctionName;
        }

        public String getManagerType() {
            return managerType;
        }

        public void setManagerType(String managerType) {
            this.managerType = managerType;
        }
    }
}
