/*
 * Binds each outer AddItemBean row to its name and a nested vertical list of that row's goods,
 * rendered by AddItemAdapter, so goods appear grouped under titled sections.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AddItemBean;

import java.util.List;

public class AddAdapter extends BaseQuickAdapter<AddItemBean, BaseViewHolder> {

    public AddAdapter(List<AddItemBean> list) {
        super(R.layout.item_add, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AddItemBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so scroll gestures are handled by the outer list rather than the
        // inner one.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new AddItemAdapter(item.getGoodsList()));
    }
}
