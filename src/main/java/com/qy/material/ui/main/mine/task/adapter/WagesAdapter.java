/*
 * Fills each WagesBean row of item_wages with fixed title, type and amount texts that are not
 * taken from the bean. It then styles the amount view by position: the row at layout position 0
 * gets the icon_task drawable and colorPrimary text, and every other row gets icon_open_gray and
 * color_222.
 */
package com.qy.material.ui.main.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.WagesBean;

import java.util.List;

public class WagesAdapter extends BaseQuickAdapter<WagesBean, BaseViewHolder> {
    public WagesAdapter(List<WagesBean> data) {
        super(R.layout.item_wages, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WagesBean item) {
        holder.setText(R.id.tv_title, "结算总金额")
                .setText(R.id.tv_type, "基本工资")
                .setText(R.id.tv_rmb, "20000");

        MyTextView myTextView = holder.getView(R.id.tv_rmb);
        myTextView.setDrawableRight(R.drawable.icon_open_gray);
        // Both branches set the drawable and the colour, because a view that showed row 0 can be
        // recycled into a lower row and must lose the highlight.
        if (holder.getLayoutPosition() == 0) {
            myTextView.setDrawableRight(R.drawable.icon_task);
            myTextView.setTextColor(myTextView.getResources().getColor(R.color.colorPrimary));
        } else {
            myTextView.setDrawableRight(R.drawable.icon_open_gray);
            myTextView.setTextColor(myTextView.getResources().getColor(R.color.color_222));
        }
    }
}
