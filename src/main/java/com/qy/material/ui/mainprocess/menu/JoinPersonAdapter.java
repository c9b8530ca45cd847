/*
 * Shows one participant per row with an avatar and a function name, the company label only for
 * comp type "3", and the more marker only when the count exceeds 1.
 */
package com.qy.material.ui.mainprocess.menu;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.JoinPersonBean;

import java.util.List;

public class JoinPersonAdapter extends BaseQuickAdapter<JoinPersonBean, BaseViewHolder> {
    public JoinPersonAdapter(List<JoinPersonBean> data) {
        super(R.layout.item_join_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinPersonBean item) {
        GlideUtil.showWithUrl(item.getImageUrl(), (ImageView) helper.getView(R.id.iv_user_head));
        // setVisible hides with INVISIBLE and keeps the label's space; setGone removes the more
        // marker from the layout when count is 1 or less.
        helper.setText(R.id.tv_user_name, item.getProjectFunctionName())//
                .setVisible(R.id.tv_company, "3".equals(item.getCompType()))//
                .setGone(R.id.view_more, item.getCount() > 1);
    }
}
