/*
 * Binds supplier cards with name, star level, collected count and logo, nests a three-column grid
 * of the supplier's goods, and opens the supplier's shop from the enter button.
 */
package com.qy.material.ui.main.mine.my.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.SupplierBean;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.util.Utils;

import java.util.List;

public class SupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public SupplierAdapter(List<SupplierBean> data) {
        super(R.layout.item_supplier, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplierBean item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_star_level,item.getStarLevel());
        // The attention number is formatted through formatBigNum as a string before the collected
        // suffix is appended.
        holder.setText(R.id.tv_collect,Utils.formatBigNum(String.valueOf(item.getAttentionNumber()))+"人已收藏");
        GlideUtil.showWithUrl(item.getLogo(), holder.getView(R.id.iv_logo));
        // getGoodsList must not return null here, since its size is read below.
        List<MaterialBean> goodsList = item.getGoodsList();
        RecyclerView rv=holder.getView(R.id.rv);
        // A new three-column layout manager and nested adapter are created on every bind. With the
        // cap below, five goods become subList(0,3), which fills one row.
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        // Show at most the first three goods
        rv.setAdapter(new SupplierItemAdapter(goodsList.size()>3?goodsList.subList(0,3):goodsList));
        holder.getView(R.id.tv_enter).setOnClickListener(v -> ShopMainActivity.startMe(mContext,item.getSupplierId()));
    }
}
