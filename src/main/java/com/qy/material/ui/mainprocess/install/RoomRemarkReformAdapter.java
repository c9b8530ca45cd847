package com.qy.material.ui.mainprocess.install;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

/**
 * Lists rooms for rework. Each row shows the room's remark and images when either one exists.
 * Below them it shows the rework note parsed from the completion JSON, or an add-note prompt when
 * there is no note and showCompletion is set.
 */
public class RoomRemarkReformAdapter extends BaseQuickAdapter<InstallGoodsDetailBean.AnZhuangMsgBean, BaseViewHolder> {
    private boolean showCompletion = true;

    public RoomRemarkReformAdapter(List<InstallGoodsDetailBean.AnZhuangMsgBean> data) {
        super(R.layout.item_room_remark_reform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallGoodsDetailBean.AnZhuangMsgBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);

        MyLinearLayout llRemark = helper.getView(R.id.ll_remark);
        MyLinearLayout llRemarkConfirm = helper.getView(R.id.ll_content);
        // Both blocks are emptied first because rows are recycled and each bind adds new child
        // views.
        llRemarkConfirm.removeAllViews();
        llRemark.removeAllViews();
        if (TextUtils.isEmpty(item.getRemark()) && TextUtils.isEmpty(item.getRemarkIamge())) {
            // GONE here, so a room without remark text or images takes no space for that block.
            helper.getView(R.id.ll_remark_container).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_remark_container).setVisibility(View.VISIBLE);
            llRemark.addPhotoVideo(item.getRemark(), item.getRemarkIamge(), 6);
        }

        // Utils.isNUll decides between the prompt and the parsed note. With showCompletion false,
        // a room without a note shows an empty block.
        if (Utils.isNUll(item.getCompletionMsg())) {
            if (showCompletion) {
                llRemarkConfirm.addData("整改情况: 点击添加备注信息...");
            }
        } else {
            InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = GsonUtil.parseJsonToBean(item.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
            llRemarkConfirm.addPhotoVideo(completionMsgBean.getTitleName() + ": " + completionMsgBean.getRemark(), completionMsgBean.getRemarkImage(), 6);
        }
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setShowCompletion(boolean showCompletion) {
        this.showCompletion = showCompletion;
    }
}
