/*
 * Binds the rows of submitted leave applications on top of BaseKeyHighLightAdapter. Each row gets
 * a reason line and a date line built as grey-caption HTML, the applicant's name, photo and
 * creation time, and a status label. The type set through setType only changes the caption of the
 * date line. setStatus picks the label from the status code; for status 1 it also checks whether
 * the logged-in user is the submitter.
 */
package com.qy.material.ui.main.setting.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.bean.DimissionListBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

public class DimissionListAdapter extends BaseKeyHighLightAdapter<DimissionListBean, BaseViewHolder> {

    public DimissionListAdapter(List<DimissionListBean> data) {
        super(R.layout.item_dimission_list, data);
    }

    /**
     * The default type is 0, which fails the type == 1 test, so the "离职时间" caption is used until
     * setType(1) is called. setType returns the adapter so it can be chained after the
     * constructor.
     */
    private int type;

    public DimissionListAdapter setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionListBean item) {

        // The caption is wrapped in a grey font tag; the value's font tag has no attributes, so
        // the value keeps the TextView's own colour. The reason is put into the markup as-is, so
        // any markup characters in it are parsed by Html.fromHtml.
        String causeCaption = "<font color='#999999'>" + "离职原因: " + "</font>";
        String causeValue = "<font >" + item.getReason() + "</font>";
        String causeText = causeCaption + causeValue;
        helper.setText(R.id.tv_cause, Html.fromHtml(causeText));

        // Both branches read getLastWorkDay(); only the caption differs, "最后工作日" for type 1 and
        // "离职时间" otherwise.
        if (type == 1) {
            String dateCaption = "<font color='#999999'>" + "最后工作日: " + "</font>";
            String dateValue = "<font >" + item.getLastWorkDay() + "</font>";
            String dateText = dateCaption + dateValue;
            helper.setText(R.id.tv_last_time, Html.fromHtml(dateText));
        } else {
            String dateCaption = "<font color='#999999'>" + "离职时间: " + "</font>";
            String dateValue = "<font >" + item.getLastWorkDay() + "</font>";
            String dateText = dateCaption + dateValue;
            helper.setText(R.id.tv_last_time, Html.fromHtml(dateText));
        }


        helper.setText(R.id.tv_type, item.getName());
        // Shown as "由<name>提交", with the employee name placed between the two fixed parts.
        helper.setText(R.id.tv_user_name, "由" + item.getEmployeeName() + "提交");
        helper.setText(R.id.tv_time, item.getCreateTime());
        GlideUtil.showWithUrl(item.getEmployeePhoto(), (ImageView) helper.getView(R.id.iv_user_photo));
        setStatus(helper.getView(R.id.tv_status), item.getStatus(), item);
    }

    /**
     * Status codes: 1 is pending; 2 shows "审批拒绝" in accent; 3, 4 and 5 all show the same grey
     * "交接中"; 6 shows "已离职". Any other code leaves the label as last set on the recycled view.
     */
    private void setStatus(TextView textView, int status, DimissionListBean bean) {
        switch (status) {
            case 1:
                // The employee id is turned into a string with + "" so it can be compared to the
                // stored user id. For example, user id "42" and employee id 42 match, and the
                // submitter always sees "待审批".
                if (TextUtils.equals(SpUtil.getUserId(), bean.getEmployeeId() + "")) {
                    textView.setText("待审批");
                    textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                    textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                } else {
                    // For other users, an empty audit name and the literal text "待审批" both give
                    // the standard pending label. Any other audit name is shown as the label text
                    // in yellow on bg_null.
                    if (TextUtils.isEmpty(bean.getAuditUserName())) {
                        textView.setText("待审批");
                        textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                        textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    } else if ("待审批".equals(bean.getAuditUserName())) {
                        textView.setText("待审批");
                        textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                        textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    } else {
                        textView.setText(bean.getAuditUserName());
                        textView.setBackgroundResource(R.drawable.bg_null);
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
                    }
                }
                break;
            case 3:
                textView.setText("交接中");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 2:
                textView.setText("审批拒绝");
                textView.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                break;
            case 4:
            case 5:
                textView.setText("交接中");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 6:
                textView.setText("已离职");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                // The grey here is parsed from a hex literal instead of the colour resource used
                // by the other branches.
                textView.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
}
