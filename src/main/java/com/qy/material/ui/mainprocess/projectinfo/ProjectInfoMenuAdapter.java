/*
 * Renders the menu rows produced by convertData. Type 0 headers use item_pm_title with an icon and
 * name, and type 1 children use item_pm_content with the name only. Tapping a header's name
 * expands or collapses its sub items.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.ProjectInfoMenuBean;

import java.util.List;

/**
 * 工程管理目录--适配器
 */
public class ProjectInfoMenuAdapter extends BaseMultiItemQuickAdapter<ProjectInfoMenuBean, BaseViewHolder> {

    public ProjectInfoMenuAdapter(List<ProjectInfoMenuBean> data) {
        super(data);
        addItemType(0, R.layout.item_pm_title);
        addItemType(1, R.layout.item_pm_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoMenuBean item) {
        switch (item.getItemType()) {
            case 0:
                GlideUtil.showWithUrl(item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
                MyTextView myTextView = helper.getView(R.id.tv_name);
                myTextView.setText(item.getName());
                // The selected state mirrors whether the group is open, so the name's appearance
                // follows expansion.
                myTextView.setSelected(item.isExpanded());
                myTextView.setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        // The position is read at tap time, not at bind time, because expanding or
                        // collapsing groups above this row shifts its position.
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 1:
                helper.setText(R.id.tv_name, item.getName());
                break;
        }
    }

}
