/*
 * Shows already chosen packages in swipe-to-reveal rows with thumbnail, name, time range, goods
 * count and sale price, and a delete button that drops the package from the adapter's list.
 * getCheckedItem turns the remaining list, in its current order, into a JSON array of related
 * entries.
 */
package com.qy.material.ui.main.publish;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.RelatedSubjectBean;
import com.qy.material.ui.common.BaseSwipeAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectedPacAdapter extends BaseSwipeAdapter<PackageBean, BaseViewHolder> {

    public SelectedPacAdapter(List<PackageBean> list) {
        super(R.layout.item_selected_main_material, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        SwipeRevealLayout swipeRevealView = helper.getView(R.id.swipe_reveal_layout);
        // Closes the swipe row without animation so a recycled holder never shows an earlier row's
        // revealed delete button.
        swipeRevealView.close(false);

        helper.setGone(R.id.iv_label, item.getActivityClassify() == 2 && item.getClassify() == 2);
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_time, TimeUtils.transTimeStr1(item.getStartTime()) + " - " + TimeUtils.transTimeStr1(item.getEndTime()));
        // The goods count shows only when classify is 1, and the divider below a row hides only on
        // the last row.
        helper.setGone(R.id.tv_goods_num, item.getClassify() == 1);
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        helper.setText(R.id.tv_goods_num, item.getGoodsNum() + "件商品");
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getSalePrice()));


        helper.getView(R.id.ib_delete).setOnClickListener(v -> {
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
        });
    }

    public String getCheckedItem() {
        List<RelatedSubjectBean> list = new ArrayList<>();
        for (int i=0; i<getData().size(); i++) {
            PackageBean bean = getData().get(i);
            // Each entry carries id, classify and the list index as position; for two packages the
            // entries get positions 0 and 1.
            list.add(new RelatedSubjectBean(bean.getId(), bean.getClassify(), i));
        }

        // An empty list yields an empty string rather than "[]".
        return list.size() == 0 ? "" : new Gson().toJson(list);
    }

}
