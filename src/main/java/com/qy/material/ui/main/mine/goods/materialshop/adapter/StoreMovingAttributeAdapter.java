/*
 * Lists goods being moved into a warehouse. Each row shows a thumbnail and name, a supplier-type
 * button, hot and burst toggles, an attribute count, and a nested SKU list edited through
 * StoreMovingAttributeListAdapter. The toggles write straight back into the bean. The delete text
 * removes the row. The type button first reports the row to the delete listener and then opens the
 * classification screen with the supplier id, so setSupplierId must be called before that button
 * is tapped.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.StoreMovingAttributeBean;
import com.qy.material.listener.OnDeleteListener;
import com.qy.material.ui.main.mine.goods.newproducts.SelectClassificationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 移至仓库
 */

public class StoreMovingAttributeAdapter extends BaseQuickAdapter<StoreMovingAttributeBean, BaseViewHolder> {

    private OnDeleteListener onDeleteListener;
    private String supplierId;

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public StoreMovingAttributeAdapter(List<StoreMovingAttributeBean> data) {
        super(R.layout.item_storemovingsttribute, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreMovingAttributeBean item) {
        // The left block is always made visible, whatever state a recycled view had.
        helper.setGone(R.id.ll_left, true);
        // With an empty type name, the button keeps the text it already had, either from the
        // layout or from a previous row.
        if (!TextUtils.isEmpty(item.getGoodsSupplierTypeName())) {
            helper.setText(R.id.btn_sl_state, item.getGoodsSupplierTypeName());
        }
        // The position is captured once per bind and used by the two toggles. The delete and type
        // handlers instead read the position at click time.
        final int position = helper.getLayoutPosition();
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsName());
        MyTextView mc_delete = helper.getView(R.id.tv_delete);
        MyTextView mc_one = helper.getView(R.id.rb_one);
        MyTextView mc_two = helper.getView(R.id.rb_two);

        mc_one.setSelected(item.isIsHot());
        mc_two.setSelected(item.isIsBurst());
        mc_one.setOnClickListener(v -> {
            // The view's selected state is flipped first and then copied to the bean, so the view
            // and the data stay equal.
            mc_one.setSelected(!mc_one.isSelected());
            getData().get(position).setIsHot(mc_one.isSelected());
        });
        mc_two.setOnClickListener(v -> {
            mc_two.setSelected(!mc_two.isSelected());
            getData().get(position).setIsBurst(mc_two.isSelected());
        });
        if (item.isIsMultiSpec()) {
            // The label is followed by the SKU count in bold parentheses, so three SKUs show "(3)"
            // in bold.
            helper.setText(R.id.tv_num, Html.fromHtml("属性" + "<font><strong>(" + item.getSkuList().size() + ")</strong><font>"));
        } else {
            helper.setText(R.id.tv_num, "无属性");
        }
        mc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(helper.getLayoutPosition());
            }
        });
        RecyclerView mRvGoods = helper.getView(R.id.rv_attr);
        // A new inner adapter is built for each bind. Its setNewData fills empty SKU prices with
        // "0" inside the item's own SKU beans.
        StoreMovingAttributeListAdapter storeMovingAttributeListAdapter = new StoreMovingAttributeListAdapter(new ArrayList<>());
        mRvGoods.setNestedScrollingEnabled(false);
        storeMovingAttributeListAdapter.setMultiSpec(item.isIsMultiSpec());
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoods.setAdapter(storeMovingAttributeListAdapter);
        storeMovingAttributeListAdapter.setNewData(item.getSkuList());
        helper.getView(R.id.btn_sl_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.deleteDate(helper.getLayoutPosition());
                }
                // The classification screen opens even when no delete listener is set.
                SelectClassificationActivity.startMe(mContext, "2", supplierId, "");
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
