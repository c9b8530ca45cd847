/*
 * Shows each category's name over a two-column staggered grid of its goods, and opens
 * AddGoodsDetails for the goods tapped in that grid.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.ui.main.mine.addproduct.AddGoodsDetails;

import java.util.List;

public class NewShopClassAdapter extends BaseQuickAdapter<ShopClassifyBeans, BaseViewHolder> {

    public NewShopClassAdapter(List<ShopClassifyBeans> list) {
        super(R.layout.layout_item_class, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ShopClassifyBeans item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A new inner adapter and layout manager are built on every bind, so the grid always
        // reflects the current item's goods list.
        NewShopClassListAdapter listAdapter = new NewShopClassListAdapter(item.getGoodsList());
        rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the inner adapter, so it indexes the same goods list that
                // adapter was built from.
                AddGoodsDetails.startMe(mContext, item.getGoodsList().get(position).getGoodsId());
            }
        });

    }
}
