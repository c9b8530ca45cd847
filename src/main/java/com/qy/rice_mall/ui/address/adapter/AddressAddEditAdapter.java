/*
 * Lists areas under letter headers. Each row shows its first letter only when it differs from the
 * previous row's, so letters A, A, B show headers on rows 0 and 2. The separator line is hidden on
 * the last row.
 */
package com.qy.rice_mall.ui.address.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.AreaByPidBean;

import java.util.List;

public class AddressAddEditAdapter extends BaseQuickAdapter<AreaByPidBean, BaseViewHolder> {

    public AddressAddEditAdapter(List<AreaByPidBean> data) {
        super(R.layout.item_address_add_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaByPidBean item) {
        helper.setGone(R.id.line, helper.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.tv_firstChat, item.getFirstChat())
                .setText(R.id.tv_name, item.getName())
                .setVisible(R.id.tv_firstChat, true);
        // Row 0 has no previous row, so it always shows its letter.
        if (helper.getLayoutPosition() != 0) {
            helper.setVisible(R.id.tv_firstChat, !TextUtils.equals(item.getFirstChat(), getData().get(helper.getLayoutPosition() - 1).getFirstChat()));
        }
    }
}
