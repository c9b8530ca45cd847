/*
 * Renders one change record per row: reason, remark, user name, time, avatar, and a three-column
 * grid of remark photos or videos built from the changeRemarkImage string. The change count is
 * shown with a sign.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DMChangeDetailBean;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class DMExchangeDetailAdapter extends BaseQuickAdapter<DMChangeDetailBean, BaseViewHolder> {

    public DMExchangeDetailAdapter(List<DMChangeDetailBean> data) {
        super(R.layout.item_dm_change_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMChangeDetailBean item) {
        helper.setText(R.id.tv_reason, item.getChangeReason());
        helper.setText(R.id.tv_remark, item.getChangeRemark());
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        GlideUtil.showWithUrl(item.getHeadImageUrl(), helper.getView(R.id.iv_user_photo));
        RecyclerViewUtil.str2PhotoVideoList(mContext, helper.getView(R.id.rv_photo), 3, item.getChangeRemarkImage());
        // A negative count shows as plain text, such as -3 becoming "- 3". Zero and positive
        // counts go through Html.fromHtml so the number is drawn in #FB9974: 5 becomes "+ 5", and
        // 0 shows as "+ 0".
        if (item.getChangeCount() < 0) {
            helper.setText(R.id.tv_num, "- " + Math.abs(item.getChangeCount()));
        } else {
            helper.setText(R.id.tv_num, Html.fromHtml("+ <font color='#FB9974'> " + item.getChangeCount() + "</font>"));
        }
    }
}
