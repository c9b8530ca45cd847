/*
 * Shows cancel reasons as a single-choice list. Tapping an unchecked row checks it, unchecks the
 * previously checked row and reports the choice to the listener. Tapping the row that is already
 * checked does nothing.
 */
package com.qy.rice_mall.ui.dialog.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.listener.OnClickListener2;

import java.util.List;

/**
 * 用户申请取消订单 adapter
 */
public class MiCoinMallOrderCancelAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    private OnClickListener2 mListener;
    /**
     * Index of the row this adapter last checked, or -1 when none; only taps set it, so a row
     * arriving already checked in the data is not tracked.
     */
    private int prePosition = -1;

    public MiCoinMallOrderCancelAdapter(List<PickerItemBean> data) {
        super(R.layout.item_mi_coin_mall_order_cancel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        helper.setText(R.id.tv_title, item.getValue());
        RelativeLayout layoutRoot = helper.getView(R.id.layout_root);
        helper.getView(R.id.view_checked).setSelected(item.isChecked());

        layoutRoot.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it matches
            // the row's current place in the list.
            PickerItemBean itemChild = getData().get(helper.getLayoutPosition());
            if (itemChild.isChecked()) return;
            // Because of the early return above, this always sets checked to true.
            itemChild.setChecked(!itemChild.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            if (mListener != null) {
                // Since the item is checked at this point, its value is always passed, together
                // with its text.
                mListener.onClick(itemChild.getText(), itemChild.isChecked() ? itemChild.getValue() : "",
                        itemChild.isChecked());
            }
            // Always the tapped row here; e.g. tap row 2, then row 0: row 0 is checked, row 2 is
            // unchecked, and prePosition becomes 0.
            prePosition = itemChild.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }

    public void setListener(OnClickListener2 listener) {
        mListener = listener;
    }
}
