/*
 * Renders publish menu rows, each showing a form entry's key as the label and its value beside it.
 */
package com.qy.material.ui.main.publish.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class PublishMenuAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    public PublishMenuAdapter(List<CommonFormBean> list) {
        super(R.layout.item_publish_menu, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {

        helper.setText(R.id.tv_name, item.getKey());
        helper.setText(R.id.tv_value, item.getValue());

        MyTextView tvName = helper.getView(R.id.tv_name);
        // The item's type is handed to MyTextView to set the label's right-side drawable.
        tvName.setDrawableRight(item.getType());
    }
}
