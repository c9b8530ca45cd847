/*
 * Binds the deepest grouping level of the materials sheet. Each row shows a title and, when the
 * row has goods, an inner HydroelectricMaterialsFourAdapter list that receives this adapter's
 * show-view flag and jump type. For jump types 4 to 6, pass/fail labels come from the first goods
 * entry's dataMsg. Inner check changes are forwarded to this adapter's listener.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class HydroelectricMaterialsThreeAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {
    private boolean isShowView = false;
    private OnItemCheckListener mOnItemCheckListener;

    public HydroelectricMaterialsThreeAdapter(List<HydroelectricMaterialSheetBean> datas) {
        super(R.layout.hydroelectric_materials_three_recycler_item, datas);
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
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        if (!Utils.isEmptyList(item.getGoodsList())){
            HydroelectricMaterialsFourAdapter hydroelectricMaterialsFourAdapter = new HydroelectricMaterialsFourAdapter(item.getGoodsList());
            hydroelectricMaterialsFourAdapter.setShowView(isShowView);
            hydroelectricMaterialsFourAdapter.setJumpType(jumpType);
            rv.setAdapter(hydroelectricMaterialsFourAdapter);

            // Only the first goods entry decides the labels for the whole row. The branch guard
            // ensures that element exists.
            HydroelectricMaterialSheetBean bean =GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(),HydroelectricMaterialSheetBean.class);
            if (bean != null){
                if (jumpType == 4|| jumpType == 5||jumpType == 6){
                    int goodsType = bean.getGoodsType();
                    // Goods type 1 shows the qualified label and type 2 the unqualified one. Any
                    // other value hides both.
                    helper.setGone(R.id.tv_label_qualified_3,goodsType == 1);
                    helper.setGone(R.id.tv_label_unqualified_3,goodsType == 2);
                }
            }

            hydroelectricMaterialsFourAdapter.setOnItemCheckListener((position, checked) -> {
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(position, checked);
            });

        } else {
            // Clearing the adapter stops a recycled row from still showing the previous item's
            // goods.
            rv.setAdapter(null);
            // Labels are reset only for jump types 4 to 6. For other types they keep whatever the
            // recycled view last had.
            if (jumpType == 4|| jumpType == 5||jumpType == 6){
                helper.setGone(R.id.tv_label_qualified_3,false);
                helper.setGone(R.id.tv_label_unqualified_3,false);
            }
        }

    }
    public void setOnItemCheckListener(OnItemCheckListener h) {
        this.mOnItemCheckListener = h;
    }
}
