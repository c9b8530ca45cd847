/*
 * Draws one row per person: avatar, name, tenure dates, a gender mark, a description and a view
 * that dials the person's phone when tapped. A per-list flag decides whether the date row is
 * shown.
 */
package com.qy.material.ui.mainprocess.participant;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.JoinPersonListBean;
import com.qy.material.util.Utils;

import java.util.List;

public class JoinPersonListAdapter extends BaseQuickAdapter<JoinPersonListBean.PersonBean, BaseViewHolder> {

    /**
     * When true, the tenure-date row is hidden in every row of this adapter.
     */
    private boolean isGone = false;

    public JoinPersonListAdapter(List<JoinPersonListBean.PersonBean> mData) {
        super(R.layout.item_join_list, mData);
    }

    public void setGone(boolean mGone) {
        isGone = mGone;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinPersonListBean.PersonBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head), R.drawable.icon_add_head);
        // The gender mark is shown only when sexName is non-empty, and the date row appears only
        // while isGone is false.
        helper.setText(R.id.tv_name, item.getUsername()).setText(R.id.tv_time, "任职日期：" + item.getStartTime() + "-" + item.getEndTime()).setGone(R.id.tv_time, !isGone).setGone(R.id.view_auth, !TextUtils.isEmpty(item.getSexName()));
        // The listener is set again on every bind, so a recycled row dials the phone of the item
        // it currently shows.
        helper.getView(R.id.view_phone).setOnClickListener(v -> Utils.toDial(mContext, item.getPhone()));
        // A fromType of 1 shows department, post and phone; any other value shows "共享工友" and the
        // phone.
        if (item.getFromType() == 1) {
            helper.setText(R.id.tv_des, item.getDepartmentName() + "-" + item.getPostionName() + " | " + item.getPhone());
        } else {
            helper.setText(R.id.tv_des, "共享工友" + " | " + item.getPhone());
        }
        // The selected state is set only for "女", so one mark view serves both genders.
        helper.getView(R.id.view_auth).setSelected("女".equals(item.getSexName()));
    }
}
