/*
 * Holds a list of reward and punishment records together with a count and three totals:
 * integration, money and riceCoin. The nested UserRewardPunishmentRecordListBean describes one
 * record, and the outer list holds those records. Nothing here checks that count matches the size
 * of the list.
 */
package com.qy.material.bean;

import java.util.List;

public class AchievementRP {

    /**
     * count is an int that defaults to 0 and is set independently of
     * userRewardPunishmentRecordList, which stays null if never set.
     */
    private int count;
    private String integration;
    private String money;
    private String riceCoin;
    private List<UserRewardPunishmentRecordListBean> userRewardPunishmentRecordList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public List<UserRewardPunishmentRecordListBean> getUserRewardPunishmentRecordList() {
        return userRewardPunishmentRecordList;
    }

    public void setUserRewardPunishmentRecordList(List<UserRewardPunishmentRecordListBean> userRewardPunishmentRecordList) {
        this.userRewardPunishmentRecordList = userRewardPunishmentRecordList;
    }

    /**
     * One record, with its amounts kept as strings in the same form as the outer totals plus a
     * numeric type field. All values pass through the accessors unchanged.
     */
    public static class UserRewardPunishmentRecordListBean {

        private String eventName;
        private String receiverId;
        private String headImgUrl;
        private String username;
        private String id;
        private String integration;
        private String money;
        private String remark;
        private String riceCoin;
        private String createTime;

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        /**
         * The accessor is named for the receiver but reads headImgUrl. Anything that reads fields
         * directly sees headImgUrl rather than receiverHead.
         */
        public String getReceiverHead() {
            return headImgUrl;
        }

        public void setReceiverHead(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        /**
         * In the same way, getReceiverName and setReceiverName read and write the username field;
         * no accessor is called getUsername.
         */
        public String getReceiverName() {
            return username;
        }

        public void setReceiverName(String username) {
            this.username = username;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntegration() {
            return integration;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRiceCoin() {
            return riceCoin;
        }

        public void setRiceCoin(String riceCoin) {
            this.riceCoin = riceCoin;
        }

        /**
         * Declared after the other accessors, which has no effect in Java. An unset type reads as
         * 0, the first value in the comment's list.
         */
        private int type;                       // 0-升职/降职  1-奖励 2-惩罚

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
