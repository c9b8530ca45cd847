/*
 * Binds each comment as a plain row of commenter name and comment text in the
 * item_production_comment layout, with no avatar or time.
 */
package com.qy.material.ui.main.mine.abattoir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AbattoirListBean;

import java.util.List;

public class AbattoirCommentAdapter extends BaseQuickAdapter<AbattoirListBean.CommentListBean, BaseViewHolder> {

    public AbattoirCommentAdapter(List<AbattoirListBean.CommentListBean> data) {
        super(R.layout.item_production_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbattoirListBean.CommentListBean item) {
        // Both fields are set on every bind, so a recycled row never keeps the text of an earlier
        // comment.
        helper.setText(R.id.tv_nick_name, item.getUsername());
        helper.setText(R.id.tv_content, item.getCommentContent());
    }
}
