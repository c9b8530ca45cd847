/*
 * Renders each spec group as a title plus a single-choice tag row of its child options, and keeps
 * the chosen option in the group bean itself through its check flag and stored position. A click
 * on an enabled tag rewrites that state. onDataChanges then rebuilds one comma-joined id string
 * from all groups and reports it. OnSelectedAllListener learns whether every group now has a
 * choice, and mClickListener, when set, gets the string after every such click.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagView;

import java.util.List;

/**
 * description：规格属性适配器<br>
 */
public class ChooseCarSelectOptionsAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {
    /**
     * Called only after an enabled tag is clicked: onSelectAll when every group has a choice,
     * onCancel otherwise.
     */
    private OnSelectedAllListener mOnSelectedAllListener;
    /**
     * Receives the current id string after each accepted click, whether or not every group has a
     * choice.
     */
    public OnGetResultListener mClickListener;

    public ChooseCarSelectOptionsAdapter(List<GoodsSpecBean> data) {
        super(R.layout.item_select_options, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {
        helper.setText(R.id.tv_name, item.getSpecName());
        TagFlowLayout tfl = helper.getView(R.id.tfl);
        List<GoodsSpecBean> tags = item.getClidrenList();
        TagAdapter<GoodsSpecBean> adapter = new TagAdapter<GoodsSpecBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSpecBean o) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_tag_text, parent, false);
                tv.setText(o.getSpecName());
                return tv;
            }
        };
        tfl.setAdapter(adapter);
        tfl.setMaxSelectCount(1);
        // Restores a stored choice when a row is bound again, so the selected tag shows after
        // rebinding; a position of -1 means the group has no choice.
        if (item.isCheck() && item.getSlPosition() != -1) {
            adapter.setSelectedList(new int[]{item.getSlPosition()});
        }
        tfl.setMaxSelectCount(1);
        // A click on a disabled option leaves the stored choice unchanged. When the tag is
        // unchecked after the click, the group is cleared to -1, so tapping the selected tag
        // deselects it.
        tfl.setOnTagClickListener((view, position, parent) -> {
            if (!tags.get(position).isDisable()) {
                if (((TagView) view).isChecked()) {
                    getData().get(helper.getLayoutPosition()).setCheck(true);
                    getData().get(helper.getLayoutPosition()).setSlPosition(position);
                } else {
                    getData().get(helper.getLayoutPosition()).setCheck(false);
                    getData().get(helper.getLayoutPosition()).setSlPosition(-1);
                }
                onDataChanges();
            }
            return false;
        });
    }

    private void onDataChanges() {
        String selectSpecIds = getSelectSpecIds();
        if (mOnSelectedAllListener != null) {
            if (checkSelectAll(selectSpecIds)) {
                mOnSelectedAllListener.onSelectAll(selectSpecIds);
            } else {
                mOnSelectedAllListener.onCancel();
            }
        }
        if (mClickListener != null) {
            mClickListener.onGetSuccess(selectSpecIds);
        }

    }

    public void setOnSelectedAllListener(OnSelectedAllListener onSelectedAllListener) {
        mOnSelectedAllListener = onSelectedAllListener;
    }

    public void setmClickListener(OnGetResultListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Walks the groups in list order and appends the specId of each group's chosen child. It skips
     * groups that are unchecked, hold -1, or hold a position not below the size Utils.getListSize
     * reports. The trailing comma is then removed, so choices with ids 12 and 34 give "12,34", and
     * no choices give an empty string.
     */
    private String getSelectSpecIds() {
        StringBuilder sb = new StringBuilder();
        for (GoodsSpecBean bean : getData()) {
            if (!bean.isCheck() || bean.getSlPosition() == -1 || Utils.getListSize(bean.getClidrenList()) <= bean.getSlPosition()) continue;
            sb.append(bean.getClidrenList().get(bean.getSlPosition()).getSpecId()).append(",");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * A selection is complete when there is one id per group: with two groups, "12,34" splits into
     * 2 parts and passes, while "12" fails. The empty check matters because "".split(",") yields
     * one element, which would pass for a single group.
     */
    private boolean checkSelectAll(String specIds) {
        return !TextUtils.isEmpty(specIds) && specIds.split(",").length == getData().size();
    }

    public interface OnSelectedAllListener {
        void onSelectAll(String specIds);
        void onCancel();
    }
}
