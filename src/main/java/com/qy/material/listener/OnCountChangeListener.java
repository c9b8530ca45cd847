package com.qy.material.listener;

/**
 * 购物车数量更改监听
 */
public interface OnCountChangeListener {

    /**
     * 购物车数量更改
     *
     * @param count 更改后的数量
     */
    void onChanged(double count);
}
