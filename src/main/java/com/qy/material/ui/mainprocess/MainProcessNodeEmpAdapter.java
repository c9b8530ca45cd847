/*
 * Shows one employee's head image for each list entry, loaded by URL through GlideUtil.
 * MainProcessChildAdapter uses it to fill the horizontal avatar strip in each node row.
 */
package com.qy.material.ui.mainprocess;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmpListBean;

import java.util.List;

public class MainProcessNodeEmpAdapter extends BaseQuickAdapter<EmpListBean, BaseViewHolder> {

    public MainProcessNodeEmpAdapter(List<EmpListBean> data) {
        super(R.layout.item_main_process_emp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpListBean item) {

        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_user_head));
    }
}
