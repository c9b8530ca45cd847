/*
 * Lists rooms with their completion note. A row without a completion message shows an add-remark
 * prompt when showCompletion is set. Otherwise the message is parsed from JSON, and its title,
 * remark and images are shown.
 */
package com.qy.material.ui.mainprocess.install;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class RoomRemarkAdapter extends BaseQuickAdapter<InstallGoodsDetailBean.AnZhuangMsgBean, BaseViewHolder> {
    /**
     * Affects only rows bound after a change, because setShowCompletion does not refresh the list
     * itself.
     */
    private boolean showCompletion=true;

    public RoomRemarkAdapter(List<InstallGoodsDetailBean.AnZhuangMsgBean> data) {
        super(R.layout.item_room_remark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallGoodsDetailBean.AnZhuangMsgBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        MyLinearLayout llContent = helper.getView(R.id.ll_content);
        // Rows are recycled, so views added for an earlier item are removed before new ones are
        // added.
        llContent.removeAllViews();
        if (Utils.isNUll(item.getCompletionMsg())) {
            if (showCompletion){
                llContent.addData("完成情况: 点击添加备注信息...");
            }
        } else {
            InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = GsonUtil.parseJsonToBean(item.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
            llContent.addPhotoVideo(completionMsgBean.getTitleName() + ": " + completionMsgBean.getRemark(), completionMsgBean.getRemarkImage(), 6);
        }
    }

    public void setShowCompletion(boolean showCompletion) {
        this.showCompletion = showCompletion;
    }
}
