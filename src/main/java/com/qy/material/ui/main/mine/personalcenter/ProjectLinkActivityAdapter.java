/*
 * Binds each PackageBean to a ranked row of item_project_link_activity, showing its image, end
 * time, name, price and join status. A tap on the row container opens ActivityDetailActivity for
 * that item.
 */
package com.qy.material.ui.main.mine.personalcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.main.mine.pacmanage.ActivityDetailActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class ProjectLinkActivityAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public ProjectLinkActivityAdapter(List<PackageBean> data) {
        super(R.layout.item_project_link_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        // The rank is the 1-based layout position, so the first row shows "1". tv_label is shown
        // only when activityClassify is 2.
        helper.setGone(R.id.tv_label, item.getActivityClassify() == 2)
                .setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_time, TimeUtils.transTimeStr1(item.getEndTime()) + "结束")
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_join, item.getJoinState() == 0? "立即参与":"已参与")
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice()));
        // Only joinState 1 marks the button as selected. The text is "立即参与" only for 0, so any
        // other value shows "已参与" without the selected state.
        helper.getView(R.id.tv_join).setSelected(item.getJoinState() == 1);

        // The listener is set on every bind, so a recycled row always opens the item it currently
        // shows. The flag passed is true only when joinState is 0.
        helper.getView(R.id.ll_container).setOnClickListener(view -> ActivityDetailActivity.startMe(mContext, item.getId(),  item.getJoinState() == 0));
    }
}
