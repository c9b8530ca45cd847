/*
 * Binds goods entries into the same item_remove_pzzle row that AddCollageItemAdapter uses, but
 * only for display. Each row shows the title, thumbnail, an SKU count label and a collapsible list
 * of SKU attributes and prices drawn by RemovePzzleListAdapter. Swipe drag on the row is locked,
 * and there is no delete handler.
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
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class RemovePzzleAdapter extends BaseQuickAdapter<MallPutOffBean, BaseViewHolder> {

    public RemovePzzleAdapter(@Nullable List<MallPutOffBean> data) {
        super(R.layout.item_remove_pzzle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        SwipeRevealLayout swipe_reveal_layout = helper.getView(R.id.swipe_reveal_layout);
        // Drag is locked on every bind, so the swipe layout in this row cannot be dragged open.
        swipe_reveal_layout.setLockDrag(true);
        helper.setText(R.id.tv_title,item.getGoodsName());
        GlideUtil.showWithUrl(item.getThumbnail(), helper.<ImageView>getView(R.id.iv_img));
        // A null SKU list counts as zero, so the label reads 属性(0). Every entry gets the count
        // form here, whether or not it is multi-spec.
        helper.setText(R.id.tv_num,"属性("+(item.getSkuList()==null?0:item.getSkuList().size())+")");
        MyTextView tv_close = helper.getView(R.id.tv_close);

        RecyclerView rv_attr = helper.getView(R.id.rv_attr);
        rv_attr.setNestedScrollingEnabled(false);

        // Same text-driven toggle as in AddCollageItemAdapter: the label's current text, not a
        // field, decides whether the SKU list is shown.
        tv_close.setOnClickListener(v -> {
            if (tv_close.getText().toString().equals("展开")) {
                rv_attr.setVisibility(View.VISIBLE);
                tv_close.setText("收起");
            } else {
                rv_attr.setVisibility(View.GONE);
                tv_close.setText("展开");
            }
        });

        // With no SKUs the adapter is set to null, so a recycled row does not keep another entry's
        // SKU list.
        if (item.getSkuList()!=null&&item.getSkuList().size()>0){
            RemovePzzleListAdapter adapter = new RemovePzzleListAdapter(item.getSkuList());
            rv_attr.setNestedScrollingEnabled(false);
            rv_attr.setLayoutManager(new LinearLayoutManager(mContext));
            rv_attr.setAdapter(adapter);
        } else {
            rv_attr.setAdapter(null);
        }
    }
}
