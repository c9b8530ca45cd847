/*
 * Binds each category's icon and name into item_mi_coin_mall_classify rows.
 */
package com.qy.rice_mall.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MallTypesBean;

import java.util.List;

public class MiCoinMallClassifyAdapter extends BaseQuickAdapter<MallTypesBean, BaseViewHolder> {

    public MiCoinMallClassifyAdapter(@Nullable List<MallTypesBean> data) {
        super(R.layout.item_mi_coin_mall_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallTypesBean item) {
        // The icon is loaded by URL through the common GlideUtil, not the mall module's own
        // GlideUtil.
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_name, item.getName());
    }
}
