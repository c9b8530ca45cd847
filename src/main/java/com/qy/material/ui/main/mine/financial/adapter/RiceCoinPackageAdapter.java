/*
 * Lists rice coin recharge packages with a discount price, a struck-through original price and an
 * optional remark label, and lets one package be checked at a time. A tap toggles the tapped
 * package and clears the one at prePosition. It then reports the choice to the
 * onSingleRiceCoinListener set through setOnSingleSelectListener: the name, discount price and
 * coin count, or empty values when the package was unchecked.
 */
package com.qy.material.ui.main.mine.financial.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MeterCoinData;
import com.qy.material.listener.onSingleRiceCoinListener;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.textview.DeleteLineTextView;

import java.util.List;

public class RiceCoinPackageAdapter extends BaseQuickAdapter<MeterCoinData.RicecoinPackageListBean, BaseViewHolder> {

    public RiceCoinPackageAdapter(List<MeterCoinData.RicecoinPackageListBean> datas) {
        super(R.layout.item_recharge_info, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterCoinData.RicecoinPackageListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The row named "其他金额" shows tv_least in place of both price views and never shows the
        // label. getName must not return null here.
        if (item.getName().equals("其他金额")) {
            helper.setGone(R.id.tv_least, true);
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_price_tips, false);
            helper.setVisible(R.id.tv_label, false);
        } else {
            helper.setGone(R.id.tv_least, false);
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_price_tips, true);
            // Regular packages show the label only when the remark is non-empty.
            helper.setVisible(R.id.tv_label, !TextUtils.isEmpty(item.getRemark()));
            helper.setText(R.id.tv_label, item.getRemark());
        }

        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvLeast = helper.getView(R.id.tv_least);
        tvPrice.setText(HtmlUtils.getAmountPrimary1(item.getDiscountPrice()));
        DeleteLineTextView deleteText = helper.getView(R.id.tv_price_tips);
        helper.setText(R.id.tv_price_tips, item.getOriginalPrice());
        deleteText.setDeleteLineColor(R.drawable.selector_text_color_primary_999);
        deleteText.setShowDeleteLine(true);
        deleteText.setDeleteLineWidth(mContext, 1);
        View llContainer = helper.getView(R.id.ll_container);
        llContainer.setSelected(item.isChecked());
        tvName.setSelected(item.isChecked());
        deleteText.setSelected(item.isChecked());
        tvLeast.setSelected(item.isChecked());
        llContainer.setOnClickListener(v -> {
            MeterCoinData.RicecoinPackageListBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());

            // Only the remembered row is cleared, and tapping the same row just toggles it.
            if (prePosition != -1) {
                if (prePosition == helper.getLayoutPosition()) {

                } else {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
            }
            // This is recorded even after unchecking, so a later tap on another row clears this
            // row again.
            prePosition = helper.getLayoutPosition();
            if (mOnSingleSelectListener != null) {
                if (bean.isChecked()) {
                    mOnSingleSelectListener.onSelect(item.getName(), item.getDiscountPrice(), item.getRiceCoin());
                } else {
                    // Unchecking reports an empty name, an empty price and zero coins.
                    mOnSingleSelectListener.onSelect("", "", 0);
                }
            }

        });
    }

    /**
     * Starts at 0, so the first tap on any other row unchecks and refreshes row 0 as though it
     * were the earlier selection.
     */
    private int prePosition = 0;
    private onSingleRiceCoinListener mOnSingleSelectListener;

    public void setOnSingleSelectListener(onSingleRiceCoinListener onSingleSelectListener) {
        this.mOnSingleSelectListener = onSingleSelectListener;
    }
}
