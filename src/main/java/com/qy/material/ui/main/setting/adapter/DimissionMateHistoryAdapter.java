/*
 * Binds material pickup history rows on top of BaseKeyHighLightAdapter: item name, pickup number,
 * pickup time, and the picker's name and photo. A summary line gives the total item count and
 * total price as highlighted bold numbers.
 */
package com.qy.material.ui.main.setting.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MateHistoryListBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class DimissionMateHistoryAdapter extends BaseKeyHighLightAdapter<MateHistoryListBean, BaseViewHolder> {
    public DimissionMateHistoryAdapter(List<MateHistoryListBean> data) {
        super(R.layout.item_dimission_nate_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MateHistoryListBean item) {
        TextView tvTotal = helper.getView(R.id.tv_total);
        helper.setText(R.id.tv_title, item.getMateName())
                .setText(R.id.tv_num, "领取单号: " + item.getMateId())
                .setText(R.id.tv_time, "领取时间: " + item.getGetTime())
                .setText(R.id.tv_name, item.getGetUserName());
        GlideUtil.showWithUrl(item.getGetUserPhoto(), (ImageView) helper.getView(R.id.iv_head));
        // Both totals go through Utils.formatBigNum and are wrapped in bold, coloured font tags.
        // The three pieces join into "共 N 件商品，合计 M 元", and Html.fromHtml turns the whole string
        // into styled text.
        String content1 = "共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalNum()) + "</strong></font>";
        String content2 = " 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalPrice()) + "</strong></font>";
        String content3 = " 元";
        tvTotal.setText(Html.fromHtml(content1 + content2 + content3));
    }

}
