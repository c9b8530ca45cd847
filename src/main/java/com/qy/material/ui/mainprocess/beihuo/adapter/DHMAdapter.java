/*
 * Binds top-level rows of a material-sheet tree: each row shows a title and, when nextList has
 * entries, a nested DHM2Adapter list with jumpType passed down. Such a row gets a two-dot icon and
 * an arrow and starts expanded; tapping the title toggles the list. A row without children has its
 * adapter, icons and listener cleared.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.util.Utils;

import java.util.List;

public class DHMAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHMAdapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.one_materials_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_name_1, item.getTitile());
        MyTextView tvName = helper.getView(R.id.tv_name_1);
        RecyclerView rvView1 = helper.getView(R.id.rv_1);
        rvView1.setLayoutManager(new LinearLayoutManager(mContext));
        // A row with, say, two entries in nextList shows two second-level rows, and the first tap
        // on the title hides them.
        if (!Utils.isEmptyList(item.getNextList())) {
            DHM2Adapter adapter = new DHM2Adapter(item.getNextList());
            adapter.setJumpType(jumpType);
            rvView1.setAdapter(adapter);
            tvName.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null, mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
            tvName.setSelected(true);
            helper.setGone(R.id.rv_1, true);
            helper.getView(R.id.tv_name_1).setOnClickListener(view -> {
                tvName.setSelected(!tvName.isSelected());
                helper.setGone(R.id.rv_1, tvName.isSelected());
            });
        } else {
            // Clearing the adapter, icons and listener stops a reused holder from showing another
            // row's children or staying tappable.
            rvView1.setAdapter(null);
            tvName.setCompoundDrawables(null, null, null, null);
            tvName.setOnClickListener(null);
        }
    }

}
