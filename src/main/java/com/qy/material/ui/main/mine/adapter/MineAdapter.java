/*
 * Shows each menu section as a title over a nested four-column grid of entries, and reports a tap
 * on any grid entry to one OnMenuClickListener along with the tapped MineMenuListBean. Each bind
 * builds a fresh MineMenuAdapter for the section's list and wires the listener into it.
 */
package com.qy.material.ui.main.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MineMenuBean;
import com.qy.material.bean.MineMenuListBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineMenuBean, BaseViewHolder> {
    private OnMenuClickListener mOnMenuClickListener;
    private Context mContext;
    public MineAdapter(Context context, List<MineMenuBean> data) {
        super(R.layout.item_mine_menu, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView rvMineMenu = helper.getView(R.id.rv_mine_menu);
        // With nested scrolling off, the grid does not scroll by itself and the outer list scrolls
        // as one piece; 6 entries lay out as rows of 4 and 2.
        rvMineMenu.setNestedScrollingEnabled(false);
        rvMineMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        MineMenuAdapter mineMenuAdapter = new MineMenuAdapter(item.getList());
        rvMineMenu.setAdapter(mineMenuAdapter);
        // The listener is read at bind time, so setOnMenuClickListener must be called before
        // sections are bound; rows bound earlier get no click handler until they are bound again.
        if (mOnMenuClickListener != null) {
            mineMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
                mOnMenuClickListener.onMenuClick((MineMenuListBean) adapter.getData().get(position));
            });
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(MineMenuListBean item);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.mOnMenuClickListener = onMenuClickListener;
    }
}
