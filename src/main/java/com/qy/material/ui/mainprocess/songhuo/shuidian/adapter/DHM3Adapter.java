/*
 * Binds a third-level row: a title, a nested DHM4Adapter list of the item's goods, and one of two
 * status labels. The label is chosen from the first goods row's parsed dataMsg and the jumpType
 * inherited from the parent adapter.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class DHM3Adapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHM3Adapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.dhm3_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        //头布局
        helper.setText(R.id.tv_name_3, item.getTitile());
        RecyclerView recyclerView = helper.getView(R.id.rv_3);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The child list is built even when the goods list is empty; only the label logic below
        // checks for that case.
        DHM4Adapter dhm4Adapter = new DHM4Adapter(item.getGoodsList());
        dhm4Adapter.setJumpType(jumpType);
        recyclerView.setAdapter(dhm4Adapter);
        // Only the first goods row decides the labels, and an empty list skips parsing, so it
        // falls through to the qualified label below.
        HydroelectricMaterialSheetBean bean = Utils.isEmptyList(item.getGoodsList()) ? null
                : GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(),
                HydroelectricMaterialSheetBean.class);
        if (bean != null) {
            int goodsType = bean.getGoodsType();
            // With jumpType 7 the qualified label is shown whatever goodsType says; otherwise
            // goodsType 1 shows qualified, 2 shows unqualified, and other values hide both.
            if (jumpType == 7) {
                helper.setGone(R.id.tv_label_qualified_3, true);
                helper.setGone(R.id.tv_label_unqualified_3, false);
            } else {
                helper.setGone(R.id.tv_label_qualified_3, goodsType == 1);
                helper.setGone(R.id.tv_label_unqualified_3, goodsType == 2);
            }
        } else {
            helper.setGone(R.id.tv_label_qualified_3, true);
            helper.setGone(R.id.tv_label_unqualified_3, false);
        }
    }
}
