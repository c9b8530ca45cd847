/*
 * Binds the middle grouping level of the materials sheet. Each row shows a title and an inner
 * list: HydroelectricMaterialsFourAdapter when the row has goods, otherwise
 * HydroelectricMaterialsThreeAdapter over its next level. The show-view flag and jump type are
 * copied into each inner adapter at bind time, and inner check changes are forwarded to this
 * adapter's listener. Only a row with a non-empty next level gets a collapsible title, which
 * starts expanded.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class HydroelectricMaterialsTwoAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {
    private boolean isShowView = false;
    private OnItemCheckListener mOnItemCheckListener;

    public HydroelectricMaterialsTwoAdapter(List<HydroelectricMaterialSheetBean> datas) {
        super(R.layout.hydroelectric_materials_two_recycler_item, datas);
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_name, item.getTitile());
        MyTextView tv = helper.getView(R.id.tv_name);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Drawables, click handler and list visibility are reset before branching because rows are
        // recycled. A goods row must not keep a toggle or arrow from a previously bound group row.
        tv.setCompoundDrawables(null, null, null, null);
        tv.setOnClickListener(null);
        helper.setGone(R.id.rv, true);
        if (!Utils.isEmptyList(item.getGoodsList())){
            HydroelectricMaterialsFourAdapter hydroelectricMaterialsTwoAdapter = new HydroelectricMaterialsFourAdapter(item.getGoodsList());
            hydroelectricMaterialsTwoAdapter.setShowView(isShowView);
            hydroelectricMaterialsTwoAdapter.setJumpType(jumpType);
            rv.setAdapter(hydroelectricMaterialsTwoAdapter);

            // Pass/fail labels come from the first goods entry only. Goods type 1 shows the
            // qualified label, type 2 the unqualified one, and other values hide both.
            HydroelectricMaterialSheetBean bean =GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(),HydroelectricMaterialSheetBean.class);
            if (bean != null){
                if (jumpType == 4|| jumpType == 5||jumpType == 6){
                    int goodsType = bean.getGoodsType();
                    helper.setGone(R.id.tv_label_qualified,goodsType == 1);
                    helper.setGone(R.id.tv_label_unqualified,goodsType == 2);
                }
            }

            hydroelectricMaterialsTwoAdapter.setOnItemCheckListener((position, checked) -> {
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, checked);
            });

        }else {
            // The position forwarded from this inner list is its own index, not this row's
            // position.
            HydroelectricMaterialsThreeAdapter hydroelectricMaterialsTwoAdapter = new HydroelectricMaterialsThreeAdapter(item.getNextList());
            hydroelectricMaterialsTwoAdapter.setShowView(isShowView);
            hydroelectricMaterialsTwoAdapter.setJumpType(jumpType);
            rv.setAdapter(hydroelectricMaterialsTwoAdapter);
            hydroelectricMaterialsTwoAdapter.setOnItemCheckListener((position, checked) -> {
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, checked);
            });
            // The goods list is known to be empty here, so this returns only when the next list is
            // empty too. The title then stays plain and the list stays visible.
            if (Utils.isEmptyList(item.getNextList()) && Utils.isEmptyList(item.getGoodsList()))
                return;
            // Selected means expanded. The list was already made visible above, so the title
            // starts selected to match.
            tv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_circle_primary), null, mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
            tv.setSelected(true);
            // Each tap flips selection, and the list is shown exactly when the title is selected.
            helper.getView(R.id.tv_name).setOnClickListener(v -> {
                tv.setSelected(!tv.isSelected());
                helper.setGone(R.id.rv, tv.isSelected());
            });
        }

    }
    public void setOnItemCheckListener(OnItemCheckListener h) {
        this.mOnItemCheckListener = h;
    }
}
