/*
 * Holds one group of goods together with the user it belongs to: user fields, three counts, a list
 * of ChildrenListBean sections, and two further GoodsBean lists, invalidGoodsList and noGoodsList.
 * The outer class extends BaseBean and only stores and returns values. ChildrenListBean implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type adapter reads
 * its itemType to choose a row layout. Its isChecked flag carries selection state alongside the
 * goods list it wraps.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

import java.util.List;

public class ChooseCarBean extends BaseBean {

    private String goodsPidPlatformTypeId;
    private String goodsPidPlatformTypeName;
    private String headImgUrl;

    /**
     * oneTypeCount, packageCount and totalCount are stored as given; nothing here checks that they
     * agree with the sizes of the lists below.
     */
    private int oneTypeCount;
    private int packageCount;
    private String phone;
    private int totalCount;
    private String userId;
    private int userType;

    private String username;
    /**
     * All three lists are returned by reference and may be null if never set. Adding to or
     * removing from a getter's result changes what this bean holds for every later reader.
     */
    private List<ChildrenListBean> childrenList;
    private List<GoodsBean> invalidGoodsList;
    private List<GoodsBean> noGoodsList;

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public String getGoodsPidPlatformTypeName() {
        return goodsPidPlatformTypeName;
    }

    public void setGoodsPidPlatformTypeName(String goodsPidPlatformTypeName) {
        this.goodsPidPlatformTypeName = goodsPidPlatformTypeName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getOneTypeCount() {
        return oneTypeCount;
    }

    public void setOneTypeCount(int oneTypeCount) {
        this.oneTypeCount = oneTypeCount;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<ChildrenListBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ChildrenListBean> childrenList) {
        this.childrenList = childrenList;
    }

    public List<GoodsBean> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public void setInvalidGoodsList(List<GoodsBean> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }

    public List<GoodsBean> getNoGoodsList() {
        return noGoodsList;
    }

    public void setNoGoodsList(List<GoodsBean> noGoodsList) {
        this.noGoodsList = noGoodsList;
    }

    public static class ChildrenListBean implements MultiItemEntity {

        /**
         * Returned by getItemType. The adapter showing these entries compares it with the types
         * registered with it, so it has to match one of them.
         */
        private int itemType;
        private String name;
        private int goodsPlatformTypeId;
        private List<GoodsBean> userChooseCarGoodsList;
        /**
         * Starts false, because the constructor does not set it, and changes only through
         * setChecked.
         */
        private boolean isChecked;

        /**
         * The single declared constructor sets itemType, name and the goods list;
         * goodsPlatformTypeId stays 0 until its setter runs. The list is kept by reference, so
         * later changes to the caller's list show up here.
         */
        public ChildrenListBean(int itemType, String name, List<GoodsBean> userChooseCarGoodsList){
            this.itemType = itemType;
            this.name = name;
            this.userChooseCarGoodsList = userChooseCarGoodsList;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getGoodsPlatformTypeId() {
            return goodsPlatformTypeId;
        }

        public void setGoodsPlatformTypeId(int goodsPlatformTypeId) {
            this.goodsPlatformTypeId = goodsPlatformTypeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GoodsBean> getUserChooseCarGoodsList() {
            return userChooseCarGoodsList;
        }

        public void setUserChooseCarGoodsList(List<GoodsBean> userChooseCarGoodsList) {
            this.userChooseCarGoodsList = userChooseCarGoodsList;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

    }

}
