/*
 * Shows comments and their replies in one list using two row layouts, chosen by each item's
 * getItemType(): top-level comments (type 0) and child replies (type 1). Top-level rows have a
 * toggle that calls the base adapter's expand or collapse to show or hide that comment's replies.
 * Both row kinds register a reply button whose clicks go to the host's item-child click listener.
 */
package com.qy.material.ui.main.index.designer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionCommentBean;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class ProductionCommentAdapter extends BaseMultiItemQuickAdapter<ProductionCommentBean.CommentBean, BaseViewHolder> {

    public ProductionCommentAdapter(List<ProductionCommentBean.CommentBean> data) {
        super(data);
        // These type numbers must match what CommentBean.getItemType() returns.
        addItemType(0, R.layout.item_comments);
        addItemType(1, R.layout.item_comments_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductionCommentBean.CommentBean item) {
        // Any type other than 0 falls into the child branch.
        if (item.getItemType() == 0) {
            GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, item.getNickname());
            holder.setText(R.id.tv_time, TimeUtils.getDescriptionTimeFromTimestamp(item.getCreateTime(), null));
            holder.setText(R.id.tv_content, item.getContent());
            TextView tvExpand = holder.getView(R.id.tv_expand);
            // With no children the toggle is hidden. Otherwise its label follows the current
            // state: a getChildCount() of 3 while collapsed shows "展开3条回复", and an expanded
            // comment shows "收起回复".
            if (item.getChildCount() == 0) {
                tvExpand.setVisibility(View.GONE);
            } else {
                tvExpand.setVisibility(View.VISIBLE);
                tvExpand.setText(item.isExpanded() ? "收起回复" : "展开" + item.getChildCount() + "条回复");
                // The position is read at click time rather than captured at bind time, because
                // expanding or collapsing other comments shifts the rows.
                tvExpand.setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        collapse(holder.getLayoutPosition());
                    } else {
                        expand(holder.getLayoutPosition());
                    }
                });
            }
            holder.addOnClickListener(R.id.tv_reply_parent);
        } else {
            holder.setText(R.id.tv_name_child, item.getNickname());
            holder.setText(R.id.tv_reply_person, item.getRepTocustomernickname());
            // setGone hides the reply target when pid differs from repTocustomerId, so the name
            // shows only when the two are equal.
            holder.setGone(R.id.tv_reply_person, item.getPid() != item.getRepTocustomerId());
            holder.setText(R.id.tv_content_child, item.getContent());
            holder.setText(R.id.tv_time_child, TimeUtils.getDescriptionTimeFromTimestamp(item.getCreateTime(), null));
            holder.addOnClickListener(R.id.tv_reply_child);
        }
    }
}
