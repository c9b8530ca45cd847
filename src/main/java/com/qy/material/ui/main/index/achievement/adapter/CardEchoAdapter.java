/*
 * Renders one linked card row with four parts: the bank name with the card's last four characters,
 * a drop-down arrow on the first row only, a card-type label chosen by familyCard, and the bank
 * icon or a placeholder.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CardEchoBean;

import java.util.List;

public class CardEchoAdapter extends BaseQuickAdapter<CardEchoBean, BaseViewHolder> {
    /**
     * Scratch value for the row being bound. It is reset to empty at each convert call, so a card
     * without a number never shows the previous row's digits.
     */
    private String cade;

    public CardEchoAdapter(List<CardEchoBean> data) {

        super(R.layout.item_card_echo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardEchoBean item) {
        // 卡尾号
        cade = "";
        if (!TextUtils.isEmpty(item.getBankCardNumber())) {
            cade = item.getBankCardNumber().substring(item.getBankCardNumber().length() - 4);
        }
        helper.setText(R.id.tv_name, item.getBankName() + "(" + cade + ")");
        MyTextView drawableRight = helper.getView(R.id.tv_name);
        // Only position 0 gets the arrow. Other rows are set to bg_null explicitly because a
        // recycled view may still carry the arrow.
        if (helper.getLayoutPosition() == 0) {
            drawableRight.setDrawableRight(R.drawable.icon_open_gray);
        } else {
            drawableRight.setDrawableRight(R.drawable.bg_null);
        }
        // 亲属卡/工资卡
        if (item.getFamilyCard() == 1) {
            helper.setText(R.id.tv_type, "工资卡");
        } else {
            helper.setText(R.id.tv_type, "亲属卡");
        }
        // The same icon rule as BankAdapter: a placeholder for an empty icon name, otherwise the
        // icon loaded from the fixed folder with the placeholder passed along.
        if (TextUtils.isEmpty(item.getBankIcon())) {
            GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder, (ImageView) helper.getView(R.id.iv_bank_logo));
        } else {
            GlideUtil.showWithFullUrl("http://oss.example/app-test/bankIcon/" + item.getBankIcon(), (ImageView) helper.getView(R.id.iv_bank_logo), R.drawable.icon_bank_pleacholder);
        }
    }
}
