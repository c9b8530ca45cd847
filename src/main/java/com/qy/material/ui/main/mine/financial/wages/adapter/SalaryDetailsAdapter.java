/*
 * Binds each SalaryDetailsBean to a layout_salary_details row, writing the same fixed label and
 * amount text into every row whatever the item holds.
 */
package com.qy.material.ui.main.mine.financial.wages.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SalaryDetailsBean;

import java.util.List;

public class SalaryDetailsAdapter extends BaseQuickAdapter<SalaryDetailsBean,BaseViewHolder> {
    public SalaryDetailsAdapter(@Nullable List<SalaryDetailsBean> data) {
        super(R.layout.layout_salary_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SalaryDetailsBean item) {
        helper.setText(R.id.tv_name,"基本工资");
        helper.setText(R.id.tv_money,"20000");
    }
}
