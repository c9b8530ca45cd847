/*
 * Shows a paged list of payable items fetched from the server, with a total amount header,
 * pull-to-refresh, load-more and a bottom-sheet filter by date range and account categories. init
 * wires the action bar, builds the two time pickers, requests the account categories (whose
 * arrival builds the filter dialog), sets up the list and loads page 1. The fields page,
 * isRefresh, keyword, startTime and endTime are shared state that getData reads. Refresh, reset
 * and confirm set page to 1 and isRefresh to true so the response replaces the list, while
 * load-more increments page so the response is appended.
 */
package com.qy.material.ui.main.mine.financial.collection.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.AccountType;
import com.qy.material.bean.CollectPayBean;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.material.ui.main.mine.financial.Income.adapter.SlTypeAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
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

/**
 * 应付款项
 */
public class AccountPayActivity extends BaseSearchActivity {
    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.tv_income_entry)
    TextView tvIncomeEntry;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AccountPayAdapter mAdapter;
    private BaseBottomSheetDialog startTimePicker, endTimePicker;

    private String startTime, endTime, keyword;
    private BottomSheetDialog mBasicInfoPicker;
    private MyTextView timeStart, timeEnd;
    private SlTypeAdapter slTypeAdapter;
    /**
     * Sent both with the account category request and with every list request.
     */
    private int objectType = 4;
    /**
     * One-based page index: set to 1 by refresh, reset and confirm, and incremented by load-more.
     */
    private int page = 1;
    /**
     * True makes getData's response replace the list and finish the pull-refresh; false appends
     * and finishes load-more. It also picks which indicator onError stops.
     */
    private boolean isRefresh;

    @Override
    protected int getLayoutId() {
        // Registers with the event bus so setRefresh receives IncomingRefreshEvent; onDestroy
        // undoes this.
        RxBusUtil.register(this);
        setStatusBarColor(R.color.color_bg_black);
        return R.layout.activity_collect_pay;
    }

    public static void startMe(Context context, int objectType) {
        Intent intent = new Intent(context, AccountPayActivity.class);
        intent.putExtra("objectType", objectType);
        context.startActivity(intent);
    }


    /**
     * Number of active filters shown in the filter label: one for a complete date range plus one
     * per checked category.
     */
    int typeNum = 0;

    @Subscribe
    public void setRefresh(IncomingRefreshEvent incomingRefreshEvent) {
        refreshList();
    }

    @Override
    protected void init() {
        super.init();
        back.getTvTiTle().setOnClickListener(view -> finish());
        back.getIbRight().setVisibility(View.VISIBLE);
        //搜索
        back.setIbRight(R.drawable.icon_search_white, view
                -> SearchResultActivity.startMe(mContext, "应付款项")
        );
        // The picker callbacks write into timeStart and timeEnd, which are assigned only in
        // initDialog; the pickers are opened only from that dialog, so those views exist by then.
        startTime();
        endTime();
        // Asynchronous: until it returns, the filter dialog does not exist and tapping the filter
        // label does nothing.
        getAccountType();
        initRV();
        getData();
    }

    //开始时间
    private void startTime() {
        startTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, startTime -> {
            timeStart.setText(startTime);
            this.startTime = startTime;
        }, "");
    }

    //结束时间
    private void endTime() {
        endTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, endTime -> {
            timeEnd.setText(endTime);
            this.endTime = endTime;
        }, "");
    }

    private void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; rows arrive through getData.
        mAdapter = new AccountPayAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        refreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent), getResources().getColor(android.R.color.white));
        // Paging goes through the adapter's load-more listener below, so the refresh layout's own
        // load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Append mode for the next page; the current filters are kept.
            isRefresh = false;
            page++;
            getData();
        }, rv);
    }

    //刷新数据
    private void refreshList() {
        // A pull refresh also clears keyword and both dates, so the list returns unfiltered and
        // the label drops its count.
        refreshLayout.setEnableLoadMore(false);
        page = 1;
        isRefresh = true;
        keyword = "";
        startTime = "";
        endTime = "";
        tvFilter.setText("筛选");
        // the filter dialog only exists once the account types have loaded
        if (slTypeAdapter != null) {
            timeStart.setText(startTime);
            timeEnd.setText(endTime);
            slTypeAdapter.clearChecked();
        }
        getData();
    }

    //获取账户分类
    private void getAccountType() {
        getLifeObservable(ApiUtil.getApi().getAccountType(objectType))
                .subscribe(new BaseObserver<List<AccountType>>(mContext) {
                    @Override
                    public void receiveResult(List<AccountType> entity) {
                        initDialog(entity);
                    }
                });
    }

    //筛选弹窗
    private void initDialog(List<AccountType> entity) {
        mBasicInfoPicker = new BaseBottomSheetDialog(mContext, true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_income_screen, null, false);
        timeStart = view.findViewById(R.id.tv_time_start);
        timeEnd = view.findViewById(R.id.tv_time_end);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        TextView resetView = view.findViewById(R.id.tv_reset);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        // Account categories are laid out in a grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        slTypeAdapter = new SlTypeAdapter(new ArrayList<>());
        slTypeAdapter.setNewData(entity);
        // Several categories can be checked at once; confirm treats getCheckedItems as a
        // comma-separated list.
        slTypeAdapter.setMultiChoose(true);
        recyclerView.setAdapter(slTypeAdapter);
        //开始时间
        timeStart.setOnClickListener(v -> {
            startTimePicker.show();
        });
        //结束时间
        timeEnd.setOnClickListener(v -> {
            endTimePicker.show();
        });

        //重置
        resetView.setOnClickListener(v -> {
            // Same reset as refreshList, plus the filter count, then the dialog is closed before
            // reloading.
            page = 1;
            isRefresh = true;
            typeNum = 0;
            keyword = "";
            startTime = "";
            endTime = "";
            timeStart.setText("");
            timeEnd.setText(endTime);
            tvFilter.setText("筛选");
            slTypeAdapter.clearChecked();
            mBasicInfoPicker.dismiss();
            getData();
        });
        //确定
        confirmView.setOnClickListener(v -> {
            // Example: start and end both chosen and categories "a,b" checked gives typeNum = 1 +
            // 2 = 3 and the label "筛选（3）". A single date alone adds nothing to the count but is
            // still sent by getData.
            typeNum = 0;
            // The checked categories travel to the server as the keyword parameter, the same field
            // that refresh and reset clear.
            keyword = slTypeAdapter.getCheckedItems();
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                typeNum++;
            }
            if (!TextUtils.isEmpty(keyword)) {
                String[] split = keyword.split(",");
                typeNum = typeNum + split.length;
            }
            //筛选（2）
            tvFilter.setText("筛选（" + typeNum + "）");
            // Filtered results always restart from page 1 and replace the list.
            page = 1;
            isRefresh = true;
            getData();
            mBasicInfoPicker.dismiss();
        });
        mBasicInfoPicker.setContentView(view);
    }

    /**
     * Builds the request: limit 15, page and objectType are always sent; keyword, startTime and
     * endTime are added only when non-empty, so cleared filters are omitted rather than sent
     * blank.
     */
    private void getData() {
        Map map = new HashMap();
        map.put("limit", 15);
        map.put("page", page);
        map.put("objectType", objectType);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        ApiUtil.getApi().finacialCollectPay2List(map)
                .compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<CollectPayBean>(mContext) {
                    @Override
                    public void receiveResult(CollectPayBean entity) {
                        //空视图
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        tvIncomeEntry.setText("应付金额");
                        // The header total comes from otherData and is rewritten on every page,
                        // not only the first.
                        tvMoney.setText(HtmlUtils.getAmountWhite(entity.getOtherData().getTotalAmount()));
                        if (isRefresh) {
                            //空视图
                            if (Utils.isEmptyList(entity.getData())) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mAdapter.setNewData(entity.getData());
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(entity.getData());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than the limit of 15 ends paging. Example: page 1
                        // returning 7 rows calls loadMoreEnd(true), while page 3 returning 4 rows
                        // calls loadMoreEnd(false).
                        if (entity.getData().size() < 15) {
                            if (page == 1) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        super.onError(ex);
                        // Stops whichever indicator this request started, so a failed page or
                        // refresh does not leave a spinner running.
                        if (!isRefresh) {
                            mAdapter.loadMoreEnd();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    //筛选
    @OnClick(R.id.tv_filter)
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_filter) {
            // Null until the account categories have loaded.
            if (mBasicInfoPicker != null) {
                mBasicInfoPicker.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId.
        RxBusUtil.unRegister(this);
    }
}
