/*
 * One record of the company coin history, returned to a multi-type adapter as item type 2. amount
 * and objectType are ints, and the dates, flag, balance and in, out and recycled totals are
 * strings kept as received. objectType and riceCoinBalance have setters but no getters, so they
 * cannot be read back through this class. The in, out and recycled fields share their names with
 * the month header's totals, so a record can carry its month's figures.
 */
package com.qy.material.ui.main.mine.ricecoin;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiEntityCompanyRiceCoinBean2 implements MultiItemEntity {

    /**
     * amount is an int that defaults to 0 when never set, unlike the string-valued totals below.
     */
    private int amount;
    private String createDate;
    private String createTime;
    private String eventName;
    private String flag;
    private int objectType;
    private String remark;
    private String riceCoinBalance;
    private String riceCoinIn;
    private String riceCoinOut;
    private String riceCoinRecycle;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRiceCoinBalance(String riceCoinBalance) {
        this.riceCoinBalance = riceCoinBalance;
    }

    public String getRiceCoinIn() {
        return riceCoinIn;
    }

    public void setRiceCoinIn(String riceCoinIn) {
        this.riceCoinIn = riceCoinIn;
    }

    public String getRiceCoinOut() {
        return riceCoinOut;
    }

    public void setRiceCoinOut(String riceCoinOut) {
        this.riceCoinOut = riceCoinOut;
    }

    public String getRiceCoinRecycle() {
        return riceCoinRecycle;
    }

    public void setRiceCoinRecycle(String riceCoinRecycle) {
        this.riceCoinRecycle = riceCoinRecycle;
    }

    @Override
    public int getItemType() {
        // This is constant whatever flag or objectType hold, so every record uses one row layout.
        return 2;
    }
}
