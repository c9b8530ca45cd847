/*
 * Binds one card per house in a material budget: a header with title, area and total, plus a
 * nested goods list. The type field picks which goods lists feed the nested list, and setType
 * rebinds every row to apply it.
 */
package com.qy.material.ui.index.budget.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BudgetGoodsBean;
import com.qy.material.bean.BudgetHouseInfoBean;
import com.qy.material.bean.BudgetMaterialBean;

import java.util.ArrayList;
import java.util.List;

public class BudgetMaterialAdapter extends BaseQuickAdapter<BudgetMaterialBean, BaseViewHolder> {
    /**
     * 0 shows both goods lists, 1 only the main one, 2 only the second; any other value gives an
     * empty nested list.
     */
    private int type;

    public BudgetMaterialAdapter(List<BudgetMaterialBean> data) {
        super(R.layout.item_budget_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudgetMaterialBean item) {
        BudgetHouseInfoBean house = item.getHouse();
        helper.setText(R.id.tv_name, house.getHouseTitle())
                .setText(R.id.tv_acreage, house.getHouseAcreage() + "㎡")
                .setText(R.id.tv_total, "共计: ¥" + house.getHouseAllMoney());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new BudgetGoodsAdapter(getList(item)));
    }

    /**
     * For type 0 the main goods come first, so two main items and one second item give three rows
     * in that order.
     */
    private List<BudgetGoodsBean> getList(BudgetMaterialBean item) {
        List<BudgetGoodsBean> mList = new ArrayList<>();
        if (type == 0) {
            mList.addAll(item.getHouseGoods());
            mList.addAll(item.getHouseGoodsSecond());
        } else if (type == 1) {
            mList.addAll(item.getHouseGoods());
        } else if (type == 2) {
            mList.addAll(item.getHouseGoodsSecond());
        }
        return mList;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so each nested list is rebuilt with the new filter.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
