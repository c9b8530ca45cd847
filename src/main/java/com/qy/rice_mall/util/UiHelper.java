/*
 * Builds empty-state views for lists and pages. Each method inflates a layout with no parent and
 * puts the given drawable in its image. It picks a tip text from that drawable unless the caller
 * supplies one, and reveals the action button only when a click listener is passed. getEmptyView
 * runs its tip through Html.fromHtml, so markup in the text is rendered, while getWhiteEmptyView
 * sets the tip as plain text.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class UiHelper {

    public static View getEmptyViewCommon(Context context) {
        // Inflated without a parent, so the root's XML layout params are not applied until the
        // caller adds the view to a container.
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_home_rice, null, false);
    }

    public static View getWhiteEmptyView(Context context, @DrawableRes int emptyType, View.OnClickListener onClickListener, String emptyTips) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_white_empty_rice, null, false);
        SelfAdaptionImageView imgView = view.findViewById(R.id.iv_empty);
        imgView.setImageResource(emptyType);

        TextView tvTips = view.findViewById(R.id.tv_tips);
        MyTextView tvAdd = view.findViewById(R.id.tv_add);

        // Stays empty for any drawable not matched below, so an unmatched drawable with no
        // emptyTips shows a blank tip.
        String tips = "";
        if (emptyType == R.drawable.pic_empty_subscribe) {
            tips = "您目前没有预约装修公司~";
        } else if (emptyType == R.drawable.pic_empty_address) {
            tvAdd.setText("添加新地址");
            tips = "暂无收货地址，添加一个吧~";
        }
        // A null or empty emptyTips falls back to the drawable-based tip and any other value wins.
        // For example, pic_empty_address with "Nothing here" shows "Nothing here", but the button
        // label is still set above.
        if (TextUtils.isEmpty(emptyTips)) {
            tvTips.setText(tips);
        } else {
            tvTips.setText(emptyTips);
        }

        // Without a listener, fl_bt keeps whatever visibility the layout gives it.
        if (onClickListener != null) {
            View fl_bt = view.findViewById(R.id.fl_bt);
            fl_bt.setVisibility(View.VISIBLE);
            fl_bt.setOnClickListener(onClickListener);
        }
        return view;
    }

    public static View getEmptyView(Context context, @DrawableRes int emptyType, View.OnClickListener onClickListener) {
        // Passes an empty string so the tip chosen from the drawable is used.
        return getEmptyView( context,  emptyType,  onClickListener, "");
    }
    public static View getEmptyView(Context context, @DrawableRes int emptyType, View.OnClickListener onClickListener, String emptyTips) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_rice, null, false);
        SelfAdaptionImageView imgView = view.findViewById(R.id.iv_empty);
        imgView.setImageResource(emptyType);

        TextView tvTips = view.findViewById(R.id.tv_tips);
        MyTextView tvAdd = view.findViewById(R.id.tv_add);

        String tips = "";
        if (emptyType == R.drawable.pic_empty_search) {
            tips = "无搜索结果, 换个词试试吧~";
        } else if (emptyType == R.drawable.pic_empty_sofa_gray) {
            tips = "暂无评论,来抢沙发";
        } else if (emptyType == R.drawable.pic_empty_bank_card) {
            tvAdd.setText("添加银行卡");
            tips = "您还没有绑定银行卡哦~";
        } else if (emptyType == R.drawable.pic_empty_address) {
            tvAdd.setText("新建地址");
            tips = "您还没有收货地址哦~";
        }
        if (TextUtils.isEmpty(emptyTips)) {
            tvTips.setText(Html.fromHtml(tips));
        } else {
            tvTips.setText(Html.fromHtml(emptyTips));
        }

        if (onClickListener != null) {
            View fl_bt = view.findViewById(R.id.fl_bt);
            fl_bt.setVisibility(View.VISIBLE);
            fl_bt.setOnClickListener(onClickListener);
        }
        return view;
    }

}
