/*
 * Binds one employee per row inside a department list: avatar, name, position, star name, and a
 * horizontal strip of metric entries. The strip is rebuilt on each bind from up to ten metric
 * fields. Each field becomes a CommonBean of value, task value and label only when its value is
 * non-empty, and the list is handed to hListAdapter. Tapping a strip entry opens
 * PerformanceIndividualActivity for that employee, while the row's R.id.ll view is registered as a
 * child click target for the enclosing adapter to handle. getAmountPrimary is a static formatter
 * for amount text.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CommonBean;
import com.qy.material.bean.PerformanceEmployeeBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.main.mine.performance.PerformanceIndividualActivity;

import java.util.ArrayList;
import java.util.List;

public class PerformanceEmployeeAdapter2 extends BaseQuickAdapter<PerformanceEmployeeBean.DepartListBean, BaseViewHolder> {

    public OnItemCheckListener itemCheckListener;

    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public PerformanceEmployeeAdapter2(List<PerformanceEmployeeBean.DepartListBean> data) {
        super(R.layout.item_employee_performance_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceEmployeeBean.DepartListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostionName())
                .setText(R.id.tv_x, item.getStarName());
        // Registering the view here is what makes an item child click listener on this adapter
        // fire for it.
        helper.addOnClickListener(R.id.ll);
        RecyclerView rvList = helper.getView(R.id.rv);
        // Disabled so the horizontal strip does not join nested scrolling with the enclosing
        // lists.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The checks below fix the order. For example, with only getBusinessQuota and getHuiKuan
        // non-empty, the strip has two entries in that order. An empty or null value drops its
        // metric whatever its task value is.
        List<CommonBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBusinessQuota()))
            list.add(new CommonBean(item.getBusinessQuota(), item.getBusinessQuotaTask(), "业务量"));
        if (!TextUtils.isEmpty(item.getSpread()))
            list.add(new CommonBean(item.getSpread(), item.getSpreadTask(), "推广量"));
        if (!TextUtils.isEmpty(item.getInputNum()))
            list.add(new CommonBean(item.getInputNum(), item.getInputNumTask(), "录入量"));
        if (!TextUtils.isEmpty(item.getManYi()))
            list.add(new CommonBean(item.getManYi(), item.getManYiTask(), "设计满意度"));
        if (!TextUtils.isEmpty(item.getZhunShi()))
            list.add(new CommonBean(item.getZhunShi(), item.getZhunShiTask(), "工程准时率"));
        if (!TextUtils.isEmpty(item.getZhiJiang()))
            list.add(new CommonBean(item.getZhiJiang(), item.getZhiJiangTask(), "工程质量"));
        if (!TextUtils.isEmpty(item.getZhuCai()))
            list.add(new CommonBean(item.getZhuCai(), item.getZhuCaiTask(), "主材准时率"));
        if (!TextUtils.isEmpty(item.getJiangCheng()))
            list.add(new CommonBean(item.getJiangCheng(), item.getJiangChengTask(), "奖惩次数"));
        if (!TextUtils.isEmpty(item.getXunJian()))
            list.add(new CommonBean(item.getXunJian(), item.getXunJianTask(), "巡检次数"));
        if (!TextUtils.isEmpty(item.getHuiKuan()))
            list.add(new CommonBean(item.getHuiKuan(), item.getHuiKuanTask(), "回款率"));
        hListAdapter adapter = new hListAdapter(list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry opens the same screen for the row's employee, and the tapped
                // position is not used.
                PerformanceIndividualActivity.startMe(mContext, item);
            }
        });
    }

    public static String getAmountPrimary(String amount) {
        try {
            // A null or empty amount becomes 0.00. Without a decimal point, .00 is added before
            // any trailing w: 12345 becomes 12345.00 and 3w becomes 3.00w.
            if (TextUtils.isEmpty(amount)) amount = "0.00";
            if (!amount.contains(".")) {
                if (amount.endsWith("w")) {
                    amount = amount.substring(0, amount.length() - 1) + ".00w";
                } else amount += ".00";
            }
            // Splits at the first dot. 12345.00 gives 12345 at normal size after a doubly small ¥
            // sign, then .00 doubly small; 1.5 gives 1 and .5.
            return String.format("<font ><small><small>¥</small></small>%s<small><small>%s</small></small>", amount.substring(0, amount.indexOf(".")), amount.substring(amount.indexOf(".")));
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the amount is returned as normalised so far, without markup.
            return amount;
        }
    }
}
