/*
 * Binds one row per department: the department name and two amounts, a task figure and its
 * achieved figure, each passed through HtmlUtils.getAmountBlack. The type given to the constructor
 * fixes which period's pair of bean getters every row reads, so one adapter instance shows a
 * single period.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PerformanceDepartmentListBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class PerformanceDepartmentListAdapter extends BaseQuickAdapter<PerformanceDepartmentListBean, BaseViewHolder> {

    private int mType;//0-年度  1-季度  2-Zhouwi

    public PerformanceDepartmentListAdapter(List<PerformanceDepartmentListBean> list, int type) {
        super(R.layout.item_performance_department_list, list);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PerformanceDepartmentListBean item) {
        helper.setText(R.id.tv_ranking, item.getDepartmentName());
        // mType picks the getter pair. For a value other than 0, 1 or 2 neither price view is set
        // in this bind, so a recycled row keeps its earlier text.
        if (mType == 0) {
            helper.setText(R.id.tv_price1, HtmlUtils.getAmountBlack(item.getYearTask()));
            helper.setText(R.id.tv_price2, HtmlUtils.getAmountBlack(item.getYearTaskSuccessPrice()));
        } else if (mType == 1) {
            helper.setText(R.id.tv_price1, HtmlUtils.getAmountBlack(item.getJiduTask()));
            helper.setText(R.id.tv_price2, HtmlUtils.getAmountBlack(item.getJiduTaskSuccessPrice()));
        } else if (mType == 2) {
            helper.setText(R.id.tv_price1, HtmlUtils.getAmountBlack(item.getZhouwiTask()));
            helper.setText(R.id.tv_price2, HtmlUtils.getAmountBlack(item.getZhouwiTaskSuccessPrice()));
        }
    }
}
