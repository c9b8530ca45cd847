/*
 * Binds address entries into list rows showing the default tag, region, detail, name and formatted
 * phone, and in check mode turns the rows into a single-choice picker. The chosen state lives in
 * each AddressBean's checked flag plus prePosition, the last tapped row. getCheckedItem reads
 * those flags back. setShowCheck must be set before rows bind, because convert reads it.
 */
package com.qy.rice_mall.ui.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.util.Utils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private boolean isShowCheck;
    /**
     * Holds -1 until a row has been tapped in check mode; otherwise it is the row to uncheck when
     * another row is picked.
     */
    private int prePosition = -1;

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address_rice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // setGone shows the view when the flag is true, so the default tag appears only when
        // setDefault is 1, and the top line appears on every row but the first.
        helper.setGone(R.id.tv_default, item.getSetDefault() == 1)
                .setText(R.id.tv_address, item.getSheng() + item.getShi() + item.getQu())
                .setText(R.id.tv_address_detail, item.getAddress())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, Utils.getFormatPhone(item.getPhone()))
                .setGone(R.id.view_line, helper.getLayoutPosition() != 0)
                .addOnClickListener(R.id.tv_edit)
                .setGone(R.id.view_checked, isShowCheck);
        if (isShowCheck) {
            helper.setGone(R.id.tv_edit, false);
            helper.getView(R.id.view_checked).setSelected(item.isChecked());

            helper.getView(R.id.rl_address).setOnClickListener(view -> {
                // Reads the position at click time, because the holder may since have been rebound
                // to another row.
                AddressBean addressBean = getData().get(helper.getLayoutPosition());
                addressBean.setChecked(!addressBean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());

                // Tapping the same row again only toggles it. Tapping row 0 after row 2 checks row
                // 0 and clears row 2.
                if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
                prePosition = helper.getLayoutPosition();
            });
        }
        // 分割线
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }

    /**
     * 是否显示选择
     */
    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
    }

    /**
     * 获取选中项
     */
    public AddressBean getCheckedItem() {
        // Returns the first checked entry, or null when none is checked or the list is empty.
        for (AddressBean addressBean : getData()) {
            if (addressBean.isChecked()) {
                return addressBean;
            }
        }
        return null;
    }

}
