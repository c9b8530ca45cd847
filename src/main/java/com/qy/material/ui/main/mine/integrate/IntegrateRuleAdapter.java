/*
 * Renders each points level as one bar in a horizontal chart. Every row shows the upgrade
 * threshold and the "LV." label, and its bar height is scaled by the row's position relative to
 * the list size.
 */
package com.qy.material.ui.main.mine.integrate;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.IntegrateBean;
import com.qy.material.util.Utils;

import java.util.List;

public class IntegrateRuleAdapter extends BaseQuickAdapter<IntegrateBean.LevelListDTO, BaseViewHolder> {


    /**
     * The layout item_integrate_rule_chart is used for every row.
     */
    public IntegrateRuleAdapter(List<IntegrateBean.LevelListDTO> data) {
        super(R.layout.item_integrate_rule_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegrateBean.LevelListDTO item) {
        holder.setText(R.id.tv_score, item.getUpgrade() + "");
        holder.setText(R.id.tv_level, "LV." + item.getLevel());
        // The layout position drives the height, so bars grow in list order whatever the threshold
        // values are.
        setHeight(holder.getView(R.id.view_chart), holder.getLayoutPosition());
    }

    // Bar height grows with the position, the last bar reaching 150dp
    private void setHeight(View view, int position) {
        int total = getData().size();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps integer precision; e.g. with 5 levels, the second bar
        // (position 1) gets 2/5 of the 150dp pixel height.
        params.height = Utils.dp2px(150.0F) * (position + 1) / total;
        view.setLayoutParams(params);
    }


}
