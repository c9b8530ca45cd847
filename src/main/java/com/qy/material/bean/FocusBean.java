/*
 * Carries one list item: title, subtitle, thumbnail, images, company details, counters and a few
 * comments. getItemType returns the itemType field as stored, so a multi-type list adapter picks
 * the layout from the data. Only the attention, like and collect values have setters, so those can
 * be updated on the object in place while everything else stays as filled.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FocusBean implements MultiItemEntity {

    /**
     * Integer flags such as attentioned, collected and liked read 0 when never set. Setting a flag
     * does not touch the matching count, so likeNum and collectNum have to be updated separately.
     */
    private int attentioned;
    private int caseType;
    private int collectNum;
    private int collected;
    private List<CommentListDTO> commentList;
    /**
     * A string, unlike the int likeNum and collectNum, so it cannot be incremented without
     * parsing.
     */
    private String commentNum;
    private String companyClassify;
    /**
     * A long, while id is a string.
     */
    private long companyId;
    private String companyLogo;
    private String companyName;
    private int companyType;
    private String createTime;
    private String id;
    /**
     * imgs is one string and imgsNum is a separate int, and the class does not derive one from the
     * other.
     */
    private String imgs;
    private int imgsNum;
    private int itemType;
    private int likeNum;
    private int liked;
    private String subtitle;
    private String thumbnail;
    private String title;

    public int getAttentioned() {
        return attentioned;
    }

    public void setAttentioned(int attentioned) {
        this.attentioned = attentioned;
    }

    public int getCaseType() {
        return caseType;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public List<CommentListDTO> getCommentList() {
        return commentList;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCompanyClassify() {
        return companyClassify;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public int getImgsNum() {
        return imgsNum;
    }

    /**
     * A multi-type adapter calls this for each row. An unset itemType returns 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public static class CommentListDTO {

        private String content;
        private String nickname;

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
