/*
 * Lists linked projects as numbered rows with a thumbnail, title, subtitle and case-type badges;
 * tapping a row opens the work detail page with the case type and company type.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionDetailBean;
import com.qy.material.util.UiHelper;

import java.util.List;

public class LinkProjectAdapter extends BaseQuickAdapter<ProductionDetailBean, BaseViewHolder> {


    public LinkProjectAdapter(List<ProductionDetailBean> data) {
        super(R.layout.item_link_project_live, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductionDetailBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        // The 3D mark shows for case type 7, the model badge for types 1 and 3, and the real-case
        // icon for type 2.
        helper.setGone(R.id.view_3d, item.getCaseType() == 7)
                .setGone(R.id.view_model, item.getCaseType() == 3||item.getCaseType() == 1)
                .setGone(R.id.iv_real_case, item.getCaseType() == 2)
                .setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSubtitle());
        // Chooses the badge drawable for case types 1, 3 and 6; other types leave it as it is.
        if (item.getCaseType() == 1) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_design);
        }else if (item.getCaseType() == 3) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_model_project);
        }else if (item.getCaseType() == 6) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_workmanship);
        }

        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType(), item.getCompanyType(), item.getCaseType() + "");
        });

    }
}
