/*
 * Shows each carbon-copy recipient as a small tile, with the user's photo loaded through GlideUtil
 * into the pic view and the username below it. The adapter keeps no state and registers no click
 * handlers.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ExamineApproveBean;

import java.util.List;

/**
 * 审批流程
 */
public class ApprovalProcessPhotoAdapter extends BaseQuickAdapter<ExamineApproveBean.CcListBean, BaseViewHolder> {

    public ApprovalProcessPhotoAdapter(List<ExamineApproveBean.CcListBean> data) {
        super(R.layout.item_people, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineApproveBean.CcListBean itemcolor) {
        ImageView mIv = helper.getView(R.id.pic);
        GlideUtil.showWithUrl(itemcolor.getUserPhoto(),mIv);
        helper.setText(R.id.tv_name, itemcolor.getUsername());
    }

}
