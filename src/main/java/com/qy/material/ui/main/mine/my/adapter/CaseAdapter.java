/*
 * Binds each ProjectBean to an item_case row with its thumbnail, title, a badge picked by
 * caseType, and a one-line summary of area, rooms, budget and series. Tapping the container opens
 * the work detail through UiHelper, passing the item's id, caseType and companyType. Each part of
 * the summary is left out when its value is empty or zero.
 */
package com.qy.material.ui.main.mine.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProjectBean;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public CaseAdapter(List<ProjectBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));

        // In BaseViewHolder, setGone(id, true) shows the view and false sets it GONE. So caseType
        // 2 shows the real-case mark and hides the badge, and every other type does the reverse.
        helper.setGone(R.id.iv_real_case, item.getCaseType() == 2);
        helper.setGone(R.id.view_model, item.getCaseType() != 2);
        helper.setText(R.id.tv_name, item.getTitle());

        // Only types 1, 3, 6 and 7 set a badge image. Any other non-2 type keeps whatever
        // background view_model already had.
        if (item.getCaseType() == 1) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_design);
        } else if (item.getCaseType() == 3) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_model_project);
        }else if (item.getCaseType() == 6) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_workmanship);
        }else if (item.getCaseType() == 7) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_3d);
        }
        String budgetPrice = "";
        // A budget is left out when it is empty, "0" or "0.0", and any other string is passed
        // through Utils.formatBigNum.
        if (!TextUtils.isEmpty(item.getBudgetPrice()) && !TextUtils.equals(item.getBudgetPrice(), "0.0") && !TextUtils.equals(item.getBudgetPrice(), "0")) {
            budgetPrice = Utils.formatBigNum(item.getBudgetPrice()) + " | ";
        }
        String coveredArea = "";
        if (!TextUtils.isEmpty(item.getCoveredArea()) && !TextUtils.equals(item.getCoveredArea(), "0")) {
            coveredArea = item.getCoveredArea() + "㎡ | ";
        }
       // Each present part keeps its trailing " | ". For example, area "120", roomNum 3, budget
       // "0" and a null series give "120㎡ | 3居 | ".
       String roomNum = "";
       if(item.getRoomNum()!=0){
           roomNum = item.getRoomNum() + "居 | ";
       }
       String seriesName = item.getSeriesName() == null ? "" : item.getSeriesName();
       helper.setText(R.id.tv_room_info,coveredArea +roomNum + budgetPrice + seriesName);
       // The summary line is hidden only when all four parts are empty.
       helper.setGone(R.id.tv_room_info,!TextUtils.isEmpty(coveredArea +roomNum + budgetPrice + seriesName));

        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            // The last argument is caseType turned into a string, next to the int caseType.
            UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType(), item.getCompanyType(), item.getCaseType() + "");
        });
    }
}
