/*
 * Binds one income entry: the date and time, the category and title through the base class's
 * setTextHighLight, the amount, the remark, a nested photo list, and click targets for delete and
 * the row body. The outer IncomeAdapter listens for those two clicks by view id.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.IncomeBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class IncomeListAdapter extends BaseKeyHighLightAdapter<IncomeBean.DataBean.SubArrBean, BaseViewHolder> {

    public IncomeListAdapter(List<IncomeBean.DataBean.SubArrBean> data) {
        super(R.layout.item_income_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.DataBean.SubArrBean item) {
        // Without monthDay, the date and time views are cleared so an earlier binding does not show.
        if (item.getMonthDay() != null) {
            // monthDay must contain a "-", or times[1] does not exist. For example, "03-15" shows
            // as "03." followed by "15" in bold and enlarged.
            String[] times = item.getMonthDay().split("-");
            helper.setText(R.id.tv_date, Html.fromHtml(times[0] + ".<font><strong><big>" + times[1] + "</big></strong></font>"));
            helper.setText(R.id.tv_time, item.getTime());
        } else {
            helper.setText(R.id.tv_date, "");
            helper.setText(R.id.tv_time, "");
        }

        // Category and title go through setTextHighLight from BaseKeyHighLightAdapter rather than
        // being set directly, unlike the other text fields.
        setTextHighLight(helper.getView(R.id.tv_title), item.getAccountCategoryName());
        setTextHighLight(helper.getView(R.id.tv_name), item.getTitle());
        helper.setText(R.id.tv_money, item.getAmount());
        helper.setText(R.id.tv_content, item.getRemark());

        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        // Fills the nested photo list from the img string through RecyclerViewUtil.
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvPhoto, 3, item.getImg());

        // Registers child clicks on ll_delete and ll_root; IncomeAdapter tells them apart by view
        // id.
        helper.addOnClickListener(R.id.ll_delete, R.id.ll_root);
    }
}
