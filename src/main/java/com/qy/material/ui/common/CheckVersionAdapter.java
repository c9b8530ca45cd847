/*
 * Lists the change notes of a version as numbered lines.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.VersionBean;

import java.util.List;

public class CheckVersionAdapter extends BaseQuickAdapter<VersionBean.RemarkBean, BaseViewHolder> {

    public CheckVersionAdapter(List<VersionBean.RemarkBean> data) {
        super(R.layout.item_check_version, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionBean.RemarkBean item) {
        // Numbering uses the layout position plus one, so the first note "Bug fixes" shows as
        // "1.Bug fixes".
        helper.setText(R.id.tv_name, (helper.getLayoutPosition() + 1) + "." + item.getRemark());
    }
}
