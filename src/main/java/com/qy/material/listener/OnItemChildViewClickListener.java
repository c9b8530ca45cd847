package com.qy.material.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表item子部件点击的监听
 */
public interface OnItemChildViewClickListener {

    /**
     * 点击事件
     *
     * @param view    被点击的view
     * @param adapter 适配器
     * @param o       数据源
     * @param index   用来标记
     */
    void onClick(View view, BaseQuickAdapter adapter, Object o, int... index);
}
