/*
 * Holds a set of points rules, one String per activity named in the field comments, each stored
 * and returned unchanged.
 */
package com.qy.material.bean;

public class IntegrateRuleBean {
    /**
     * Point values are text, so any sum or comparison needs parsing first.
     */
    private String wordMouth;//常规整机的运管积分

    private String finishShop;//完成店铺整机的运管积分


    private String appComment;//app评论的运管积分


    private String comment;//电脑推广点评的运管积分


    private String recycling;//在积分小店回收整机的积分


    public String getWordMouth() {
        return wordMouth;
    }

    public void setWordMouth(String wordMouth) {
        this.wordMouth = wordMouth;
    }

    public String getAppComment() {
        return appComment;
    }

    public void setAppComment(String appComment) {
        this.appComment = appComment;
    }

    public String getRecycling() {
        return recycling;
    }

    public void setRecycling(String recycling) {
        this.recycling = recycling;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFinishShop() {
        return finishShop;
    }

    public void setFinishShop(String finishShop) {
        this.finishShop = finishShop;
    }
}
