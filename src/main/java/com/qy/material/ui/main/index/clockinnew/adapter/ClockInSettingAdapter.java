/*
 * Shows each clock-in setting as an icon, a name and a value, choosing the value by matching the
 * item's name against two fixed labels.
 */
package com.qy.material.ui.main.index.clockinnew.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ClockInSettingBean;

import java.util.List;

public class ClockInSettingAdapter extends BaseQuickAdapter<ClockInSettingBean, BaseViewHolder> {
    public ClockInSettingAdapter(List<ClockInSettingBean> data) {
        super(R.layout.item_clock_in_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInSettingBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only the two named items get a value. If their start time or frequency is empty,
        // tv_value stays empty.
        helper.setText(R.id.tv_value, "");
        if ("午休设置".equals(item.getName())) {
            if (!TextUtils.isEmpty(item.getStartTime())) {
                // Only the start time is checked, so a start of 12:00 with an empty end time shows
                // "12:00~".
                helper.setText(R.id.tv_value, item.getStartTime() + "~" + item.getEndTime());
            }
        } else if ("打卡计时频次".equals(item.getName())){
            if (!TextUtils.isEmpty(item.getFrequency())) {
                helper.setText(R.id.tv_value, item.getFrequency());
            }
        }
        helper.setImageResource(R.id.iv_pic, item.getIcon());
    }
}
