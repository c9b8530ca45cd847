/*
 * Binds one goods row inside a section: its thumbnail, its name, two toggle chips for the hot and
 * burst flags, and a count plus nested list of the goods' SKUs rendered by AddItemListAdapter. The
 * chips write their state straight back into the bean held in getData(), so whoever owns the list
 * reads the edited flags from the same objects. SKU price edits flow back the same way through the
 * inner adapter.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.AddItemBean;

import java.util.List;

public class AddItemAdapter extends BaseQuickAdapter<AddItemBean.GoodsListBean, BaseViewHolder> {

    public AddItemAdapter(List<AddItemBean.GoodsListBean> list) {
        super(R.layout.item_attr, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AddItemBean.GoodsListBean item) {
        // Captured once at bind time; both click listeners below use it to find the bean they
        // update.
        final int position = helper.getLayoutPosition();
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsName());

        MyTextView rb_one = helper.getView(R.id.rb_one);
        MyTextView rb_two = helper.getView(R.id.rb_two);
        rb_one.setSelected(item.isHot());
        rb_two.setSelected(item.isBurst());

        // Flips the view's selected state first, then copies that state into the bean's hot flag,
        // so the chip and the data agree.
        rb_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_one.setSelected(!rb_one.isSelected());
                List<AddItemBean.GoodsListBean> data = getData();
                data.get(position).setHot(rb_one.isSelected());
            }
        });

        rb_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_two.setSelected(!rb_two.isSelected());
                List<AddItemBean.GoodsListBean> data = getData();
                data.get(position).setBurst(rb_two.isSelected());
            }
        });

        // The SKU count is wrapped in bold parentheses after the label; for example, three SKUs
        // show a bold (3).
        helper.setText(R.id.tv_num, Html.fromHtml("属性<font><strong>(" + item.getSkuList().size() + ")</strong><font>"));
        RecyclerView recyclerView = helper.getView(R.id.rv_attr);
        AddItemListAdapter itemListAdapter = new AddItemListAdapter(item.getSkuList());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(itemListAdapter);
    }
}
