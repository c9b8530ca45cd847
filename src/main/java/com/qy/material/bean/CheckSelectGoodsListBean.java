/*
 * Selectable goods row for a check. checkNum, checked and showCountView are mutable, while the
 * goods data, including stockNum, is read-only.
 */
package com.qy.material.bean;

public class CheckSelectGoodsListBean {

    private int checkNum;
    private boolean checked;
    private String goodsId;
    private String goodsName;
    private String img;
    private int isRecycle;
    private String price;
    private boolean showCountView;
    private int stockNum;

    public int getCheckNum() {
        return checkNum;
    }

    /**
     * Accepts any int. Nothing here keeps checkNum between 0 and stockNum, so callers must bound
     * it.
     */
    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImg() {
        return img;
    }

    public int getIsRecycle() {
        return isRecycle;
    }

    public String getPrice() {
        return price;
    }

    public boolean isShowCountView() {
        return showCountView;
    }

    /**
     * Independent of checked, so setting one does not change the other.
     */
    public void setShowCountView(boolean showCountView) {
        this.showCountView = showCountView;
    }

    public int getStockNum() {
        return stockNum;
    }
}
