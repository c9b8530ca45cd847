/*
 * Shows the rice coin account screen. A horizontal strip of projects chooses which account is
 * listed, and a paged list of records can be filtered by month. getDetails is the single request
 * path. It sends type, homeId, month and page, and the project strip, the month picker,
 * pull-to-refresh and scrolling all prepare those fields before calling it. The callback then
 * replaces or appends records depending on isRefresh. The project list comes from a separate
 * request made at start and on each pull-to-refresh.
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
import com.qy.rice_mall.bean.RiceCoinOfProjecBean;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.qy.rice_mall.ui.rice.adapter.RiceAccountAdapter;
import com.qy.rice_mall.ui.rice.adapter.RiceAccountProjectAdapter;
import com.qy.rice_mall.util.BottomSheetDialogHelper;
import com.qy.rice_mall.util.TimeUtils;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.CenterLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiceAccountActivity extends BackActivity {

    @BindView(R2.id.rl_actionbar)
    RelativeLayout mRlActionbar;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.sv)
    NestedScrollView mSv;
    @BindView(R2.id.tv_rice)
    TextView mTvRice;
    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R2.id.tv_gold)
    MyTextView mTvGold;
    @BindView(R2.id.tv_disburse)
    TextView tvDisburse;
    @BindView(R2.id.tv_income)
    TextView tvIncome;
    @BindView(R2.id.tv_time)
    MyTextView mTvTime;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv)
    RecyclerView mRv;

    /**
     * Built once in initTimePicker and opened from the tv_time click.
     */
    private BaseBottomSheetDialog mTimePicker;
    private RiceAccountAdapter mAdapter;
    /**
     * Holds the horizontal project strip. Tapping an item switches type and homeId.
     */
    private RiceAccountProjectAdapter mProjectAdapter;

    private List<RiceCoinOfProjecBean> mRiceCoinOfProjecBeans;

    /**
     * Sent as "type" on every request. It starts as "1", so the first load lists the total
     * account.
     */
    private String mType = "1";
    /**
     * Starts unset. It is sent as homeId only when it is non-empty, which happens after a house
     * item is chosen.
     */
    private String mHomeId;
    /**
     * One-based page number, reset to 1 by any new list and advanced by loadData.
     */
    private int mPage = 1;
    private String mYearMonths = "";

    /**
     * Read by the callback when the response arrives, so callers set it before getDetails. True
     * replaces the list and false appends to it.
     */
    protected boolean isRefresh = true;
    /**
     * Stays true until a page comes back empty, and after that scrolling requests no more pages.
     * A first page that arrives for a new list sets it back to true.
     */
    private boolean isFirsLoad = true;
    /**
     * Checked in the scroll listener so that only one load-more is in flight. Both callbacks clear
     * it.
     */
    private boolean isLoadingMore;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RiceAccountActivity.class));
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_rice_account;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        setTitleBarMarginTop(mRlActionbar, 1);
        initTimePicker();
        initRv();
        // The project strip and the account details are requested together and fill different
        // views independently.
        myRiceCoinOfProjectList();
        getDetails();
    }

    private void initRv() {
        // The built-in load-more is off. Further pages come from scrolling mSv.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            // A pull refresh also reloads the project strip, but keeps the current type, homeId
            // and month.
            myRiceCoinOfProjectList();
            getDetails();
        });
        // The project strip scrolls horizontally.
        mRvProject.setLayoutManager(new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mProjectAdapter = new RiceAccountProjectAdapter(null);
        mRvProject.setAdapter(mProjectAdapter);
        // Type "1" is the total account, "3" the user's own account, "2" a single home
        mProjectAdapter.setListener((proId, did, isHouse) -> {
            // An item that is not a house clears mHomeId. For example, isHouse false gives type
            // "1", isHouse true with did "0" gives type "3", and any other did gives type "2" with
            // proId as the title.
            this.mHomeId = isHouse ? did : "";
            if (TextUtils.isEmpty(mHomeId)) {
                mType = "1";
                tvTitle.setText("总账户");
            } else if (TextUtils.equals(mHomeId, "0")) {
                mType = "3";
                tvTitle.setText("本人账户");
            } else {
                mType = "2";
                tvTitle.setText(proId);
            }
            // Switching project keeps the month filter and restarts from page 1.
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
                if (isFirsLoad && !isLoadingMore) loadData();
            }
        });
    }

    private void loadData() {
        // The page is advanced before the request and is stepped back if the request fails.
        isLoadingMore = true;
        mPage++;
        isRefresh = false;
        getDetails();
    }

    private void initTimePicker() {
        // Picking a month keeps the selected project and restarts from page 1.
        mTimePicker = BottomSheetDialogHelper.getYearMouthPicker(mContext, mls -> {
            this.mYearMonths = mls;
            mTvTime.setText(TextUtils.isEmpty(mYearMonths) ? "全部时间" : TimeUtils.getStringFromString(mYearMonths, "yyyy-MM", "yyyy年MM月"));
            isRefresh = true;
            mPage = 1;
            getDetails();
        }, "");
    }

    private void getDetails() {
        Map<String, Object> map = new HashMap<>();
        // Fifteen per page, matching the size check that detects the last page.
        map.put("limit", 15);
        map.put("page", mPage);
        // A type "1" selection sends no homeId, while types "2" and "3" send the chosen id.
        if (!Utils.isEmpty(mHomeId)) map.put("homeId", mHomeId);
        if (!TextUtils.isEmpty(mYearMonths)) map.put("yearMonths", mYearMonths);
        map.put("type", mType);
        getLifeObservable(ApiUtil.getApi().riceAccount(map)).subscribe(new BaseObserver<RiceAccountBean>(mContext) {
            @Override
            public void receiveResult(RiceAccountBean riceAccountBean) {
                initView(riceAccountBean);
                if (isRefresh) {
                    isFirsLoad = true;
                    if (Utils.isEmptyList(riceAccountBean.getOnthData()))
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    mAdapter.setNewData(riceAccountBean.getOnthData());
                } else {
                    mAdapter.addData(riceAccountBean.getOnthData());
                    mAdapter.loadMoreComplete();
                }
                // A short page marks the end for the adapter. Only an empty page clears isFirsLoad
                // and stops scroll loading, so a short non-empty page leads to one more request.
                if (riceAccountBean.getOnthData().size() < 15) {
                    mAdapter.loadMoreEnd();
                    if (Utils.isEmptyList(riceAccountBean.getOnthData())) isFirsLoad = false;
                }
                // The flag is cleared only after the adapter update, so a scroll caused by the new
                // rows cannot start an overlapping request.
                isLoadingMore = false;
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                // Only a failed load-more steps the page back, for example from 3 to 2. A failed
                // refresh keeps page 1.
                if (!isRefresh) mPage--;
                isLoadingMore = false;
                mRefreshLayout.finishRefresh();
            }
        });
    }

    private void myRiceCoinOfProjectList() {
        getLifeObservable(ApiUtil.getApi().myRiceCoinOfProjectList()).subscribe(new BaseObserver<List<RiceCoinOfProjecBean>>(mContext) {
            @Override
            public void receiveResult(List<RiceCoinOfProjecBean> riceCoinOfProjecBeans) {
                // Each new project list replaces the strip's data.
                mRiceCoinOfProjecBeans = riceCoinOfProjecBeans;
                mProjectAdapter.setNewData(riceCoinOfProjecBeans);
            }
        });
    }

    private void initView(RiceAccountBean riceAccountBean) {
        // Appending "" passes a string to setText, and the totals follow whichever account was
        // last requested.
        mTvRice.setText(riceAccountBean.getRiceCoin() + "");
        mTvGold.setText(riceAccountBean.getGoldCoin() + "");
        tvDisburse.setText(riceAccountBean.getExpendNum() + "");
        tvIncome.setText(riceAccountBean.getIncomeNum() + "");
    }

    @OnClick({R2.id.tv_time, R2.id.tv_give, R2.id.layout_gold, R2.id.tv_shop})
    public void onClick(View view) {
        // Runtime ids are compared against R, while the annotation uses R2.
        int i = view.getId();
        if (i == R.id.tv_time) {
            mTimePicker.show();
        } else if (i == R.id.tv_give) {
            RiceCoinPresentActivity.startMe(mContext);
        } else if (i == R.id.layout_gold) {
            GoldAccountActivity.startMe(mContext);
        } else if (i == R.id.tv_shop) {
            MiCoinMallActivity.startMe(mContext);
        }
    }
}
