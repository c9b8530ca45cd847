/*
 * Binds each SignBillBean to one item_sign_bill row. It loads the project image through GlideUtil
 * and fills the name, house type, time, address, role and contract amount text.
 */
package com.qy.material.ui.main.mine.performance;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.SignBillBean;

import java.util.List;

public class SignBillAdapter extends BaseQuickAdapter<SignBillBean, BaseViewHolder> {
    public SignBillAdapter(List<SignBillBean> data) {
        super(R.layout.item_sign_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBillBean item) {
        // The image is loaded again each time the row is bound, because rows are recycled and must
        // not show an old image.
        GlideUtil.showWithUrl(item.getProjectImg(), (ImageView) helper.getView(R.id.iv_pic));
        // The house type, time and address get fixed Chinese labels in front of their values; the
        // name, role and amount are shown bare.
        helper.setText(R.id.tv_name, item.getProjectName())
                .setText(R.id.tv_house_type, "户型: " + item.getDoorModel())
                .setText(R.id.tv_time, "创建时间: " + item.getTime())
                .setText(R.id.tv_address, "地址: " + item.getAddress())
                .setText(R.id.tv_role, item.getRoles())
                .setText(R.id.tv_amount, item.getContractMoney());
    }
}
