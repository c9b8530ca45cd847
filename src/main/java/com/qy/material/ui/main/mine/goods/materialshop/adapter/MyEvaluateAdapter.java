/*
 * Binds a user's review card: reviewer avatar, name, time and address, an optional block for the
 * reviewed goods, the rating, the text, a picture grid, shop replies and a nested list of appended
 * reviews. Two flags set through chainable setters control the goods block and the reply lists.
 * The reply flag is also passed to each nested AppendEvaluateAdapter, so one call hides or shows
 * replies at both levels. Both flags are read during binding and should be set before the data
 * appears.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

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
import com.qy.material.ui.main.mine.goods.materialshop.SupplierGoodsDetailActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.EvaluateView;

import java.util.List;

public class MyEvaluateAdapter extends BaseQuickAdapter<EvaluateBean.DataBean, BaseViewHolder> {

    private boolean isShowGoods = true;
    private boolean isShowComments = true;

    public MyEvaluateAdapter(@Nullable List<EvaluateBean.DataBean> data) {
        super(R.layout.item_my_evaluate, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.DataBean item) {
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), ivUserHead);
        helper.setText(R.id.tv_user_name, item.getUsername());
        // Formats createTime with TimeUtils.transTimeStr and appends the address after a single
        // space.
        helper.setText(R.id.tv_time, TimeUtils.transTimeStr(item.getCreateTime()) + " " + item.getAddress());
        // The goods block holds the thumbnail, name, price, a quantity prefixed with "x" and a
        // rating view; tapping it opens the supplier goods detail for that goods id.
        if (isShowGoods) {
            ImageView ivPic = helper.getView(R.id.iv_goods);
            GlideUtil.showWithUrl(item.getThumbnail(), ivPic);
            helper.setText(R.id.tv_good_name, item.getGoodsName());
            helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getPrice()));
            helper.setText(R.id.tv_count, "x" + item.getTotalNum());
            EvaluateView evaluateView = helper.getView(R.id.evaluate_view);
            evaluateView.setName("评分");
            evaluateView.setRating(item.getScore());
            evaluateView.setIndicator();
            helper.getView(R.id.fl_goods).setOnClickListener(v ->
                    SupplierGoodsDetailActivity.startMe(mContext, item.getGoodsId()));
            // setGone with true makes the block visible and with false hides it, so the flag alone
            // decides visibility on each bind.
            helper.setGone(R.id.fl_goods, true);
        } else {
            helper.setGone(R.id.fl_goods, false);
        }
        // The rating is bound here whatever isShowGoods is, so the view gets the score even when
        // the goods branch is skipped.
        EvaluateView evaluateView = helper.getView(R.id.evaluate_view);
        evaluateView.setName("评分");
        evaluateView.setRating(item.getScore());
        evaluateView.setIndicator();
        helper.setText(R.id.tv_evaluate, item.getContent());
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        rvPic.setNestedScrollingEnabled(false);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> pics = item.getImg();
        // With more than three pictures the grid shows only the first three and the badge shows
        // the full count, for example "6"; otherwise the badge is hidden.
        if (pics.size() > 3) {
            helper.setText(R.id.tv_more_pic, pics.size() + "");
            helper.setGone(R.id.tv_more_pic, true);
            rvPic.setAdapter(new PhotoVideoAdapter(pics.subList(0, 3), mContext).setEditable(false));
        } else {
            helper.setGone(R.id.tv_more_pic, false);
            rvPic.setAdapter(new PhotoVideoAdapter(pics, mContext).setEditable(false));
        }
        if (isShowComments) {
            RecyclerView rvReply = helper.getView(R.id.rv_reply);
            rvReply.setLayoutManager(new LinearLayoutManager(mContext));
            rvReply.setAdapter(new EvaluateReplyAdapter(item.getShoperReplyList()));
        }
        // Appended reviews get a fresh nested adapter on every bind; whether their own shop
        // replies appear follows isShowComments.
        RecyclerView rvAppend = helper.getView(R.id.rv_append);
        rvAppend.setLayoutManager(new LinearLayoutManager(mContext));
        rvAppend.setAdapter(new AppendEvaluateAdapter(item.getReviewCommentList()).setShowComments(isShowComments));
    }

    /**
     * 是否展示商品信息
     *
     * @param showGoods true-展示
     */
    public MyEvaluateAdapter setShowGoods(boolean showGoods) {
        isShowGoods = showGoods;
        return this;
    }

    /**
     * Also returns this for chaining; the value is read at each bind and copied into each new
     * AppendEvaluateAdapter.
     */
    public MyEvaluateAdapter setShowComments(boolean showComments) {
        isShowComments = showComments;
        return this;
    }
}
