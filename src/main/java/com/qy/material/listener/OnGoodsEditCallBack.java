package com.qy.material.listener;

/**
 * 商品上下架编辑了回调
 */
public interface OnGoodsEditCallBack {

    /**
     * 是否设为上架
     *
     * @param isShelf 是
     */
    void isOff(boolean isShelf);

    /**
     * 是否设为热销
     *
     * @param isHot 是
     */
    void isHot(boolean isHot);
}
