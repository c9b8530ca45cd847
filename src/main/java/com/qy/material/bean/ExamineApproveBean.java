/*
 * Groups approvers and copied users with a period string. Approver entries can be edited through
 * setters. Copied-user entries have no setters and can be built directly from an id, name and
 * photo.
 */
package com.qy.material.bean;

import java.util.List;

public class ExamineApproveBean {

    private List<ApproverListBean> approverList;
    private List<CcListBean> ccList;
    private String period;

    public List<ApproverListBean> getApproverList() {
        return approverList;
    }

    public List<CcListBean> getCcList() {
        return ccList;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Every field of an approver has a setter, so an entry can be filled or changed field by field
     * after creation.
     */
    public static class ApproverListBean {

        private String userId;
        private String userPhoto;
        private String username;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public static class CcListBean {

        private String userId;
        private String userPhoto;
        private String username;

        /**
         * Declaring the three-argument constructor removes Java's implicit no-argument one, so
         * this explicit empty constructor keeps plain instantiation working.
         */
        public CcListBean() {
        }

        /**
         * Arguments come in the order id, name, photo, which differs from the field order.
         * Swapping the last two still compiles but stores the photo as the name.
         */
        public CcListBean(String userId, String username, String userPhoto) {
            this.userId = userId;
            this.username = username;
            this.userPhoto = userPhoto;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUsername() {
            return username;
        }
    }
}
