/*
 * Shows the gold coin account screen: header totals and a paged list of records, which can be
 * filtered by month. getDetails is the single request path. Pull-to-refresh, a month picked in the
 * bottom sheet, and scrolling the NestedScrollView all set mPage and isRefresh first and then call
 * it. Its callback reads those fields when the response arrives, and either replaces or appends
 * the list. isFirsLoad and mLoadingMore decide whether scrolling may ask for another page.
 */
package com.qy.rice_mall.ui.rice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.RiceAccountBean;
import com.qy.rice_mall.ui.rice.adapter.RiceAccountAdapter;
import com.qy.rice_mall.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.TimeUtils;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class GoldAccountActivity extends BackActivity {

    @BindView(R2.id.rl_actionbar)
    RelativeLayout mRlActionbar;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.sv)
    NestedScrollView mSv;
    @BindView(R2.id.tv_rice)
    MyTextView mTvRice;
    @BindView(R2.id.tv_gold)
    TextView mTvGold;
    @BindView(R2.id.tv_disburse)
    TextView tvDisburse;
    @BindView(R2.id.tv_income)
    TextView tvIncome;
    @BindView(R2.id.tv_time)
    MyTextView mTvTime;
    @BindView(R2.id.rv)
    RecyclerView mRv;

    /**
     * Built once in initTimePicker and shown each time tv_time is tapped.
     */
    private BaseBottomSheetDialog mTimePicker;
    /**
     * One-based page number sent as "page". A refresh or month change resets it to 1, loadData
     * advances it, and a failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * Empty means no month filter. Otherwise it holds a "yyyy-MM" value from the picker, which is
     * sent as "yearMonths".
     */
    private String mYearMonths = "";
    /**
     * The callback reads this when the response arrives, not when the request is made, so every
     * caller sets it before calling getDetails. True replaces the list and false appends to it.
     */
    protected boolean isRefresh = true;
    private RiceAccountAdapter mAdapter;
    /**
     * Stays true until a page comes back empty, and after that scrolling requests no more pages.
     * A refreshed first page sets it back to true.
     */
    private boolean isFirsLoad = true;
    /**
     * Set while a load-more request is in flight so that repeated scroll events start only one.
     * Both callbacks clear it.
     */
    private boolean mLoadingMore = false;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, GoldAccountActivity.class));
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_gold_account;
    }

    @Override
    protected void init() {
        // initRv runs before getDetails, so mAdapter and the refresh listener exist before the
        // first response can use them.
        super.init();
        setStatusBarTextBlack();
        setTitleBarMarginTop(mRlActionbar, 1);
        initTimePicker();
        initRv();
        getDetails();
    }

    private void initRv() {
        // The refresh layout's own load-more is turned off. Further pages come from the scroll
        // listener on mSv, which holds the RecyclerView.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            getDetails();
        });
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RiceAccountAdapter(null);
        mRv.setAdapter(mAdapter);
        // Any scroll loads the next page until an empty page has come back
        mSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (isFirsLoad) loadData();
            }
        });
    }

    private void loadData() {
        // The page is advanced before the request and is stepped back if the request fails.
        if (mLoadingMore) return;
        mLoadingMore = true;
        // For example, page 1 becomes 2 here, and if that request fails, onError sets it back to
        // 1.
        mPage++;
        isRefresh = false;
        getDetails();
    }

    private void initTimePicker() {
        mTimePicker = BottomSheetDialogHelper.getYearMouthPicker(mContext, mls -> {
            this.mYearMonths = mls;
            // An empty selection shows "全部时间". Otherwise the "yyyy-MM" value is reformatted as
            // "yyyy年MM月" for display.
            mTvTime.setText(TextUtils.isEmpty(mYearMonths) ? "全部时间" : TimeUtils.getStringFromString(mYearMonths, "yyyy-MM", "yyyy年MM月"));
            isRefresh = true;
            mPage = 1;
            getDetails();
        }, "");
    }

    private void getDetails() {
        Map<String, Object> map = new HashMap<>();
        // Fifteen per page, which matches the size check in receiveResult that detects the last
        // page.
        map.put("limit", 15);
        map.put("page", mPage);
        // With no month chosen, the request carries no yearMonths key at all.
        if (!TextUtils.isEmpty(mYearMonths)) map.put("yearMonths", mYearMonths);
        getLifeObservable(ApiUtil.getApi().goldAccount(map)).subscribe(new BaseObserver<RiceAccountBean>(mContext) {
            @Override
            public void receiveResult(RiceAccountBean riceAccountBean) {
                // The header totals are refreshed from every response, including appended pages.
                initView(riceAccountBean);
                mLoadingMore = false;
                if (isRefresh) {
                    isFirsLoad = true;
                    // The empty view is set before setNewData, so an empty first page shows the
                    // placeholder.
                    if (Utils.isEmptyList(riceAccountBean.getOnthData()))
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    mAdapter.setNewData(riceAccountBean.getOnthData());
                } else {
                    mAdapter.addData(riceAccountBean.getOnthData());
                    mAdapter.loadMoreComplete();
                }
                // A page shorter than 15 marks the end for the adapter. A non-empty short page,
                // such as 7 items, leaves isFirsLoad true, so the next scroll asks for one more
                // page. That page comes back empty and stops further loading.
                if (riceAccountBean.getOnthData().size() < 15) {
                    mAdapter.loadMoreEnd();
                    if (Utils.isEmptyList(riceAccountBean.getOnthData())) isFirsLoad = false;
                }
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                // Only a failed load-more changes the page. A failed refresh keeps page 1.
                if (!isRefresh) mPage--;
                mLoadingMore = false;
                // The refresh indicator is stopped on both success and failure.
                mRefreshLayout.finishRefresh();
            }
        });
    }

    private void initView(RiceAccountBean riceAccountBean) {
        // Appending "" passes a string to setText.
        mTvRice.setText(riceAccountBean.getRiceCoin() + "");
        mTvGold.setText(riceAccountBean.getGoldCoin() + "");
        tvDisburse.setText(riceAccountBean.getExpendNum() + "");
        tvIncome.setText(riceAccountBean.getIncomeNum() + "");
    }

    @OnClick({R2.id.tv_time, R2.id.tv_gold_why, R2.id.layout_gold})
    public void onClick(View view) {
        // Runtime ids are compared against R, while the annotation uses the R2 constants.
        int i = view.getId();
        if (i == R.id.tv_time) {
            mTimePicker.show();
        } else if (i == R.id.tv_gold_why) {
            // Shows a tips dialog with a title and an explanation of what gold coins are, passing
            // null as the last argument.
            DialogHelper.showTipsGoldDialog(mContext, "什么是金币?", "金币是壕友通过米币转赠给你的,金币可用于签订装修合同时抵扣金额", null);
        } else if (i == R.id.layout_gold) {
            RiceAccountActivity.startMe(mContext);
        }
    }
}
