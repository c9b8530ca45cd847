/*
 * Binds second-level rows of a material-sheet tree: each row shows a title above a nested list.
 * When the row has goods, the list is a DHM4Adapter of those goods with a qualified or unqualified
 * label. When it has none, the list is a DHM3Adapter of nextList under a header that starts
 * expanded and folds when tapped. jumpType is read in convert and handed to each nested adapter,
 * so it must be set before rows bind.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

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
     * Forwarded to the nested adapters; DHM4Adapter uses it to hide the remark block when it
     * equals 4.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public DHM2Adapter(List<HydroelectricMaterialSheetBean> data) {
        super(R.layout.d_h_m2_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {
        helper.setText(R.id.tv_name, item.getTitile());
        MyTextView tvName = helper.getView(R.id.tv_name);
        RecyclerView rvView = helper.getView(R.id.rv);
        rvView.setLayoutManager(new LinearLayoutManager(mContext));
        // Holders are reused, so every bind first resets the state: the list is visible and both
        // labels are hidden.
        helper.setGone(R.id.rv, true);
        helper.setGone(R.id.tv_label_qualified, false);
        helper.setGone(R.id.tv_label_unqualified, false);
        if (!Utils.isEmptyList(item.getGoodsList())) {
            // Removes the click listener and icons a reused holder may keep from an earlier bind
            // as a collapsible header.
            tvName.setOnClickListener(null);
            tvName.setCompoundDrawables(null, null, null, null);
            DHM4Adapter adapter = new DHM4Adapter(item.getGoodsList());
            adapter.setJumpType(jumpType);
            rvView.setAdapter(adapter);
            // The label comes from the first good only. If parsing gives null, both labels stay
            // hidden.
            HydroelectricMaterialSheetBean goodsBean = GsonUtil.parseJsonToBean(item.getGoodsList().get(0).getDataMsg(), HydroelectricMaterialSheetBean.class);
            if (goodsBean != null) {
                int state = goodsBean.getGoodsType();
                helper.setGone(R.id.tv_label_qualified, state == 1);
                helper.setGone(R.id.tv_label_unqualified, state == 2);
            }
        } else {
            DHM3Adapter adapter = new DHM3Adapter(item.getNextList());
            adapter.setJumpType(jumpType);
            rvView.setAdapter(adapter);
            // The header gets a leading dot and a trailing arrow and starts selected, meaning
            // expanded.
            tvName.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_circle_primary), null, mContext.getResources().getDrawable(R.drawable.selector_ic_down_black), null);
            tvName.setSelected(true);
            // Each tap flips the selection and sets the list's visibility to match; the first tap
            // sets selected to false and hides the list.
            helper.getView(R.id.tv_name).setOnClickListener(view -> {
                tvName.setSelected(!tvName.isSelected());
                helper.setGone(R.id.rv, tvName.isSelected());
            });
        }
    }

}
