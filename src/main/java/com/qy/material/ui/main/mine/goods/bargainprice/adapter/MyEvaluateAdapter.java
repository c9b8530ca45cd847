/*
 * Binds the user's reviews into item_my_evaluate rows. Each row has the reviewer head and name,
 * time with address, an optional goods block, the review text, up to three media items, shop
 * replies through EvaluateReplyAdapter, and follow-up reviews through AppendEvaluateAdapter. The
 * adapter-wide isShowGoods flag decides whether the goods block is filled and shown for each row.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EvaluateBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.EvaluateView;

import java.util.List;

public class MyEvaluateAdapter extends BaseQuickAdapter<EvaluateBean.DataBean, BaseViewHolder> {
    /**
     * Defaults to true. Changing it affects rows only when they are next bound, and it applies to
     * every row alike.
     */
    private boolean isShowGoods =true;
    public MyEvaluateAdapter(@Nullable List<EvaluateBean.DataBean> data) {
        super(R.layout.item_my_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.DataBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.<ImageView>getView(R.id.iv_user_head));
        helper.setText(R.id.tv_user_name, item.getUsername());
        // The creation time is formatted by TimeUtils and joined to the address with one space.
        helper.setText(R.id.tv_time, TimeUtils.transTimeStr(item.getCreateTime()) + " " + item.getAddress());
        if (isShowGoods){
            GlideUtil.showWithUrl(item.getThumbnail(), helper.<ImageView>getView(R.id.iv_goods));
            helper.setText(R.id.tv_good_name, item.getGoodsName());
            helper.setText(R.id.tv_good_spec, item.getGoodsSpecNameDesc());
            helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
            // The quantity gets an "x" prefix, so a totalNum of 2 shows x2.
            helper.setText(R.id.tv_count, "x" + item.getTotalNum());
            EvaluateView view = helper.getView(R.id.evaluate_view);
            // The rating view is set up with its label, then the score, then setIndicator, in that
            // order.
            view.setName("评分");
            view.setRating(item.getScore());
            view.setIndicator();
            // setGone with true shows the goods frame, and false hides it. Because the fields are
            // filled only when shown, a hidden block keeps whatever it held before.
            helper.setGone(R.id.fl_goods,true);
        }else {
            helper.setGone(R.id.fl_goods,false);
        }

        helper.setText(R.id.tv_evaluate, item.getContent());
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        rv_pic.setNestedScrollingEnabled(false);
        rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> img = item.getImg();
        // Same three-item limit as in AppendEvaluateAdapter. Seven media items show three
        // thumbnails, and the label reads 7.
        if (img.size() > 3) {
            helper.setText(R.id.tv_more_pic, "" + img.size());
            helper.setGone(R.id.tv_more_pic, true);
            rv_pic.setAdapter(new PhotoVideoAdapter(img.subList(0, 3), mContext).setEditable(false));
        } else {
            helper.setGone(R.id.tv_more_pic, false);
            rv_pic.setAdapter(new PhotoVideoAdapter(img, mContext).setEditable(false));
        }

        RecyclerView rv_reply = helper.getView(R.id.rv_reply);
        rv_reply.setLayoutManager(new LinearLayoutManager(mContext));
        rv_reply.setAdapter(new EvaluateReplyAdapter(item.getShoperReplyList()));

        // Follow-up reviews are also EvaluateBean.DataBean objects, each with its own text, media
        // and replies. They are drawn by a nested AppendEvaluateAdapter.
        RecyclerView rv_append = helper.getView(R.id.rv_append);
        rv_append.setLayoutManager(new LinearLayoutManager(mContext));
        rv_append.setAdapter(new AppendEvaluateAdapter(item.getReviewCommentList()));
    }

    /**
     * Returns this, so the call can be chained onto the constructor. Set it before the rows are
     * bound, or refresh the list, for the change to appear.
     */
    public MyEvaluateAdapter setShowGoods(boolean showGoods) {
        isShowGoods = showGoods;
        return this;
    }
}
