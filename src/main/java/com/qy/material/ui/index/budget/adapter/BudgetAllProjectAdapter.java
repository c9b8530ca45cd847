/*
 * Binds one card per budget project: a header with title, area and total, plus a nested list of
 * every calculation line gathered from all of the project's houses. Tapping the total collapses or
 * expands that nested list.
 */
package com.qy.material.ui.index.budget.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.BudgetAllProjectBean;

import java.util.ArrayList;
import java.util.List;

public class BudgetAllProjectAdapter extends BaseQuickAdapter<BudgetAllProjectBean, BaseViewHolder> {

    public BudgetAllProjectAdapter(List<BudgetAllProjectBean> data) {
        super(R.layout.item_budget_material, data);
    }

    /**
     * Each bind builds a fresh layout manager and child adapter and resets the total to unselected
     * with the list shown, so a recycled row never keeps the collapsed state of an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, BudgetAllProjectBean item) {
        helper.setText(R.id.tv_name, item.getHouseTitle())
                .setText(R.id.tv_acreage, item.getHouseAcreage() + "㎡")
                .setText(R.id.tv_total, "共计: ¥" + item.getHouseAllMoney());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new BudgetCalculateAdapter(getList(item)));
        MyTextView tv_total = helper.getView(R.id.tv_total);
        tv_total.setSelected(false);
        rv.setVisibility(View.VISIBLE);
        // Selected means collapsed: each tap flips the selection, and the list is hidden while it
        // is selected.
        tv_total.setOnClickListener(v -> {
            tv_total.setSelected(!tv_total.isSelected());
            rv.setVisibility(tv_total.isSelected() ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Flattens the calculation lists of all houses in house order; a project with no houses gives
     * an empty nested list.
     */
    private List<BudgetAllProjectBean.HouseListBean.CalculateListBean> getList(BudgetAllProjectBean item) {
        List<BudgetAllProjectBean.HouseListBean.CalculateListBean> mList = new ArrayList<>();
        for (BudgetAllProjectBean.HouseListBean houseListBean : item.getHouseList()) {
            mList.addAll(houseListBean.getCalculateList());
        }
        return mList;
    }
}
