/*
 * Lists income records grouped by year: each outer row shows a year heading above a nested
 * RecyclerView fed by an IncomeListAdapter of that year's entries. Child adapters are stored by
 * outer position so callers can reach them through getChildAdapter. Clicks on an entry's delete
 * area or its body go to one OnItemClickListener with an action code and both positions.
 * setKeywords stores a term and rebinds every row so each new child adapter receives it.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.IncomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeAdapter extends BaseQuickAdapter<IncomeBean.DataBean, BaseViewHolder> {

    /**
     * Filled during convert and keyed by outer layout position; a rebind replaces that position's
     * entry, and a position never bound returns null.
     */
    private final Map<Integer, IncomeListAdapter> childAdapterList = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    private String mKeywords;

    public IncomeAdapter(List<IncomeBean.DataBean> data) {
        super(R.layout.item_income, data);
        childAdapterList.clear();
    }

    public IncomeListAdapter getChildAdapter(int position) {
        return childAdapterList.get(position);
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
        // Rebinding is what passes the new keywords on, because convert copies mKeywords into each
        // child adapter it creates.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.DataBean item) {
        helper.setText(R.id.tv_year, item.getYear() + "年");
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh child adapter is built on every bind, so nothing held by an earlier child
        // adapter for this row carries over.
        IncomeListAdapter adapter = new IncomeListAdapter(item.getSubArr());
        adapter.setKeywords(mKeywords);
        rv.setAdapter(adapter);
        childAdapterList.put(helper.getLayoutPosition(), adapter);
        // The args are action, outer position and inner position: delete gives 0 and a body tap
        // gives 1. For example, deleting the second entry of the first year sends (bean, 0, 0, 1).
        // Clicks are dropped when no listener is set.
        adapter.setOnItemChildClickListener((ada, view, pos) -> {
            if (onItemClickListener != null) {
                if (view.getId() == R.id.ll_delete) {
                    onItemClickListener.OnItemClick(adapter.getData().get(pos), 0, helper.getLayoutPosition(), pos);
                } else if (view.getId() == R.id.ll_root) {
                    onItemClickListener.OnItemClick(adapter.getData().get(pos), 1, helper.getLayoutPosition(), pos);
                }
            }
        });
    }

    public interface OnItemClickListener {

        /**
         * The varargs carry, in order, the action code, the outer position and the inner position.
         */
        void OnItemClick(IncomeBean.DataBean.SubArrBean bean, int... args);
    }
}
