/*
 * Binds one row per performance task. The task status decides whether the row shows an end marker
 * or a coloured status label. The task type decides what goes in the time line and which caption
 * sits in front of the price. The price HTML comes from the static getAmountPrimary, which shrinks
 * the currency sign and the decimal part so the whole number stands out.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PerformanceTaskListBean;

import java.util.List;

public class PerformanceTaskListAdapter extends BaseQuickAdapter<PerformanceTaskListBean, BaseViewHolder> {

    public PerformanceTaskListAdapter(List<PerformanceTaskListBean> data) {
        super(R.layout.item_performance_task_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceTaskListBean item) {
        MyTextView textView = helper.getView(R.id.view_in_progress);
        // Status 1 shows only the end marker. Statuses 2 and 3 show the label, with a grey or a
        // main-colour style, and hide the marker. Any other status leaves both views as the
        // previous binding of this recycled holder set them.
        if(item.getTaskStatus()==1){
            textView.setVisibility(View.GONE);
            helper.setVisible(R.id.view_end,true);
        }else if(item.getTaskStatus()==2){
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_gray_border_label));
            textView.setText("未开始");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
            helper.setVisible(R.id.view_end,false);
        }else if(item.getTaskStatus()==3){
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_primary_border_label));
            textView.setText("进行中");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorMain));
            helper.setVisible(R.id.view_end,false);
        }

        if(item.getTaskType()==1){//年度任务
            // Annual tasks show a date range, with every dash turned into a dot, so yyyy-MM-dd
            // reads yyyy.MM.dd. Quarterly and periodic tasks show the task name instead.
            helper.setText(R.id.tv_time, item.getStartTime().replace("-",".")+" - "+item.getEndTime().replace("-","."));
            helper.setText(R.id.tv_price, Html.fromHtml("年度任务<font >"+ getAmountPrimary(item.getTaskPrice()) + "</font>"));
        }else if(item.getTaskType()==2){//季度任务
            helper.setText(R.id.tv_time, item.getTaskName());
            helper.setText(R.id.tv_price,  Html.fromHtml("季度任务<font>"+ getAmountPrimary(item.getTaskPrice())+ "</font>"));
        }else if(item.getTaskType()==3){//周期任务
            helper.setText(R.id.tv_time, item.getTaskName());
            helper.setText(R.id.tv_price, Html.fromHtml("周期任务<font >"+ getAmountPrimary(item.getTaskPrice()) + "</font>"));
        }

    }

    /**
     * An empty or null amount becomes "0.00". An amount without a dot gets ".00", inserted before
     * a trailing "w": "12" becomes "12.00" and "3w" becomes "3.00w". The text is then split at the
     * first dot, so "12.50" gives a small ¥, a normal "12" and a small ".50". If anything throws,
     * the amount is returned as adjusted so far.
     */
    public static String getAmountPrimary(String s) {
        try {
            if (TextUtils.isEmpty(s)) s = "0.00";
            if (!s.contains(".")) {
                if (s.endsWith("w")) s = s.substring(0, s.length() - 1) + ".00w";
                else s += ".00";
            }
            return String.format("<font ><small><small>¥</small></small>%s<small><small>%s</small></small>"
                    , s.substring(0, s.indexOf("."))
                    , s.substring(s.indexOf("."))
            );
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }
}
