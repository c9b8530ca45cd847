/*
 * Shows each comment of a post as one line: the commenter's name in a dark color with a full-width
 * colon, followed by the comment text.
 */
package com.qy.material.ui.main.index.discover.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.FocusBean;

import java.util.List;

/**
 * 描述：评论adapter
 */
public class FocusCommentAdapter extends BaseQuickAdapter<FocusBean.CommentListDTO, BaseViewHolder> {

    public FocusCommentAdapter(List<FocusBean.CommentListDTO> data) {
        super(R.layout.item_focus_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusBean.CommentListDTO item) {
        // The HTML string is built by concatenation, so the nickname and content go into the
        // markup as they are, and only the name part gets the font color.
        helper.setText(R.id.tv_content, Html.fromHtml("<font color='#222222'>" + item.getNickname() + "：</font>" + item.getContent()));
    }
}
