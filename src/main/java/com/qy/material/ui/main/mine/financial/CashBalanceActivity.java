/*
 * Screen that shows the rice coin balance records for one month, with the total, outgoing and
 * incoming amounts on top and a paged list below. getRecord requests one page for the selected
 * month (mTime) and page number (pageNum). loadDataSuccess then either replaces or appends rows,
 * depending on isRefresh. Pull-to-refresh and choosing a month both go through refreshList, which
 * goes back to page 1. The adapter's load-more callback moves to the next page. Paging stops once
 * a page comes back with fewer than 15 rows.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.RiceCoinRechargeBean;
import com.qy.material.ui.main.mine.financial.adapter.CashBalanceAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashBalanceActivity extends BaseActivity {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_money)
    TextView mtvMoney;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_income)
    TextView mtvIncome;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private boolean isRefresh;  //是刷新还是加载更多
    private CashBalanceAdapter mAdapter;
    /**
     * Page sent as "page". It is reset to 1 by refreshList and increased by one before each
     * load-more request.
     */
    private int pageNum = 1;
    private String mYearMonth;
    /**
     * Month in yyyy-MM form, sent as "queryTime". It starts at the current month and is replaced
     * when a month is picked.
     */
    private String mTime = TimeUtils.getCurrentTime("yyyy-MM");
    private BaseBottomSheetDialog mTimePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_balance;
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(v -> finish());

        mYearMonth = TimeUtils.getCurrentTime("yyyy-MM");

        initView();

        // On this first request isRefresh is still false, so a successful result goes through the
        // append branch of loadDataSuccess (addData and loadMoreComplete) and not setNewData.
        getRecord();
    }

    private void initView() {
        mTvTime.setText(TimeUtils.getStringFromString(mTime, "yyyy-MM", "yyyy年MM月"));

        initTimePicker();

        initRv();
    }

    private void initTimePicker() {
        // The lambda parameter hides the field of the same name, so this.mTime is needed to store
        // the picked month. The picked value is parsed with the yyyy-MM pattern before it is shown
        // and then reloaded from page 1.
        mTimePicker = BottomSheetDialogHelper.getYearMouthPicker(mContext, mTime -> {
            this.mTime = mTime;
            mTvTime.setText(TimeUtils.getStringFromString(mTime, "yyyy-MM", "yyyy年MM月"));
            refreshList();
        }, "");
    }

    private void refreshList() {
        // Paging is handled by the adapter's load-more listener, so the refresh layout's own
        // load-more stays off. isRefresh is set before the request so that the response replaces
        // the list instead of appending to it.
        refreshLayout.setEnableLoadMore(false);
        pageNum = 1;
        isRefresh = true;
        getRecord();
    }

    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        // The limit of 15 must match the 15 used in loadDataSuccess. A page shorter than this
        // limit is what ends paging.
        map.put("limit", 15);
        map.put("page", pageNum);
        map.put("queryTime", mTime);
        ApiUtil.getApi().RiceCoinRecharge(map).subscribe(new BaseObserver<RiceCoinRechargeBean>(mContext) {
            @Override
            public void receiveResult(RiceCoinRechargeBean riceCoinRechargeBean) {
                // Prefixing the code with "" lets the comparison work whether getCode returns a
                // number or a string. Only a code of 200 updates the totals and the list.
                if ("200".equals("" + riceCoinRechargeBean.getCode())) {
                    RiceCoinRechargeBean.OtherDataBean otherData = riceCoinRechargeBean.getOtherData();
                    mtvMoney.setText("" + otherData.getTotalAmount());
                    mTvCost.setText("支出: " + otherData.getOutAmount());
                    mtvIncome.setText("收入: " + otherData.getInAmount());
                    loadDataSuccess(riceCoinRechargeBean.getData());
                } else {
                    ToastUtil.showShortToast(riceCoinRechargeBean.getMsg());
                    // On failure, whichever indicator the request started is closed: the load-more
                    // footer for a next-page request, or the refresh spinner for a refresh.
                    if (!isRefresh) {
                        mAdapter.loadMoreEnd();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                // The same closing step as a non-200 response, taken after the base observer's own
                // error handling.
                if (!isRefresh) {
                    mAdapter.loadMoreEnd();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }


    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CashBalanceAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        // The refresh layout is used only for pull-to-refresh. Every pull resets to page 1 through
        // refreshList.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });

        // Marks the request as an append before increasing the page. For example, after page 1 the
        // next request asks for page 2 with the same month.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageNum++;
            getRecord();
        }, mRv);
    }


    private void loadDataSuccess(List<RiceCoinRechargeBean.DataBean> data) {
        if (isRefresh) {
            // The empty view is set only on a refresh that returns no rows. setNewData then
            // replaces the earlier month's rows with the empty list.
            if (Utils.isEmptyList(data)) {
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(data);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
        }
        // A first page of fewer than 15 items ends paging with loadMoreEnd(true). A later page with
        // fewer than 15 ends it with the default loadMoreEnd(). For example, page 2 returning 7
        // items stops further loads.
        if (pageNum == 1 && data.size() < 15) {
            mAdapter.loadMoreEnd(true);
        } else if (data.size() < 15) {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The picker is built once in initTimePicker, so it must exist before any click
                // arrives; init calls initView before the view can be used.
                mTimePicker.show();
                break;
            default:
                break;
        }
    }

}
