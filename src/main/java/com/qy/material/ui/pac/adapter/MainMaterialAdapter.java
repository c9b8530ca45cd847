/*
 * Binds material packages into grid cards showing a thumbnail, the highlighted name, the goods
 * count and the price. The flag passed to setGone means visible, so state 1 shows the unused
 * label, state 2 the out-of-date label, and any other state neither.
 */
package com.qy.material.ui.pac.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class MainMaterialAdapter extends BaseKeyHighLightAdapter<PackageBean, BaseViewHolder> {

    private boolean toDetail;

    public MainMaterialAdapter(List<PackageBean> data) {
        super(R.layout.item_main_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        GlideUtil.showWithUrl(item.getThumbnail(), ivPic);
        helper.setGone(R.id.tv_un_used, item.getState() == 1)
                .setGone(R.id.tv_out_of_date, item.getState() == 2)
                .setText(R.id.tv_goods_num, item.getGoodsNum() + "件商品")
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice()));
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getName());
    }

    public void setToDetail(boolean toDetail) {
        this.toDetail = toDetail;
    }
}
