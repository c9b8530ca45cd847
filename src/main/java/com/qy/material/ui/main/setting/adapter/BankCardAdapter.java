/*
 * Renders the user's bank cards as colored rows. An entry with an empty card number becomes a
 * prompt row with an add icon and a label inviting the user to bind a salary card or a relative's
 * card. A bound card instead shows its bank logo, bank name, holder and card type, the formatted
 * card number and its label. Backgrounds cycle through four colored shapes by position.
 */
package com.qy.material.ui.main.setting.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BankCardBean;
import com.qy.material.util.Utils;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankCardAdapter(List<BankCardBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardBean item) {
        // tv_25 is visible only on the last row.
        holder.setGone(R.id.tv_25, holder.getLayoutPosition() == getData().size() - 1);
        /*
        1：工资卡 2：亲属卡
         */
        int familyCard = item.getFamilyCard();
        // The add icon is set first; for a bound card Glide then replaces it with the logo or the
        // placeholder.
        holder.setImageResource(R.id.iv_bank_logo, R.drawable.add_white);
        if (TextUtils.isEmpty(item.getBankCardNumber())) {
            // A familyCard of 1 picks the salary-card text; any other value, including 2, picks
            // the relative-card text.
            holder.setText(R.id.tv_bank_name, familyCard == 1 ? "绑定工资卡": "绑定亲属卡");
        } else {
            if (TextUtils.isEmpty(item.getBankIcon())) {
                GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder, (ImageView) holder.getView(R.id.iv_bank_logo));
            } else {
                GlideUtil.showWithFullUrl("http://oss.example/test/bankIcon/" + item.getBankIcon(),
                        (ImageView) holder.getView(R.id.iv_bank_logo), R.drawable.icon_bank_pleacholder);
            }
            holder.setText(R.id.tv_bank_name, item.getBankName());
            // A bankCardType of 2 shows credit card; any other value shows debit card.
            String cardType = item.getBankCardType() == 2 ? "信用卡" : "借记卡";
            holder.setText(R.id.tv_card_type, item.getName() + " | " + cardType);
            holder.setText(R.id.tv_card_no, Utils.getFormatCardNo(item.getBankCardNumber()));
            holder.setText(R.id.tv_state, familyCard == 1 ? "工资卡" : "亲属卡");
        }
        holder.getView(R.id.rl_bank).setBackgroundResource(getBg(holder.getLayoutPosition()));
        // The state, type and number views are shown only when a card number exists, which hides
        // them on prompt rows.
        holder.setGone(R.id.ll_state, !TextUtils.isEmpty(item.getBankCardNumber()));
        holder.setGone(R.id.tv_card_type, !TextUtils.isEmpty(item.getBankCardNumber()));
        holder.setGone(R.id.tv_card_no, !TextUtils.isEmpty(item.getBankCardNumber()));
        // tv_seat is shown only when the bank name is empty.
        holder.setGone(R.id.tv_seat, TextUtils.isEmpty(item.getBankName()));
    }

    /**
     * Example: position 5 gives 5 % 4 = 1, which is the primary-color shape; positions 0 to 3
     * index the array directly.
     */
    private int getBg (int position) {
        int[] res = {R.drawable.shape_dark_blue_angle, R.drawable.shape_primary_angle, R.drawable.shape_orange_angle, R.drawable.shape_pink_angle};
        if(position < 4) return res[position];
        return res[position%4];
    }
}
