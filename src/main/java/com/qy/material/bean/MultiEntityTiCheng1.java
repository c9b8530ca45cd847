/*
 * Carries a count, an id, a name, a total and a not-withdrawal value, all as strings, for display
 * in a multi-type list. Implementing MultiItemEntity lets an adapter from that library ask each
 * row for its item type.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiEntityTiCheng1 implements MultiItemEntity {

    /**
     * Count is a String, so it is not parsed or range-checked here.
     */
    private String count;
    private String cylcleId;
    private String cylcleName;
    private String cycleTichengTotal;
    private String notWithdrawal;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCylcleId() {
        return cylcleId;
    }

    public void setCylcleId(String cylcleId) {
        this.cylcleId = cylcleId;
    }

    public String getCylcleName() {
        return cylcleName;
    }

    public void setCylcleName(String cylcleName) {
        this.cylcleName = cylcleName;
    }

    public String getCycleTichengTotal() {
        return cycleTichengTotal;
    }

    public void setCycleTichengTotal(String cycleTichengTotal) {
        this.cycleTichengTotal = cycleTichengTotal;
    }

    public String getNotWithdrawal() {
        return notWithdrawal;
    }

    public void setNotWithdrawal(String notWithdrawal) {
        this.notWithdrawal = notWithdrawal;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
