package com.qy.material.listener;

/**
 * Reports the item's position and its check state after the change.
 */
public interface OnItemCheckListener {

    /**
     * 选中改变
     *
     * @param position      位置
     * @param isCheck 是否选中
     */
    void onCheckChange(int position, boolean isCheck);
}
