/*
 * Binds company case cards: a thumbnail, a badge chosen by case type, a one-line summary of area,
 * rooms, budget and series, and a click that opens the work detail page. Each summary part is
 * dropped when its value is missing or zero, and the whole line is hidden when nothing is left.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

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

public class CompanyCaseAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    public CompanyCaseAdapter(List<ProjectBean> data) {
        super(R.layout.item_case_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        // setGone shows the real-case icon only for case type 2 and hides it otherwise.
        helper.setGone(R.id.iv_real_case, item.getCaseType() == 2)
                .setText(R.id.tv_name, item.getTitle());
        // Case types 1, 3, 6 and 7 each pick a badge drawable; other types set no badge here.
        if (item.getCaseType() == 1) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_design);
        } else if (item.getCaseType() == 3) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_model_project);
        }else if (item.getCaseType() == 6) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_workmanship);
        }
        else if (item.getCaseType() == 7) {
            helper.setBackgroundRes(R.id.view_model, R.drawable.icon_3d);
        }

        // A budget that is empty, "0" or "0.0" is omitted; otherwise it is formatted by
        // Utils.formatBigNum and followed by a separator.
        String price = TextUtils.isEmpty(item.getBudgetPrice()) || TextUtils.equals(item.getBudgetPrice(), "0.0") || TextUtils.equals(item.getBudgetPrice(), "0") ? "" : Utils.formatBigNum(item.getBudgetPrice()) + " | ";
        String area = TextUtils.isEmpty(item.getCoveredArea()) || TextUtils.equals(item.getCoveredArea(), "0") ? "" : item.getCoveredArea() + "㎡ | ";
        String room = item.getRoomNum() == 0 ? "" : item.getRoomNum() + "居 | ";
        String series = item.getSeriesName() == null ? "" : item.getSeriesName();
        // Example: area "90", roomNum 2, empty budget and series "S" give "90㎡ | 2居 | S".
        helper.setText(R.id.tv_room_info, area + room + price + series);
        // The line is empty only when every part is empty, for instance a zero area and room
        // count, no budget and a null series.
        helper.setGone(R.id.tv_room_info, !TextUtils.isEmpty(area + room + price + series));
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            UiHelper.toWorkDetail(mContext, item.getId(), item.getCaseType(), item.getCompanyType(), "find", item.getCaseType() + "");
        });
    }

}
