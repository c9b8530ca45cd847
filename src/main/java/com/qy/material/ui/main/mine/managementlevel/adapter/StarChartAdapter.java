/*
 * Renders star levels as a bar chart whose bar heights rise with position, with single selection
 * on tap. A tap checks the row, posts the bean through RxBusUtil and unchecks the row recorded in
 * prePosition, which then moves to the tapped row.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MyStarBean;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class StarChartAdapter extends BaseQuickAdapter<MyStarBean, BaseViewHolder> {

    /**
     * Index of the checked row; -1 means none is known, so a tap clears no other row.
     */
    private int prePosition = -1;

    public StarChartAdapter(List<MyStarBean> data) {
        super(R.layout.item_star_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStarBean item) {

        // Price text with a small yen sign before the star price.
        String s = "<font><small><small>¥</small></small></font>" + item.getStarPrice();
        helper.setText(R.id.tv_level_name, item.getStarName())
                .setText(R.id.tv_level_price, Html.fromHtml(s))
                .setGone(R.id.view_star, item.isChecked())
                .setVisible(R.id.icon_current, item.getIsMyStar() == 1)
                .setVisible(R.id.icon_arrow, item.isChecked());
        View viewChart = helper.getView(R.id.view_chart);
        viewChart.setSelected(item.isChecked());
        setHeight(viewChart, helper.getLayoutPosition());

        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            MyStarBean data = getData().get(helper.getLayoutPosition());
            // Tapping the already checked row does nothing, so a row cannot be unchecked by
            // tapping it.
            if (data.isChecked()) {
                return;
            }
            data.setChecked(!data.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            RxBusUtil.postEvent(data);
            // Clears the previously checked row so only one stays checked.
            if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                MyStarBean bean = getData().get(prePosition);
                bean.setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
        });
    }

    private void setHeight(View tv, int position) {
        int size = getData().size();
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        // Height scales with position: 144dp in pixels times (position + 1) divided by the list
        // size, so with four rows position 1 gets half of 144dp and the last row the full height.
        int height = position + 1;
        int dp2px = Utils.dp2px(144);
        layoutParams.height = dp2px * height / size;
        tv.setLayoutParams(layoutParams);
    }

    /**
     * Sets the checked index from outside; a row checked in the initial data is cleared by a later
     * tap only if its index is set here.
     */
    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }
}
