/*
 * Holds one goods record as plain mutable fields, each with a getter and setter, on top of
 * whatever BaseBean already carries. Nothing is computed or checked here. Every setter stores its
 * argument as given, and every getter returns the stored value. A field that was never set stays
 * at the Java default of null, 0 or false.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class AGoodsBean extends BaseBean {

    private String img;
    private String thumbnail;
    /**
     * Width and height are plain ints with no unit or range enforced, and both read 0 until set.
     */
    private int thumbnailWidth;
    private int thumbnailHigh;
    private String goodsPlatformTypeId;
    private String goodsName;
    /**
     * The field is named isCollection while its accessors are isIsCollection and setIsCollection,
     * so code that reads the field by name and code that uses the accessors see different names.
     */
    private boolean isCollection;
    private String goodsPlatformTypeName;
    /**
     * The day counts are mixed in type: installDays and dingzhiDays are strings, while
     * confirmReceiptDays and songhuoDays are ints. Arithmetic on the first two needs parsing that
     * handles null or non-numeric text.
     */
    private String installDays;
    private int confirmReceiptDays;
    private String dingzhiDays;
    private String dgoodsId;
    private int songhuoDays;

    public int getConfirmReceiptDays() {
        return confirmReceiptDays;
    }

    public void setConfirmReceiptDays(int confirmReceiptDays) {
        this.confirmReceiptDays = confirmReceiptDays;
    }

    public String getDgoodsId() {
        return dgoodsId;
    }

    public void setDgoodsId(String dgoodsId) {
        this.dgoodsId = dgoodsId;
    }

    public String getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(String dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getGoodsPlatformTypeName() {
        return goodsPlatformTypeName;
    }

    public void setGoodsPlatformTypeName(String goodsPlatformTypeName) {
        this.goodsPlatformTypeName = goodsPlatformTypeName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInstallDays() {
        return installDays;
    }

    public void setInstallDays(String installDays) {
        this.installDays = installDays;
    }

    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public int getSonghuoDays() {
        return songhuoDays;
    }

    public void setSonghuoDays(int songhuoDays) {
        this.songhuoDays = songhuoDays;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public void setThumbnailHigh(int thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }
}
