/*
 * An outer class with no members of its own; it only groups the nested user list entry.
 */
package com.qy.material.bean;

public class EvaluateMainBean {

    /**
     * A reviewer's name, head image, comment text and image, function name, and scores held in one
     * String, scoreJson, which this class does not parse; every field is read-only and null until
     * filled.
     */
    public static class UserListBean {

        private String headImgUrl;
        private String pinglunContent;
        private String pingunImg;
        private String projectFunctionName;
        private String scoreJson;
        private String userName;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getPinglunContent() {
            return pinglunContent;
        }

        public String getPingunImg() {
            return pingunImg;
        }

        public String getProjectFunctionName() {
            return projectFunctionName;
        }

        public String getScoreJson() {
            return scoreJson;
        }

        public String getUserName() {
            return userName;
        }
    }
}
