/*
 * Binds production comments into rows showing the commenter's nickname and the comment text, using
 * one item_production_comment layout for each comment.
 */
package com.qy.material.ui.main.index.designer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ProductionDetailBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<ProductionDetailBean.CommentListBean, BaseViewHolder> {
    public CommentAdapter(List<ProductionDetailBean.CommentListBean> data) {
        super(R.layout.item_production_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionDetailBean.CommentListBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
