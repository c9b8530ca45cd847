/*
 * Shows each sheet entry as a titled row that holds a nested list of its goods, drawn by
 * OrderAmountDetailFourAdapter. The show-view, jump-type and show-price settings held here are
 * copied into a new nested adapter each time a row is bound. Set them before the list is bound, or
 * rebind afterwards, for a change to reach rows already shown. Check changes in nested rows are
 * passed on to this adapter's listener. For jump types 4, 5 and 6, a qualified or unqualified
 * label is shown from the goods type in the first goods entry's JSON.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class OrderAmountDetailThreeAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    private boolean isShowView = false;
    private int jumpType;
    private OnItemCheckListener mOnItemCheckListener;
    private boolean isShowPrice = false;

    public OrderAmountDetailThreeAdapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.hydroelectric_materials_three_recycler_item, data);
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
        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager is attached on every bind, so a recycled row's RecyclerView is
        // always set up before an adapter is given to it.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        if (!Utils.isEmptyList(item.getGoodsList())) {
            OrderAmountDetailFourAdapter orderAmountDetailFourAdapter = new OrderAmountDetailFourAdapter(item.getGoodsList());
            orderAmountDetailFourAdapter.setShowView(isShowView);
            orderAmountDetailFourAdapter.setJumpType(jumpType);
            orderAmountDetailFourAdapter.setShowPrice(isShowPrice);
            rv.setAdapter(orderAmountDetailFourAdapter);
            // Only the first goods entry's dataMsg is parsed, so that one entry decides the label
            // for the whole row.
            HydroelectricMaterialSheetBean h = GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(), HydroelectricMaterialSheetBean.class);
            // When parsing gives null, or the jump type is not 4, 5 or 6, neither label is changed
            // here.
            if (h != null && (jumpType == 4 || jumpType == 5 || jumpType == 6)) {
                int type = h.getGoodsType();
                // setGone shows the view when its flag is true and hides it otherwise. For
                // example, type 1 shows the qualified label and hides the unqualified one, type 2
                // does the reverse, and any other type hides both.
                helper.setGone(R.id.tv_label_qualified_3, type == 1);
                helper.setGone(R.id.tv_label_unqualified_3, type == 2);
            }
            // The position passed on is the row's index in the nested goods list, not this
            // adapter's row index.
            orderAmountDetailFourAdapter.setOnItemCheckListener((position, check) -> {
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(position, check);
                }
            });
        } else {
            // Dropping the adapter and hiding both labels keeps a recycled row from showing goods
            // or labels from the entry it held before.
            rv.setAdapter(null);
            helper.setGone(R.id.tv_label_qualified_3, false);
            helper.setGone(R.id.tv_label_unqualified_3, false);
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
