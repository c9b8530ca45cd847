/*
 * The flags are boxed Boolean values, so they can be null; release takes the direction first,
 * while selection takes the position first.
 */
package com.qy.material.listener;

public interface OnViewPagerListener {

    //初始化完成
    void onInitComplete();

    //释放监听（当前位置，是否是下划）
    //当前第一的划上去时不会调用此方法
    void onPageRelease(Boolean isNext, int position);

    //选中监听（当前位置，是否是底部）
    void onPageSelected(int position, Boolean isBottom, Boolean isNext);

}
