/*
 * Shows one bank card per row: a logo loaded from a remote icon path or a local placeholder, the
 * bank name, a credit or debit label, the formatted card number and a background picked by row
 * position. getBg cycles through four background shapes so neighbouring cards differ.
 */
package com.qy.material.ui.main.mine.financial.collection.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CollectionSettingsBean;
import com.qy.material.util.Utils;

import java.util.List;

public class CollectionSettingsAdapter extends BaseQuickAdapter<CollectionSettingsBean.BanksBean, BaseViewHolder> {

    public CollectionSettingsAdapter(List<CollectionSettingsBean.BanksBean> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionSettingsBean.BanksBean item) {
        // An empty or null icon name shows the placeholder resource without any network load.
        if (TextUtils.isEmpty(item.getBankIcon())) {
            GlideUtil.showWithRes(R.drawable.icon_bank_pleacholder, (ImageView) helper.getView(R.id.iv_bank_logo));
        } else {
            GlideUtil.showWithFullUrl("http://oss.example/app-test/bankIcon/" + item.getBankIcon(),
                    (ImageView) helper.getView(R.id.iv_bank_logo), R.drawable.icon_bank_pleacholder);
        }
        helper.setText(R.id.tv_bank_name, item.getBankName());
        // Card type 2 is labelled credit card; every other value, including 0, is labelled debit
        // card.
        helper.setText(R.id.tv_card_type, item.getBankCardType() == 2?"信用卡":"借记卡");
        helper.setText(R.id.tv_card_no, Utils.getFormatCardNo(item.getBankCardNumber()));
        // Uses the holder's layout position, so the colour follows the row's place in the list.
        helper.getView(R.id.rl_bank).setBackgroundResource(getBg(helper.getLayoutPosition()));
    }

    // 按位置循环使用四种卡片背景
    private int getBg(int position) {
        int[] bgRes = {R.drawable.shape_dark_blue_angle, R.drawable.shape_primary_angle,
                R.drawable.shape_orange_angle, R.drawable.shape_pink_angle};
        // Positions 0 to 3 index directly; later ones wrap, e.g. position 5 gives 5 % 4 = 1, the
        // primary shape, and position 8 gives 0, dark blue.
        if (position < 4) {
            return bgRes[position];
        } else {
            return bgRes[position % 4];
        }
    }
}
