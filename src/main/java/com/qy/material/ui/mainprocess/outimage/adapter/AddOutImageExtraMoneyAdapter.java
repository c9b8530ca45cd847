/*
 * Lists extra fees for the drawing submission in swipeable rows, lets a row be deleted and sums
 * the fees. If a listener is set, it is told after each deletion so the owner can refresh a total
 * from totalMoney.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class AddOutImageExtraMoneyAdapter extends BaseSwipeAdapter<OutImageExtraMoneyBean, BaseViewHolder> {

    public AddOutImageExtraMoneyAdapter(List<OutImageExtraMoneyBean> data) {
        super(R.layout.item_add_extra_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutImageExtraMoneyBean item) {
        // After the base binding, the swipe layout is closed without animation, so a recycled row
        // never shows as swiped open.
        super.convert(helper, item);

        ((SwipeRevealLayout) helper.getView(R.id.swipe_reveal_layout)).close(false);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, HtmlUtils.getAmountBlack(item.getMoney()));

        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The listener runs after the row is gone, so a totalMoney call inside it already
            // leaves out the deleted fee.
            remove(helper.getLayoutPosition());

            if (onDataChangeListener != null) {
                onDataChangeListener.onChanged(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Starts at 0 and adds each fee's parsed money to the running sum, so an empty list gives 0
     * and fees 12.5 and 7.5 give 20.
     */
    public double totalMoney() {
        double amount = 0;
        for (OutImageExtraMoneyBean bean : getData()) {
            amount = BigDecimalUtil.add(amount, Utils.string2Double(bean.getMoney()));
        }
        return amount;
    }

    /**
     * Optional; while it is null, deletions notify no one.
     */
    private onDataChangeListener onDataChangeListener;

    public void setOnDataChangeListener(AddOutImageExtraMoneyAdapter.onDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    public interface onDataChangeListener {
        void onChanged(int position);
    }
}
