/*
 * Binds each comment with the commenter's avatar, name, a time description built from createTime,
 * and the comment text, using the item_abattoir_comment layout.
 */
package com.qy.material.ui.main.mine.abattoir.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class AbattoirCommentPubAdapter extends BaseQuickAdapter<AbattoirListBean.CommentListBean, BaseViewHolder> {

    public AbattoirCommentPubAdapter(List<AbattoirListBean.CommentListBean> data) {
        super(R.layout.item_abattoir_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbattoirListBean.CommentListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUsername());
        // The display text for createTime comes from TimeUtils.getDescriptionTimeFromTimestamp,
        // which is called here with null as its second argument.
        helper.setText(R.id.tv_time, TimeUtils.getDescriptionTimeFromTimestamp(item.getCreateTime(), null));
        helper.setText(R.id.tv_content, item.getCommentContent());
    }
}
