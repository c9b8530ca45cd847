/*
 * Lists delivery addresses as a single-choice list. Tapping a row marks it checked and unchecks
 * the row last chosen by tap. prePosition remembers that last tapped position, and getCheckedItem
 * scans the data for the first checked entry. Taps on the edit button go to the adapter's
 * child-click listener.
 */
package com.qy.rice_mall.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.util.Utils;

import java.util.List;

public class MiCoinMallCartAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public MiCoinMallCartAddressAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_mi_coin_mall_cart_address, data);
    }

    /**
     * Position of the row last checked by tap; -1 until the first tap.
     */
    private int prePosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The default tag is visible only when setDefault is 1. The divider is visible on every
        // row except the first.
        helper.setGone(R.id.tv_default, item.getSetDefault() == 1);
        // Province, city and district are joined with no separator.
        helper.setText(R.id.tv_address, item.getSheng() + item.getShi() + item.getQu());
        helper.setText(R.id.tv_address_detail, item.getAddress());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, Utils.getFormatPhone(item.getPhone()));
        helper.setGone(R.id.view_line, helper.getLayoutPosition() != 0);
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        helper.getView(R.id.rl_address).setOnClickListener(v -> {
            AddressBean bean = getData().get(helper.getLayoutPosition());
            // Tapping an already checked row does nothing, so a tap never leaves the list with
            // nothing checked.
            if (bean.isChecked()) return;
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // Example: tapping row 2 and then row 0 checks row 0, unchecks row 2 and rebinds both
            // rows. prePosition then becomes 0.
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
        });
        helper.addOnClickListener(R.id.tv_edit);
    }

    /**
     * Returns the first checked address in data order, or null when none is checked.
     */
    public AddressBean getCheckedItem() {
        for (AddressBean b : getData()) {
            if (b.isChecked()) {
                return b;
            }
        }
        return null;
    }
}
