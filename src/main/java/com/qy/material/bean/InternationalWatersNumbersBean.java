/*
 * Holds three image counters for downloads, remaining downloads and shares; each is stored as
 * given, and nothing links downloaded and remaining.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class InternationalWatersNumbersBean extends BaseBean {
    /**
     * All three are ints, so an unset counter reads 0, and negative values are accepted.
     */
    private int downloadedNum;//已下载图片数量

    private int remainingNum;//剩余可下载图片数量

    private int sharedNum;//分享图片数量

    public int getSharedNum() {
        return sharedNum;
    }

    public void setSharedNum(int sharedNum) {
        this.sharedNum = sharedNum;
    }

    public int getDownloadedNum() {
        return downloadedNum;
    }

    public void setDownloadedNum(int downloadedNum) {
        this.downloadedNum = downloadedNum;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }
}
