package com.qy.material.ui.mainprocess.install;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

/**
 * Shows each room with either its review status and parsed completion message, or, when showStatus
 * is false, the room's own remark and images. The remark block is cleared on every bind because
 * rows are recycled.
 */
public class RoomRemarkDetailAdapter extends BaseQuickAdapter<InstallGoodsDetailBean.AnZhuangMsgBean, BaseViewHolder> {
    private boolean showStatus = true;

    public RoomRemarkDetailAdapter(List<InstallGoodsDetailBean.AnZhuangMsgBean> data) {
        super(R.layout.item_room_remark_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallGoodsDetailBean.AnZhuangMsgBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);

        MyLinearLayout ll = helper.getView(R.id.ll_remark);
        ll.removeAllViews();
        if (showStatus) {
            // In status mode the container is shown only when the completion JSON parses to a
            // bean.
            setStatus(item.getStatus(), (TextView) helper.getView(R.id.tv_status));
            InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = GsonUtil.parseJsonToBean(item.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
            if (completionMsgBean != null) {
                ll.addPhotoVideo(completionMsgBean.getTitleName() + ": " + completionMsgBean.getRemark(), completionMsgBean.getRemarkImage(), 6);
                helper.getView(R.id.ll_remark_container).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_remark_container).setVisibility(View.GONE);
            }
        } else {
            // When showStatus is false, this branch does not touch the status label or the
            // container's visibility.
            ll.addPhotoVideo(item.getRemark(), item.getRemarkIamge(), 6);
        }


    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    private void setStatus(int status, TextView textView) {
        // Stores the label's layout background and text colors once, in a tag keyed by tv_status.
        if (textView.getTag(R.id.tv_status) == null) {
            textView.setTag(R.id.tv_status, new Object[]{textView.getBackground(), textView.getTextColors()});
        }
        switch (status) {

            case 1:
                textView.setText("待审核");
                // Only status 1 restores the stored defaults, so a recycled label coming from
                // status 2 or 3 returns to its layout look.
                Object[] defaults = (Object[]) textView.getTag(R.id.tv_status);
                textView.setBackground((Drawable) defaults[0]);
                textView.setTextColor((ColorStateList) defaults[1]);
                break;
            case 2:
                textView.setText("合格");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                textView.setTextColor(Color.parseColor("#cccccc"));
                break;
            case 3:
                textView.setText("不合格");
                textView.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                textView.setTextColor(Color.parseColor("#FB9974"));
                break;
        }

    }
}
