/*
 * Binds each goods entry into an item_remove_pzzle row with its title, thumbnail, an attribute
 * label and a collapsible nested list of its SKUs drawn by AddCollageItemListAdapter. A text
 * toggle shows or hides the nested list, and a delete control removes the whole goods entry from
 * this adapter's data.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;

import java.util.List;

public class AddCollageItemAdapter extends BaseQuickAdapter<MallPutOffBean, BaseViewHolder> {

    public AddCollageItemAdapter(@Nullable List<MallPutOffBean> data) {
        super(R.layout.item_remove_pzzle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        GlideUtil.showWithUrl(item.getThumbnail(), helper.<ImageView>getView(R.id.iv_img));
        // For multi-spec goods the label carries the SKU list size, so three SKUs read 属性(3).
        // Single-spec goods get a fixed label instead of a count.
        if (item.isMultiSpec()) {
            helper.setText(R.id.tv_num, "属性(" + item.getSkuList().size() + ")");
        } else {
            helper.setText(R.id.tv_num, "无属性");
        }
        MyTextView tv_close = helper.getView(R.id.tv_close);

        RecyclerView rv_attr = helper.getView(R.id.rv_attr);
        rv_attr.setNestedScrollingEnabled(false);

        // The toggle reads its own text to pick a direction. While it reads 展开, the SKU list is
        // made visible and the label switches to 收起; otherwise the list is hidden and the label
        // flips back. No separate flag is kept, so the layout's initial text and list visibility
        // must agree.
        tv_close.setOnClickListener(v -> {
            if (tv_close.getText().toString().equals("展开")) {
                rv_attr.setVisibility(View.VISIBLE);
                tv_close.setText("收起");
            } else {
                rv_attr.setVisibility(View.GONE);
                tv_close.setText("展开");
            }
        });

        // A new child adapter is built on each bind over the bean's SKU list. With no SKUs the
        // adapter is cleared, so a recycled row does not keep another entry's SKUs.
        if (item.getSkuList() != null && item.getSkuList().size() > 0) {
            AddCollageItemListAdapter adapter = new AddCollageItemListAdapter(item.getSkuList());
            rv_attr.setNestedScrollingEnabled(false);
            rv_attr.setLayoutManager(new LinearLayoutManager(mContext));
            rv_attr.setAdapter(adapter);
        } else {
            rv_attr.setAdapter(null);
        }

        // The position is read when the click happens, so the row that sits there now is the one
        // removed. notifyDataSetChanged then rebinds all rows.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            getData().remove(helper.getLayoutPosition());
            notifyDataSetChanged();
        });
    }
}
