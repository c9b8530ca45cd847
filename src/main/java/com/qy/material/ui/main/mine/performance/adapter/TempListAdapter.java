/*
 * Binds one row per star. Each row shows the star's name and two percentages, with base salary and
 * without, coloured teal when set and grey as "0%" when empty. A divider separates every row but
 * the last.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.StarByTempBean;
import com.qy.material.util.Utils;

import java.util.List;

public class TempListAdapter extends BaseQuickAdapter<StarByTempBean, BaseViewHolder> {

    public TempListAdapter(List<StarByTempBean> data) {
        super(R.layout.item_performance_temp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarByTempBean item) {
        // %% prints a literal percent sign. A with-base value of "5" renders a teal "5%", and an
        // empty one a grey "0%".
        helper.setText(R.id.tv_star_name, item.getStarName())
                .setText(R.id.tv_base_salary, Html.fromHtml(String.format("有底薪 <font color='%s'>%s%%</font>&nbsp&nbsp&nbsp&nbsp 无底薪 <font color='%s'>%s%%</font>",
                        getColor(item.getProjectHaveBasic()), getValue(item.getProjectHaveBasic()), getColor(item.getProjectNoHaveBasic()), getValue(item.getProjectNoHaveBasic()))))
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }

    /**
     * Grey marks an empty value and teal a set one, matching getValue's "0" fallback.
     */
    private String getColor(String value) {
        if (Utils.isEmpty(value)) return "#999999";
        return "#96ccd1";
    }

    private String getValue(String value) {
        return Utils.isEmpty(value) ? "0" : value;
    }
}
