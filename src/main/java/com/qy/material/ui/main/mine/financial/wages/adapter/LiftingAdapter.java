/*
 * Shows LiftingBean items as cards with a formatted money amount and a name, and scales the card
 * at one chosen position to 1.1 times its size.
 */
package com.qy.material.ui.main.mine.financial.wages.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.LiftingBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class LiftingAdapter extends BaseQuickAdapter<LiftingBean, BaseViewHolder> {
    public LiftingAdapter(@Nullable List<LiftingBean> data) {
        super(R.layout.item_lifting, data);
    }

    /**
     * The default of 0 enlarges the first row until setBig picks another position.
     */
    private int bigPosition = 0;

    /**
     * Only stores the position; rows change size only when convert runs again, for example after
     * the adapter is notified.
     */
    public void setBig(int position) {
        bigPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiftingBean item) {
        helper.setText(R.id.tv_money, HtmlUtils.getAmountWhite(item.getMoney()));
        helper.setText(R.id.tv_type, item.getName());
        LinearLayout ll = helper.getView(R.id.ll);
        // Both branches set the scale because a recycled row keeps whatever scale it had before.
        if (bigPosition == helper.getLayoutPosition()) {
            ll.setScaleX(1.1f);
            ll.setScaleY(1.1f);
        } else {
            ll.setScaleX(1f);
            ll.setScaleY(1f);
        }
    }
}
