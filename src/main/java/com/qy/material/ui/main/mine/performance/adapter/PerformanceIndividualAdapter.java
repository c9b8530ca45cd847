/*
 * Binds each individual performance record: name, department and position, an in-progress marker
 * driven by cycempStatus, and a horizontal strip of metric entries. The strip holds one CommonBean
 * of value, task value and label per non-empty metric, in a fixed order of ten, and is shown
 * through hListAdapter2. A selected position is kept alongside, and setting it rebinds every row.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonBean;
import com.qy.material.bean.PerformanceIndividualBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceIndividualAdapter extends BaseQuickAdapter<PerformanceIndividualBean, BaseViewHolder> {


    /**
     * Starts at -1, before any call to setSelectPos. convert does not read it.
     */
    private int selectPos = -1;

    public PerformanceIndividualAdapter(List<PerformanceIndividualBean> data) {
        super(R.layout.item_performance_individual, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceIndividualBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, (item.getDepartmentName() + " | " + item.getPostionName()));
        helper.getView(R.id.view_line);
        // cycempStatus must not be null, since equals is called on it. Only the value "1" shows
        // view_big and the tv_type label. Any other value hides view_big and clears the label, so
        // a recycled row loses its old marker.
        helper.setGone(R.id.view_big, item.getCycempStatus().equals("1"));
        if (item.getCycempStatus().equals("1")) {
            helper.setText(R.id.tv_type, "进行中");
        } else helper.setText(R.id.tv_type, "");
        RecyclerView rv = helper.getView(R.id.rv);
        // Nested scrolling is off so the horizontal strip does not join scrolling of the enclosing
        // list. A new adapter is made per bind to match the current item.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<CommonBean> list = new ArrayList<>();
        // A metric with an empty or null value is left out even if its task value is set.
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
        hListAdapter2 adapter = new hListAdapter2(list);
        rv.setAdapter(adapter);
    }

    public void setSelectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }
}
