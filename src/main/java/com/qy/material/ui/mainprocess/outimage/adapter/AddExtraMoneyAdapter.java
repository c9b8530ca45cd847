/*
 * Shows extra fee rows, each with a name and an amount, in a swipe-to-reveal layout whose delete
 * control removes the row from the list.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ExtraMoneyBean;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class AddExtraMoneyAdapter extends BaseSwipeAdapter<ExtraMoneyBean, BaseViewHolder> {

    public AddExtraMoneyAdapter(List<ExtraMoneyBean> data) {
        super(R.layout.item_add_extra_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtraMoneyBean item) {
        // After the base binding, the swipe layout is closed without animation, so a reused row
        // never appears already swiped open.
        super.convert(helper, item);

        ((SwipeRevealLayout) helper.getView(R.id.swipe_reveal_layout)).close(false);

        helper.setText(R.id.tv_name, item.getName());
        // The money string is formatted by HtmlUtils.getAmountBlack before it is shown.
        helper.setText(R.id.tv_money, HtmlUtils.getAmountBlack(item.getMoney()));

        // The position is taken at click time, so deletion stays correct after earlier rows are
        // removed.
        helper.getView(R.id.iv_delete).setOnClickListener(v -> remove(helper.getLayoutPosition()));
    }
}
