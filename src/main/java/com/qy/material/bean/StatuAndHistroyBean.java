/*
 * Holds two int flags, both reading 0 until set, with plain accessors.
 */
package com.qy.material.bean;

public class StatuAndHistroyBean {

    private int isEnabled;
    private int isHistroy;

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getIsHistroy() {
        return isHistroy;
    }

    public void setIsHistroy(int isHistroy) {
        this.isHistroy = isHistroy;
    }
}
