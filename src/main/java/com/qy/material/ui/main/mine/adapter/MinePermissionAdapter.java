/*
 * Lists permission groups, each as a title taken from the group's name over a four-column grid of
 * its child permissions, and passes the tapped child PermissionBean to one OnMenuClickListener.
 * Each bind creates a new MinePermissionMenuAdapter over the group's children.
 */
package com.qy.material.ui.main.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;

import java.util.List;

public class MinePermissionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    private OnMenuClickListener mOnMenuClickListener;
    private Context mContext;
    public MinePermissionAdapter(Context context, List<PermissionBean> data) {
        super(R.layout.item_mine_menu, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView rvMineMenu = helper.getView(R.id.rv_mine_menu);
        // Nested scrolling is turned off so the inner grid grows to full height and the outer list
        // does the scrolling.
        rvMineMenu.setNestedScrollingEnabled(false);
        rvMineMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        MinePermissionMenuAdapter minePermissionMenuAdapter = new MinePermissionMenuAdapter(item.getChildrenLists());
        rvMineMenu.setAdapter(minePermissionMenuAdapter);
        // The listener is read at bind time, so it must be set before groups are bound; a group
        // bound earlier stays without a click handler until it is rebound.
        if (mOnMenuClickListener != null) {
            minePermissionMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
                mOnMenuClickListener.onMenuClick((PermissionBean) adapter.getData().get(position));
            });
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(PermissionBean item);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.mOnMenuClickListener = onMenuClickListener;
    }
}
