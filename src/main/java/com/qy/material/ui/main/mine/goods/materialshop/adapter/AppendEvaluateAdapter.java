/*
 * Binds each appended review in a list: its text, its time description, a three-column grid of at
 * most three of its pictures with a total-count badge when there are more, and, unless turned off,
 * the shop's replies through a nested EvaluateReplyAdapter. The reply flag is read at every bind,
 * so it should be set before the list is shown.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EvaluateBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;

import java.util.List;

public class AppendEvaluateAdapter extends BaseQuickAdapter<EvaluateBean.DataBean, BaseViewHolder> {

    /**
     * Defaults to true; when false, the reply RecyclerView is given no layout manager or adapter
     * here.
     */
    private boolean isShowComments = true;

    public AppendEvaluateAdapter(@Nullable List<EvaluateBean.DataBean> data) {
        super(R.layout.item_append_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluateBean.DataBean item) {
        holder.setText(R.id.tv_evaluate, item.getContent());
        holder.setText(R.id.tv_time, item.getReviewTimeDesc());

        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        rvPic.setNestedScrollingEnabled(false);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> pics = item.getImg();
        // With five pictures the badge reads "5" and the grid gets subList(0, 3), a view over the
        // first three; with three or fewer the badge is hidden and every picture is shown.
        if (pics.size() > 3) {
            holder.setText(R.id.tv_more_pic, pics.size() + "");
            holder.setGone(R.id.tv_more_pic, true);
            rvPic.setAdapter(new PhotoVideoAdapter(pics.subList(0, 3), mContext).setEditable(false));
        } else {
            holder.setGone(R.id.tv_more_pic, false);
            rvPic.setAdapter(new PhotoVideoAdapter(pics, mContext).setEditable(false));
        }
        if (isShowComments) {
            RecyclerView rvReply = holder.getView(R.id.rv_reply);
            rvReply.setLayoutManager(new LinearLayoutManager(mContext));
            rvReply.setAdapter(new EvaluateReplyAdapter(item.getShoperReplyList()));
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor, as MyEvaluateAdapter does.
     */
    public AppendEvaluateAdapter setShowComments(boolean showComments) {
        isShowComments = showComments;
        return this;
    }
}
