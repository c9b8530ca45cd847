/*
 * Shows remark tags in a four-column grid backed by MyRemarkAdapter and exposes that adapter's
 * selection. Taps flow from the adapter's listener to this view's listener. setSelectPos and
 * getSelectItem pass straight to the adapter, and notifyItemChanged redraws the selected row after
 * its parameters change. A selection must exist before getSelectItem or either notifyItemChanged
 * is called.
 */
package com.qy.material.widget.remarkview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注框
 */
public class MyRemarkView extends LinearLayout {

    private RecyclerView rvTab;
    private MyRemarkAdapter tabsAdapter;
    private OnItemCheckListener onItemCheckListener;//点击

    public MyRemarkView(Context context) {
        this(context, null);
    }

    public MyRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_my_remark_view, this);
        rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new GridLayoutManager(context, 4));
        tabsAdapter = new MyRemarkAdapter(new ArrayList<>());
        rvTab.setAdapter(tabsAdapter);
        // Forwarding reads the field at tap time, so a listener set later through
        // setOnItemClickListener still receives taps, and none is required.
        tabsAdapter.setOnItemViewClickListener((bean, position) -> {
            if (onItemCheckListener != null) {
                onItemCheckListener.onChecked(bean, position);
            }
        });
    }

    public MyRemarkView setTabs(List<MyRemarkBean> data) {
        // Replaces the adapter's data but leaves the adapter's selected position unchanged.
        tabsAdapter.setNewData(data);
        return this;
    }

    /**
     * 更新当前选中的tab
     */
    public void setSelectPos(int position) {
        tabsAdapter.setSelectPos(position);
    }

    /**
     * 更新当前选中的tab
     */
    public void notifyItemChanged(MyRemarkBean bean) {
        // The map references are assigned to the selected bean, so both beans then share the same
        // maps.
        getSelectItem().setRemarkParams(bean.getRemarkParams()).setOtherParams(bean.getOtherParams());
        MyRemarkAdapter adapter = this.tabsAdapter;
        adapter.notifyItemChanged(adapter.getSelectPos());
    }

    /**
     * 获取当前选中的元素
     */
    public MyRemarkBean getSelectItem() {
        return tabsAdapter.getSelectItem();
    }

    /**
     * 设置点击
     */
    public void setOnItemClickListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * 刷新UI当前选中的位置
     */
    public void notifyItemChanged() {
        MyRemarkAdapter adapter = this.tabsAdapter;
        adapter.notifyItemChanged(adapter.getSelectPos());
    }

    public interface OnItemCheckListener {
        void onChecked(MyRemarkBean itemBean, int postion);
    }
}
