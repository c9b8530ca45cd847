/*
 * Shows chosen production items with thumbnail, title, subtitle and a package-type badge, each row
 * with a delete button that removes it from the adapter's list. getCheckedItem serializes what
 * remains, in list order, into JSON entries of id, package type and position.
 */
package com.qy.material.ui.main.publish;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionBean;
import com.qy.material.bean.RelatedSubjectBean;

import java.util.ArrayList;
import java.util.List;

public class SelectedProductionAdapter extends BaseQuickAdapter<ProductionBean, BaseViewHolder> {

    public SelectedProductionAdapter(List<ProductionBean> list) {
        super(R.layout.item_selected_production, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        // The real-case marker is visible only for packageType 4.
        helper.setGone(R.id.iv_real_case, item.getPackageType() == 4);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getSubtitle());

        View viewType = helper.getView(R.id.view_type);

        // Types 7, 3 and 5 each select a badge drawable; other types hide the view so recycled
        // rows don't keep an old badge.
        if (item.getPackageType() == 7) {
            viewType.setVisibility(View.VISIBLE);
            viewType.setBackgroundResource(R.drawable.icon_3d);
        } else  if (item.getPackageType() == 3) {
            viewType.setVisibility(View.VISIBLE);
            viewType.setBackgroundResource(R.drawable.icon_design);
        } else if (item.getPackageType() == 5) {
            viewType.setVisibility(View.VISIBLE);
            viewType.setBackgroundResource(R.drawable.icon_model_project);
        } else {
            viewType.setVisibility(View.GONE);
        }

        // Removal uses the holder's layout position at click time, then notifies that single
        // removal so the rows below shift up.
        helper.getView(R.id.ib_delete).setOnClickListener(v -> {
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
        });
    }

    public String getCheckedItem() {
        List<RelatedSubjectBean> list = new ArrayList<>();
        for (int i=0; i<getData().size(); i++) {
            ProductionBean bean = getData().get(i);
            // Here the second field is packageType, where SelectedPacAdapter passes classify;
            // position is the index i. An empty list returns "".
            list.add(new RelatedSubjectBean(bean.getId(), bean.getPackageType(), i));
        }

        return list.size() == 0 ? "" : new Gson().toJson(list);
    }
}
