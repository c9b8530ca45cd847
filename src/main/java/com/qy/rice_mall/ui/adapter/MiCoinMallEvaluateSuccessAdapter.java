package com.qy.rice_mall.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.WaitPingjiaBean;

import java.util.List;

/**
 * Binds goods that still await a review action, showing image, name, chosen options and an action
 * label whose tap goes to the adapter's child-click listener.
 */
public class MiCoinMallEvaluateSuccessAdapter extends BaseQuickAdapter<WaitPingjiaBean, BaseViewHolder> {


    public MiCoinMallEvaluateSuccessAdapter(@Nullable List<WaitPingjiaBean> data) {
        super(R.layout.item_mi_coin_mall_evaluate_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPingjiaBean item) {
        GlideUtil.showWithUrl(item.getSysGoodsSpuImage(), helper.getView(R.id.cv_head));
        helper.setText(R.id.tv_name, item.getSysGoodsStoreName())
                .setText(R.id.tv_options, item.getSysGoodsSkuSuk())
                .setText(R.id.tv_title, TextUtils.equals(item.getSysFirstPingState(), "0") ? "评价" : TextUtils.equals(item.getSysFirstPingState(), "1") && TextUtils.equals(item.getSysZhuiPingState(), "0") ? "追评" : "");
        helper.addOnClickListener(R.id.tv_title);
    }
}
