/*
 * Lists added CAD entries by name with a fixed CAD icon, and each row has a button that removes it
 * from the adapter's list.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.VrBean;

import java.util.List;

public class AddCADAdapter extends BaseQuickAdapter<VrBean, BaseViewHolder> {

    public AddCADAdapter(List<VrBean> data) {
        super(R.layout.item_add_vr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VrBean item) {
        helper.setImageResource(R.id.iv, R.drawable.icon_bg_cad);
        helper.setText(R.id.tv_name, item.getName());
        // The position is read when the button is clicked, not when the row is bound, so it stays
        // correct after earlier rows are removed.
        helper.getView(R.id.ib_remove).setOnClickListener(v -> remove(helper.getLayoutPosition()));
    }
}
