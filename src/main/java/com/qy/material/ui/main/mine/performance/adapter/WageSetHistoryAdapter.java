/*
 * Binds each salary-setting history record to an item_wage_history row. Status 2 shows the big
 * marker view and a status label. The divider is hidden on the last row. Name, main and concurrent
 * positions, base wage and two commission percentages are filled in, and the third block shows
 * only for admins. A selected position can also be stored, which redraws the whole list.
 */
package com.qy.material.ui.main.mine.performance.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SalarySettingHistoryBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class WageSetHistoryAdapter extends BaseQuickAdapter<SalarySettingHistoryBean, BaseViewHolder> {

    public WageSetHistoryAdapter(List<SalarySettingHistoryBean> data) {
        super(R.layout.item_wage_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalarySettingHistoryBean item) {

        helper.setText(R.id.tv_name, item.getUserName());

        final View view = helper.getView(R.id.view_line);
        // setGone shows view_big only when status is 2 and removes it from the layout otherwise.
        helper.setGone(R.id.view_big, item.getStatus() == 2);

        if (item.getStatus() == 2) {
            helper.setText(R.id.tv_type, "进行中");
        } else {
            helper.setText(R.id.tv_type, "");
        }

        final int position = helper.getLayoutPosition();
        // Only the row whose layout position equals the last data index hides its divider; every
        // other row shows it again because rows are recycled.
        if (position == (getData().size() - 1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_name, item.getHistoryName());

        // The concurrent-position suffix is empty when there is none, so a main position "A" alone
        // gives just "A".
        String position2 = TextUtils.isEmpty(item.getCumPostionName()) ? "" : (" 兼：" + item.getCumPostionName()) ;
        helper.setText(R.id.tv_position, item.getMianPostionName() + position2);

        helper.setText(R.id.tv_1, HtmlUtils.getAmountPrimary(item.getBasicWage()));
        helper.setText(R.id.tv_2, HtmlUtils.getAmountPrimary(item.getPersonalCommission(), "%"));
        helper.setText(R.id.tv_3, HtmlUtils.getAmountPrimary(item.getTeamCommission(), "%"));

        // ll_3 is visible only when isAdmin is exactly the string "1"; any other value, including
        // null, hides it.
        helper.setGone(R.id.ll_3, "1".equals(item.getIsAdmin()));
    }

    /**
     * Stores the position and redraws every row.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * -1 until setSelectPos is called.
     */
    private int selectPos = -1;
}
