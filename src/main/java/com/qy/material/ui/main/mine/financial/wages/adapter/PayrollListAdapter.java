/*
 * Lists employees with an avatar and the name passed through the base adapter's setTextHighLight.
 * A "department | position | phone" line and the salary formatted by HtmlUtils.getAmountPrimary
 * complete each row.
 */
package com.qy.material.ui.main.mine.financial.wages.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class PayrollListAdapter extends BaseKeyHighLightAdapter<EmployeeBean, BaseViewHolder> {
    public PayrollListAdapter(@Nullable List<EmployeeBean> data) {
        super(R.layout.item_payroll_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmployeeBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_employee));
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getUsername());
        // A null field is concatenated as the text "null" rather than being skipped.
        helper.setText(R.id.tv_department, item.getDepartmentName() + " | " + item.getPositionName() + " | " + item.getPhone());
        helper.setText(R.id.tv_money, HtmlUtils.getAmountPrimary(item.getSalary()));
    }
}
