/*
 * Renders one bank card row: the bank's icon, or a placeholder when it has none, and the bank name
 * followed by the card's last four characters.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BankCardBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    public BankAdapter(List<BankCardBean> beanList) {
        super(R.layout.item_bank_recy, beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        // An empty icon name shows the local placeholder drawable. Otherwise the name is appended
        // to a fixed icon folder address, and the same placeholder is also passed to GlideUtil.
        if (TextUtils.isEmpty(item.getBankIcon())) {
            GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder,(ImageView) helper.getView(R.id.iv_bank_logo) );
        }else {
            GlideUtil.showWithFullUrl("http://oss.example/app-test/bankIcon/" + item.getBankIcon() ,(ImageView) helper.getView(R.id.iv_bank_logo) ,R.drawable.icon_bank_pleacholder);
        }
        String bankCardNumber = item.getBankCardNumber();
        // Numbers that are empty or shorter than four characters get an empty name text, since
        // substring(length - 4) would throw on them.
        if (TextUtils.isEmpty(bankCardNumber) || bankCardNumber.length() < 4) {
            helper.setText(R.id.tv_bank_name, "");
            return;
        }
        // For example, bank name X with card number 1234567890 gives X(7890).
        helper.setText(R.id.tv_bank_name, item.getBankName() + "("+bankCardNumber.substring(bankCardNumber.length() - 4)+")");
    }
}
