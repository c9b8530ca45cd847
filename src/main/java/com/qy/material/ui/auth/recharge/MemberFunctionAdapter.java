/*
 * Binds each VIP right entry from RechargeInfoBean to an item_member_function row, showing its
 * title in tv_name and its subhead in tv_value.
 */
package com.qy.material.ui.auth.recharge;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RechargeInfoBean;

import java.util.List;

public class MemberFunctionAdapter extends BaseQuickAdapter<RechargeInfoBean.VipsBean.VipRightInterestListBean, BaseViewHolder> {

    public MemberFunctionAdapter(List<RechargeInfoBean.VipsBean.VipRightInterestListBean> data) {
        super(R.layout.item_member_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeInfoBean.VipsBean.VipRightInterestListBean bean) {
        helper.setText(R.id.tv_name, bean.getTitle())
                .setText(R.id.tv_value, bean.getSubhead());
        // The icon is the same local VIP drawable for every row; nothing in the entry's data
        // chooses the image.
        GlideUtil.showWithRes(R.drawable.icon_vip, (ImageView) helper.getView(R.id.iv_icon));
    }
}
