/*
 * Fills one list row per goods-source record with its name and labelled phone, WeChat, address and
 * source lines. A mode flag set through setType turns on the edit button and copies each record's
 * isChicked flag into the selected state of the row and four of its text views. Clicks on delete,
 * the row root and edit go to the adapter's child-click listener, which tells them apart by view
 * id.
 */
package com.qy.material.ui.main.mine.goods.source.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.GoodsSourceBean;

import java.util.List;

public class GoodsSourceAdapter extends BaseQuickAdapter<GoodsSourceBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change shows only on rows bound after it.
     */
    private boolean mType;

    public void setType(boolean type) {
        mType = type;
    }

    public GoodsSourceAdapter(List<GoodsSourceBean> data) {
        super(R.layout.item_goods_source, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSourceBean item) {
        // In this helper setGone's flag means visible, so the phone and WeChat lines are hidden
        // when their value is empty.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, "手机号：" + item.getPhone())
                .setText(R.id.tv_weixin, "微信：" + item.getWeixin())
                .setText(R.id.tv_address, "地址：" + item.getAddressDetails())
                .setText(R.id.tv_supply, "来源：" + item.getSupply())
                .setGone(R.id.tv_phone, !TextUtils.isEmpty(item.getPhone()))
                .setGone(R.id.tv_weixin, !TextUtils.isEmpty(item.getWeixin()))
                .setGone(R.id.tv_edit, mType);
        if (mType) {
            LinearLayout layoutRoot = helper.getView(R.id.layout_root);
            MyTextView tvName = helper.getView(R.id.tv_name);
            MyTextView tvPhone = helper.getView(R.id.tv_phone);
            MyTextView tvAddress = helper.getView(R.id.tv_address);
            MyTextView tvWeixin = helper.getView(R.id.tv_weixin);
            layoutRoot.setSelected(item.isChicked());
            tvName.setSelected(item.isChicked());
            tvPhone.setSelected(item.isChicked());
            tvAddress.setSelected(item.isChicked());
            tvWeixin.setSelected(item.isChicked());
        }
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.layout_root);
        helper.addOnClickListener(R.id.tv_edit);
    }
}
