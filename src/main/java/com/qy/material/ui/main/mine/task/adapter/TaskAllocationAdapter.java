/*
 * Binds allocated tasks in item_taskallocation: the name, three reward amounts, a user avatar and
 * name, a due or completion time, and status badges. Two flags, set through isreceive and
 * setShowUserInfo before rows are bound, decide whether the receiver or the initiator is shown and
 * whether the user block is visible at all.
 */
package com.qy.material.ui.main.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskAllocationBean;

import java.util.List;

public class TaskAllocationAdapter extends BaseQuickAdapter<TaskAllocationBean, BaseViewHolder> {

    private boolean isreceive;

    public void isreceive(boolean b) {
        isreceive=b;
    }

    public TaskAllocationAdapter(List<TaskAllocationBean> data) {
        super(R.layout.item_taskallocation, data);
    }
    private boolean isShowUserInfo;

    public void setShowUserInfo(boolean showUserInfo) {
        isShowUserInfo = showUserInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskAllocationBean item) {
        helper.setText(R.id.tv_name,item.getTaskName());

        helper.setText(R.id.tv_rice_coin,"米币 "+item.getRiceCoin());
        helper.setText(R.id.tv_integral,"积分 "+item.getIntegral());
        helper.setText(R.id.tv_rmb,"人民币 "+item.getPriceMoney());

        // True shows the receiver's avatar and name; false shows the initiator as "由…发起".
        if (isreceive){
            GlideUtil.showCircleImg(item.getHeadImgUrl(), helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_user_name,"接收人: " +item.getReceiveName());
        }else {
            GlideUtil.showCircleImg(item.getUserHeadImgUrl(), helper.getView(R.id.iv_user_head));
            helper.setText(R.id.tv_user_name,"由"+item.getUserName()+"发起");
        }

        // Status 2 shows the completion time; any other status shows the expiration time.
        if (item.getStatus() == 2) {
            helper.setText(R.id.tv_time,item.getCompleteTime() + " 完成");
        } else {
            helper.setText(R.id.tv_time,item.getExpirationTime() + " 到期");
        }

        // Statuses 1, 2 and 3 each show one badge. The expired badge follows isExpired alone, so
        // it can appear beside any of them.
        helper.setGone(R.id.tv_status_ing,item.getStatus() == 1)
                .setGone(R.id.tv_status_ok,item.getStatus() == 2)
                .setGone(R.id.to_be_reviewed,item.getStatus()==3)
                .setGone(R.id.tv_status_no,item.isExpired());
        // Hidden unless setShowUserInfo(true) was called, since the flag starts false.
        helper.setGone(R.id.ll_user_info,isShowUserInfo);
    }
}
