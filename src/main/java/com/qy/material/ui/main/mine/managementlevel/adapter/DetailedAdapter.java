/*
 * Shows a list of score rows, each with an icon chosen by its position and the item's name
 * followed by its fraction in bold.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.DetailedBean;

import java.util.List;

public class DetailedAdapter extends BaseQuickAdapter<DetailedBean, BaseViewHolder> {

    public DetailedAdapter(List<DetailedBean> data) {
        super(R.layout.item_detailed, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailedBean item) {
        // The icon follows the row's place in the list, not anything in the item.
        int position = helper.getLayoutPosition();
        MyTextView tvText = helper.getView(R.id.tv_text);
        // Only the first five positions, 0 to 4, set an icon, each with its own drawable.
        switch (position) {
            case 0:
                tvText.setDrawableLeft(R.drawable.icon_fraction1);
                break;
            case 1:
                tvText.setDrawableLeft(R.drawable.icon_fraction2);
                break;
            case 2:
                tvText.setDrawableLeft(R.drawable.icon_fraction3);
                break;
            case 3:
                tvText.setDrawableLeft(R.drawable.icon_fraction4);
                break;
            case 4:
                tvText.setDrawableLeft(R.drawable.icon_fraction5);
                break;
        }

        // Parsed as HTML so the fraction renders bold after the name.
        helper.setText(R.id.tv_text, Html.fromHtml(item.getName() + " <font><strong>" + item.getFraction() + "</font></strong>"));
    }
}
