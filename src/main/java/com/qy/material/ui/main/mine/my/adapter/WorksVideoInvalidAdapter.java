/*
 * Binds a mixed feed of works, cases and videos, choosing one of three layouts per item type and
 * wiring each row's tap. Every branch except type 0 checks isValid first. A value of 1 opens the
 * invalid page with a label for cases, works or videos, and any other value opens the detail
 * screen for that kind. Item type decides the layout and branch, while case type decides the
 * badges inside a row, so the two are read separately.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.os.Bundle;
import android.text.Html;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.bean.WorksVideoInvalidBean;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.ui.main.mine.my.WorksVideoInvalidActivity;
import com.qy.material.util.UiHelper;

import java.util.List;

public class WorksVideoInvalidAdapter extends BaseMultiItemQuickAdapter<WorksVideoInvalidBean, BaseViewHolder> {
    public WorksVideoInvalidAdapter(List<WorksVideoInvalidBean> data) {
        super(data);
        // Type 2 uses the popularity layout, types 1, 3, 6 and 7 share the project layout, and
        // types 4 and 0 share the video layout; each registered type has a matching case in
        // convert.
        addItemType(2, R.layout.item_popularity_project_home);
        addItemType(1, R.layout.item_model_project_home);
        addItemType(3, R.layout.item_model_project_home);
        addItemType(6, R.layout.item_model_project_home);
        addItemType(7, R.layout.item_model_project_home);
        addItemType(4, R.layout.item_model_video);
        addItemType(0, R.layout.item_model_video);

    }

    @Override
    protected void convert(BaseViewHolder holder, WorksVideoInvalidBean item) {
        // An item type with no case here binds nothing.
        switch (item.getItemType()) {
            case 2:
                GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_user_head));
                // Case type 2 shows the real-case icon and case type 1 the 3D view; any other case
                // type hides both.
                holder.setGone(R.id.iv_real_case,item.getCaseType()==2);
                holder.setGone(R.id.view_3d,item.getCaseType()==1);
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_designer, item.getCompanyName());
                holder.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                holder.getView(R.id.rl_container).setOnClickListener(v -> {

                    if (item.getIsValid() == 1) {
                        WorksVideoInvalidActivity.startMe(mContext, "案例");
                    } else {
                        // This branch uses the three-argument toWorkDetail, passing only the id
                        // and the case type as a string.
                        UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType() + "");
                    }

                });
                break;
            case 1:
            case 3:
            case 6:
            case 7:
                GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_user_head));
                // The badge background follows the case type, not the item type; a case type
                // outside 1, 3, 6 and 7 sets no background here.
                if (item.getCaseType() == 1) {
                    holder.setBackgroundRes(R.id.view_model, R.drawable.icon_design);
                } else if (item.getCaseType() == 3) {
                    holder.setBackgroundRes(R.id.view_model, R.drawable.icon_model_project);
                } else if (item.getCaseType() == 6) {
                    holder.setBackgroundRes(R.id.view_model, R.drawable.icon_workmanship);
                } else if (item.getCaseType() == 7) {
                    holder.setBackgroundRes(R.id.view_model, R.drawable.icon_3d);
                }
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_designer, item.getCompanyName());
                holder.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                holder.getView(R.id.rl_container).setOnClickListener(v -> {
                    if (item.getIsValid() == 1) {
                        WorksVideoInvalidActivity.startMe(mContext, "作品");
                    } else {
                        // Unlike the case branch above, this call passes the item type and company
                        // type as well as the case type string.
                        UiHelper.toWorkDetail(mContext, item.getId(), item.getType(), item.getCompanyType(), item.getCaseType() + "");
                    }
                });
                break;
            case 4:
                GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_user_head));
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_designer, item.getCompanyName());
                holder.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                holder.getView(R.id.rl_container).setOnClickListener(v -> {
                    if (item.getIsValid() == 1) {
                        WorksVideoInvalidActivity.startMe(mContext, "视频");
                    } else {
                        Bundle bundle = new Bundle();
                        // companyId is turned into a string by concatenation, so both extras in
                        // the bundle are strings.
                        bundle.putString("companyId", item.getCompanyId() + "");
                        bundle.putString("id", item.getId());
                        VideoDetailsActivity.startMe(mContext, bundle);
                    }
                });
                break;
            case 0:
                GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), holder.getView(R.id.iv_user_head));
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_designer, item.getCompanyName());
                holder.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                // Type 0 rows still show the thumbnail and text, but a tap only shows an error
                // toast and does not check isValid.
                holder.getView(R.id.rl_container).setOnClickListener(v -> {
                    ToastUtils.show("类型错误");
                });

                break;
        }
    }
}
