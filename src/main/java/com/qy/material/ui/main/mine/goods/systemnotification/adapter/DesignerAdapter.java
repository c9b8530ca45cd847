/*
 * Binds designer cards with an avatar, a name, a summary, up to three optional labels and up to
 * three work thumbnails; tapping the card opens DesignerDetailActivity with the designer id and
 * company type. Each label is hidden when its value is empty or zero, and showImg decides how each
 * thumbnail slot appears.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DesignerBean;
import com.qy.material.ui.main.mine.goods.systemnotification.DesignerDetailActivity;

import java.util.List;

public class DesignerAdapter extends BaseQuickAdapter<DesignerBean, BaseViewHolder> {

    public DesignerAdapter(List<DesignerBean> data) {
        super(R.layout.item_detal_designer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerBean item) {
        GlideUtil.showWithUrl(item.getPhoto(), (ImageView) helper.getView(R.id.iv_user_head));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_des, item.getAbstractText());
        helper.setText(R.id.tv_price, item.getPrice() + "元㎡起");
        helper.setText(R.id.tv_working_year, item.getDesignExperience() + "年从业经验");
        helper.setText(R.id.tv_number, item.getAlreadyAppointment() + "人想找TA设计");
        // Working years show only when the value is non-empty and not "0"; the booking count shows
        // only when it is above zero.
        helper.setGone(R.id.tv_working_year, !TextUtils.isEmpty(item.getDesignExperience()) && !TextUtils.equals("0", item.getDesignExperience()));
        helper.setGone(R.id.tv_number, item.getAlreadyAppointment() > 0);
        // A price of "0.00" counts as no price.
        helper.setGone(R.id.tv_price, !TextUtils.isEmpty(item.getPrice()) && !TextUtils.equals(item.getPrice(), "0.00"));
        // The label row stays visible if experience or price is a non-empty string or bookings are
        // positive. For example, experience "0" keeps the row visible even though that single
        // label is hidden.
        helper.setGone(R.id.ll_label, !TextUtils.isEmpty(item.getDesignExperience()) || !TextUtils.isEmpty(item.getPrice()) || item.getAlreadyAppointment() > 0);


        List<DesignerBean.ObjectBean> list = item.getObjectList();
        ImageView ivPic1 = helper.getView(R.id.iv_pic1);
        ImageView ivPic2 = helper.getView(R.id.iv_pic2);
        ImageView ivPic3 = helper.getView(R.id.iv_pic3);
        showImg(list, ivPic1, 0);
        showImg(list, ivPic2, 1);
        showImg(list, ivPic3, 2);
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            DesignerDetailActivity.startMe(mContext, item.getId(), item.getCompanyType());
        });
    }


    /**
     * An absent or empty list removes the slot with GONE. A slot past the end of the list uses
     * INVISIBLE so it keeps its space. For example, a two-item list fills slots 0 and 1 and leaves
     * slot 2 blank but laid out.
     */
    private void showImg(List<DesignerBean.ObjectBean> list, ImageView v, int position) {
        if (list == null || list.size() == 0) {
            v.setVisibility(View.GONE);
        } else if (list.size() - 1 >= position) {
            v.setVisibility(View.VISIBLE);
            GlideUtil.showWithUrl(list.get(position).getThumbnail(), v);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }
}
