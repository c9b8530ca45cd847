/*
 * Fills one manager row inside a not-started node. The row shows the manager's avatar, loaded from
 * its URL, and the manager's name. When a project function name is present, it follows the name in
 * parentheses as smaller grey text. Tapping the phone view dials the manager's phone number.
 */
package com.qy.material.ui.mainprocess.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.NotStartBean;
import com.qy.material.util.Utils;

import java.util.List;

public class NotStartChildAdapter extends BaseQuickAdapter<NotStartBean.ManagerBean, BaseViewHolder> {

    public NotStartChildAdapter(List<NotStartBean.ManagerBean> data) {
        super(R.layout.item_not_start_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotStartBean.ManagerBean item) {
        GlideUtil.showWithUrl(item.getManagerHeadimgUrl(), helper.getView(R.id.iv_user_head));
        TextView textView = helper.getView(R.id.tv_value);
        // Example: name "A" and function "B" render as "A(B)", with "(B)" small and grey. An empty
        // or null function name shows the name alone.
        if (!TextUtils.isEmpty(item.getManagerProjectFunctionName()))
            textView.setText(Html.fromHtml(item.getManagerName() +
                    "<font color='#999999'><small>" + "(" + item.getManagerProjectFunctionName() + ")" + "</small></font>"));
        else
            textView.setText(item.getManagerName());
        helper.getView(R.id.tv_photo).setOnClickListener(v -> Utils.toDial(mContext, item.getManagerPhone()));
    }
}
