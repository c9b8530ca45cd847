/*
 * Renders commission detail rows. The commission type code chooses the label and the secondary
 * text, and each row also shows the creation time, a frozen marker and the amount.
 */
package com.qy.material.ui.main.mine.financial.wages.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.TiChengDetail;
import com.qy.material.util.DigitalConversionUtil;

import java.util.List;

public class LiftingAssemblyAdapter extends BaseQuickAdapter<TiChengDetail.TichengListBean, BaseViewHolder> {
    public LiftingAssemblyAdapter(@Nullable List<TiChengDetail.TichengListBean> data) {
        super(R.layout.item_commission_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TiChengDetail.TichengListBean item) {
        String commissionType = item.getCommissionType();
        // Toggles iv_pic based on whether the type is "2", the apprentice case that also loads a
        // photo.
        helper.setGone(R.id.iv_pic, commissionType.equals("2"));
        // getCommissionType must be non-null, or equals and the switch throw NullPointerException.
        // Codes other than "1", "2" and "3" leave tv_type_ma and iv_name with their previous text.
        switch (commissionType) {
            case "1":
                //团队提成
                helper.setText(R.id.iv_name, "");
                helper.setText(R.id.tv_type_ma, "团队提成");
                break;
            case "2":
                //师徒提成
                helper.setText(R.id.tv_type_ma, "师徒提成");
                GlideUtil.showCircleImg(item.getApprenticePhoto(), (ImageView) helper.getView(R.id.iv_ivg));
                helper.setText(R.id.iv_name, item.getApprenticeName());
                break;
            case "3":
                //角色提成
                helper.setText(R.id.tv_type_ma, "个人提成");
                helper.setText(R.id.iv_name, "角色：| " + item.getRoles());
                break;
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The frozen marker's visibility follows whether getFrozened() equals 1.
        helper.setGone(R.id.tv_frozen, item.getFrozened() == 1);
        // The amount is formatted by DigitalConversionUtil.formatBigNum and wrapped in strong
        // tags, so it renders bold after the "+ ￥" prefix.
        helper.setText(R.id.tv_rmb, Html.fromHtml("+ ￥<font><strong>" + DigitalConversionUtil.formatBigNum(item.getAmount(), "", "w") + "</strong></font>"));
    }
}
