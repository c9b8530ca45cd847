/*
 * Binds the top level of the material sheet. Each row shows a title and, when the item has a next
 * level, a collapsible nested DHM2Adapter list, which in turn nests DHM3Adapter and DHM4Adapter
 * lists. The jumpType set here flows down through each level as child adapters are created in
 * convert.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian.adapter;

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
        super(R.layout.dhm_recycler_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {

        //头布局
        helper.setText(R.id.tv_name, item.getTitile());

        MyTextView tvName = helper.getView(R.id.tv_name);

        RecyclerView recyclerView = helper.getView(R.id.rv);

        // Lets the nested list scroll along with the outer one instead of handling scroll gestures
        // itself.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (!Utils.isEmptyList(item.getNextList())) {
            DHM2Adapter dhm2Adapter = new DHM2Adapter(item.getNextList());
            dhm2Adapter.setJumpType(jumpType);
            recyclerView.setAdapter(dhm2Adapter);
            // The list is expanded by default, and the title's selected state mirrors this so that
            // the first tap collapses it.
            helper.setGone(R.id.rv, true);

            tvName.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_tow_point), null,
                    mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
            tvName.setSelected(true);

            // Tapping the title toggles the nested list
            helper.getView(R.id.tv_name).setOnClickListener(v -> {
                tvName.setSelected(!tvName.isSelected());
                helper.setGone(R.id.rv, tvName.isSelected());
            });
        } else {
            // Rows without a next level drop any adapter, icons, selection and click listener left
            // on a recycled holder.
            recyclerView.setAdapter(null);
            tvName.setCompoundDrawables(null, null, null, null);
            tvName.setSelected(false);
            tvName.setOnClickListener(null);
        }
    }
}
