/*
 * A month header row of the company coin history, returned to a multi-type adapter as item type 1.
 * It holds the month's date and its in, out and recycled coin totals as strings. count can be set
 * but has no getter in this class.
 */
package com.qy.material.ui.main.mine.ricecoin;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiEntityCompanyRiceCoinBean1 implements MultiItemEntity {

    private String count;
    private String createDate;
    private String riceCoinIn;
    private String riceCoinOut;
    private String riceCoinRecycle;

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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
        // A fixed 1, separating these header rows from the record rows of
        // MultiEntityCompanyRiceCoinBean2, which return 2.
        return 1;
    }
}
