/*
 * Binds project case rows with a thumbnail, company logo and name, title and like count. A tap
 * goes either to the invalid-works page or to the work detail screen.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProjectBean;
import com.qy.material.ui.main.mine.my.WorksVideoInvalidActivity;
import com.qy.material.util.UiHelper;

import java.util.List;

public class ModelProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    public ModelProjectAdapter(List<ProjectBean> data) {
        super(R.layout.item_model_project, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
        GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_user_head));
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_designer, item.getCompanyName());
        holder.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
        // The style tag shows only when company type is 2 and the sub-category name is non-empty,
        // so type 2 with an empty name stays hidden.
        holder.setGone(R.id.tv_style, item.getCompanyType() == 2 && !TextUtils.isEmpty(item.getCategorySubName()));
        holder.setText(R.id.tv_style, item.getCategorySubName());
        // Case type 3 shows the model badge and case type 2 the real-case icon; other case types
        // show neither.
        holder.setGone(R.id.view_model, item.getCaseType() == 3);
        holder.setGone(R.id.iv_real_case, item.getCaseType() == 2);
        holder.getView(R.id.rl_container).setOnClickListener(v -> {
            // An isValid of 1 opens the invalid page labelled as a case; any other value goes to
            // detail, passing the case type both as a number and as a string.
            if (item.getIsValid() == 1) {
                WorksVideoInvalidActivity.startMe(mContext, "案例");
            } else {
                UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType(), item.getCompanyType(), "find", item.getCaseType() + "");
            }
        });
    }
}
