/*
 * Holds a set of department and post assignments: one main entry plus lists of partTime and son
 * entries, all of the same MainBean shape. Each MainBean pairs a department id with a post id,
 * optional display names and two flags.
 */
package com.qy.material.bean;

import java.util.List;

public class DeptPostStrBean {

    private MainBean main;
    /**
     * partTime and son are null, not empty, until set, so loop over them only after a null check.
     */
    private List<MainBean> partTime;
    private List<MainBean> son;

    public MainBean getMain() {
        return main;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    public List<MainBean> getPartTime() {
        return partTime;
    }

    public void setPartTime(List<MainBean> partTime) {
        this.partTime = partTime;
    }

    public List<MainBean> getSon() {
        return son;
    }

    public void setSon(List<MainBean> son) {
        this.son = son;
    }

    public static class MainBean {
        /**
         * Sets the two ids and the admin flag; the names stay null and isHas stays false until
         * set.
         */
        public MainBean(String departmentId, String postId, boolean isAdmin) {
            this.departmentId = departmentId;
            this.postId = postId;
            this.isAdmin = isAdmin;
        }

        /**
         * Leaves all strings null and both flags false.
         */
        public MainBean() {
        }
        /**
         * Sets only departmentId; postId and both names stay null and both flags false.
         */
        public MainBean(String departmentId) {
            this.departmentId = departmentId;
        }

        private String departmentId;
        private String postId;
        private String departmentName;
        private String postName;
        private boolean isAdmin;
        /**
         * A plain flag with no link to the other fields; only setHas changes it after
         * construction.
         */
        private boolean isHas;

        public boolean isHas() {
            return isHas;
        }

        public void setHas(boolean has) {
            isHas = has;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public void setAdmin(boolean admin) {
            isAdmin = admin;
        }
    }
}
