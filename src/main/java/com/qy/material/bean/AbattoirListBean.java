/*
 * Holds one list entry: two invite-user lists, a comment list, two like counts, status fields and
 * time strings. Only acceptLikeCount, createLikeCount, duelStatue, likedType and showComment have
 * setters, so those are the values a caller can change on an item after it is built. Every other
 * field is read-only here.
 */
package com.qy.material.bean;

import java.util.List;

public class AbattoirListBean {

    /**
     * Items of acceptInviteUserList and createInviteUserList share the nested
     * AcceptInviteUserListBean type.
     */
    private List<AcceptInviteUserListBean> acceptInviteUserList;
    /**
     * acceptLikeCount and createLikeCount are separate counters with their own setters, so
     * updating one leaves the other unchanged.
     */
    private int acceptLikeCount;
    /**
     * agreed has only a getter, so it cannot be flipped through this class.
     */
    private boolean agreed;
    private List<CommentListBean> commentList;
    private List<AcceptInviteUserListBean> createInviteUserList;
    private int createLikeCount;
    private String createUserId;
    private String duelContent;
    private String duelMib;
    private int duelStatue;
    /**
     * startTime and endTime are plain strings; nothing here parses them or checks their order.
     */
    private String endTime;
    private String id;
    private int likedType;
    /**
     * showComment has a setter, and nothing in this class ties it to commentList, so an item can
     * hold comments whether or not the flag is set.
     */
    private boolean showComment;
    private String startTime;
    private int type;
    private int whichWin;

    public List<AcceptInviteUserListBean> getAcceptInviteUserList() {
        return acceptInviteUserList;
    }

    public int getAcceptLikeCount() {
        return acceptLikeCount;
    }

    public void setAcceptLikeCount(int acceptLikeCount) {
        this.acceptLikeCount = acceptLikeCount;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public List<AcceptInviteUserListBean> getCreateInviteUserList() {
        return createInviteUserList;
    }

    public int getCreateLikeCount() {
        return createLikeCount;
    }

    public void setCreateLikeCount(int createLikeCount) {
        this.createLikeCount = createLikeCount;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDuelContent() {
        return duelContent;
    }

    public String getDuelMib() {
        return duelMib;
    }

    public int getDuelStatue() {
        return duelStatue;
    }

    public void setDuelStatue(int duelStatue) {
        this.duelStatue = duelStatue;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getLikedType() {
        return likedType;
    }

    public void setLikedType(int likedType) {
        this.likedType = likedType;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public int getWhichWin() {
        return whichWin;
    }

    /**
     * Nested type for one user in either invite list; all four of its fields are read-only.
     */
    public static class AcceptInviteUserListBean {

        private boolean accpeted;
        private String employeeId;
        private String headImgUrl;
        private String username;

        public boolean isAccpeted() {
            return accpeted;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Nested type for one comment; createTime is kept as an unparsed string.
     */
    public static class CommentListBean {

        private String commentContent;
        private String createTime;
        private String headImgUrl;
        private String username;

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUsername() {
            return username;
        }
    }
}
