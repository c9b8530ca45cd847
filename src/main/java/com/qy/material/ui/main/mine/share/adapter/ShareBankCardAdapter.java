/*
 * Binds BankCardBean rows for a card list. Each row shows the bank logo, loaded from a URL built
 * from the icon name or from a placeholder when the name is empty. It also shows the bank name, a
 * credit or debit label, the formatted card number, and a background that cycles by row position.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BankCardBean;
import com.qy.material.util.Utils;

import java.util.List;

public class ShareBankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public ShareBankCardAdapter(List<BankCardBean> data) {
        super(R.layout.item_share_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardBean item) {
        // Visibility of this view depends on whether the row is the last in the data list; with
        // three cards only position 2 matches.
        holder.setGone(R.id.tv_25,holder.getLayoutPosition()==(getData().size() - 1));
        if (TextUtils.isEmpty(item.getBankIcon())) {
            GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder, (ImageView) holder.getView(R.id.iv_bank_logo));
        } else {
            GlideUtil.showWithFullUrl("http://oss.example/findme-test/bankIcon/" + item.getBankIcon(), (ImageView) holder.getView(R.id.iv_bank_logo), R.drawable.icon_bank_pleacholder);
        }
        // Card type 2 is labelled credit card; every other value is labelled debit card.
        holder.setText(R.id.tv_bank_name, item.getBankName()).setText(R.id.tv_card_type, item.getBankCardType() == 2 ? "信用卡" : "借记卡")
                .setText(R.id.tv_card_no, Utils.getFormatCardNo(item.getBankCardNumber()));
        holder.getView(R.id.rl_bank).setBackgroundResource(getBg(holder.getLayoutPosition()));
    }

    private int getBg(int nowPs) {
        int[] bgArgs = {R.drawable.shape_dark_blue_angle, R.drawable.shape_primary_angle, R.drawable.shape_orange_angle, R.drawable.shape_pink_angle};
        // Both branches equal bgArgs[nowPs % 4], so the four backgrounds repeat every four rows;
        // position 5 gives 5 % 4 = 1, the primary shape.
        return nowPs < 4 ? bgArgs[nowPs] : bgArgs[nowPs % 4];
    }
}
