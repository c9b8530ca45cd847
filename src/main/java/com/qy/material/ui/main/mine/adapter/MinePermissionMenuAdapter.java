/*
 * Fills one grid cell per child PermissionBean, loading its icon from the URL in getIcon through
 * GlideUtil and showing its name; it serves as the inner grid of MinePermissionAdapter.
 */
package com.qy.material.ui.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;

import java.util.List;

public class MinePermissionMenuAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    public MinePermissionMenuAdapter(List<PermissionBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        GlideUtil.showWithUrl(item.getIcon(), helper.getView(R.id.iv_menu));
        helper.setText(R.id.tv_menu, item.getName() );
    }
}
