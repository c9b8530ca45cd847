/*
 * Shows a tappable list of entries, each with a title and an icon.
 */
package com.qy.material.ui.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class ClickableAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    public ClickableAdapter(List<CommonFormBean> data) {
        super(R.layout.item_clickable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        // type 保存的是图标资源 id
        helper.setText(R.id.tv_name, item.getTitle());
        // A value that is not a drawable resource id would fail when the image is set.
        helper.setImageResource(R.id.iv_pic, item.getType());
    }
}
