/*
 * Response envelope pairing a code with a list of RewardPunishmentBean entries and a single
 * OtherDataBean summary. Fields have no setters, so an external mapper must fill them, and an
 * absent list or summary reads as null.
 */
package com.qy.material.bean;

import java.util.List;

public class RewardsPunishmentDetailBean {
    /**
     * code is a String, so compare it with equals rather than ==.
     */
    private String code;
    private List<RewardPunishmentBean> data;
    private OtherDataBean otherData;

    public String getCode() {
        return code;
    }

    public List<RewardPunishmentBean> getData() {
        return data;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }

    /**
     * Static nested so a mapper can create it without an outer instance; it holds profile fields
     * plus riceCoin, integration and money as Strings.
     */
    public static class OtherDataBean {
        private String headImgUrl;
        private String phone;
        private String username;
        private String mainDeptPostion;
        private String roles;
        private String riceCoin;
        private String integration;
        private String money;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getMainDeptPostion() {
            return mainDeptPostion;
        }

        public String getRoles() {
            return roles;
        }

        public String getRiceCoin() {
            return riceCoin;
        }

        public String getIntegration() {
            return integration;
        }

        public String getMoney() {
            return money;
        }
    }
}
