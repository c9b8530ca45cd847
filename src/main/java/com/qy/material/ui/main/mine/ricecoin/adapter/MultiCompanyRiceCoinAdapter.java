/*
 * Renders a rice-coin ledger as one flat list that mixes month headers (item type 1) with entries
 * (item type 2). Each type is bound from its own bean class, so the casts in convert rely on every
 * item's type matching that class. Headers show the month's top-up, spend and recycle totals and
 * pass taps on ll_title to the host. Entries show the event with a signed, colored amount built by
 * dealType.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.material.R;
import com.qy.material.base.BaseHeaderAdapter;
import com.qy.material.ui.main.mine.ricecoin.MultiEntityCompanyRiceCoinBean1;
import com.qy.material.ui.main.mine.ricecoin.MultiEntityCompanyRiceCoinBean2;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class MultiCompanyRiceCoinAdapter extends BaseHeaderAdapter<MultiItemEntity> {
    public MultiCompanyRiceCoinAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // These type numbers must match what each item's getItemType returns, since convert
        // switches on the same values.
        addItemType(1, R.layout.item_integrate_title);
        addItemType(2, R.layout.item_integrate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                //title
                MultiEntityCompanyRiceCoinBean1 titleInfo = (MultiEntityCompanyRiceCoinBean1) item;
                // Reformats the month string from the yyyy-MM pattern to the yyyy年MM月 pattern.
                helper.setText(R.id.tv_time, TimeUtils.getStringFromString(titleInfo.getCreateDate(), "yyyy-MM", "yyyy年MM月"));
                helper.setText(R.id.tv_income, "充值：" + titleInfo.getRiceCoinIn());
                helper.setText(R.id.tv_cost, "支出：" + titleInfo.getRiceCoinOut());
                helper.setText(R.id.tv_recycle, "回收：" + titleInfo.getRiceCoinRecycle());
                // Registers ll_title as a child click target, so the hosting screen's child click
                // listener receives header taps.
                helper.addOnClickListener(R.id.ll_title);
                break;
            case 2:
                MultiEntityCompanyRiceCoinBean2 itemInfo = (MultiEntityCompanyRiceCoinBean2) item;
                helper.setText(R.id.tv_name, itemInfo.getEventName());
                helper.setText(R.id.tv_remark, itemInfo.getRemark());
                helper.setText(R.id.tv_time, itemInfo.getCreateTime());
                TextView tvNum = helper.getView(R.id.tv_num);
                dealType(tvNum, itemInfo.getFlag(), itemInfo.getAmount());
                break;
            default:
                break;
        }
    }

    /**
     * Only the flag "1" counts as income, so an amount of 30 becomes "+30" in colorPrimary. Any
     * other flag, including null, turns it into "-30" in color_222.
     */
    private void dealType(TextView tvCost, String type, int num) {
        if ("1".equals(type)) {
            tvCost.setText("+" + num);
            tvCost.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            tvCost.setText("-" + num);
            tvCost.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        }
    }
}
