/*
 * Binds a second-level row: a title plus a nested list whose contents depend on the item. Items
 * with goods get a DHM4Adapter of goods rows, a static title and a qualified or unqualified label.
 * Items without goods get a DHM3Adapter over their next level and a title that collapses or
 * expands that list. The jumpType set here is copied into each child adapter as it is created
 * during binding.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class DHM2Adapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    /**
     * Passed to every nested adapter built in convert, so set it before rows are bound; child
     * adapters already built keep the old value until their row is bound again.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHM2Adapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.dhm2_recycler_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        //头布局
        helper.setText(R.id.tv_name, item.getTitile());

        MyTextView tvName = helper.getView(R.id.tv_name);


        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested list starts expanded on each bind, which matches the selected state given to
        // the title in the collapsible branch.
        helper.setGone(R.id.rv, true);
        if (!Utils.isEmptyList(item.getGoodsList())) {
            DHM4Adapter dhm4Adapter = new DHM4Adapter(item.getGoodsList());
            dhm4Adapter.setJumpType(jumpType);
            recyclerView.setAdapter(dhm4Adapter);
            // Clears the listener, selection and icons that a recycled holder may still carry from
            // the collapsible branch.
            tvName.setOnClickListener(null);
            tvName.setSelected(false);
            tvName.setCompoundDrawables(null, null, null, null);
            HydroelectricMaterialSheetBean bean = GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(),
                    HydroelectricMaterialSheetBean.class);
            if (bean == null) {
                helper.setGone(R.id.tv_label_qualified, true);
                helper.setGone(R.id.tv_label_unqualified, false);
            } else {
                int goodsType = bean.getGoodsType();
                // goodsType 1 shows only the qualified label, 2 shows only the unqualified one,
                // and any other value hides both.
                helper.setGone(R.id.tv_label_qualified, goodsType == 1);
                helper.setGone(R.id.tv_label_unqualified, goodsType == 2);
            }
        } else {
            DHM3Adapter dhm3Adapter = new DHM3Adapter(item.getNextList());
            dhm3Adapter.setJumpType(jumpType);
            recyclerView.setAdapter(dhm3Adapter);

            tvName.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_circle_primary), null,
                    mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
            tvName.setSelected(true);

            // Tapping the title toggles the nested list
            helper.getView(R.id.tv_name).setOnClickListener(v -> {
                tvName.setSelected(!tvName.isSelected());
                helper.setGone(R.id.rv, tvName.isSelected());
            });
        }
    }
}
