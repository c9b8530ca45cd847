/*
 * Binds room rows showing only the room name and the completion details, with the status label and
 * remark area always hidden. Each bind empties the content layout first, because a recycled row
 * still holds the children added for an earlier item. The item's completion JSON is parsed into a
 * CompletionMsgBean; if it parses, the title, remark and remark images are added (with the value 6
 * passed through), otherwise the content area is hidden.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class RoomRemarkCheckType4Adapter extends BaseQuickAdapter<InstallGoodsDetailBean.AnZhuangMsgBean, BaseViewHolder> {
    public RoomRemarkCheckType4Adapter(List<InstallGoodsDetailBean.AnZhuangMsgBean> data) {
        super(R.layout.item_room_remark_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallGoodsDetailBean.AnZhuangMsgBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setGone(R.id.tv_status, false)
                .setGone(R.id.ll_remark_container,false)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        MyLinearLayout mllContent = helper.getView(R.id.ll_content);
        mllContent.removeAllViews();
        InstallGoodsDetailBean.CompletionMsgBean completionMsg = GsonUtil.parseJsonToBean(item.getCompletionMsg(),
                InstallGoodsDetailBean.CompletionMsgBean.class);
        if(completionMsg!=null){
            mllContent.setVisibility(View.VISIBLE);
            mllContent.addPhotoVideo(completionMsg.getTitleName() + ": " + completionMsg.getRemark(),
                    completionMsg.getRemarkImage(), 6);
        }else{
            mllContent.setVisibility(View.GONE);
        }
    }
}
