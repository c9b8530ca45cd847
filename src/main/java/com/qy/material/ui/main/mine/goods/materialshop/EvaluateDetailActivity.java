/*
 * Shows one review in full: startMe passes an EvaluateBean.DataBean as the "data" extra,
 * getLayoutId reads it into mData, and init calls initView. initView fills the reviewer header,
 * review text, rating, product card and photo grid. It also fills the shop-reply list and the
 * follow-up review list, each in its own RecyclerView built from mData's lists. Tapping the
 * product card opens SupplierGoodsDetailActivity for the reviewed goods.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.AppendEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.EvaluateReplyAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.EvaluateView;
import com.qy.rice_mall.widget.NiceImageView;

/**
 * @desc 评价详情
 */
public class EvaluateDetailActivity extends BackActivity {

    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.evaluate_view)
    EvaluateView mEvaluateView;
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.iv_goods)
    NiceImageView mIvGoods;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_good_spec)
    TextView mTvGoodSpec;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.fl_goods)
    FrameLayout mFlGoods;
    @BindView(R.id.rv_reply)
    RecyclerView mRvReply;
    @BindView(R.id.rv_append)
    RecyclerView mRvAppend;

    /**
     * Review passed in by the caller; initView and onViewClicked read it without a null check, so
     * the screen expects the "data" extra to be present.
     */
    private EvaluateBean.DataBean mData;

    public static void startMe(Context context, EvaluateBean.DataBean dataBean) {
        Intent intent = new Intent(context, EvaluateDetailActivity.class);
        intent.putExtra("data", dataBean);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayoutId() {
        // Read here so mData is already set when init runs initView.
        mData = (EvaluateBean.DataBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void init() {
        super.init();

        initView();
    }

    private void initView() {
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvUserHead);
        GlideUtil.showWithUrl(mData.getThumbnail(), mIvGoods);

        mTvUserName.setText(mData.getUsername());
        // Shows the converted creation time and the address, joined by a single space.
        mTvTime.setText(TimeUtils.transTimeStr(mData.getCreateTime()) + " " + mData.getAddress());
        mTvEvaluate.setText(mData.getContent());

        mTvGoodName.setText(mData.getGoodsName());
        mTvGoodSpec.setText(mData.getGoodsSpecNameDesc());
        mTvPrice.setText(HtmlUtils.getAmountBlack(mData.getPrice()));
        // A total of 3 is shown as "x3".
        mTvCount.setText("x" + mData.getTotalNum());

        mEvaluateView.setName("评分");
        mEvaluateView.setRating(mData.getScore());
        mEvaluateView.setIndicator();

        mRvPic.setNestedScrollingEnabled(false);
        // Three columns, so seven images lay out as rows of 3, 3 and 1.
        mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // setEditable(false) returns the adapter, so the read-only adapter is passed straight to
        // the list.
        mRvPic.setAdapter(new PhotoVideoAdapter(mData.getImg(), mContext).setEditable(false));

        mRvReply.setLayoutManager(new LinearLayoutManager(mContext));
        mRvReply.setAdapter(new EvaluateReplyAdapter(mData.getShoperReplyList()));

        mRvAppend.setLayoutManager(new LinearLayoutManager(mContext));
        mRvAppend.setAdapter(new AppendEvaluateAdapter(mData.getReviewCommentList()));
    }

    /**
     * Reached through the click listener the binding class sets on fl_goods; opens the detail
     * screen for the goods id of this review.
     */
    @OnClick(R.id.fl_goods)
    public void onViewClicked() {
        SupplierGoodsDetailActivity.startMe(mContext, mData.getGoodsId());
    }
}
