/*
 * A serializable set of string values for a mall page header: a coin balance, an order notice,
 * cart and message counts, and a flag for showing the cart. Every value is a String and stays null
 * until it is set.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class RiceMallDetailBean implements Serializable {


    private String riceCoin;
    private String orderAlermInfo;
    private String cartNum;
    private String messageNum;
    private String isShowCart;

    public String getIsShowCart() {
        return isShowCart;
    }

    public void setIsShowCart(String isShowCart) {
        this.isShowCart = isShowCart;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getOrderAlermInfo() {
        return orderAlermInfo;
    }

    public void setOrderAlermInfo(String orderAlermInfo) {
        this.orderAlermInfo = orderAlermInfo;
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    /**
     * The accessors for messageNum are named essageNum, so getter-based mapping exposes the
     * property as essageNum while the field stays messageNum.
     */
    public String getEssageNum() {
        return messageNum;
    }

    public void setEssageNum(String essageNum) {
        this.messageNum = essageNum;
    }
}
