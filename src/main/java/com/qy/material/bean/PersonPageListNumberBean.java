/*
 * Carries five counts for a person's page (comments, videos, cases, sample rooms and live
 * sessions) as Strings. They are read and written through accessors with no parsing.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class PersonPageListNumberBean extends BaseBean {
    private String commentNum;//评论数
    private String videoListNum;//视频数
    private String caseListNum;//案例数
    private String modelListNum;//样板间数
    private String liveListNum;//直播数

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getLiveListNum() {
        return liveListNum;
    }

    public void setLiveListNum(String liveListNum) {
        this.liveListNum = liveListNum;
    }

    public String getCaseListNum() {
        return caseListNum;
    }

    public void setCaseListNum(String caseListNum) {
        this.caseListNum = caseListNum;
    }

    /**
     * This accessor pair is named OdelListNum, yet it reads and writes modelListNum. The
     * sample-room count is reached through getOdelListNum and setOdelListNum.
     */
    public String getOdelListNum() {
        return modelListNum;
    }

    public void setOdelListNum(String modelListNum) {
        this.modelListNum = modelListNum;
    }

    public String getVideoListNum() {
        return videoListNum;
    }

    public void setVideoListNum(String videoListNum) {
        this.videoListNum = videoListNum;
    }
}
