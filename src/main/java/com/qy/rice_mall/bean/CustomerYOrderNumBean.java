/*
 * Carries five order counts, waitPayNum, waitFinishNum, waitPingNum, waitDeliverNum and allNum,
 * each behind a plain getter and setter. All five are Strings, so callers parse them before any
 * arithmetic, and a count that was never set reads as null, not 0.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class CustomerYOrderNumBean implements Serializable {

    /**
     * waitPayNum : 0
     * waitFinishNum : 0
     * waitPingNum : 0
     * waitDeliverNum : 0
     * allNum : 0
     */

    private String waitPayNum;
    private String waitFinishNum;
    private String waitPingNum;
    private String waitDeliverNum;
    /**
     * Stored as given; nothing here checks that allNum matches the sum of the other four counts.
     */
    private String allNum;

    public String getWaitPayNum() {
        return waitPayNum;
    }

    public void setWaitPayNum(String waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public String getWaitFinishNum() {
        return waitFinishNum;
    }

    public void setWaitFinishNum(String waitFinishNum) {
        this.waitFinishNum = waitFinishNum;
    }

    public String getWaitPingNum() {
        return waitPingNum;
    }

    public void setWaitPingNum(String waitPingNum) {
        this.waitPingNum = waitPingNum;
    }

    public String getWaitDeliverNum() {
        return waitDeliverNum;
    }

    public void setWaitDeliverNum(String waitDeliverNum) {
        this.waitDeliverNum = waitDeliverNum;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }
}
