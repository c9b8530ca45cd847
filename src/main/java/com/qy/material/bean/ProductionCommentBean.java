/*
 * Comment list reply holding a code, a count string and CommentBean items. Each CommentBean
 * extends the adapter library's AbstractExpandableItem and implements MultiItemEntity, so one
 * object carries both its view type and its expand level. Each also holds its own objectList of
 * nested comments.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ProductionCommentBean {
    private String code;
    private List<CommentBean> data;
    /**
     * count is a String here, unlike the int count in the other list wrappers.
     */
    private String count;

    public String getCode() {
        return code;
    }

    public List<CommentBean> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    /**
     * Nested comments are CommentBean as well, so threads can nest. pid holds a parent id string,
     * but no code here links it to objectList.
     */
    public static class CommentBean extends AbstractExpandableItem<CommentBean> implements MultiItemEntity {
        private String nickname;
        private String customerId;
        private String id;
        private String pid;
        private List<CommentBean> objectList;
        private int itemType;
        private String headImgUrl;
        private String createTime;
        private String content;
        /**
         * childCount is stored independently of objectList, so it can differ from
         * objectList.size().
         */
        private int childCount;
        private String repTocustomernickname;
        private String repTocustomerId;

        public String getNickname() {
            return nickname;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public List<CommentBean> getObjectList() {
            return objectList;
        }

        public int getItemType() {
            return itemType;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public int getChildCount() {
            return childCount;
        }

        public String getRepTocustomernickname() {
            return repTocustomernickname;
        }

        /**
         * repTocustomernickname is the only settable field, so the reply target name can be
         * changed in place.
         */
        public void setRepTocustomernickname(String repTocustomernickname) {
            this.repTocustomernickname = repTocustomernickname;
        }

        public String getRepTocustomerId() {
            return repTocustomerId;
        }

        @Override
        public int getLevel() {
            // Returns itemType, so the expand level and the view type are one value: an item with
            // itemType 1 reports level 1.
            return itemType;
        }
    }
}
