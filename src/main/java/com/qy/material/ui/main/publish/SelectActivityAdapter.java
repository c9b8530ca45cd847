/*
 * Shows activities as checkable rows with picture, participant count, name and price. The checked
 * flag lives on each item, so a selection survives rebinding and scrolling. A tap on a row flips
 * that row's flag, redraws the row and tells the listener. getCheckedItem scans the whole list
 * each time, so callers see the current set. setNewData also tells the listener, so a count shown
 * elsewhere follows a list swap.
 */
package com.qy.material.ui.main.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.main.mine.pacmanage.GoodsListAdapter;
import com.qy.material.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectActivityAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {
    /**
     * Optional; when it is null nobody is told about changes to the checked set.
     */
    private GoodsListAdapter.OnCheckedNumChangedListener mOnCheckedNumChangedListener;

    public SelectActivityAdapter(List<PackageBean> data) {
        super(R.layout.item_activity_select, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
        holder.setGone(R.id.iv_label, item.getActivityClassify() == 2)
                .setText(R.id.tv_time, item.getSaleJoinNum() + "人参与")
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice()));
        holder.getView(R.id.view_checked).setSelected(item.isChecked());
        holder.getView(R.id.ll_container).setOnClickListener(v -> {
            // The item is looked up by the holder's current position rather than the item captured
            // at bind time, so a recycled holder acts on the row it shows now.
            PackageBean bean = getData().get(holder.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(holder.getLayoutPosition());

            if (mOnCheckedNumChangedListener != null)
                mOnCheckedNumChangedListener.onChanged();
        });
    }

    /**
     * Builds a new list on each call; with nothing checked it returns an empty list, never null.
     */
    public List<PackageBean> getCheckedItem() {

        List<PackageBean> result = new ArrayList<>();
        List<PackageBean> data = getData();
        for (PackageBean bean : data) {
            if (bean.isChecked())
                result.add(bean);
        }

        return result;
    }

    public void setOnCheckedNumChangedListener(GoodsListAdapter.OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    @Override
    public void setNewData(List<PackageBean> data) {
        super.setNewData(data);
        // After the data is replaced the checked count may differ, so the listener is told even
        // though no row was tapped.
        if (mOnCheckedNumChangedListener != null)
            mOnCheckedNumChangedListener.onChanged();
    }
}
