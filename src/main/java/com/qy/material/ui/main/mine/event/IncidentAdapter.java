/*
 * Renders each EventBean into an item_incident row. It maps the numeric type to a chip, styles a
 * status badge from isUse, and fills the label, name, coin, points and money pairs and the
 * continuity text.
 */
package com.qy.material.ui.main.mine.event;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EventBean;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 事件模板列表adapter
 */
public class IncidentAdapter extends BaseQuickAdapter<EventBean, BaseViewHolder> {
    public IncidentAdapter(List<EventBean> list) {
        super(R.layout.item_incident, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventBean item) {
        String mtype = "";
        // Only 1, 2 and 3 have names. Any other code leaves mtype empty, and that hides the type
        // chip.
        switch (item.getType()) {
            case 1:
                mtype = "日常";
                break;
            case 2:
                mtype = "项目";
                break;
            case 3:
                mtype = "临时";
                break;
        }
        TextView tv_status = helper.getView(R.id.tv_status);
        // Enabled rows get primary-colored text and a bordered badge; disabled rows get grey text
        // and a grey badge.
        if (item.isIsUse()) {
            tv_status.setText("启用");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tv_status.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
        } else {
            tv_status.setText("未启用");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tv_status.setBackgroundResource(R.drawable.shape_light_gray_border_label);
        }
        // setGone's second argument means visible, so the type and label chips show only when they
        // have text. Each number pair is turned into a string by appending "". The last text is
        // "连坐" only when isContinuous is 1, and "不连坐" for every other value.
        helper.setText(R.id.tv_type1, mtype)
                .setGone(R.id.tv_type1, !TextUtils.isEmpty(mtype))
                .setGone(R.id.tv_type2, !Utils.isEmpty(item.getLabel()))
                .setText(R.id.tv_type2, item.getLabel())
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_rice_coin, item.getRiceCoin() + "")
                .setText(R.id.tv_rice_coin_accent, item.getRiceCoinFa() + "")
                .setText(R.id.tv_integral, item.getIntegration() + "")
                .setText(R.id.tv_integral_accent, item.getIntegrationFa() + "")
                .setText(R.id.tv_money, item.getOney())
                .setText(R.id.tv_money_accent, item.getOneyFa())
                .setText(R.id.tv_type3, item.getIsContinuous() == 1 ? "连坐" : "不连坐");
    }
}
