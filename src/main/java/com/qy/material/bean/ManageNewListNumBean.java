/*
 * Carries five int counts, each read and written through its own accessor pair and defaulting to 0
 * when unset.
 */
package com.qy.material.bean;

public class ManageNewListNumBean extends BasicBean {

    private int workmanListNum;
    /**
     * Stored separately; nothing here sums the other four counts into it, so it can differ from
     * their total.
     */
    private int totalNum;
    private int caseListNum;
    private int modelListNum;
    private int videoListNum;

    public int getWorkmanListNum() {
        return workmanListNum;
    }

    public void setWorkmanListNum(int workmanListNum) {
        this.workmanListNum = workmanListNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCaseListNum() {
        return caseListNum;
    }

    public void setCaseListNum(int caseListNum) {
        this.caseListNum = caseListNum;
    }

    // 读写 modelListNum
    public int getOdelListNum() {
        return modelListNum;
    }

    /**
     * Paired with getOdelListNum above; both use the same name, so a rename must change both.
     */
    public void setOdelListNum(int modelListNum) {
        this.modelListNum = modelListNum;
    }

    public int getVideoListNum() {
        return videoListNum;
    }

    public void setVideoListNum(int videoListNum) {
        this.videoListNum = videoListNum;
    }
}
