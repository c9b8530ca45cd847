/*
 * Fills each item_ma row from an ApprenticeBean with the name, star name, department text, coin
 * count and head photo. The same layout is used by MasterApprenticeAdapter with a gray star, so
 * this adapter sets the white background, white star, coin icon and black name colour on every
 * bind. Setting them each time also means a recycled row never keeps a look left over from an
 * earlier bind.
 */
package com.qy.material.ui.main.mine.masterapprentice.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.ApprenticeBean;

import java.util.List;

/**
 * 拜师匹配会员
 */
public class ApprenticeAdapter extends BaseQuickAdapter<ApprenticeBean, BaseViewHolder> {

    public ApprenticeAdapter(List<ApprenticeBean> data) {
        super(R.layout.item_ma, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprenticeBean item) {
        helper.setBackgroundRes(R.id.rl, R.drawable.shape_white_angle10);
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setImageResource(R.id.iv_star_bg, R.drawable.star_white);
        MyTextView tvIntegral = helper.getView(R.id.tv_integral);
        tvIntegral.setDrawableTop(R.drawable.primary_rice_coin, 7, 4);
        tvName.setTextColor(Color.BLACK);
        // Concatenating with an empty string turns whatever getApprentice returns into text, so a
        // null value appears as the word null.
        helper.setText(R.id.tv_name, item.getApprentice() + "");
        helper.setText(R.id.tv_star, item.getStarName());
        // Joins the two name parts with a single space, for example "A" and "B" give "A B".
        helper.setText(R.id.tv_department, item.getName() + " " + item.getNames());
        helper.setText(R.id.tv_integral, item.getRiceCoin() + "");
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_photo));
    }
}
