/*
 * Lists participant function names, one per row, with a divider under every row except the last.
 */
package com.qy.material.ui.mainprocess.menu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.JoinPersonBean;

import java.util.List;

public class JoinPersonTypeAdapter extends BaseQuickAdapter<JoinPersonBean, BaseViewHolder> {
    public JoinPersonTypeAdapter(List<JoinPersonBean> data) {
        super(R.layout.item_join_person_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinPersonBean item) {
        // The divider stays visible unless the row is last; with three items, rows 0 and 1 show it
        // and row 2 hides it.
        helper.setGone(R.id.view_divider,helper.getLayoutPosition()!=getData().size()-1);
        helper.setText(R.id.tv_name,item.getProjectFunctionName());
    }
}
