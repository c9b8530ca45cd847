/*
 * Shows the result screen after a review is submitted, then offers two lists: other orders still
 * awaiting review and a paged grid of suggested goods. The intent extras "pingType" and "id" pick
 * the heading text and the order opened by the tv_go button. Tapping a pending row opens the
 * publish screen with this activity's own tag, and a ResultEvent under that tag updates or drops
 * the matching row and relays refresh events to the review tab. The suggestion grid loads page 1
 * in init and loads further pages whenever the scroll view reaches its bottom, guarded by
 * isLikeLoad and isFirsLoad.
 */
package com.qy.rice_mall.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.bean.WaitPingjiaBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.adapter.MiCoinMallEvaluateSuccessAdapter;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.CommitUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallEvaluateSuccessActivity extends BackActivity {

    @BindView(R2.id.tv_tips1)
    TextView tvTips1;
    @BindView(R2.id.tv_home)
    TextView tvHome;
    @BindView(R2.id.tv_go)
    TextView tvGo;
    @BindView(R2.id.rv_guess)
    RecyclerView rvGuess;
    @BindView(R2.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R2.id.layout_rv)
    LinearLayout layoutRv;
    @BindView(R2.id.rv)
    RecyclerView mRv;

    private MiCoinMallEvaluateSuccessAdapter mAdapter;

    /**
     * Copies every entry of bundle into the intent, so callers supply "pingType" ("1" for a first
     * review, "2" for a follow-up) and "id" (the order detail id).
     */
    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, MiCoinMallEvaluateSuccessActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus before the base teardown, so events posted after destruction no
        // longer reach onEvent.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onBack() {
        // The toolbar back action and the system back key both go to
        // CommitUtil.commitSuccess(false) instead of the default handling, so the two paths behave
        // the same.
        CommitUtil.commitSuccess(false);
    }

    @Override
    public void onBackPressed() {
        CommitUtil.commitSuccess(false);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the bus and reads the extras here. mPingType and mId stay null if the
        // intent lacks them, which leaves the heading at its layout text and passes a null id from
        // the tv_go button.
        RxBusUtil.register(this);
        mPingType = getIntent().getStringExtra("pingType");
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_mi_coin_mall_evaluate_success;
    }

    @Subscribe(tags = {@Tag(value = "MiCoinMallEvaluateSuccessActivity")})
    public void onEvent(ResultEvent event) {
        if (event == null) return;
        // Each row whose orderDetailsId equals the event id is updated. A first-review state of
        // "0" becomes "1" and the row is redrawn so it now offers a follow-up, and a row already
        // at first "1" with follow-up "0" is removed. Example: an event for an order at "0" flips
        // it to "1" and keeps it, and a second event for the same id then removes it.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WaitPingjiaBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getOrderDetailsId())) {
                // Both posts happen for every matching row, before the state check, so the review
                // tab refreshes and MiCoinMallEvaluateTreatFragment applies the same change to its
                // own list under the "EvaluateRefresh" tag.
                RxBusUtil.postEvent("TabEvaluateRefresh", new RefreshEvent(true));
                RxBusUtil.postEvent("EvaluateRefresh", new ResultEvent(event.getType()));
                if (TextUtils.equals(bean.getSysFirstPingState(), "0")) {
                    bean.setSysFirstPingState("1");
                    mAdapter.notifyItemChanged(i);
                } else if (TextUtils.equals(bean.getSysFirstPingState(), "1")
                        && TextUtils.equals(bean.getSysZhuiPingState(), "0")) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }

        }
    }

    @Override
    protected void init() {
        super.init();
        setImmersiveStatusBar();
        setStatusBarTextBlack();

        // Only "1" and "2" change the heading. Any other value, including a missing extra, keeps
        // the text from the layout.
        if (TextUtils.equals(mPingType, "1"))
            tvTips1.setText("评价成功");
        else if (TextUtils.equals(mPingType, "2"))
            tvTips1.setText("追评成功");


        // initRv must run first, because both requests below write into adapters it creates.
        initRv();
        queryRecommendWaitPingjiaList();
        guessYouWantToUse();
    }

    private void queryRecommendWaitPingjiaList() {
        /**
         * 查询推荐的待评价列表
         */
        getLifeObservable(ApiUtil.getApi().queryRecommendWaitPingjiaList())
                .subscribe(new BaseObserver<List<WaitPingjiaBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WaitPingjiaBean> data) {
                        // Hides the whole pending-review section when the list is empty or null,
                        // while still handing data to the adapter.
                        layoutRv.setVisibility(Utils.isEmptyList(data) ? View.GONE : View.VISIBLE);
                        mAdapter.setNewData(data);
                    }
                });
    }

    private int mCurPosition;

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MiCoinMallEvaluateSuccessAdapter(null);
        mRv.setAdapter(mAdapter);
        // Only the tv_title child reacts. It sends pingType "1" when the first review is pending
        // and "2" when only the follow-up is pending, and sends no pingType extra otherwise.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            mCurPosition = position;
            WaitPingjiaBean bean = (WaitPingjiaBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_title) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderDetailsId());
                if (TextUtils.equals(bean.getSysFirstPingState(), "0")) {
                    bundle.putString("pingType", "1");
                } else if (TextUtils.equals(bean.getSysFirstPingState(), "1")
                        && TextUtils.equals(bean.getSysZhuiPingState(), "0")) {
                    bundle.putString("pingType", "2");
                }

                bundle.putString("image", bean.getSysGoodsSpuImage());
                bundle.putString("sku", bean.getSysGoodsSkuSuk());
                // This tag equals the @Tag on onEvent, which is how a result posted under it
                // reaches this screen.
                bundle.putString("tag", "MiCoinMallEvaluateSuccessActivity");
                MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
            }

        });

        // Two-column staggered grid for suggested goods. Tapping an item first asks the server
        // whether the goods are still valid.
        rvGuess.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        rvGuess.setAdapter(mGuessAdapter);

        mGuessAdapter.setOnItemClickListener((adapter, view, position) -> {
            goodsIsInvalid(mGuessAdapter.getData().get(position));
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This is true only when the scroll offset equals the content height minus the
                // viewport height, which is the bottom. Example: 3000px of content in an 1800px
                // viewport triggers at scrollY 1200. isFirsLoad turns false once an empty page
                // arrives, and isLikeLoad blocks a second request while one is in flight.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (isFirsLoad && !isLikeLoad) loadData();
                }
            }
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), ""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean data) {
                        // An isInvalid of "1" routes to the invalid-goods screen. Any other value
                        // opens the details screen with the item's spuId.
                        if (TextUtils.equals(data.getIsInvalid(), "1")) {
                            /*失效*/
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    /**
     * Switches to append mode for good. isRefresh is never set back to true in this class, so
     * every later page is added to the grid rather than replacing it.
     */
    private void loadData() {
        isRefresh = false;
        mLikePage++;
        guessYouWantToUse();
    }

    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * Page requested next from goodsListOrderV2, starting at 1.
     */
    private int mLikePage = 1;
    private boolean isRefresh = true;
    /**
     * Cleared once an empty page arrives, which stops all further scroll-triggered loads.
     */
    private boolean isFirsLoad = true;
    /**
     * True while a suggestion request is pending.
     */
    private boolean isLikeLoad = false;
    private String mPingType, mId;


    private void guessYouWantToUse() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", mLikePage);
        // Set before subscribing, so scroll events during the request do not start another one.
        isLikeLoad = true;
        getLifeObservable(ApiUtil.getApi().goodsListOrderV2(map))
                .subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MiCoinMallRxchangeBean> data) {
                        isLikeLoad = false;
                        // The first load replaces the data and shows the common empty view if
                        // nothing came back. Later pages append and close the load-more state.
                        if (isRefresh) {
                            if (Utils.isEmptyList(data)) {
                                mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mGuessAdapter.setNewData(data);
                        } else {
                            mGuessAdapter.addData(data);
                            mGuessAdapter.loadMoreComplete();
                        }


                        // A short page ends load-more, but only a fully empty page also clears
                        // isFirsLoad. A page of 7 items therefore still lets a later bottom scroll
                        // request page + 1.
                        if (data.size() < 15) {
                            mGuessAdapter.loadMoreEnd();
                            if (Utils.isEmptyList(data)) {
                                isFirsLoad = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure while paging, the page counter is rolled back so the next
                        // bottom scroll retries the same page. isLikeLoad is cleared either way.
                        isLikeLoad = false;
                        if (!isRefresh) mLikePage--;
                        super.onError(e);
                    }
                });
    }

    @OnClick({R2.id.tv_home, R2.id.tv_go})
    public void onCLick(View view) {
        int id = view.getId();
        // tv_home hands off to CommitUtil.commitMiCoinMall. tv_go opens the review details for the
        // order id from the launching intent.
        if (id == R.id.tv_home) {
            CommitUtil.commitMiCoinMall();
        } else if (id == R.id.tv_go) {
            Bundle bundle = new Bundle();
            bundle.putString("orderDetailsId", mId);
            MiCoinMallEvaluateDetailsActivity.startMe(mContext, bundle);
        }
    }


}
