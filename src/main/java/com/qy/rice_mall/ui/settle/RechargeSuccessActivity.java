/*
 * Shows a payment-success screen: the payType and price extras set the tip text, and a two-column
 * "guess you like" grid loads from goodsListOrderV2 fifteen items per page. Reaching the bottom of
 * the NestedScrollView requests the next page; isLikeLoad blocks overlapping requests, and
 * isFirsLoad stops paging once an empty page comes back. Tapping an item asks goodsIsInvalid
 * whether to open the invalid-goods page or the detail page. The home button, toolbar back and
 * system back all call CommitUtil.commitMiCoinMall, while the go button posts refresh events,
 * opens the order list and finishes.
 */
package com.qy.rice_mall.ui.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.order.MiCoinMallOrderActivity;
import com.qy.rice_mall.util.CommitUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeSuccessActivity extends BackActivity {
    @BindView(R2.id.tv_tips2)
    TextView tvTips2;
    @BindView(R2.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R2.id.rv_guess)
    RecyclerView rvGuess;
    /**
     * Values 0, 1 and 2 select the tip text in init; any other value leaves the layout's own text.
     */
    private int mPayType = 0;
    private String mPrice;
    //猜你喜欢
    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * Current page, starting at 1; it is raised before each load-more request and lowered again if
     * that request fails.
     */
    private int mLikePage = 1;
    /**
     * True only for the first request; loadData sets it false for good, so later pages are
     * appended instead of replacing the list.
     */
    private boolean isRefresh = true;
    /**
     * Cleared once a page comes back empty; after that, bottom scrolls request nothing more.
     */
    private boolean isFirsLoad = true;//第一次加载
    private boolean isLikeLoad = false;//猜你喜欢 是否在加载

    /**
     * consumeIntegralA is stored as the price extra and appended to the tip for pay types 1 and 2.
     */
    public static void startMe(Context context, int payType, String consumeIntegralA) {
        Intent intent = new Intent(context, RechargeSuccessActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("price", consumeIntegralA);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mPayType = getIntent().getIntExtra("payType", 0);
        mPrice = getIntent().getStringExtra("price");
        return R.layout.activity_recharge_success_rice;
    }

    @Override
    protected void init() {
        super.init();
        setImmersiveStatusBar();
        setStatusBarTextBlack();
        initRv();
        // For example, payType 1 with price "9.9" shows "微信支付付款9.9", while payType 0 ignores the
        // price.
        if (mPayType == 0) { //0 米币 1微信 2支付宝
            tvTips2.setText("米币支付");
        } else if (mPayType == 1) {
            tvTips2.setText("微信支付付款" + mPrice);
        } else if (mPayType == 2) {
            tvTips2.setText("支付宝支付" + mPrice);
        }
        //加载 猜你喜欢
        guessYouWantToUse();
    }

    private void initRv() {
        rvGuess.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with no data; the first response fills it through setNewData.
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        rvGuess.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener((adapter, view, position) -> {
            MiCoinMallRxchangeBean rxchange = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(rxchange);
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height, e.g. 2400 − 1600 = 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {//滚动到底部
                    // Skipped while a request is in flight or after an empty page has ended
                    // paging.
                    if (isFirsLoad && !isLikeLoad) {
                        loadData();
                    }
                }
            }
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean rxchange) {
        // The server decides per item: an isInvalid of "1" opens the invalid page, and anything
        // else, null included, opens details with the spuId under "id".
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(rxchange.getSpuId(),"")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean result) {
                if (TextUtils.equals(result.getIsInvalid(),"1")){
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",rxchange.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                }
            }
        });
    }

    /**
     * 猜你喜欢 加载更多
     */
    private void loadData() {
        // Turning isRefresh off makes the response append, and the page number is advanced before
        // the request is sent.
        isRefresh = false;
        mLikePage++;
        guessYouWantToUse();
    }

    /**
     * 猜你喜欢
     */
    private void guessYouWantToUse() {
        // The page size of 15 here must match the 15 used to detect the last page in
        // receiveResult.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", mLikePage);
        // Set before subscribing and cleared in both the result path and the error path.
        isLikeLoad = true;
        getLifeObservable(ApiUtil.getApi().goodsListOrderV2(map)).subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
            @Override
            public void receiveResult(List<MiCoinMallRxchangeBean> list) {
                isLikeLoad = false;
                if (isRefresh) {
                    // An empty first page shows the shared empty view.
                    if (Utils.isEmptyList(list)) {
                        mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mGuessAdapter.setNewData(list);
                } else {
                    mGuessAdapter.addData(list);
                    mGuessAdapter.loadMoreComplete();
                }
                // A short page means there is no more data: 7 items calls loadMoreEnd, and only a
                // completely empty page also stops scroll loading through isFirsLoad.
                if (list.size() < 15) {
                    mGuessAdapter.loadMoreEnd();
                    if (Utils.isEmptyList(list)) {
                        isFirsLoad = false;
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                isLikeLoad = false;
                // A failed load-more rolls the page back, so the next bottom scroll retries the
                // same page; a failed first load stays on page 1.
                if (!isRefresh) {
                    mLikePage--;
                }
            }
        });
    }

    @OnClick({R2.id.tv_home, R2.id.tv_go})
    public void onCLick(View view) {
        int id = view.getId();
        if (id == R.id.tv_home) {
            CommitUtil.commitMiCoinMall();
        } else if (id == R.id.tv_go) {
            // Both refresh events are posted before the order page opens, and this screen then
            // finishes.
            RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
            RxBusUtil.postEvent("FragmentRefresh", new RefreshEvent(true));
            MiCoinMallOrderActivity.startMe(mContext);
            finish();
        }
    }


    /**
     * Toolbar back and system back both go to CommitUtil.commitMiCoinMall instead of simply
     * closing this screen.
     */
    @Override
    protected void onBack() {
        CommitUtil.commitMiCoinMall();
    }

    @Override
    public void onBackPressed() {
        CommitUtil.commitMiCoinMall();
    }
}
