/*
 * Fills each item_ma row from a nested DataBean of MasterApprenticeBean, showing the apprentice
 * name, star name, department text, coin count and head photo. Unlike ApprenticeAdapter on the
 * same layout, it shows a gray star and gray department text and leaves the row background and
 * name colour as the layout sets them.
 */
package com.qy.material.ui.main.mine.masterapprentice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MasterApprenticeBean;

import java.util.List;

/**
 * 拜师匹配会员
 */
public class MasterApprenticeAdapter extends BaseQuickAdapter<MasterApprenticeBean.SelectApprenticeListBean.DataBean, BaseViewHolder> {

    public MasterApprenticeAdapter(List<MasterApprenticeBean.SelectApprenticeListBean.DataBean> data) {
        super(R.layout.item_ma, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterApprenticeBean.SelectApprenticeListBean.DataBean item) {
        helper.setImageResource(R.id.iv_star_bg, R.drawable.star_gray);
        TextView tvDepartment = helper.getView(R.id.tv_department);
        // Set on every bind so the colour is in place whichever item the recycled row held before.
        tvDepartment.setTextColor(mContext.getResources().getColor(R.color.color_gray_82));

        // The empty-string concatenation turns the value into text, and a null value shows as the
        // word null.
        helper.setText(R.id.tv_name, item.getApprentice() + "");
        helper.setText(R.id.tv_star, item.getStarName());
        helper.setText(R.id.tv_department, item.getName() + " " + item.getNames());
        helper.setText(R.id.tv_integral, item.getRiceCoin() + "");
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_photo));
    }
}
