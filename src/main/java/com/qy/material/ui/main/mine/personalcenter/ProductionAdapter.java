/*
 * Binds each ProductionBean to an item_production row: a thumbnail, a badge chosen by caseType, an
 * author line chosen by the adapter-wide type, the title, a summary line and the like count. The
 * type and isModelProject fields are set through setters and apply to every row, and convert reads
 * type each time a row is bound.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionBean;
import com.qy.material.util.Utils;

import java.util.List;

public class ProductionAdapter extends BaseQuickAdapter<ProductionBean, BaseViewHolder> {

    /**
     * Chooses the author line in convert: a value of 1 uses the company logo and name, and any
     * other value uses the designer photo, name and department.
     */
    private int type;
    private boolean isModelProject;

    public ProductionAdapter(List<ProductionBean> data) {
        super(R.layout.item_production, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        // setGone shows the view when the condition is true and sets it GONE otherwise, so each
        // badge appears only for its own caseType. Values 7 and 1 share view_production and differ
        // only in its background drawable.
        helper.setGone(R.id.iv_real_case, item.getCaseType() == 2);
        helper.setGone(R.id.view_model, item.getCaseType() == 3);
        helper.setGone(R.id.view_production, item.getCaseType() == 7 || item.getCaseType() == 1);
        if (item.getCaseType() == 7) {
            helper.setBackgroundRes(R.id.view_production, R.drawable.icon_3d);
        } else if (item.getCaseType() == 1) {
            helper.setBackgroundRes(R.id.view_production, R.drawable.icon_design);
        }
        if (type == 1) {
            GlideUtil.showWithUrl(item.getCompanyLogo(), helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_designer, item.getCompanyName());
        } else {
            GlideUtil.showWithUrl(item.getDesignerPhoto(), helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_designer, item.getDesignerName() + " | " + item.getDepartmentName());
        }
        // Both author views are visible only when type is 1; for any other value both are GONE.
        helper.setGone(R.id.iv_user_head, type == 1);
        helper.setGone(R.id.tv_designer, type == 1);
        helper.setText(R.id.tv_name, item.getTitle());

        // Each part is either empty or ends in " | ". For example, area "90", roomNum 3, budget
        // "0" and a null series give "90㎡ | 3居 | ".
        String price = "";
        String size = "";
        String room = "";
        // The zero test compares text, so only an empty budget or the exact strings "0" and "0.0"
        // are left out.
        if (!TextUtils.isEmpty(item.getBudgetPrice()) && !TextUtils.equals(item.getBudgetPrice(), "0.0") && !TextUtils.equals(item.getBudgetPrice(), "0")) {
            price = Utils.formatBigNum(item.getBudgetPrice()) + " | ";
        }
        if (!TextUtils.isEmpty(item.getCoveredArea()) && !TextUtils.equals(item.getCoveredArea(), "0")) {
            size = item.getCoveredArea() + "㎡ | ";
        }
        if (item.getRoomNum() != 0) {
            room = item.getRoomNum() + "居 | ";
        }
        String seriesName = item.getSeriesName() == null ? "" : item.getSeriesName();
        helper.setText(R.id.tv_room_info, size + room + price + seriesName);
        // The line is hidden only when all four parts are empty.
        helper.setGone(R.id.tv_room_info, !TextUtils.isEmpty(size + room + price + seriesName));
        helper.setText(R.id.tv_like_num, Html.fromHtml(item.getLikeNum() + ""));
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setModelProject(boolean modelProject) {
        isModelProject = modelProject;
    }
}
