/*
 * Lists measured rooms, each with a quantity counter and a line cost equal to the room's count
 * times a unit price set through setPrice. When editable, changing a counter rewrites that row's
 * count and cost and notifies the listener. Otherwise the counter only shows the count. totalMoney
 * sums the stored line costs, so setPrice must run before the totals reflect the unit price.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView2;

import java.util.List;

public class AddOutImageFeeAdapter extends BaseQuickAdapter<CeLiangDataMsgBean, BaseViewHolder> {

    /**
     * Fixed at construction; decides whether the counters take input.
     */
    private boolean canEdit;
    /**
     * Unit price as a string. Each row's own price field holds the line cost worked out from it,
     * not this unit price.
     */
    private String price;

    public AddOutImageFeeAdapter(List<CeLiangDataMsgBean> data, boolean canEdit) {
        super(R.layout.item_out_image_fee, data);
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, CeLiangDataMsgBean item) {

        helper.setText(R.id.tv_name, item.getRoomName());

        TextView tvMoney = helper.getView(R.id.tv_money);
        // Shows the stored line cost, which setPrice and the counter callback keep up to date.
        tvMoney.setText("共 " + item.getPrice() + " 元");

        CounterView2 counterView = helper.getView(R.id.count_view);
        if (canEdit) {
            counterView.setEditable(true);
            counterView.setVisibility(View.VISIBLE);
            counterView.showEditText(true);
            counterView.setGoodsNumber(Utils.string2Double(item.getCount()));

            // The callback writes into the list entry at the current position and updates tvMoney
            // directly, so the shown cost changes without a rebind.
            counterView.setUpdateGoodsNumberListener(number -> {

                getData().get(helper.getLayoutPosition()).setCount(String.valueOf(number));
                getData().get(helper.getLayoutPosition()).setPrice(setAmount(number));
                tvMoney.setText("共 " + setAmount(number) + " 元");

                if (onDataChangeListener != null) {
                    onDataChangeListener.onChanged(helper.getLayoutPosition());
                }
            });
        } else {
            // Rows that can't be edited get no listener, so their data never changes from here.
            counterView.setGoodsNumber(Utils.string2Double(item.getCount()), true);
        }

    }

    /**
     * Multiplies a count by the unit price, so a count of 2 at unit price "30" gives 60 as a
     * string.
     */
    private String setAmount(double number) {
        return String.valueOf(BigDecimalUtil.mul(number, Utils.string2Double(price)));
    }

    /**
     * Sums every row's stored line cost, so rows of 60 and 45 return 105 and an empty list returns
     * 0.
     */
    public double totalMoney() {
        double amount = 0;
        for (CeLiangDataMsgBean b : getData()) {
            amount = BigDecimalUtil.add(amount, Utils.string2Double(b.getPrice()));
        }
        return amount;
    }


    /**
     * Stores the new unit price, recomputes each row's cost from its count, then redraws all rows.
     * For example, counts 2 and 3 at price "10" become costs 20 and 30.
     */
    public void setPrice(String price) {
        this.price = price;
        for (CeLiangDataMsgBean b : getData()) {
            b.setPrice(setAmount(Utils.string2Double(b.getCount())));
        }
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(AddOutImageFeeAdapter.onDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * Optional; while it is null, counter changes notify no one.
     */
    private onDataChangeListener onDataChangeListener;

    public interface onDataChangeListener {
        void onChanged(int position);
    }
}
