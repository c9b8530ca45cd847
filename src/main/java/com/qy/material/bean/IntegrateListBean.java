/*
 * A dated group of reward and punishment records, with a count and the reward and punishment point
 * totals as strings. The totals are stored as given rather than summed from the list, so nothing
 * here keeps them consistent with the records.
 */
package com.qy.material.bean;

import java.util.List;

public class IntegrateListBean {

    private String count;
    private String createDate;
    private String punishmentIntegralNum;
    private String rewardIntegralNum;
    private List<UserRewardPunishmentRecordListDTO> userRewardPunishmentRecordList;

    public String getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPunishmentIntegralNum() {
        return punishmentIntegralNum;
    }

    public String getRewardIntegralNum() {
        return rewardIntegralNum;
    }

    public List<UserRewardPunishmentRecordListDTO> getUserRewardPunishmentRecordList() {
        return userRewardPunishmentRecordList;
    }

    /**
     * Each record has an int type code, int integration and riceCoin values, a money string, an
     * event name and a remark. Type is returned as stored and the sign of integration is not
     * adjusted here, so whether a punishment reads negative depends on the data.
     */
    public static class UserRewardPunishmentRecordListDTO {

        private String createDate;
        private String createTime;
        private String eventName;
        private String id;
        private int integration;
        private String money;
        private String remark;
        private int riceCoin;
        private int type;

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEventName() {
            return eventName;
        }

        public String getId() {
            return id;
        }

        public int getIntegration() {
            return integration;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public int getRiceCoin() {
            return riceCoin;
        }

        public int getType() {
            return type;
        }
    }
}
