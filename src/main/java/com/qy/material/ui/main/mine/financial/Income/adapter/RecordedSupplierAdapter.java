/*
 * Shows cooperation-decoration beans in the same row layout as the material supplier list, with a
 * composite-index label and a star rating, and keeps at most one row checked. A tap toggles the
 * tapped bean, then clears and refreshes every other checked row. getCheckedItem scans for the
 * first checked bean and returns null when none is.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CooperationDecorationsBean;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.List;

public class RecordedSupplierAdapter extends BaseQuickAdapter<CooperationDecorationsBean, BaseViewHolder> {

    public RecordedSupplierAdapter(List<CooperationDecorationsBean> datas) {
        super(R.layout.iten_materialsupplier, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationDecorationsBean item) {
        GlideUtil.showWithUrl(item.getLogo(),(ImageView)  helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_type,item.getName());

        helper.setText(R.id.tv_name, Html.fromHtml("综合指数"+"<font color='#2E99A4'>"+"<strong>"+(TextUtils.isEmpty(item.getCompositeIndex()) ? "0" : item.getCompositeIndex())+"</strong></font>"));
        helper.getView(R.id.view_sl).setSelected(item.isChecked());

        ((AndRatingBar)helper.getView(R.id.rb)).setRating(TextUtils.isEmpty(item.getCompositeIndex()) ? 0f : Float.parseFloat(item.getCompositeIndex()));
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            CooperationDecorationsBean cooperationDecorationsBean = getData().get(helper.getLayoutPosition());
            cooperationDecorationsBean.setChecked(!cooperationDecorationsBean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());

            // The whole list is scanned rather than one remembered index, so any other checked row
            // is cleared. For example, with rows 1 and 4 checked and row 2 tapped, rows 1 and 4
            // are both unchecked and refreshed.
            for (int i = 0; i < getData().size(); i++) {
                if (i != helper.getLayoutPosition() && getData().get(i).isChecked()) {
                    getData().get(i).setChecked(false);
                    notifyItemChanged(i);
                }
            }
            prePosition = cooperationDecorationsBean.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }
    private int prePosition = -1;
    public CooperationDecorationsBean  getCheckedItem(){
        for (CooperationDecorationsBean item:getData()){
            if (item.isChecked())return item;
        }
        return null;
    }

}
