/*
 * Shows a paged list of receivable entries with their total amount, filtered by one account
 * category and a start/end time range. init creates the two time pickers, requests the categories
 * (whose response builds the filter bottom sheet), sets up the list and loads page 1.
 * Pull-to-refresh, the sheet's reset and confirm buttons, adapter load-more and an RxBus
 * IncomingRefreshEvent all change the shared page, isRefresh and filter fields and then call
 * getData. isRefresh decides whether a response replaces the list or is appended to it.
 * Registration with RxBusUtil in getLayoutId is paired with unregistration in onDestroy.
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

public class AccountReceiveActivity extends BaseSearchActivity {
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

    private String accountCategoryName;
    private String startTime;
    private String endTime;

    private BaseBottomSheetDialog startTimePicker;
    private BaseBottomSheetDialog endTimePicker;
    private MyTextView timeStart;
    private MyTextView timeEnd;

    /**
     * True makes the next response replace the list and finish the pull-to-refresh animation;
     * false appends it and finishes adapter load-more.
     */
    private boolean isRefresh;//是否刷新
    /**
     * Sent with both the category request and every list request.
     */
    private int objectType = 3;
    /**
     * 1-based page index; each request asks for 15 rows.
     */
    private int page = 1;
    private SlTypeAdapter slTypeAdapter;
    private AccountReceiveAdapter mAdapter;
    /**
     * Number of active filters shown in the filter label, from 0 to 2; recomputed on confirm.
     */
    int typeNum = 0;

    @Override
    protected int getLayoutId() {
        // Registering here lets IncomingRefreshEvent reach setRefresh; onDestroy undoes it.
        RxBusUtil.register(this);
        setStatusBarColor(R.color.color_bg_black);
        return R.layout.activity_collect_pay;
    }

    public static void startMe(Context context, int objectType) {
        Intent intent = new Intent(context, AccountReceiveActivity.class);
        intent.putExtra("objectType", objectType);
        context.startActivity(intent);
    }

    /**
     * Any IncomingRefreshEvent clears all filters and reloads page 1 through refreshList.
     */
    @Subscribe
    public void setRefresh(IncomingRefreshEvent event){
        refreshList();
    }
    /**
     * Stays null until the category request succeeds, which is why onViewClick checks it before
     * showing.
     */
    private BottomSheetDialog mBasicInfoPicker;

    @Override
    protected void init() {
        super.init();
        back.getTvTiTle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back.getIbRight().setVisibility(View.VISIBLE);
        back.setIbRight(R.drawable.icon_search_white, view -> {
            SearchResultActivity.startMe(mContext,"应收款项");
        });
        // The pickers are created before the category request, so they exist by the time
        // initDialog wires the time labels to show them.
        startTime();
        endTime();
        getAccountType();
        initRV();
        getData();
    }

    private void startTime() {
        // The callback stores the picked value in the field at once, so it is sent with the next
        // getData call even if the sheet is closed without confirming. timeStart is set in
        // initDialog, and this picker is only opened from that label.
        startTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, startTime -> {
            timeStart.setText(startTime);
            AccountReceiveActivity.this.startTime = startTime;
        }, "");
    }

    private void endTime() {
        endTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, endTime -> {
            timeEnd.setText(endTime);
            AccountReceiveActivity.this.endTime = endTime;
        }, "");
    }

    private void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AccountReceiveAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);

        refreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent),
                getResources().getColor(android.R.color.white));
        // The refresh layout's own load-more stays off; paging comes from the adapter listener
        // below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // Load-more keeps the current filters, moves to the next page and appends, e.g. page 2
        // then 3.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, rv);
    }

    //刷新清空选中状态
    private void refreshList() {
        refreshLayout.setEnableLoadMore(false);
        page = 1;
        isRefresh = true;
        accountCategoryName = "";
        startTime = "";
        endTime = "";
        tvFilter.setText("筛选");
        // slTypeAdapter, timeStart and timeEnd are all set together in initDialog, so this null
        // check also guards the two labels before categories arrive.
        if (slTypeAdapter != null) {
            timeStart.setText(startTime);
            timeEnd.setText(endTime);
            slTypeAdapter.clearChecked();
        }
        getData();
    }

    /**
     * 获取类别
     */
    private void getAccountType() {
        // initDialog runs only when the category list comes back; until then the filter sheet does
        // not exist.
        getLifeObservable(ApiUtil.getApi().getAccountType(objectType))
                .subscribe(new BaseObserver<List<AccountType>>(mContext) {
                    @Override
                    public void receiveResult(List<AccountType> accountTypes) {
                        initDialog(accountTypes);
                    }
                });
    }

    /**
     * Builds the filter sheet: a three-column category grid, two time labels that open the
     * pickers, and reset and confirm buttons.
     */
    private void initDialog(List<AccountType> list) {
        mBasicInfoPicker = new BaseBottomSheetDialog(mContext, true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_income_screen, null, false);
        timeStart = view.findViewById(R.id.tv_time_start);
        timeEnd = view.findViewById(R.id.tv_time_end);
        RecyclerView typeRv = view.findViewById(R.id.rv);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        typeRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        slTypeAdapter = new SlTypeAdapter(new ArrayList<>());
        slTypeAdapter.setNewData(list);
        // Single choice, so getCheckedName returns at most one category name.
        slTypeAdapter.setMultiChoose(false);
        typeRv.setAdapter(slTypeAdapter);

        timeStart.setOnClickListener(v ->
                startTimePicker.show());

        timeEnd.setOnClickListener(v ->
                endTimePicker.show());

        // Clears every filter, the chosen category and the labels, then reloads page 1 with no
        // filter parameters.
        tvReset.setOnClickListener(v -> {
            page = 1;
            isRefresh = true;
            typeNum = 0;
            accountCategoryName = "";
            startTime = "";
            endTime = "";
            timeStart.setText("");
            timeEnd.setText(endTime);
            tvFilter.setText("筛选");
            slTypeAdapter.clearChecked();
            mBasicInfoPicker.dismiss();
            getData();
        });

        // The times were already stored by the pickers; only the category is read here. A time
        // range counts only when both ends are set: start and end plus a category gives "筛选（2）",
        // start only plus a category gives "筛选（1）".
        tvConfirm.setOnClickListener(v -> {
            page = 1;
            isRefresh = true;
            typeNum = 0;
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                typeNum++;
            }
            accountCategoryName = slTypeAdapter.getCheckedName();
            if (!TextUtils.isEmpty(accountCategoryName)) {
                typeNum++;
            }
            tvFilter.setText("筛选（" + typeNum + "）");
            getData();
            mBasicInfoPicker.dismiss();
        });

        mBasicInfoPicker.setContentView(view);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Builds the request; empty or null filter strings are left out. Example: page 2 with
        // category "A" and no times sends limit 15, page 2, objectType 3 and accountCategoryName
        // "A".
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("objectType", objectType);
        if (!TextUtils.isEmpty(accountCategoryName)) {
            map.put("accountCategoryName", accountCategoryName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        ApiUtil.getApi().finacialCollectPay2List(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<CollectPayBean>(mContext) {
                    @Override
                    public void receiveResult(CollectPayBean bean) {
                        //设置空列表
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        tvIncomeEntry.setText("应收金额");
                        // The total is taken from otherData on every response, including appended
                        // pages.
                        tvMoney.setText(HtmlUtils.getAmountWhite(bean.getOtherData().getTotalAmount()));
                        if (isRefresh) {
                            if (Utils.isEmptyList(bean.getData())) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mAdapter.setNewData(bean.getData());
                            refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(bean.getData());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than 15 rows ends paging; true on page 1 hides the
                        // load-more end view. Example: page 1 with 7 rows calls loadMoreEnd(true),
                        // page 3 with 4 rows calls loadMoreEnd(false). A final page of exactly 15
                        // rows causes one more request, which returns fewer rows and ends paging.
                        if (bean.getData().size() < 15) {
                            if (page == 1) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // On failure, whichever of load-more or refresh is running is ended so its
                        // indicator stops.
                        if (!isRefresh) {
                            mAdapter.loadMoreEnd();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_filter})
    public void onViewClick(View view) {
        // Shows the filter sheet only after categories have loaded; before that the click does
        // nothing.
        if (view.getId() == R.id.tv_filter) {
            if (mBasicInfoPicker != null) {
                mBasicInfoPicker.show();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
