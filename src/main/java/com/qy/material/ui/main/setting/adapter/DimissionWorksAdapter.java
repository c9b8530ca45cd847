/*
 * Shows a mixed list of work cards, choosing a layout from each item's type: types 1, 2 and 7
 * share one layout, types 3 and 6 share another, and types 4 and 0 each have their own. convert
 * loads the thumbnail and company logo, sets the title and hides the designer, like-count and
 * avatar views. It also attaches a click handler to the container. That handler routes on the
 * item's case type rather than its item type: case type 7 opens the 3D work screen, 4 opens the
 * video details screen, and any other value opens the production work screen. Every one of these
 * screens is passed the item id and "1".
 */
package com.qy.material.ui.main.setting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ReplaceCaseVideoBean;
import com.qy.material.ui.main.mine.works.ProductionWorkActivity;
import com.qy.material.ui.main.mine.works.Work3DActivity;
import com.qy.material.ui.main.mine.works.WorkVideoDetailsActivity;

import java.util.List;

public class DimissionWorksAdapter extends BaseMultiItemQuickAdapter<ReplaceCaseVideoBean, BaseViewHolder> {

    public DimissionWorksAdapter(List<ReplaceCaseVideoBean> data) {
        super(data);
        // The keys are the values returned by each item's getItemType; the type-to-layout mapping
        // here must agree with the case labels in convert.
        addItemType(1, R.layout.item_popularity_project_home);
        addItemType(3, R.layout.item_model_project_home);
        addItemType(6, R.layout.item_model_project_home);

        addItemType(0, R.layout.item_material_home);

        addItemType(4, R.layout.item_model_video);


        addItemType(2, R.layout.item_popularity_project_home);
        addItemType(7, R.layout.item_popularity_project_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceCaseVideoBean item) {
        // Types 1, 2 and 7 bind identically, because they share the popularity layout and its
        // badge views.
        switch (item.getItemType()) {
            case 1:
            case 2:

                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));

                // A real-case marker is shown only for case type 2; every other case type gets the
                // view_3d badge instead.
                helper.setGone(R.id.iv_real_case, item.getCaseType() == 2);
                helper.setGone(R.id.view_3d, item.getCaseType() != 2);

                // Only case types 1 and 7 set a badge background; other case types leave view_3d's
                // background unchanged.
                if (item.getCaseType() == 1) {
                    helper.setBackgroundRes(R.id.view_3d, R.drawable.icon_design);
                } else if (item.getCaseType() == 7) {
                    helper.setBackgroundRes(R.id.view_3d, R.drawable.icon_3d);
                }
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setGone(R.id.tv_room_info, false);
                helper.setGone(R.id.iv_user_head, false);
                helper.setGone(R.id.tv_designer, false);
                helper.setGone(R.id.tv_like_num, false);
                // Reads getCaseType when the click happens. For example, an item of type 1 with
                // case type 4 still opens the video details screen.
                helper.getView(R.id.rl_container).setOnClickListener(view -> {
                    if (item.getCaseType() != 4) {
                        if (item.getCaseType() == 7) {
                            Work3DActivity.startMe(mContext, item.getId(), "1");
                        } else {
                            // The case type is forwarded so the production screen receives the
                            // same value that was used for routing.
                            ProductionWorkActivity.startMe(mContext, item.getId(), item.getCaseType(), "1");
                        }

                    } else {
                        WorkVideoDetailsActivity.startMe(mContext, item.getId(), "1");
                    }
                });
                break;
            case 7:
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));

                helper.setGone(R.id.iv_real_case, item.getCaseType() == 2);
                helper.setGone(R.id.view_3d, item.getCaseType() != 2);

                if (item.getCaseType() == 1) {
                    helper.setBackgroundRes(R.id.view_3d, R.drawable.icon_design);
                } else if (item.getCaseType() == 7) {
                    helper.setBackgroundRes(R.id.view_3d, R.drawable.icon_3d);
                }
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setGone(R.id.tv_room_info, false);
                helper.setGone(R.id.iv_user_head, false);
                helper.setGone(R.id.tv_designer, false);
                helper.setGone(R.id.tv_like_num, false);
                helper.getView(R.id.rl_container).setOnClickListener(view -> {
                    if (item.getCaseType() != 4) {
                        if (item.getCaseType() == 7) {
                            Work3DActivity.startMe(mContext, item.getId(), "1");
                        } else {
                            ProductionWorkActivity.startMe(mContext, item.getId(), item.getCaseType(), "1");
                        }
                    } else {
                        WorkVideoDetailsActivity.startMe(mContext, item.getId(), "1");
                    }
                });
                break;
            case 6:

                // Type 6 uses the model layout without the view_model overlay. It shows the iv_3d
                // badge with the workmanship icon instead of the design or 3D badges used by types
                // 1, 2 and 7.
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));

                helper.setText(R.id.tv_name, item.getTitle());
                helper.setGone(R.id.tv_designer, false);
                helper.setGone(R.id.tv_like_num, false);
                helper.setGone(R.id.tv_room_info, false);

                helper.setGone(R.id.iv_user_head, false);
                helper.setGone(R.id.view_model, false);
                helper.setGone(R.id.iv_3d, true);
                helper.setBackgroundRes(R.id.iv_3d, R.drawable.icon_workmanship);
                helper.getView(R.id.rl_container).setOnClickListener(view -> {
                    if (item.getCaseType() != 4) {
                        if (item.getCaseType() == 7) {
                            Work3DActivity.startMe(mContext, item.getId(), "1");
                        } else {
                            ProductionWorkActivity.startMe(mContext, item.getId(), item.getCaseType(), "1");
                        }

                    } else {
                        WorkVideoDetailsActivity.startMe(mContext, item.getId(), "1");
                    }
                });

                break;


            case 4:
                // The video layout is bound without touching tv_room_info, unlike the other
                // branches.
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setGone(R.id.tv_designer, false);
                helper.setGone(R.id.iv_user_head, false);
                helper.setGone(R.id.tv_like_num, false);
                helper.getView(R.id.rl_container).setOnClickListener(view -> {
                    if (item.getCaseType() != 4) {
                        if (item.getCaseType() == 7) {
                            Work3DActivity.startMe(mContext, item.getId(), "1");
                        } else {
                            ProductionWorkActivity.startMe(mContext, item.getId(), item.getCaseType(), "1");
                        }

                    } else {
                        WorkVideoDetailsActivity.startMe(mContext, item.getId(), "1");
                    }
                });
                break;
            case 3:
                // Type 3 shares the model layout with type 6 but sets no badge.
                GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), (ImageView) helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());

                helper.setGone(R.id.tv_designer, false);
                helper.setGone(R.id.iv_user_head, false);
                helper.setGone(R.id.tv_like_num, false);
                helper.setGone(R.id.tv_room_info, false);

                helper.getView(R.id.rl_container).setOnClickListener(view -> {
                    if (item.getCaseType() != 4) {
                        if (item.getCaseType() == 7) {
                            Work3DActivity.startMe(mContext, item.getId(), "1");
                        } else {
                            ProductionWorkActivity.startMe(mContext, item.getId(), item.getCaseType(), "1");
                        }
                    } else {
                        WorkVideoDetailsActivity.startMe(mContext, item.getId(), "1");
                    }
                });
                break;
        }
    }
}
