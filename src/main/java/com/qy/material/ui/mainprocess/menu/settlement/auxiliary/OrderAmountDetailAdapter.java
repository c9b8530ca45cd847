/*
 * Renders each group of a settlement node as a titled row with its own nested list. Rows with a
 * non-empty goods list get an OrderAmountDetailFourAdapter of goods; other rows get an
 * OrderAmountDetailTwoAdapter over their next-level items and a collapsible title. The show-view,
 * jump-type and show-price flags set here are copied into each nested adapter when a row is bound.
 * Check changes from the nested adapters are forwarded to the listener set here.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.Utils;

import java.util.List;

public class OrderAmountDetailAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {
    private boolean isShowView = false;
    private int jumpType;
    private OnItemCheckListener mOnItemCheckListener;
    private boolean isShowPrice = false;

    public OrderAmountDetailAdapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.hydroelectric_materials_recycler_item, data);
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_name, item.getTitile());

        MyTextView tv_name = helper.getView(R.id.tv_name);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter is built on every bind, so flag changes reach nested lists only
        // once rows are rebound.
        if (!Utils.isEmptyList(item.getGoodsList())) {
            OrderAmountDetailFourAdapter orderAmountDetailFourAdapter = new OrderAmountDetailFourAdapter(item.getGoodsList());
            orderAmountDetailFourAdapter.setShowView(isShowView);
            orderAmountDetailFourAdapter.setJumpType(jumpType);
            orderAmountDetailFourAdapter.setShowPrice(isShowPrice);
            rv.setAdapter(orderAmountDetailFourAdapter);
            orderAmountDetailFourAdapter.setOnItemCheckListener((position, checked) -> {
                // The null check means check events are dropped when no listener is set.
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(position, checked);
                }
            });
        } else {
            OrderAmountDetailTwoAdapter orderAmountDetailTwoAdapter = new OrderAmountDetailTwoAdapter(item.getNextList());
            orderAmountDetailTwoAdapter.setShowView(isShowView);
            orderAmountDetailTwoAdapter.setJumpType(jumpType);
            orderAmountDetailTwoAdapter.setShowPrice(isShowPrice);
            rv.setAdapter(orderAmountDetailTwoAdapter);
            orderAmountDetailTwoAdapter.setOnItemCheckListener((position, checked) -> {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(position, checked);
                }
            });
            // In this branch the goods list is empty, so the arrow and toggle are added only when
            // next-level items exist.
            if (!Utils.isEmptyList(item.getNextList()) || !Utils.isEmptyList(item.getGoodsList())) {
                tv_name.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point),
                        null, mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
                // Selected means expanded: each tap flips the state, and setGone shows the nested
                // list when selected and hides it otherwise.
                tv_name.setSelected(true);
                helper.getView(R.id.tv_name).setOnClickListener(view -> {
                    tv_name.setSelected(!tv_name.isSelected());
                    helper.setGone(R.id.rv, tv_name.isSelected());
                });
            }
        }

    }


    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;

    }

    public boolean isShowPrice() {
        return isShowPrice;
    }

    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
        // Rebinding all rows is what pushes the new flag into the nested adapters, which receive
        // it in convert.
        notifyDataSetChanged();

    }
}
