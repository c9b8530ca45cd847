/*
 * Shows design advantage cards with a case thumbnail, company logo, title and company name.
 * Tapping a card opens the work detail page with the case id and the case type passed as a string.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProjectBean;
import com.qy.material.util.UiHelper;

import java.util.List;

public class DesignerAdvantageAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    public DesignerAdvantageAdapter(List<ProjectBean> data) {
        super(R.layout.item_designer_advantage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.getView(R.id.rl_container).setOnClickListener(v -> UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType() + ""));
    }
}
