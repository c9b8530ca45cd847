/*
 * Holds one node of a category tree. Each node carries supplier and platform type ids, an image, a
 * sort value, a selection flag and the goods under it. Child nodes of the same type can sit in two
 * separate lists, childrenTypes and childrenList, so the tree can nest to any depth.
 */
package com.qy.material.bean;

import com.google.gson.annotations.SerializedName;
import com.qy.common.base.BaseBean;

import java.util.List;

public class ShopClassifyBeans extends BaseBean {

    private String goodsSupplierTypeId;
    private String goodsPidSupplierTypeId;
    private String img;
    private String goodsTypeId;

    /**
     * Both platform ids are Strings here, unlike the int ids of the same name in
     * ShopBrandClassifyBean and ShopClassifyBean2.
     */
    private String goodsPlatformTypeId;
    private String goodsPidPlatformTypeId;
    private String name;

    private String pid;
    /**
     * Defaults to 0 when it is never set, so unsorted nodes compare as equal.
     */
    private int sort;
    /**
     * A selection flag that starts false; it changes only through setChecked.
     */
    private boolean isChecked;

    /**
     * Holds nested nodes of this same class; it is separate from childrenList, and setting one
     * list leaves the other unchanged.
     */
    private List<ShopClassifyBeans> childrenTypes;

    public String getGoodsSupplierTypeId() {
        return goodsSupplierTypeId;
    }

    public void setGoodsSupplierTypeId(String goodsSupplierTypeId) {
        this.goodsSupplierTypeId = goodsSupplierTypeId;
    }

    public String getGoodsPidSupplierTypeId() {
        return goodsPidSupplierTypeId;
    }

    public void setGoodsPidSupplierTypeId(String goodsPidSupplierTypeId) {
        this.goodsPidSupplierTypeId = goodsPidSupplierTypeId;
    }

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns null when the data filled in neither the goodList key nor the goodsList key.
     */
    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Gson fills this field from the JSON key goodList, or from goodsList as the alternate name,
     * so either payload shape ends up in this one field.
     */
    @SerializedName(value="goodList",alternate={"goodsList"})
    private List<GoodsBean> goodsList;

    public List<ShopClassifyBeans> getChildrenTypes() {
        return childrenTypes;
    }

    public void setChildrenTypes(List<ShopClassifyBeans> childrenTypes) {
        this.childrenTypes = childrenTypes;
    }

    public List<ShopClassifyBeans> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ShopClassifyBeans> childrenList) {
        this.childrenList = childrenList;
    }

    /**
     * A second list of child nodes, kept apart from childrenTypes; code that walks the tree must
     * choose which list to follow.
     */
    private List<ShopClassifyBeans> childrenList;

}
