/*
 * Lists the tiers of a pyramid, each with a layer number taken from its position, its name, a
 * threshold shown in ten-thousands, and a bonus percentage. Taps on the content area and the
 * delete area reach the caller through child-click listeners.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PyramidBean;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 金字塔层级列表
 */
public class ModifyPyramidAdapter extends BaseQuickAdapter<PyramidBean.LevelVOListBean, BaseViewHolder> {

    public ModifyPyramidAdapter(List<PyramidBean.LevelVOListBean> list) {
        super(R.layout.item_list_hierarchy, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PyramidBean.LevelVOListBean item) {

        // Position 0 is labelled as the first layer, so the number is the position plus one.
        holder.setText(R.id.tv_level, ("第" + (holder.getLayoutPosition() + 1) + "层"));
        holder.setText(R.id.tv_pyramid, item.getLevelName());
        if (!TextUtils.isEmpty(item.getLevelTaskMoney()))
            holder.setText(R.id.tv_standard, "达标线:" + Utils.double2String(Double.parseDouble(item.getLevelTaskMoney()) / 10000) + "万元");
        if (!TextUtils.isEmpty(item.getLevelProportion())) {
            Double.parseDouble(item.getLevelProportion());
            // The proportion string is shown as it is, with a "%" after it. An empty value shows
            // only the label.
            holder.setText(R.id.tv_bonus, "层级分红比例:" + item.getLevelProportion() + "%");
        } else
            holder.setText(R.id.tv_bonus, "层级分红比例:" );


        // Child-click listeners let the caller tell a tap on the content area from a tap on the
        // delete area.
        holder.addOnClickListener(R.id.mllContent).addOnClickListener(R.id.ll_delete);

    }
}
