/*
 * Binds ranking rows: avatar, name, department and position, and the business quota formatted by
 * Utils.formatBigNum with 元 appended. The rank cell is chosen from the row's layout position, so
 * the rank shown follows list order.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.PerformanceListBean;
import com.qy.material.util.Utils;

import java.util.List;

public class PerformanceListAdapter extends BaseQuickAdapter<PerformanceListBean.RankListBean, BaseViewHolder> {

    public PerformanceListAdapter(List<PerformanceListBean.RankListBean> data) {
        super(R.layout.item_revenue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceListBean.RankListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_department, item.getDepartName() + "  |  " + item.getPostionName());
        helper.setText(R.id.tv_money, (Utils.formatBigNum(item.getBusinessQuota()) + "元"));
        MyTextView tvRanking = helper.getView(R.id.tv_ranking);
        // Cleared first because a recycled row may carry an earlier number. The top three rows
        // show only a drawable.
        tvRanking.setText("");
        if (helper.getLayoutPosition() == 0) {
            tvRanking.setDrawableLeft(R.drawable.first);
        } else if (helper.getLayoutPosition() == 1) {
            tvRanking.setDrawableLeft(R.drawable.second);
        } else if (helper.getLayoutPosition() == 2) {
            tvRanking.setDrawableLeft(R.drawable.third);
        } else {
            // Drawables are removed for lower rows because a recycled view may still hold a medal.
            // Ranks below 10 are zero-padded: position 3 shows 04, position 9 shows 10.
            tvRanking.setCompoundDrawables(null, null, null, null);
            int pos = helper.getLayoutPosition() + 1;
            if (pos < 10) tvRanking.setText("0" + pos);
            else tvRanking.setText(pos + "");
        }

    }
}
