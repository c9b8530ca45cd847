/*
 * Binds menu entries in which a MyTextView shows each CommonFormBean's title, with the bean's type
 * value passed as its top drawable.
 */
package com.qy.material.ui.main.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;

import java.util.List;

public class IndexMenuAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {
    /**
     * Lets the caller choose the row layout. That layout must still contain tv_name as a
     * MyTextView, because convert casts to it.
     */
    public IndexMenuAdapter(int layoutResId, List<CommonFormBean> data) {
        super(layoutResId, data);
    }

    public IndexMenuAdapter(List<CommonFormBean> data) {
        super(R.layout.item_index_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        MyTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getTitle());
        // The bean's type field is passed as the argument to setDrawableTop, which sets the top
        // icon.
        tv_name.setDrawableTop(item.getType());
    }
}
