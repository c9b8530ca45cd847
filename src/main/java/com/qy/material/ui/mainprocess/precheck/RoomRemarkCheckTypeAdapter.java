/*
 * Binds room inspection rows with a pass or fail label, completion details and a remark area, and
 * checks the rows before they are submitted. Status 2 gets the first label and every other status
 * gets the second, which is also reused in the remark placeholder. Clicks on the status label and
 * remark container go to the host's child click listener. Both content layouts are emptied on each
 * bind, so recycled rows do not keep an earlier item's photos. checkData returns false for an
 * empty list, and stops at the first status 3 row that has no remark images, showing a toast with
 * that room's name.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class RoomRemarkCheckTypeAdapter extends BaseQuickAdapter<InstallGoodsDetailBean.AnZhuangMsgBean, BaseViewHolder> {
    public RoomRemarkCheckTypeAdapter(List<InstallGoodsDetailBean.AnZhuangMsgBean> data) {
        super(R.layout.item_room_remark_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallGoodsDetailBean.AnZhuangMsgBean item) {
        // Any status other than 2, including 0 and 3, takes the second label.
        String status = item.getStatus() == 2 ? "合格" : "不合格";
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setText(R.id.tv_status, status)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        MyLinearLayout mllRemark = helper.getView(R.id.ll_remark);
        MyLinearLayout mllContent = helper.getView(R.id.ll_content);
        mllContent.removeAllViews();
        mllRemark.removeAllViews();
        // Registered on every bind so that the host can open status and remark editing for any
        // row.
        helper.addOnClickListener(R.id.tv_status, R.id.ll_remark_container);

        InstallGoodsDetailBean.CompletionMsgBean completionMsg = GsonUtil.parseJsonToBean(item.getCompletionMsg(),
                InstallGoodsDetailBean.CompletionMsgBean.class);
        if(completionMsg!=null){
            mllContent.setVisibility(View.VISIBLE);
            mllContent.addPhotoVideo(completionMsg.getTitleName() + ": " + completionMsg.getRemark(),
                    completionMsg.getRemarkImage(), 6);
        }

        // When both the remark text and the images are empty, a prompt built from the status label
        // fills the area instead of media.
        if (TextUtils.isEmpty(item.getRemark()) && TextUtils.isEmpty(item.getRemarkIamge())) {
            mllRemark.addData(status + ": 请填写" + status + "备注信息");
        } else {
            mllRemark.addPhotoVideo(item.getRemark(), item.getRemarkIamge(), 6);
        }
    }

    public boolean checkData() {
        if (getData().size() == 0) return false;
        for (InstallGoodsDetailBean.AnZhuangMsgBean bean : getData()) {
            // Only status 3 rows need remark images; a status 3 row with text but no images still
            // fails.
            if (bean.getStatus() == 3) {
                if (TextUtils.isEmpty(bean.getRemarkIamge())) {
                    ToastUtil.showShortToast(bean.getRoomName() + "不合格备注未录入");
                    return false;
                }
            }
        }
        return true;
    }
}
