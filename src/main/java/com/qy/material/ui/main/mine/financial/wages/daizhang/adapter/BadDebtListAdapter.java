/*
 * Fills one row of the bad-debt list from a BadDebtListBean, using the bad_debt_recycle_item
 * layout. The row shows the highlighted project name, a status badge, the source, the formatted
 * amount, the remark, and the customer's avatar and name.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BadDebtListBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class BadDebtListAdapter extends BaseKeyHighLightAdapter<BadDebtListBean, BaseViewHolder> {


    public BadDebtListAdapter(List<BadDebtListBean> list) {

        super(R.layout.bad_debt_recycle_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BadDebtListBean item) {
        //项目名称
        TextView tvAddress = helper.getView(R.id.tv_name);
        // The project name goes through the base adapter's setTextHighLight rather than plain
        // setText.
        setTextHighLight(tvAddress, item.getProjectName());
        // setGone shows a badge when its condition is true and hides it otherwise. Status 1, 2 or
        // 3 shows exactly one of the three badges, and any other status, such as 0, hides all
        // three.
        helper.setGone(R.id.tv_to_be_reviewed, item.getStatus() == 1);
        helper.setGone(R.id.tv_audit_rejection, item.getStatus() == 2);
        helper.setGone(R.id.tv_approved, item.getStatus() == 3);
        helper.setText(R.id.tv_title, item.getSource());
        // The raw amount is shown only after HtmlUtils.getAmount formats it.
        helper.setText(R.id.tv_price, HtmlUtils.getAmount(item.getAmount()));

        helper.setText(R.id.tv_content, "备注：" + item.getRemark());

        GlideUtil.showWithUrl(item.getCustomerHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head));

        helper.setText(R.id.tv_user_name, item.getCustomerName());
    }
}
