/*
 * Carries one int flag, isShowOriginalPrice, read and written through a plain getter and setter
 * with no range check.
 */
package com.qy.material.bean;

public class EditGoodsPrejudgmentBean {


    private int isShowOriginalPrice;

    public int getIsShowOriginalPrice() {
        return isShowOriginalPrice;
    }

    public void setIsShowOriginalPrice(int isShowOriginalPrice) {
        this.isShowOriginalPrice = isShowOriginalPrice;
    }
}
