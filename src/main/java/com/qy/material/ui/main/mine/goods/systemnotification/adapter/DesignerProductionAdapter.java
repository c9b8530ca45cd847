/*
 * Binds a designer's works in a multi-type list in which each item's type selects both the layout
 * and the binding branch. Types 1 and 2 share the popular-project card, types 3 and 7 share the
 * model-project card, and type 4 uses the video card. Project cards open the work detail page
 * through UiHelper, while video cards open VideoDetailsActivity with a Bundle. An item type that
 * is not handled in convert binds nothing.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DesignerCaseBean;
import com.qy.material.ui.main.mine.goods.systemnotification.VideoDetailsActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.List;

public class DesignerProductionAdapter extends BaseMultiItemQuickAdapter<DesignerCaseBean, BaseViewHolder> {

    public DesignerProductionAdapter(List<DesignerCaseBean> data) {
        super(data);
        // Each item's getItemType value is matched against these keys to inflate its layout, so a
        // new type must be registered here and handled in convert.
        addItemType(1, R.layout.item_popularity_project_home);
        addItemType(2, R.layout.item_popularity_project_home);
        addItemType(7, R.layout.item_model_project_home);
        addItemType(3, R.layout.item_model_project_home);
        addItemType(4, R.layout.item_model_video);
    }


    @Override
    protected void convert(BaseViewHolder helper, DesignerCaseBean item) {
        if (item.getItemType() == 1 || item.getItemType() == 2) {
            GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
            // Hides the avatar on this card. The real-case icon shows only for case type 2, and
            // the design badge only for case type 1.
            helper.setGone(R.id.iv_real_case, item.getCaseType() == 2)
                    .setGone(R.id.view_3d, item.getCaseType() == 1)
                    .setBackgroundRes(R.id.view_3d, R.drawable.icon_design)
                    .setText(R.id.tv_name, item.getTitle())
                    .setGone(R.id.iv_user_head, false);
            // The text is area, then room count, then formatted budget, each joined with "｜".
            // Example: area "100", roomNum 3 and an empty budget give "100㎡｜3居｜".
            String price = Utils.isEmpty(item.getCoveredArea()) ? "" : item.getCoveredArea() + "㎡｜";
            // roomNum plus "" is never empty, so in practice only a count of 0 drops the room
            // part.
            String area = Utils.isEmpty(item.getRoomNum() + "") || "0".equals(item.getRoomNum() + "") ? "" : item.getRoomNum() + "居｜";
            String num = Utils.isEmpty(item.getBudgetPrice()) ? "" : Utils.formatBigNum(item.getBudgetPrice());
            helper.setText(R.id.tv_designer, price + area + num);
            // The like count is converted to text and passed through Html.fromHtml before display.
            helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
            // Opens the work detail page with the id and the case type as a string.
            helper.getView(R.id.rl_container).setOnClickListener(v -> UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType() + ""));
        } else if (item.getItemType() == 3 || item.getItemType() == 7) {
            GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_name, item.getTitle())
                    .setGone(R.id.iv_user_head, false);
            // The badge follows the case type rather than the item type. Case type 6 is also
            // mapped here, and any other case type sets no badge.
            if (item.getCaseType() == 3) {
                helper.setBackgroundRes(R.id.view_model, R.drawable.icon_model_project);
            } else if (item.getCaseType() == 6) {
                helper.setBackgroundRes(R.id.view_model, R.drawable.icon_workmanship);
            }
            else if (item.getCaseType() == 7) {
                helper.setBackgroundRes(R.id.view_model, R.drawable.icon_3d);
            }
            String price = Utils.isEmpty(item.getCoveredArea()) ? "" : item.getCoveredArea() + "㎡｜";
            String area = Utils.isEmpty(item.getRoomNum() + "") || "0".equals(item.getRoomNum() + "") ? "" : item.getRoomNum() + "居｜";
            String num = Utils.isEmpty(item.getBudgetPrice()) ? "" : Utils.formatBigNum(item.getBudgetPrice());
            helper.setText(R.id.tv_designer, price + area + num);
            helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
            // Unlike the branch above, this passes a fixed 2 and the company type along with the
            // case type string.
            helper.getView(R.id.rl_container).setOnClickListener(v -> UiHelper.toWorkDetail(mContext, item.getId(), 2, item.getCompanyType(), item.getCaseType() + ""));
        } else if (item.getItemType() == 4) {
            helper.setGone(R.id.iv_user_head, false);
            GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_name, item.getTitle());
            helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
            helper.getView(R.id.rl_container).setOnClickListener(v -> {
                // VideoDetailsActivity receives every value as a string in the Bundle, including
                // page "1" and the company type converted to text.
                Bundle bundle = new Bundle();
                bundle.putString("page", "1");
                bundle.putString("id", item.getId());
                bundle.putString("companyType", item.getCompanyType() + "");
                bundle.putString("designMasterId", item.getDesignMasterId());
                VideoDetailsActivity.startMe(mContext, bundle);
            });
        }
    }

}
