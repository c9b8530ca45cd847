/*
 * Holds one group entry: a chief id, group and goods ids, an end time, avatar URL, username, and
 * current and missing member counts, with plain accessors and no logic. The counts are independent
 * ints: nothing here keeps them consistent. Unset ids and counts read 0, and unset strings read
 * null.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class CrowdGroupBean extends BaseBean {

    private int chiefId;
    private String endTime;
    private int groupGoodsId;
    private int groupId;
    private String headImgUrl;
    /**
     * lackPeopleNum and nowGroupPeopleNum are stored separately and nothing updates one when the
     * other changes. For example, a group showing 3 now and 2 lacking stays that way after
     * setNowGroupPeopleNum(4) unless the caller also sets the lacking count.
     */
    private int lackPeopleNum;
    private int nowGroupPeopleNum;
    private String username;

    public int getChiefId() {
        return chiefId;
    }

    public void setChiefId(int chiefId) {
        this.chiefId = chiefId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getGroupGoodsId() {
        return groupGoodsId;
    }

    public void setGroupGoodsId(int groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getLackPeopleNum() {
        return lackPeopleNum;
    }

    public void setLackPeopleNum(int lackPeopleNum) {
        this.lackPeopleNum = lackPeopleNum;
    }

    public int getNowGroupPeopleNum() {
        return nowGroupPeopleNum;
    }

    public void setNowGroupPeopleNum(int nowGroupPeopleNum) {
        this.nowGroupPeopleNum = nowGroupPeopleNum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
