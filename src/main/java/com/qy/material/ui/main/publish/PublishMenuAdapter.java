/*
 * Binds each form entry to one menu row, showing its key as the name and its value beside it. The
 * entry's type is handed to the name label to choose that label's right-hand drawable.
 */
package com.qy.material.ui.main.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class PublishMenuAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {
    public PublishMenuAdapter(List<CommonFormBean> data) {
        super(R.layout.item_publish_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonFormBean item) {
        holder.setText(R.id.tv_name, item.getKey())
                .setText(R.id.tv_value, item.getValue());

        ((MyTextView) holder.getView(R.id.tv_name)).setDrawableRight(item.getType());
    }
}
