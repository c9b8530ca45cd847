/*
 * Binds each CommonBean to a top-summary row, formatting tv_value by id as a primary-style amount
 * or with a small unit suffix, and hiding the divider under the last row.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ProfitTopListAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public ProfitTopListAdapter(List<CommonBean> list) {
        super(R.layout.item_profit_toplist, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        // Only the row whose layout position equals the last data index hides its divider; with 9
        // items, position 8 hides it and positions 0 to 7 show it.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);
        helper.setText(R.id.tv_text,item.getText());
        switch (item.getId()){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
               helper.setText(R.id.tv_value, HtmlUtils.getAmountPrimary2(item.getValue()));
               // Ids 1 to 6 also replace the plain label set above with the label plus a small
               // yuan unit, while id 7 keeps the plain label.
               helper.setText(R.id.tv_text,Html.fromHtml(item.getText()+"<small><small><font>(元)</font></small></small>") );
                break;
            case 7:
                helper.setText(R.id.tv_value, HtmlUtils.getAmountPrimary2(item.getValue()));
                break;
            case 8:
                // Ids 8 and 9 put the unit after the raw value instead: percent for 8 and a small
                // count unit for 9.
                helper.setText(R.id.tv_value, Html.fromHtml(item.getValue()+"<small><small><font>%</font></small></small>"));
                break;
            case 9:
                helper.setText(R.id.tv_value, Html.fromHtml(item.getValue()+"<small><small><font>个</font></small></small>"));
                break;
        }
    }

}
