/*
 * Shows extra charges (a name and an amount) as swipeable rows and tells one optional listener
 * about each amount added or removed, so the owner can keep a running total. convert resets each
 * row's swipe state, shows the amount with a 元 suffix and wires the delete icon. The delete click
 * and the addData override each pass the affected amount to the listener. getTotal sums the
 * current list by itself and does not use the listener.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ExtraMoneyBean2;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.util.Utils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class SettleAddExtraMoneyAdapter extends BaseSwipeAdapter<ExtraMoneyBean2, BaseViewHolder> {

    /**
     * Set through setOnCountChangeListener. When it is null, adds and deletes still change the
     * list but nobody is told.
     */
    private OnDataChangeListener mOnCountChangeListener;

    public interface OnDataChangeListener {
        void onAdd(String money);

        void onDelete(String money);
    }

    public SettleAddExtraMoneyAdapter(List<ExtraMoneyBean2> data) {
        super(R.layout.item_add_extra_money, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtraMoneyBean2 item) {
        super.convert(holder, item);
        SwipeRevealLayout swipeRevealLayout = holder.getView(R.id.swipe_reveal_layout);
        // Rows are recycled, so a row left swiped open would otherwise show its delete action over
        // a different item.
        swipeRevealLayout.close(false);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_money, item.getValue() + "元");

        // Any value that parses to zero is shown as "0元", so "0.00" shows "0元". Any other value
        // keeps its raw text.
        if (Utils.string2Double(item.getValue()) == 0) {
            holder.setText(R.id.tv_money, "0元");
        } else {
            holder.setText(R.id.tv_money, item.getValue() + "元");
        }

        //删除
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            // The amount is read before remove, because after removal that position holds another
            // item or none.
            String moneyBean = getData().get(holder.getLayoutPosition()).getValue();
            remove(holder.getLayoutPosition());
            if (mOnCountChangeListener != null) {
                mOnCountChangeListener.onDelete(moneyBean);
            }
        });
    }

    public String getTotal() {
        // The sum starts from "0", so an empty list returns "0". Each value is added with
        // Utils.numAdd, which takes strings.
        String s = "0";
        for (ExtraMoneyBean2 moneyBean : getData()) {
            s = Utils.numAdd(s, moneyBean.getValue());
        }
        return s;
    }

    public void setOnCountChangeListener(OnDataChangeListener onCountChangeListener) {
        mOnCountChangeListener = onCountChangeListener;
    }

    /**
     * Only this single-item add calls onAdd. Data loaded with setNewData does not pass through
     * here, so the owner seeds its total from getTotal.
     */
    @Override
    public void addData(ExtraMoneyBean2 data) {
        super.addData(data);
        if (mOnCountChangeListener != null) {
            mOnCountChangeListener.onAdd(data.getValue());
        }
    }

}
