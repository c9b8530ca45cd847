/*
 * Binds one row per team member: avatar loaded from its URL through GlideUtil, name, position, and
 * the completed amount formatted by HtmlUtils.getAmountBlack. The status text is the same fixed
 * caption on every row. A divider separates the rows except after the last.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PerformanceTeamSetupBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class PerformanceTeamSetupAdapter extends BaseQuickAdapter<PerformanceTeamSetupBean.DepartTeamEmpListVOSBean, BaseViewHolder> {

    public PerformanceTeamSetupAdapter(List<PerformanceTeamSetupBean.DepartTeamEmpListVOSBean> data) {
        super(R.layout.item_performance_team_setup_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceTeamSetupBean.DepartTeamEmpListVOSBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setVisible(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        // tv_status always receives the same fixed caption; nothing in the item changes it.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_positon, item.getPostionName())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getTaskSuccessPrice()))
                .setText(R.id.tv_status, "完成量");
    }
}
