/*
 * Reports two int flags about the login and pay passwords, each stored and returned unchanged.
 */
package com.qy.material.bean;

public class IsHasLoginAndPayPassword {

    /**
     * Both default to 0 when never set; the meaning of each int value is not defined here.
     */
    private int payPassword;
    private int loginPassword;

    public int getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(int payPassword) {
        this.payPassword = payPassword;
    }

    public int getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(int loginPassword) {
        this.loginPassword = loginPassword;
    }
}
