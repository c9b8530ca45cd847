/*
 * Binds each PackageBean to a ranked row of item_main_material_project_link, showing its image,
 * goods count, name, end time and price. A tap on the row container opens
 * MaterialPacDetailActivity with the item id.
 */
package com.qy.material.ui.main.mine.personalcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.main.mine.pacmanage.MaterialPacDetailActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class ProjectLinkPacAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public ProjectLinkPacAdapter(List<PackageBean> data) {
        super(R.layout.item_main_material_project_link, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));

        // The position text is the 1-based layout position, so the top row reads "1", and the end
        // time is formatted by TimeUtils before "结束" is appended.
        helper.setText(R.id.tv_goods_num, item.getGoodsNum() + "件商品")
                .setText(R.id.tv_position, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_end_time, TimeUtils.transTimeStr1(item.getEndTime()) + "结束")
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice()));

        // The listener is set again on each bind, so a recycled row opens the item it is currently
        // showing.
        helper.getView(R.id.rl_container).setOnClickListener(view -> MaterialPacDetailActivity.startMe(mContext, item.getId()));
    }
}
