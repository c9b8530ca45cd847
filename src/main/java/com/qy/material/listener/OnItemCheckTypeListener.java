package com.qy.material.listener;

/**
 * 选中改变的监听
 */
public interface OnItemCheckTypeListener {

    /**
     * 选中改变
     *
     * @param position      位置
     * @param shopId        商铺id
     * @param isCheck       是否是选中状态
     */
    void onCheckChange( int position,String shopId,boolean isCheck);
}
