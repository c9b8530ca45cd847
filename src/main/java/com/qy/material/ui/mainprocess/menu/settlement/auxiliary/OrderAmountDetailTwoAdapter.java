/*
 * Binds each top-level sheet entry to a titled row with a nested list. If the entry has goods, the
 * nested list is an OrderAmountDetailFourAdapter and the row may get a qualified or unqualified
 * label. If it has none, the nested list is an OrderAmountDetailThreeAdapter over the entry's
 * next-level list, and the title can fold that list open and shut. Display settings are copied
 * into each nested adapter at bind time. Check changes from any depth are passed on to this
 * adapter's single listener.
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
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class OrderAmountDetailTwoAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    private boolean isShowView = false;
    private int jumpType;
    private OnItemCheckListener mOnItemCheckListener;
    private boolean isShowPrice = false;

    public OrderAmountDetailTwoAdapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.hydroelectric_materials_two_recycler_item, data);
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        // setText returns the holder, so the title view can be fetched in the same chain.
        MyTextView tv = helper.setText(R.id.tv_name, item.getTitile()).getView(R.id.tv_name);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so the click handler, icons, selection, list visibility and labels
        // are reset before each bind. Without this, a goods row could keep the fold toggle or
        // labels from a next-level row bound earlier.
        tv.setOnClickListener(null);
        tv.setCompoundDrawables(null, null, null, null);
        tv.setSelected(false);
        helper.setGone(R.id.rv, true);
        helper.setGone(R.id.tv_label_qualified, false);
        helper.setGone(R.id.tv_label_unqualified, false);
        if (!Utils.isEmptyList(item.getGoodsList())) {
            OrderAmountDetailFourAdapter orderAmountDetailFourAdapter = new OrderAmountDetailFourAdapter(item.getGoodsList());
            orderAmountDetailFourAdapter.setShowView(isShowView);
            orderAmountDetailFourAdapter.setJumpType(jumpType);
            orderAmountDetailFourAdapter.setShowPrice(isShowPrice);
            rv.setAdapter(orderAmountDetailFourAdapter);
            HydroelectricMaterialSheetBean h = GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(), HydroelectricMaterialSheetBean.class);
            // For jump types 4, 5 and 6, the goods type from the first goods entry's JSON picks
            // the label. Type 1 shows qualified, type 2 shows unqualified, and any other value
            // leaves both hidden.
            if (h != null && (jumpType == 4 || jumpType == 5 ||jumpType==6)) {
                int type = h.getGoodsType();
                helper.setGone(R.id.tv_label_qualified, type == 1);
                helper.setGone(R.id.tv_label_unqualified, type == 2);
            }
            // The position passed on is the index inside the nested goods list.
            orderAmountDetailFourAdapter.setOnItemCheckListener((position, check) -> {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(position, check);
                }
            });
        } else {
            // Only reached when the goods list is empty, so the nested list shows the next-level
            // entries through the three-level adapter. The three-level adapter hands the same
            // settings on to its own goods adapters.
            OrderAmountDetailThreeAdapter orderAmountDetailFourAdapter = new OrderAmountDetailThreeAdapter(item.getNextList());
            orderAmountDetailFourAdapter.setShowView(isShowView);
            orderAmountDetailFourAdapter.setJumpType(jumpType);
            orderAmountDetailFourAdapter.setShowPrice(isShowPrice);
            rv.setAdapter(orderAmountDetailFourAdapter);
            orderAmountDetailFourAdapter.setOnItemCheckListener((position, check) -> {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(position, check);
                }
            });
            //如果有三级或材质管理的数据
            if (!Utils.isEmptyList(item.getNextList()) || !Utils.isEmptyList(item.getGoodsList())) {
                // The drawables are given at their intrinsic size: a leading dot and a trailing
                // arrow selector whose state follows the selected flag.
                tv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_circle_primary),
                        null,
                        mContext.getResources().getDrawable(R.drawable.selector_ic_down_black),
                        null);
                // The row starts selected, which means expanded, and matches the nested list made
                // visible above.
                tv.setSelected(true);
                // Each tap flips the selected state and shows the nested list only while selected.
                // For example, tapping once hides the list and tapping again shows it.
                helper.getView(R.id.tv_name).setOnClickListener(v -> {
                    tv.setSelected(!tv.isSelected());
                    helper.setGone(R.id.rv, tv.isSelected());
                });
            }
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    public boolean isShowPrice() {
        return isShowPrice;
    }

    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
    }
}
