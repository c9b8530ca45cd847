package com.qy.material.ui.mainprocess.install;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
 * Shows, for each room, a review status label, the parsed completion message, and the room's own
 * remark with images. Both content blocks are cleared on each bind because rows are recycled.
 * setStatus restores the label's layout defaults before styling it, so a recycled label does not
 * keep another row's colors.
 */
public class RoomRemarkContentAdapter extends BaseQuickAdapter<InstallGoodsDetailBean.AnZhuangMsgBean, BaseViewHolder> {
    private boolean showRemark = true;

    public RoomRemarkContentAdapter(List<InstallGoodsDetailBean.AnZhuangMsgBean> data) {
        super(R.layout.item_room_remark_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallGoodsDetailBean.AnZhuangMsgBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomName())
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        MyLinearLayout llRemark = helper.getView(R.id.ll_remark);
        MyLinearLayout llRemarkConfirm = helper.getView(R.id.ll_content);
        setStatus(item.getStatus(), (TextView) helper.getView(R.id.tv_status));
        llRemarkConfirm.removeAllViews();
        llRemark.removeAllViews();
        // A null parse result hides the completion block completely (GONE).
        InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = GsonUtil.parseJsonToBean(item.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
        if (completionMsgBean != null) {
            llRemarkConfirm.setVisibility(View.VISIBLE);
            llRemarkConfirm.addPhotoVideo(completionMsgBean.getTitleName() + ": " + completionMsgBean.getRemark(), completionMsgBean.getRemarkImage(), 6);
        } else {
            llRemarkConfirm.setVisibility(View.GONE);
        }
        // The remark block uses INVISIBLE rather than GONE, so its space stays reserved whether
        // setShowRemark hid it or the room has neither text nor images.
        if (showRemark) {
            if (TextUtils.isEmpty(item.getRemark()) && TextUtils.isEmpty(item.getRemarkIamge())) {
                helper.getView(R.id.ll_remark_container).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.ll_remark_container).setVisibility(View.VISIBLE);
                llRemark.addPhotoVideo(item.getRemark(), item.getRemarkIamge(), 6);
            }
        } else {
            helper.getView(R.id.ll_remark_container).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setShowRemark(boolean showRemark) {
        this.showRemark = showRemark;
    }

    private void setStatus(int status, TextView textView) {
        // The first call on a label stores its layout background and text colors in a tag keyed by
        // tv_status; later calls read them back.
        Object[] defaults = (Object[]) textView.getTag(R.id.tv_status);
        if (defaults == null) {
            defaults = new Object[]{textView.getBackground(), textView.getTextColors()};
            textView.setTag(R.id.tv_status, defaults);
        }
        // Defaults are applied first. For example, a label last bound as status 3 and rebound as
        // status 1 drops the accent style and returns to its layout look.
        textView.setBackground((Drawable) defaults[0]);
        textView.setTextColor((ColorStateList) defaults[1]);
        switch (status) {

            case 1:
                textView.setText("待审核");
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
            // Status values other than 1 to 3 show an empty label with the default style.
            default:
                textView.setText("");
                break;
        }

    }
}
