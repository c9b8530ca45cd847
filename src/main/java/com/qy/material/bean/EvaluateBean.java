/*
 * Wraps a page of reviews: a code, a count, a list of review entries, and summary data with the
 * total comment count and totalSocre. Each review holds the reviewer, goods name, spec, price,
 * score, images or videos, shop replies, and a nested list of comments of the same type, so
 * replies to a review reuse the review shape. Review and reply entries are Serializable while the
 * wrapper and summary are not. Serializing an entry also serializes its image and nested lists, so
 * every object placed in them must be serializable too.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.io.Serializable;
import java.util.List;

public class EvaluateBean {

    private String code;
    /**
     * An int held separately from data's size; nothing keeps the two in step.
     */
    private int count;
    private List<DataBean> data;
    private OtherDataBean otherData;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public OtherDataBean getOtherData() {
        return otherData;
    }

    public static class DataBean implements Serializable {

        private String address;
        private String content;
        private String createTime;
        private String goodsId;
        private String goodsName;
        private String goodsSpecNameDesc;
        private String headImgUrl;
        private List<PhotoVideoBean> img;
        private String price;
        /**
         * Nested entries reuse this type, so a comment can hold comments of its own; a recursive
         * display should null-check each level.
         */
        private List<DataBean> reviewCommentList;
        private String reviewTimeDesc;
        /**
         * An int score, 0 when unset; no range is enforced here.
         */
        private int score;
        /**
         * Null when absent; each reply exposes only its text.
         */
        private List<ShoperReplyListBean> shoperReplyList;
        private String thumbnail;
        private String totalNum;
        private String username;

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpecNameDesc() {
            return goodsSpecNameDesc;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public List<PhotoVideoBean> getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public List<DataBean> getReviewCommentList() {
            return reviewCommentList;
        }

        public String getReviewTimeDesc() {
            return reviewTimeDesc;
        }

        public int getScore() {
            return score;
        }

        public List<ShoperReplyListBean> getShoperReplyList() {
            return shoperReplyList;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class OtherDataBean {

        private String totalCommentsNum;
        /**
         * Kept as text; parse it before using it as a number.
         */
        private String totalSocre;

        public String getTotalCommentsNum() {
            return totalCommentsNum;
        }

        public String getTotalSocre() {
            return totalSocre;
        }
    }

    public static class ShoperReplyListBean implements Serializable {

        private String replyContent;

        public String getReplyContent() {
            return replyContent;
        }
    }
}
