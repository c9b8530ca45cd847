/*
 * Groups goods under a category name with a total count and a total price. Both totals are kept as
 * strings and are not computed from goodsList, so they may disagree with it. Each GoodsListBean is
 * a read-only entry with an id, an attribute message and a user room string.
 */
package com.qy.material.bean;

import java.util.List;

public class MaterialNodeBean {
    private String cateName;
    private List<GoodsListBean> goodsList;
    private String goodsTotalCount;
    private String goodsTotalPrice;

    public String getCateName() {
        return cateName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getGoodsTotalCount() {
        return goodsTotalCount;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public static class GoodsListBean {
        private String attributeMsg;
        private String userRoom;
        private String id;

        public String getAttributeMsg() {
            return attributeMsg;
        }

        public String getUserRoom() {
            return userRoom;
        }

        public String getId() {
            return id;
        }
    }
}
