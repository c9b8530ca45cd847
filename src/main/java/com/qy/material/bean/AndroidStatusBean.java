/*
 * Holds one boolean flag, false until set, which is read through getAndroidStatus rather than an
 * is-prefixed getter.
 */
package com.qy.material.bean;

public class AndroidStatusBean {

    private boolean androidStatus;


    public boolean getAndroidStatus() {
        return androidStatus;
    }

    public void setAndroidStatus(boolean androidStatus) {
        this.androidStatus = androidStatus;
    }


}
