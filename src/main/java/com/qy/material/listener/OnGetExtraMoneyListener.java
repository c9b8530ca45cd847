/*
 * Delivers an amount and a remark, with the amount kept as a String.
 */
package com.qy.material.listener;

public interface OnGetExtraMoneyListener {
    void onGetSuccess(String money, String remark);
}
