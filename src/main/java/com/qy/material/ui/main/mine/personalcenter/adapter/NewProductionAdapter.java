/*
 * Fills a production card from a ProductionBean: cover image, badges chosen by caseType, a header
 * showing either company or designer details, a summary line of area, rooms, budget and series,
 * and the like count. Two caller-set flags, type and isModelProject, change how every row is
 * drawn, so a caller that changes them after data is shown needs a refresh for existing rows to
 * follow.
 */
package com.qy.material.ui.main.mine.personalcenter.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionBean;
import com.qy.material.util.Utils;

import java.util.List;

public class NewProductionAdapter extends BaseQuickAdapter<ProductionBean, BaseViewHolder> {

    /**
     * When set to 1, rows use the company logo and name instead of the designer photo and "name |
     * department"; it also drives the visibility of the header views.
     */
    private int type;
    /**
     * When true, the model-project badge is tied to this flag for every row, whatever each row's
     * caseType is.
     */
    private boolean isModelProject;

    public NewProductionAdapter(List<ProductionBean> data) {
        super(R.layout.item_production_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionBean item) {
        //封面
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        //实景案例
        helper.setGone(R.id.iv_real_case, item.getCaseType() == 2);
        //模范项目
        helper.setGone(R.id.view_model, item.getCaseType() == 3 || isModelProject);
        //3D效果图   设计作品
        helper.setGone(R.id.view_production, item.getCaseType() == 1 || item.getCaseType() == 7);
        // Both caseType 7 and 1 share one badge view and only its background differs; for other
        // case types the background is not reset here, so a recycled holder keeps the previous
        // drawable, but the setGone call above hides the view in that case.
        if (item.getCaseType() == 7) {
            helper.setBackgroundRes(R.id.view_production, R.drawable.icon_3d);
        } else if (item.getCaseType() == 1) {
            helper.setBackgroundRes(R.id.view_production, R.drawable.icon_design);
        }
        //头像
        if (type == 1) {
            // Text and image are set in both branches, but the setGone calls just below key the
            // visibility of both views to type == 1.
            GlideUtil.showWithUrl(item.getCompanyLogo(), helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_designer, item.getCompanyName());
        } else {
            GlideUtil.showWithUrl(item.getDesignerPhoto(), helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_designer, item.getDesignerName() + " | " + item.getDepartmentName());
        }
        helper.setGone(R.id.iv_user_head, type == 1);
        helper.setGone(R.id.tv_designer, type == 1);
        //方案名称
        helper.setText(R.id.tv_name, item.getTitle());
        //户型图、套餐
        String price = TextUtils.isEmpty(item.getBudgetPrice()) || TextUtils.equals(item.getBudgetPrice(), "0.0") ||
                TextUtils.equals(item.getBudgetPrice(), "0") ? "" : Utils.formatBigNum(item.getBudgetPrice()) + " | ";
        // Each part carries its own trailing " | " and is dropped when empty or zero, so no empty
        // segment shows; for example area "89", 3 rooms, budget "0" and series "Modern" give "89㎡
        // | 3居 | Modern".
        String coveredArea = TextUtils.isEmpty(item.getCoveredArea()) || TextUtils.equals(item.getCoveredArea(), "0") ? "" : item.getCoveredArea() + "㎡ | ";
        String roomNum = item.getRoomNum() == 0 ? "" : item.getRoomNum() + "居 | ";
        // A null series name becomes "" so the concatenation never prints "null".
        String seriesName = item.getSeriesName() == null ? "" : item.getSeriesName();
        helper.setText(R.id.tv_room_info, coveredArea + roomNum + price + seriesName);
        // The row is hidden only when all four parts are empty.
        helper.setGone(R.id.tv_room_info, !TextUtils.isEmpty(coveredArea + roomNum + price + seriesName));
        //点赞数量
        helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setModelProject(boolean modelProject) {
        isModelProject = modelProject;
    }
}
