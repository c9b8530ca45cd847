/*
 * Binds third-level rows of a material sheet: each row shows a title above a DHM4Adapter list of
 * its goods, passing jumpType down. The row's qualified or unqualified label is taken from the
 * goodsType in the first good's dataMsg JSON.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.util.GsonUtil;

import java.util.List;

public class DHM3Adapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHM3Adapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.d_h_m3_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_name_3, item.getTitile());
        RecyclerView rvView2 = helper.getView(R.id.rv_3);
        rvView2.setLayoutManager(new LinearLayoutManager(mContext));
        DHM4Adapter adapter = new DHM4Adapter(item.getGoodsList());
        adapter.setJumpType(jumpType);
        rvView2.setAdapter(adapter);
        // Only the first good's goodsType decides the labels: 1 shows qualified, 2 shows
        // unqualified, and any other value hides both.
        HydroelectricMaterialSheetBean goodsBean = GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(), HydroelectricMaterialSheetBean.class);
        if (goodsBean != null) {
            int state = goodsBean.getGoodsType();
            helper.setGone(R.id.tv_label_qualified_3, state == 1);
            helper.setGone(R.id.tv_label_unqualified_3, state == 2);
        }
    }

}
