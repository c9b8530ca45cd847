/*
 * Binds each CommonBean to a profit-list row. The label comes from getText, and tv_value is
 * formatted by id: a black amount for ids 1 to 7, or the value followed by a small percent sign
 * for id 8. A checked row then gets a highlighted background, the main color on its label and a
 * primary-style amount, while an unchecked row goes back to the look its layout was inflated with.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ProfitListChildAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public ProfitListChildAdapter(List<CommonBean> list) {
        super(R.layout.item_profit_list_child, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        helper.setText(R.id.tv_text,item.getText());
        switch (item.getId()){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                helper.setText(R.id.tv_value, HtmlUtils.getAmountBlack(item.getValue()));
                break;
            case 8:
                helper.setText(R.id.tv_value, Html.fromHtml(item.getValue()+"<small><small><font>%</font></small></small>") );
                break;
        }
        // The row's inflated background and label colors are kept so an unchecked row can be restored.
        View content = helper.getView(R.id.ll_content);
        TextView label = helper.getView(R.id.tv_text);
        Object[] defaults = (Object[]) content.getTag(R.id.ll_content);
        // The defaults are captured on a view's first bind, before the checked branch below has
        // restyled it, so they hold the layout's own background and label colors. Later binds of
        // the same recycled view reuse them.
        if (defaults == null) {
            defaults = new Object[]{content.getBackground(), label.getTextColors()};
            content.setTag(R.id.ll_content, defaults);
        }
        if (!item.isChecked()) {
            content.setBackground((Drawable) defaults[0]);
            label.setTextColor((ColorStateList) defaults[1]);
        } else {
            // This overwrites the tv_value text set by the switch for every id, so a checked id-8
            // row shows the primary amount format rather than the percent form.
            helper.setBackgroundRes(R.id.ll_content,R.drawable.shape_light_primary_angle10)
                    .setTextColor(R.id.tv_text,mContext.getResources().getColor(R.color.colorMain))
                    .setText(R.id.tv_value,HtmlUtils.getAmountPrimary(item.getValue()));
        }
    }

}
