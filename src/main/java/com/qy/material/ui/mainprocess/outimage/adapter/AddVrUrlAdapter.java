/*
 * Lists added VR links by name, and each row has a button that removes it from the adapter's list.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.VrBean;

import java.util.List;

public class AddVrUrlAdapter extends BaseQuickAdapter<VrBean, BaseViewHolder> {

    public AddVrUrlAdapter(List<VrBean> data) {
        super(R.layout.item_add_vr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VrBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The position is read at click time, so removal stays correct after earlier rows are
        // gone.
        helper.getView(R.id.ib_remove).setOnClickListener(v -> remove(helper.getLayoutPosition()));
    }
}
