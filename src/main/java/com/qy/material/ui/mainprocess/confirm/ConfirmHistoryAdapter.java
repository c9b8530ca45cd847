/*
 * Renders confirmation history records as rows and supports two modes, switched by setShowCheck.
 * In normal mode, tapping a row opens ConfirmGoodsSingleActivity with the node id, the record id
 * and a jump code worked out from the record's status. In check mode, tapping a row toggles its
 * checked flag, and getCheckedIds later joins the ids of all checked rows. A status label, content
 * lines and fee lines are rebuilt each time a row is bound.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ConfirmHistoryBean;
import com.qy.material.bean.ExtraMoneyBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class ConfirmHistoryAdapter extends BaseQuickAdapter<ConfirmHistoryBean, BaseViewHolder> {

    private boolean isShowCheck;
    private String nodeId;

    public ConfirmHistoryAdapter(List<ConfirmHistoryBean> data, String nodeId) {
        super(R.layout.item_confirm_history, data);
        this.nodeId = nodeId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfirmHistoryBean item) {
        ConfirmHistoryBean.DataMsgBean info;
        // A record without data gets an empty bean, so the getters below never run on null.
        if (item.getDataMsg() == null) {
            info = new ConfirmHistoryBean.DataMsgBean();
        } else {
            info = item.getDataMsg();
        }
        // The large marker shows only on row 0 and the small marker only on later rows, both only
        // outside check mode. The checkbox shows only in check mode. The remark block and
        // replenish label show only when isReplenish is 2. The divider goes invisible rather than
        // gone on the last row and in check mode.
        helper.setGone(R.id.view_big, helper.getLayoutPosition() == 0 && !isShowCheck)
                .setGone(R.id.view_small, helper.getLayoutPosition() != 0 && !isShowCheck && getData().size() > 0)
                .setGone(R.id.view_checked, isShowCheck)
                .setGone(R.id.ll_remark_container,item.getIsReplenish()==2)
                .setGone(R.id.tv_replenish,item.getIsReplenish()==2)
                .setVisible(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1 && !isShowCheck)
                    .setText(R.id.tv_name,item.getName());
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        setStatus(helper.getView(R.id.tv_label), item.getStatus());
        MyLinearLayout llRemark = helper.getView(R.id.ll_remark);
        MyLinearLayout llContent = helper.getView(R.id.ll_content);
        MyLinearLayout llExtra = helper.getView(R.id.ll_extra);
        // Recycled holders still hold the previous row's child views, so all three containers are
        // emptied before lines are added.
        llRemark.removeAllViews();
        llContent.removeAllViews();
        llExtra.removeAllViews();
        llContent.addData("更新时间 "+item.getUpdateTime());
        if (item.getIsReplenish() == 2) {
            llRemark.addPhotoVideo("","");
            llContent.addData("补货数量 " + info.getGoodsCount())
                    .addData("品牌 " + info.getBrandName())
                    .addData("型号 " + info.getGoodsSpecName());
        } else {
            llContent.addData("数量 " + info.getGoodsCount())
                    .addData("品牌 " + info.getBrandName())
                    .addData("型号 " + info.getGoodsSpecName());
        }
        // Each extra project adds one fee line; an empty or missing list adds a single placeholder
        // line.
        if (!Utils.isEmptyList(info.getOtherProject())) {
            for (ExtraMoneyBean bean : info.getOtherProject()) {
                llExtra.addData(bean.getName() + "费用 ¥" + bean.getMoney());
            }
        } else {
            llExtra.addData("暂无费用");
        }
        helper.getView(R.id.ll_container).setOnClickListener(view -> {
            // The position is read at click time, not at bind time, so the listener follows the
            // row if it moves.
            ConfirmHistoryBean historyBean = getData().get(helper.getLayoutPosition());
            if (isShowCheck) {
                historyBean.setChecked(!historyBean.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("nodeId", nodeId);
                bundle.putString("historyId", historyBean.getId());
                bundle.putInt("jumpType", getJump(historyBean.getStatus()));
                ConfirmGoodsSingleActivity.startMe(mContext,bundle);
             }

        });
    }

    /**
     * Only statuses 1 to 3 set the label. Any other value leaves whatever text and colours the
     * recycled view last had.
     */
    private void setStatus(TextView tv, int status) {
        switch (status) {
            case 1:
                tv.setText("待提交");
                tv.setBackgroundResource(R.drawable.shape_primary_border_label);
                tv.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2:
                tv.setBackgroundResource(R.drawable.shape_primary_border_label);
                tv.setTextColor(Color.parseColor("#2E99A4"));
                tv.setText("待审核");
                break;
            case 3:
                tv.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tv.setTextColor(Color.parseColor("#999999"));
                tv.setText("已完成");
                break;
        }
    }


    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        // Every row is redrawn, because the markers, checkbox and divider all depend on the mode.
        notifyDataSetChanged();
    }

    /**
     * Returns the checked ids joined by commas, in list order. For example, if only ids "a" and
     * "b" are checked, the builder holds "a,b," and the trailing comma is removed to give "a,b".
     * If nothing is checked, it returns an empty string.
     */
    public String getCheckedIds() {
        StringBuilder builder = new StringBuilder();
        for (ConfirmHistoryBean datum : getData()) {
            if (datum.isChecked()) {
                builder.append(datum.getId());
                builder.append(",");
            }
        }
        if (builder.length() != 0)
            builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
    /**
     * 1:待提交 2:待审核 3:已完成
     */
    private int getJump(int status) {
        // Maps 1 to 102, 2 to 103, 3 to 113 and 4 to 114. Status 0 and any unlisted status fall
        // through to return 0.
        switch (status) {
            case 0:
                break;
            case 1:
                return 102;
            case 2:
                return 103;
            case 3:
                return 113;
            case 4:
                return 114;
            default:
        }
        return 0;
    }


}
