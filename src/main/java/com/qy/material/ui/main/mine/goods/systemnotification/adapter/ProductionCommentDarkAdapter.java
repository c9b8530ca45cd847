/*
 * Renders a dark-themed comment thread in which item type 0 is a top-level comment and type 1 is a
 * reply. Parent rows expand or collapse their replies through the adapter's expand and collapse
 * calls, so replies appear only under an expanded parent. Reply buttons are registered as child
 * clicks and are handled by whoever sets the adapter's item-child click listener.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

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

public class ProductionCommentDarkAdapter extends BaseMultiItemQuickAdapter<ProductionCommentBean.CommentBean, BaseViewHolder> {
    public ProductionCommentDarkAdapter(List<ProductionCommentBean.CommentBean> data) {
        super(data);
        addItemType(0, R.layout.item_comments_dark);
        addItemType(1, R.layout.item_comments_child_dark);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionCommentBean.CommentBean item) {
        if (item.getItemType() == 0) {
            GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_time, TimeUtils.getDescriptionTimeFromTimestamp(item.getCreateTime(), null));
            helper.setText(R.id.tv_content, item.getContent());
            TextView tvExpand = helper.getView(R.id.tv_expand);

            // A parent with no replies hides its expand toggle entirely.
            if (item.getChildCount() == 0) {
                tvExpand.setVisibility(View.GONE);
            } else {
                tvExpand.setVisibility(View.VISIBLE);
                // Shows "收起回复" when expanded, or else the reply count, for example "展开3条回复" for
                // three replies.
                tvExpand.setText(item.isExpanded() ? "收起回复" : "展开" + item.getChildCount() + "条回复");
                tvExpand.setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        // Uses the current layout position so the toggle acts on this row even
                        // after earlier rows have expanded or collapsed.
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
            }
            helper.addOnClickListener(R.id.tv_reply_parent);

        } else {
            helper.setText(R.id.tv_name_child, item.getNickname());
            helper.setText(R.id.tv_reply_person, item.getRepTocustomernickname());
            // The replied-to nickname shows only when the reply's pid differs from
            // repTocustomerId.
            helper.setGone(R.id.tv_reply_person, item.getPid() != item.getRepTocustomerId());
            helper.setText(R.id.tv_content_child, item.getContent());
            helper.setText(R.id.tv_time_child, TimeUtils.getDescriptionTimeFromTimestamp(item.getCreateTime(), null));
            // Reports taps on the reply button through the adapter's item-child click callback,
            // not here.
            helper.addOnClickListener(R.id.tv_reply_child);
        }
    }

}
