/*
 * Shows the reviews of one goods item: a summary header with score, review count, star rating and
 * a small pile of reviewer avatars, above a paged list of reviews. The goods id and type come in
 * as intent extras and go into every request. init fetches page 1 once through
 * goodsdCustomerComments1, whose result also carries the summary data. It then sets the shared
 * page counter to 2, so later pages come through getApi and goodsdCustomerComments with the same
 * parameters.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.MyEvaluateAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.PileLayout;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物资商城商品评论
 */

public class GoodsEvaluateActivity extends RefreshLoadMoreActivity2<EvaluateBean.DataBean, MyEvaluateAdapter> {
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.rb_score)
    AndRatingBar mRbScore;
    @BindView(R.id.ll_icons)
    PileLayout mLlIcons;
    private String mGoodsId;
    private String mType;

    /**
     * The extra keys "goodsId" and "type" must match the ones getLayoutId reads back.
     */
    public static void startMe(Context context, String goodsId, String type) {
        Intent intent = new Intent(context, GoodsEvaluateActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here rather than in init, so they are set before init builds the
        // first request.
        mGoodsId = getIntent().getStringExtra("goodsId");
        mType = getIntent().getStringExtra("type");
        // Clearing isLoadData before the layout is returned leaves page 1 to getFirstData, whose
        // response also fills the summary header.
        isLoadData = false;
        return R.layout.activity_goods_evaluate;
    }

    @Override
    protected void init() {
        super.init();
        initRv();
        getFirstData();
    }

    //第一次请求
    private void getFirstData() {
        Map<String, Object> params = new HashMap<>();
        // The limit of 15 matches the one in getApi, so pages loaded later line up with this first
        // page.
        params.put("limit", 15);
        params.put("page", 1);
        params.put("goodsId", mGoodsId);
        params.put("goodsType", mType);
        ApiUtil.getApi().goodsdCustomerComments1(params)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<EvaluateBean>(mContext) {
                    @Override
                    public void receiveResult(EvaluateBean result) {
                        // The empty view is set before the code check, so it is in place even when
                        // the response code is not "200".
                        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_evaluate, null));
                        if ("200".equals(result.getCode())) {
                            // Page 1 is already shown, so the next page loaded is 2.
                            page = 2;
                            mAdapter.setNewData(result.getData());
                            // An empty first page hides the whole summary block instead of showing
                            // a zero score.
                            mRlContainer.setVisibility(result.getData().size() == 0 ? View.GONE : View.VISIBLE);
                            EvaluateBean.OtherDataBean otherData = result.getOtherData();
                            // The score is drawn in bold, enlarged dark text followed by "分"; for
                            // example, a score of "4.5" shows as a large 4.5 and then 分.
                            mTvScore.setText(Html.fromHtml(String.format("<font color='#222222'><big><big><strong>%s</strong></big></big></font>%s", otherData.getTotalSocre(), "分")));
                            mTvEvaluateNum.setText(Html.fromHtml(String.format("<font color='#222222'><big><big><strong>%s</strong></big></big></font>%s", otherData.getTotalCommentsNum(), "条评论")));
                            // The rating bar parses the same score string shown above, so that
                            // value must be a number or parseFloat throws.
                            mRbScore.setRating(Float.parseFloat(otherData.getTotalSocre()));
                            // Only reviewers on the first page feed the avatar pile; later pages
                            // don't add to it.
                            for (EvaluateBean.DataBean dataBean : result.getData()) {
                                addImageView(dataBean.getHeadImgUrl());
                            }
                        }
                    }
                });
    }

    /**
     * Keeps at most four children in the pile: three avatars, then a grey "more" icon. With five
     * reviews, calls 1–3 add avatars, call 4 adds the icon, and call 5 returns at once.
     */
    private void addImageView(String url) {
        if (mLlIcons.getChildCount() > 3) {
            return;
        }
        if (mLlIcons.getChildCount() == 3) {
            // Inflating with the pile as parent but not attaching gives the image the pile's
            // layout params before addView adds it.
            ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.image_icons, mLlIcons, false);
            GlideUtil.showWithRes(R.drawable.icon_more_gray, imageView);
            mLlIcons.addView(imageView);
        } else {
            ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.image_icons, mLlIcons, false);
            GlideUtil.showWithUrl(url, imageView);
            mLlIcons.addView(imageView);
        }
    }

    /**
     * Serves every page after the first, using the same goodsId, goodsType and page size as
     * getFirstData.
     */
    @Override
    protected Observable<HttpResult<List<EvaluateBean.DataBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("goodsId", mGoodsId);
        params.put("goodsType", mType);
        return ApiUtil.getApi().goodsdCustomerComments(params);
    }

    private void initRv() {
        // Nested scrolling is turned off on the list.
        mRv.setNestedScrollingEnabled(false);
        mAdapter.setShowGoods(false);
        // A tap opens the detail screen for the tapped review, looked up by its adapter position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EvaluateBean.DataBean item = mAdapter.getData().get(position);
            EvaluateDetailActivity.startMe(mContext, item);
        });
    }
}
