/*
 * Binds recovery records to the shared item_common_list_type02 row: highlighted record name,
 * linked requisition id, recovery time, user name and photo, a styled total line, and a status
 * label. The label's text, background and colour come from setStatus, driven by the record's type.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialsRecycleBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class MaterialsRecycleAdapter  extends BaseKeyHighLightAdapter<MaterialsRecycleBean, BaseViewHolder> {

    public MaterialsRecycleAdapter(List<MaterialsRecycleBean> data) {
        super(R.layout.item_common_list_type02, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialsRecycleBean item) {
        setTextHighLight(holder.getView(R.id.tv_title), item.getRecoveryName());
        holder.setText(R.id.tv_sub1, "关联领用单：" + item.getMateId());
        holder.setText(R.id.tv_sub2, "回收时间：" + item.getRecoveryTime());
        holder.setText(R.id.tv_user_name, item.getGetUserName());
        holder.setText(R.id.tv_total, Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(item.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(item.getGetUserPhoto(), holder.getView(R.id.iv_user_photo));

        // setGone with true makes the status label visible before setStatus fills it.
        holder.setGone(R.id.tv_status, true);
        setStatus(holder.getView(R.id.tv_status), item.getType());
    }

    /**
     * Maps type to a label: 1 is pending recovery with the accent border and colour, 2 is
     * recovered in gray, and every other value, including 0, shows approval rejected styled like
     * 1.
     */
    private void setStatus(TextView tv_status, int status) {
        switch (status) {
            case 1:
                tv_status.setText("待回收");
                tv_status.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tv_status.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2:
                tv_status.setText("已回收");
                tv_status.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tv_status.setTextColor(Color.parseColor("#999999"));
                break;
            // The default branch catches every unlisted type, so any new type value shows as
            // rejected.
            default:
                tv_status.setText("审批拒绝");
                tv_status.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tv_status.setTextColor(Color.parseColor("#2E99A4"));
                break;
        }
    }
}
