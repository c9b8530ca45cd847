/*
 * Renders VIP plans as single-select cards. The checked flag on each bean and the prePosition
 * index together hold the selection. Tapping an unchecked card checks it, unchecks the previously
 * checked row, and refreshes both rows. It then passes the plan's id, display price and bean to
 * the registered listener.
 */
package com.qy.material.ui.auth.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RechargeInfoBean;
import com.qy.material.listener.OnVipSelectListener;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.textview.DeleteLineTextView;

import java.util.List;

public class RechargeInfoAdapter extends BaseQuickAdapter<RechargeInfoBean.VipsBean, BaseViewHolder> {
    private OnVipSelectListener mOnSingleSelectListener;
    /**
     * Index of the last checked row, starting at 0. The first tap on any other row therefore
     * clears row 0's flag; clearing an unchecked flag changes nothing visible.
     */
    private int prePosition = 0;

    public RechargeInfoAdapter(List<RechargeInfoBean.VipsBean> data) {
        super(R.layout.item_recharge_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfoBean.VipsBean bean) {
        final TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(bean.getVipName());
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The displayed price comes from getShowPrice, so it matches the price later reported to
        // the listener.
        tvPrice.setText(HtmlUtils.getAmountPrimary1(getShowPrice(bean)));
        DeleteLineTextView tvPriceTips = helper.getView(R.id.tv_price_tips);
        setTips(bean, tvPriceTips);
        tvPriceTips.setDeleteLineColor(R.drawable.selector_text_color_primary_999);
        tvPriceTips.setDeleteLineWidth(mContext, 1);

        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setVisibility(TextUtils.isEmpty(bean.getRemark()) ? View.GONE : View.VISIBLE);
        tvLabel.setText(bean.getRemark());

        final View llContainer = helper.getView(R.id.ll_container);
        // Every bind resets the selected state from the bean, so a recycled holder never keeps the
        // look of the row it showed before.
        llContainer.setSelected(bean.isChecked());
        tvName.setSelected(bean.isChecked());
        tvPriceTips.setSelected(bean.isChecked());

        llContainer.setOnClickListener(v -> {
            // The bean is looked up by the holder's current layout position rather than taken from
            // the bind call, because the holder may since have been rebound to another item.
            RechargeInfoBean.VipsBean bean1 = getData().get(helper.getLayoutPosition());
            // Tapping a card that is already checked does nothing, so a selection can only move,
            // never be cleared.
            if (!bean1.isChecked()) {
                bean1.setChecked(!bean1.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                // Example: prePosition is 0 and the user taps row 2. Row 2 becomes checked, row 0
                // is cleared and redrawn, and prePosition becomes 2.
                if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
                prePosition = helper.getLayoutPosition();

                if (mOnSingleSelectListener != null && bean1.isChecked()) {
                    mOnSingleSelectListener.onSelect(bean1.getSoftFeeId(), getShowPrice(bean1), bean1);
                }
            }
        });

    }

    /**
     * The tip row is hidden when there is no discount price; otherwise it shows the unit price
     * followed by the per-month suffix.
     */
    private void setTips(RechargeInfoBean.VipsBean bean, DeleteLineTextView view) {
        if (TextUtils.isEmpty(bean.getDiscountPrice())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setShowDeleteLine(false);
            view.setText(bean.getUnitPrice() + "元/月");
        }
    }


    /**
     * Names containing the month character use the discount price when one is present and fall
     * back to the original price. Every other plan always shows the original price, even when it
     * has a discount.
     */
    private String getShowPrice(RechargeInfoBean.VipsBean bean) {
        if (bean.getVipName().contains("月")) {
            return TextUtils.isEmpty(bean.getDiscountPrice()) ? bean.getOriginalPrice() : bean.getDiscountPrice();
        } else {
            return bean.getOriginalPrice();
        }
    }

    public void setOnSingleSelectListener(OnVipSelectListener onSingleSelectListener) {
        mOnSingleSelectListener = onSingleSelectListener;
    }
}
