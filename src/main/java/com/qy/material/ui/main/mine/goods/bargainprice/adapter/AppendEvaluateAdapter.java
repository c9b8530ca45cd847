/*
 * Binds follow-up review entries. Each row shows the review text, a time description, up to three
 * photos or videos in a three-column grid, and the shop's replies in a nested list drawn by
 * EvaluateReplyAdapter. MyEvaluateAdapter uses this adapter for each review's follow-up list.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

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
    public AppendEvaluateAdapter(@Nullable List<EvaluateBean.DataBean> data) {
        super(R.layout.item_append_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.DataBean item) {
        helper.setText(R.id.tv_evaluate, item.getContent());
        helper.setText(R.id.tv_time, item.getReviewTimeDesc());

        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        rv_pic.setNestedScrollingEnabled(false);
        rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> img = item.getImg();
        // Only the first three media items go to the grid, and the overlay label shows the full
        // count. For example, five images give three thumbnails and the label "5". With three or
        // fewer items the label is hidden and every item is passed to the grid.
        if (img.size() > 3) {
            helper.setText(R.id.tv_more_pic, "" + img.size());
            helper.setGone(R.id.tv_more_pic, true);
            rv_pic.setAdapter(new PhotoVideoAdapter(img.subList(0, 3), mContext).setEditable(false));
        } else {
            helper.setGone(R.id.tv_more_pic, false);
            rv_pic.setAdapter(new PhotoVideoAdapter(img, mContext).setEditable(false));
        }

        // A new reply adapter and layout manager are created on every bind. This replaces whatever
        // list a recycled row showed before.
        RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        rv_reply.setLayoutManager(new LinearLayoutManager(mContext));
        rv_reply.setAdapter(new EvaluateReplyAdapter(item.getShoperReplyList()));
    }
}
