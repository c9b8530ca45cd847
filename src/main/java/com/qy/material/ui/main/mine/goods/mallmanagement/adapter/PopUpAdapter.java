/*
 * Shows a popup menu list where each row is a text label with an optional left icon and a divider
 * below every row except the last.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MineMenuListBean;

import java.util.List;

public class PopUpAdapter extends BaseQuickAdapter<MineMenuListBean, BaseViewHolder> {

    public PopUpAdapter(List<MineMenuListBean> data) {
        super(R.layout.item_icon_text_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuListBean item) {
        MyTextView tvName = helper.getView(R.id.tv_name);
        // A pic value of -1 means no icon; any other value is set as the left drawable.
        if (item.getPic() != -1) {
            tvName.setDrawableLeft(item.getPic());
        } else {
            tvName.setDrawableNone(0);
        }
        tvName.setText(item.getName());

        // Divider is visible on each row except the last, e.g. with 4 items rows 0 to 2 show it.
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }
}
