/*
 * Shows the rice-coin account history grouped by month. Each row is one month with a year-month
 * header and a nested vertical list of that month's entries, bound by RiceAccountItemAdapter. The
 * row for the current month is labelled "本月" instead of its year-month text.
 */
package com.qy.rice_mall.ui.rice.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.RiceAccountBean;
import com.qy.rice_mall.util.TimeUtils;

import java.util.List;

public class RiceAccountAdapter extends BaseQuickAdapter<RiceAccountBean.MonthDataDTO, BaseViewHolder> {

    public RiceAccountAdapter(List<RiceAccountBean.MonthDataDTO> list){
        super(R.layout.item_rice_account,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceAccountBean.MonthDataDTO item) {
        // Reformats the current time from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM" so it can be compared
        // directly with item.getYearMonth(). This is recomputed for every bound row.
        String current = TimeUtils.getStringFromString(TimeUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss","yyyy-MM");
        // TextUtils.equals accepts nulls, so a month with a null yearMonth falls to the else
        // branch and shows null text.
        if(TextUtils.equals(item.getYearMonth(),current)){
            helper.setText(R.id.tv_year_month,"本月");
        }else{
            helper.setText(R.id.tv_year_month,item.getYearMonth());
        }
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A fresh layout manager and inner adapter are created on every bind. A recycled row
        // therefore always shows the entry list of the month it is now bound to.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new RiceAccountItemAdapter(item.getRiceCoinList()));
    }
}
