/*
 * Binds each goods row of a two-column list: it loads the thumbnail, shows the name and a
 * customization/installation day summary, and opens the detail screen with the row's bean when the
 * row is tapped.
 */
package com.qy.material.ui.main.shop.jg;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.AGoodsBean;

import java.util.List;

public class AGoodsAdapter extends BaseQuickAdapter<AGoodsBean, BaseViewHolder> {
    public AGoodsAdapter(List<AGoodsBean> data) {
        super(R.layout.item_a_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AGoodsBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) holder.getView(R.id.iv_pic));
        // The second text joins both day counts, so 3 customization days and 5 installation days
        // read 定制3天 , 安装5天.
        holder.setText(R.id.tv_good_name, item.getGoodsName())
                .setText(R.id.tv_times, "定制" + item.getDingzhiDays() + "天" + " , " + "安装" + item.getInstallDays() + "天");
        holder.getView(R.id.ll_container).setOnClickListener(v -> AGoodsDetailActivity.startMe(mContext, item));
    }
}
