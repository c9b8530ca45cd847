/*
 * Shows fraction rows as the name, the fraction in bold and the character 分, marking one row as
 * selected by its list position.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.FractionBean;

import java.util.List;

/**
 * 我的 管理等级
 */
public class FractionAdapter extends BaseQuickAdapter<FractionBean, BaseViewHolder> {
    /**
     * Position of the highlighted row; defaults to the first row.
     */
    private int index = 0;

    public FractionAdapter(List<FractionBean> data) {
        super(R.layout.item_picker_label3, data);

    }

    /**
     * Stores the highlighted position; rows change only when they are next bound.
     */
    public void getIndex(int i) {
        this.index = i;
    }

    @Override
    protected void convert(BaseViewHolder helper, FractionBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(Html.fromHtml(item.getName() + "<font><strong>" + item.getFraction() + "</strong></font>分"));
        tvName.setSelected(index == helper.getLayoutPosition());
    }
}
