/*
 * Lists invited users from UserShareHistoryBean records in a BaseQuickAdapter. Each row shows one
 * record's name, phone and creation time, with its head image loaded through GlideUtil.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.UserShareHistoryBean;

import java.util.List;

public class UserShareInviteHistoryAdapter extends BaseQuickAdapter<UserShareHistoryBean, BaseViewHolder> {
    public UserShareInviteHistoryAdapter(List<UserShareHistoryBean> data) {
        super(R.layout.item_share_invite_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserShareHistoryBean item) {
        // TextUtils.equals accepts null, so only an isUse of exactly "1" adds the small grey note
        // after the name. Any other value, null included, shows the bare name.
        holder.setText(R.id.tv_name, TextUtils.equals("1", item.getIsUse()) ?
                Html.fromHtml(item.getNewUserName() + "<font color ='#999999' ><small>(已有同仁跟踪)</small></font>")
                : item.getNewUserName());
        holder.setText(R.id.tv_phone, item.getNewUserPhone());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.getView(R.id.iv_user_head);
        GlideUtil.showWithUrl(item.getNewUserHeadImg(), (ImageView) holder.getView(R.id.iv_user_head));
    }
}
