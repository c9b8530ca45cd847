/*
 * Binds the home recommendation feed, where each item's type picks both its layout and its binding
 * branch: design, real-scene and 3D cases, model projects, craft projects, recommended goods, and
 * promotional videos. Each branch loads a thumbnail and texts and sets its own click handler. Case
 * and project items open the work detail screen, goods open the supplier goods detail, and videos
 * open the video detail screen. Item types with no branch bind nothing.
 */
package com.qy.material.ui.main.index.discover.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RecommendHomeBean;
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * Desc: 首页推荐布局适配器
 */

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<RecommendHomeBean, BaseViewHolder> {

    /**
     * Types 1, 2 and 7 share one case layout and types 3 and 6 share the model layout, so view IDs
     * are reused across those branches.
     */
    public HomeRecommendAdapter(List<RecommendHomeBean> data) {
        super(data);
        addItemType(1, R.layout.item_popularity_project_home);//人气方案
        addItemType(3, R.layout.item_model_project_home);//模型项目
        addItemType(6, R.layout.item_model_project_home);//工艺项目
        addItemType(8, R.layout.item_material_home);//首页材料推荐
        addItemType(4, R.layout.item_model_video);//宣导视频
        addItemType(2, R.layout.item_popularity_project_home);//实景案例
        addItemType(7, R.layout.item_popularity_project_home);//3D项目
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendHomeBean item) {
        switch (item.getItemType()) {
            case 1:// 人气方案
            case 2://实景案例
            case 7://3D项目
                GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), helper.getView(R.id.iv_user_head));
                // The real-case badge is shown only for caseType 2 and the other badge for every
                // other caseType; that badge's background is set only for caseType 1 or 7.
                helper.setGone(R.id.iv_real_case, item.getCaseType() == 2);//实景案例
                helper.setGone(R.id.view_3d, item.getCaseType() != 2);
                helper.setText(R.id.tv_name, item.getTitle());
                if (item.getCaseType() == 1) {
                    helper.setBackgroundRes(R.id.view_3d, R.drawable.icon_design);
                } else if (item.getCaseType() == 7) {
                    helper.setBackgroundRes(R.id.view_3d, R.drawable.icon_3d);
                }

                // Each part of the info line ends in " | " and stays empty when its value is
                // missing or zero.
                String money = "";
                String area = "";
                String roomInfo = "";
                // A budget of "", "0" or "0.0" is left out; any other value is formatted by
                // Utils.formatBigNum.
                if (!TextUtils.isEmpty(item.getBudgetPrice()) && !TextUtils.equals(item.getBudgetPrice(), "0.0") &&
                        !TextUtils.equals(item.getBudgetPrice(), "0")) {
                    money = Utils.formatBigNum(item.getBudgetPrice()) + " | ";
                }
                if (!TextUtils.isEmpty(item.getCoveredArea()) && !TextUtils.equals(item.getCoveredArea(), "0")) {
                    area = item.getCoveredArea() + "㎡" + " | ";
                }

                if (item.getRoomNum() != 0) {
                    roomInfo = item.getRoomNum() + "居" + " | ";
                }
                // Example: area "120", roomNum 3, budget "0" and series "Modern" give "120㎡ | 3居 |
                // Modern".
                helper.setText(R.id.tv_room_info, area + roomInfo + money + item.getSeriesName());

                // The info line is shown only when the joined text is not empty.
                helper.setGone(R.id.tv_room_info, !TextUtils.isEmpty(area + roomInfo + money + item.getSeriesName()));
                helper.setText(R.id.tv_designer, item.getCompanyName());
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                // The item's own caseType is passed both as the detail type and as the trailing
                // string argument.
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    UiHelper.toWorkDetail(mContext,
                            item.getId(),
                            item.getCaseType(),
                            item.getCompanyType(),
                            "find", item.getCaseType() + "");
                });
                break;
            // The info line is built the same way as for the case items, but the detail screen is
            // opened with the fixed type 3.
            case 3:// 模型项目
                GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_designer, item.getCompanyName());
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                String money1 = "";
                String area1 = "";
                String roomInfo1 = "";
                if (!TextUtils.isEmpty(item.getBudgetPrice()) && !TextUtils.equals(item.getBudgetPrice(), "0.0") &&
                        !TextUtils.equals(item.getBudgetPrice(), "0")) {
                    money1 = Utils.formatBigNum(item.getBudgetPrice()) + " | ";
                }
                if (!TextUtils.isEmpty(item.getCoveredArea()) && !TextUtils.equals(item.getCoveredArea(), "0")) {
                    area1 = item.getCoveredArea() + "㎡" + " | ";
                }

                if (item.getRoomNum() != 0) {
                    roomInfo1 = item.getRoomNum() + "居" + " | ";
                }
                helper.setText(R.id.tv_room_info, area1 + roomInfo1 + money1 + item.getSeriesName());

                helper.setGone(R.id.tv_room_info, !TextUtils.isEmpty(area1 + roomInfo1 + money1 + item.getSeriesName()));
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    UiHelper.toWorkDetail(mContext,
                            item.getId(),
                            3,
                            item.getCompanyType(),
                            "find", item.getCaseType() + "");
                });
                break;
            case 6:// 工艺项目
                GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_designer, item.getCompanyName());
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                // Craft items hide the info line and the model view and show the workmanship icon
                // in their place.
                helper.setGone(R.id.tv_room_info, false);
                helper.setGone(R.id.view_model, false);
                helper.setGone(R.id.iv_3d, true);
                helper.setBackgroundRes(R.id.iv_3d, R.drawable.icon_workmanship);
                helper.getView(R.id.rl_container).setOnClickListener(v -> {
                    UiHelper.toWorkDetail(mContext,
                            item.getId(),
                            item.getCaseType(),
                            item.getCompanyType(),
                            "find", item.getCaseType() + "");
                });
                break;
            case 8:// 首页材料推荐
                GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, item.getGoodsName());
                // Each label is shown only when its flag is true: burst, hot or new product.
                helper.setGone(R.id.tv_label1, item.isIsBurst());
                helper.setGone(R.id.tv_label2, item.isIsHot());
                helper.setGone(R.id.tv_label3, item.isIsNewProduct());
                TextView tvCurrentPrice = helper.getView(R.id.tv_current_price);
                Utils.setUnitPrimary(tvCurrentPrice, item.getRetailPrice(), item.getUnit());
                // The shadow layout and the inner container open the same goods detail, with
                // fromType COST_EFFECTIVE and the goods id.
                helper.getView(R.id.mShadowLayout).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("fromType", "COST_EFFECTIVE");
                    bundle.putString("id", item.getGoodsId());
                    SupplierGoodsDetailActivity.startMe(mContext, bundle);
                });
                helper.getView(R.id.ll_container).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("fromType", "COST_EFFECTIVE");
                    bundle.putString("id", item.getGoodsId());
                    SupplierGoodsDetailActivity.startMe(mContext, bundle);
                });

                break;
            case 4:// 宣导视频
                GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
                GlideUtil.showWithUrl(item.getCompanyLogo(), helper.getView(R.id.iv_user_head));
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_designer, item.getCompanyName());
                helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
                // All extras are passed as strings; page is fixed at "1" and designMasterId is
                // left empty.
                helper.getView(R.id.rl_container).setOnClickListener(v->{
                    Bundle mBundle = new Bundle();
                    mBundle.putString("page", "1");
                    mBundle.putString("id", item.getId());
                    mBundle.putString("companyType", item.getCompanyType()+"");
                    mBundle.putString("designMasterId", "");
                    mBundle.putString("companyId", item.getCompanyId()+"");
                    VideoDetailsActivity.startMe(mContext, mBundle);
                });
                break;
        }
    }
}
