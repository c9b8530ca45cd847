/*
 * Lists positions by name. Positions whose canModify flag is set get a gray open icon on the
 * right, and all others have the drawable cleared, so a recycled row never keeps an icon it should
 * not show.
 */
package com.qy.material.ui.main.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PositionBean;

import java.util.List;

public class PositionAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {

    public PositionAdapter(List<PositionBean> data) {
        super(R.layout.item_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionBean item) {
        MyTextView mtv = helper.getView(R.id.tv_position);
        mtv.setText(item.getPositionName());
        if (item.isCanModify()) {
            mtv.setDrawableRight(R.drawable.icon_open_gray);
        } else {
            mtv.setDrawableNone();
        }
    }
}
