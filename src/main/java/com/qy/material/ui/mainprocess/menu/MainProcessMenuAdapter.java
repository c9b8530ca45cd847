/*
 * Builds each main-menu cell from a permission record, with its name as the label and its icon
 * loaded from a URL.
 */
package com.qy.material.ui.mainprocess.menu;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;

import java.util.List;

public class MainProcessMenuAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    public MainProcessMenuAdapter(List<PermissionBean> data) {
        super(R.layout.item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The icon is loaded from the record's URL into the cell's image view.
        GlideUtil.showWithUrl(item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
    }
}
