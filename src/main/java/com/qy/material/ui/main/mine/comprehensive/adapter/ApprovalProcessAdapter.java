/*
 * Shows each approver in an approval chain as a swipeable row with a step label, a reviewer
 * caption using a Chinese numeral, a photo, and either the approver's name or an add button.
 * setStateType moves the step numbering so the list can begin at step one or step two. Taps on the
 * name area, the delete action and the add button reach the caller through the base adapter's
 * child-click listener.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ExamineApproveBean;
import com.qy.material.util.NumberToChineseUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

/**
 * 审批流程
 */
public class ApprovalProcessAdapter extends BaseQuickAdapter<ExamineApproveBean.ApproverListBean, BaseViewHolder> {

    /**
     * Holds the position of the row bound most recently; each convert call overwrites it.
     */
    private int layoutPosition;
    private SwipeMenuLayout sml;
    /**
     * true numbers steps from 1 and false from 2; it only affects rows bound later, so call it
     * before binding or notify afterwards.
     */
    private boolean stateType;

    public ApprovalProcessAdapter(List<ExamineApproveBean.ApproverListBean> data) {
        super(R.layout.item_approval, data);
    }

    public void setStateType(boolean state) {
        this.stateType = state;
    }
    @Override
    protected void convert(BaseViewHolder helper, ExamineApproveBean.ApproverListBean item) {

        layoutPosition = helper.getLayoutPosition();

        sml = helper.getView(R.id.sml);

        // Row 0 can never be swiped open, so its delete action cannot be reached.
        if (layoutPosition == 0) {
            sml.setSwipeEnable(false);
        } else {
            sml.setSwipeEnable(true);
        }
        if(stateType){
            helper.setText(R.id.tv_step, "STEP " + (helper.getLayoutPosition() + 1));
        }else{
            // Example: position 0 shows "STEP 2" when stateType is false and "STEP 1" when it is
            // true.
            helper.setText(R.id.tv_step, "STEP " + (helper.getLayoutPosition() + 2));
        }
        // The reviewer caption always starts counting at one, whatever stateType is.
        helper.setText(R.id.tv_examine, "设置第" + NumberToChineseUtil.intToChinese(helper.getLayoutPosition() + 1) + "审核人");
        NiceImageView iv = helper.getView(R.id.iv_photo);

        ImageView iv_add = helper.getView(R.id.iv_add);
        LinearLayout ll1 = helper.getView(R.id.ll1);
        GlideUtil.showWithUrl(item.getUserPhoto(),iv);

        // A null username marks an empty slot, which shows only the add button.
        if (item.getUsername() == null) {
            iv_add.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getUsername());
        helper.addOnClickListener(R.id.ll1).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.iv_add);
    }

}
