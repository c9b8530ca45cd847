/*
 * Lists stock-check history records, each with a keyword-highlighted check name, check id and
 * time, the checker's name and photo, an audit status label and a coloured profit-or-loss summary.
 * setStatus restyles the status view fully in each known state. The summary's colour and sign are
 * chosen from the record's count alone.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CheckHistoryListBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class CheckHistoryListAdapter extends BaseKeyHighLightAdapter<CheckHistoryListBean, BaseViewHolder> {

    public CheckHistoryListAdapter(List<CheckHistoryListBean> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHistoryListBean item) {
        // The title goes through the base class's setTextHighLight rather than a plain setText.
        setTextHighLight((TextView) helper.getView(R.id.tv_title), item.getCheckName());
        helper.setText(R.id.tv_sub1, "盘点单号：" + item.getCheckId())
                .setText(R.id.tv_sub2, "盘点时间：" + item.getCheckTime())
                .setGone(R.id.tv_status, true);
        setStatus((TextView) helper.getView(R.id.tv_status), item.getAuditState(), item.getAuditUserName());
        helper.setText(R.id.tv_user_name, item.getCheckUserName());
        GlideUtil.showWithUrl(item.getCheckUserPhoto(), (ImageView) helper.getView(R.id.iv_user_photo));
        // A negative count shows count and amount in orange with no sign added. A count of zero or
        // more shows both in teal with a plus prefix.
        if (item.getNum() < 0) {
            helper.setText(R.id.tv_total, Html.fromHtml("盈亏合计 <font color='#FB9974'><strong>" + Utils.formatBigNum(item.getNum()) + "</strong></font> 件，<font color='#FB9974'><strong>" + Utils.formatBigNum(item.getSumpaid()) + "</strong></font> 元"));
        } else {
            helper.setText(R.id.tv_total, Html.fromHtml("盈亏合计 <font color='#2E99A4'><strong>+" + Utils.formatBigNum(item.getNum()) + "</strong></font> 件，<font color='#2E99A4'><strong>+" + Utils.formatBigNum(item.getSumpaid()) + "</strong></font> 元"));
        }
    }

    private void setStatus(TextView tvStatus, int aduitStatus, String auditUserName) {
        // Every branch sets text, colour, background and padding, so a recycled view cannot keep
        // the zero padding and white background of the auditor-name case. States other than 1 to 3
        // leave the view as it was.
        switch (aduitStatus) {
            case 1:
                // In state 1, an empty auditor name shows a teal pending pill; otherwise the name
                // shows in yellow on white with no padding.
                if (TextUtils.isEmpty(auditUserName)) {
                    tvStatus.setText("待审批");
                    tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                    tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                    tvStatus.setPadding(Utils.dp2px(7), Utils.dp2px(3), Utils.dp2px(7), Utils.dp2px(3));
                } else {
                    tvStatus.setText(auditUserName);
                    tvStatus.setTextColor(Color.parseColor("#fdc846"));
                    tvStatus.setBackgroundResource(R.color.white);
                    tvStatus.setPadding(0, 0, 0, 0);
                }
                break;
            case 2:
                tvStatus.setText("审批通过");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvStatus.setPadding(Utils.dp2px(7), Utils.dp2px(3), Utils.dp2px(7), Utils.dp2px(3));
                break;
            case 3:
                tvStatus.setText("审批拒绝");
                tvStatus.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                tvStatus.setTextColor(Color.parseColor("#FB9974"));
                tvStatus.setPadding(Utils.dp2px(7), Utils.dp2px(3), Utils.dp2px(7), Utils.dp2px(3));
                break;
        }
    }
}
