/*
 * Read-only history entry with id, creation time, goods count and remark. All of them are strings,
 * so the count needs parsing for arithmetic.
 */
package com.qy.material.bean;

public class HistoryBean {

    private String createTime;
    private String goodsNum;
    private String id;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}
