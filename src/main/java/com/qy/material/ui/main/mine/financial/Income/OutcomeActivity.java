/*
 * Shows outgoing account records grouped into sections, with a total amount, filters for account
 * type and time range, pull-to-refresh, paged loading and per-row delete. Init creates the two
 * time pickers, asks for account types (the filter dialog is built only when they arrive), sets up
 * the list and loads the first page. getIncome builds each request from shared state (page,
 * isRefresh and the three filter strings), which refresh, reset, confirm and load-more each change
 * before calling it. onGetDataSuccess then appends the rows or replaces them. An
 * IncomingRefreshEvent on the bus clears all filters and reloads.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.AccountType;
import com.qy.material.bean.IncomeBean;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeAdapter;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeListAdapter;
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
 * 类描述：出账列表
 */
public class OutcomeActivity extends BaseSearchActivity {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sl_type)
    TextView tvSlType;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_income_entry)
    TextView tvIncomeEntry;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Stays null until the account types arrive, and until then the filter icon does nothing.
     */
    private BaseBottomSheetDialog mBasicInfoPicker;
    /**
     * Sent with the account-type request, with every list request and to the add screen.
     */
    private int objectType = 2;
    /**
     * Both time views belong to the filter dialog, so they are null until initDialog runs, which
     * is why refreshList guards them.
     */
    private MyTextView timeStart;
    private MyTextView timeEnd;
    private BaseBottomSheetDialog startTimePicker;
    private BaseBottomSheetDialog endTimePicker;
    private SlTypeAdapter slTypeAdapter;
    /**
     * Empty or null filter values are left out of the request map, so they mean no filter.
     */
    private String accountCategoryId;
    private String startTime;
    private String endTime;
    /**
     * Page number sent with each request. It starts at 1 and is reset to 1 by refresh, reset and
     * confirm.
     */
    private int page = 1;
    /**
     * Decides whether results replace or append and which spinner an error stops. It starts false,
     * so the first load from init takes the append path on the empty adapter.
     */
    private boolean isRefresh;
    /**
     * The last total from the server, kept as a string and lowered locally when a row is deleted.
     */
    private String totalMoney;
    private IncomeAdapter incomeAdapter;
    private int parentPos;
    private int childPos;
    /**
     * Counts the active filters for the label on the filter text. It is rebuilt from zero on each
     * confirm.
     */
    int typeNum = 0;

    @Override
    protected int getLayoutId() {
        // Registers on the bus here. The unRegister in onDestroy is the matching call.
        RxBusUtil.register(this);
        setStatusBarColor(R.color.color_bg_black);
        return R.layout.activity_income;
    }

    public static void startMe(Context context, int objectType) {
        Intent intent = new Intent(context, OutcomeActivity.class);
        intent.putExtra("objectType", objectType);
        context.startActivity(intent);
    }

    @Subscribe()
    public void setRefresh(IncomingRefreshEvent event) {
        // Any refresh event throws away the user's current filters, just as a pull-to-refresh
        // does.
        refreshList();
    }


    @Override
    protected void init() {
        super.init();
        back.getTvTiTle().setOnClickListener(v -> finish());
        back.getIbRight().setVisibility(View.VISIBLE);
        back.setIbRight(R.drawable.icon_search_white, v -> {
            SearchResultActivity.startMe(mContext, "出账列表");
        });
        // The pickers exist before the dialog, so the dialog's time views can open them as soon as
        // it is built.
        startTime();
        endTime();
        getAccountType();
        back.setTvRightIcon(R.drawable.icon_filtrate_white, v -> {
            if (mBasicInfoPicker != null) mBasicInfoPicker.show();
        });

        initRV();
        getIncome();
    }


    private void startTime() {
        // The chosen time goes into the field at once, not on confirm, so any later getIncome
        // sends it even if the dialog is closed without confirming.
        startTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, startTime -> {
            timeStart.setText(startTime);
            this.startTime = startTime;
        }, "");
    }

    private void endTime() {
        endTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, endTime -> {
            timeEnd.setText(endTime);
            this.endTime = endTime;
        }, "");
    }

    private void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        incomeAdapter = new IncomeAdapter(new ArrayList<>());
        rv.setAdapter(incomeAdapter);
        // Deletes go to the server first, and the local list is changed only in the success
        // callback.
        incomeAdapter.setItemClickListener(new IncomeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(IncomeBean.DataBean.SubArrBean subArrBean, int... pos) {
                // pos holds the action type (1 is edit, anything else is delete), then the group
                // index, then the row index. The delete callback reads its own copy of the group
                // index after the request returns and finds the row by its item.
                int type = pos[0];
                parentPos = pos[1];
                childPos = pos[2];
                final int parent = parentPos;
                if (type == 1) {
                    //编辑
                } else {
                    //删除
                    getLifeObservable(ApiUtil.getApi().deleteIncome(subArrBean.getAccountFinancialRecordId()))
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void receiveResult(Object data) {
                                    //更新子列表
                                    IncomeListAdapter incomeListAdapter = incomeAdapter.getChildAdapter(parent);
                                    // Finding the row by its item, not by the clicked position,
                                    // keeps the removal right even if earlier rows moved.
                                    int child = incomeListAdapter.getData().indexOf(subArrBean);
                                    incomeListAdapter.getData().remove(child);
                                    incomeListAdapter.notifyItemRemoved(child);
                                    //子列表为空 更新主列表
                                    if (Utils.isEmptyList(incomeListAdapter.getData())) {
                                        incomeAdapter.getData().remove(parent);
                                        incomeAdapter.notifyItemRemoved(parent);
                                    }
                                    // The deleted amount is taken off the shown total without
                                    // reloading.
                                    setTotalMoney(subArrBean.getAmount());
                                }
                            });
                }
            }
        });
        refreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent), getResources().getColor(android.R.color.white));
        // The refresh layout only handles pull-down. Paging comes from the adapter's own
        // load-more.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // Load-more keeps the current filters and asks for the next page. The result is appended
        // because isRefresh is false.
        incomeAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getIncome();
        }, rv);
    }

    private void setTotalMoney(String deleteMoney) {
        // Subtracts with BigDecimal to avoid floating-point drift: a total of 100.5 minus a
        // deleted 20 gives 80.5, which double2String then formats.
        totalMoney = Utils.double2String(BigDecimalUtil.sub(totalMoney, deleteMoney));
        tvMoney.setText(HtmlUtils.getAmountWhite(totalMoney));
    }

    /**
     * A refresh clears every filter and returns to page 1, so it always shows the unfiltered list.
     * The dialog's type list and time views are reset only once initDialog has created them.
     */
    private void refreshList() {
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        page = 1;
        isRefresh = true;
        accountCategoryId = "";
        startTime = "";
        endTime = "";
        // The label goes back to its default text, which shows that no filter is active.
        tvSlType.setText("今日之前");
        if (slTypeAdapter != null) {
            timeStart.setText(startTime);
            timeEnd.setText(endTime);
            slTypeAdapter.clearChecked();
        }
        getIncome();
    }

    private void getAccountType() {
        // Account types for the current objectType become the single-choice tags in the filter
        // dialog.
        getLifeObservable(ApiUtil.getApi().getAccountType(objectType))
                .subscribe(new BaseObserver<List<AccountType>>(mContext) {
                    @Override
                    public void receiveResult(List<AccountType> data) {
                        initDialog(data);
                    }
                });
    }

    private void initDialog(List<AccountType> data) {
        mBasicInfoPicker = new BaseBottomSheetDialog(mContext, true);
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_income_screen, null, false);
        timeStart = viewDialog.findViewById(R.id.tv_time_start);
        timeEnd = viewDialog.findViewById(R.id.tv_time_end);
        RecyclerView rv = viewDialog.findViewById(R.id.rv);
        TextView tvReset = viewDialog.findViewById(R.id.tv_reset);
        TextView tvConfirm = viewDialog.findViewById(R.id.tv_confirm);
        // Types are shown three per row, and only one can be checked because multi-choose is off.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        slTypeAdapter = new SlTypeAdapter(new ArrayList<>());
        slTypeAdapter.setMultiChoose(false);
        slTypeAdapter.setNewData(data);
        rv.setAdapter(slTypeAdapter);
        timeStart.setOnClickListener(v -> startTimePicker.show());
        timeEnd.setOnClickListener(v -> endTimePicker.show());
        // Reset clears every filter, including the filter count, closes the dialog and reloads
        // page 1.
        tvReset.setOnClickListener(v -> {
            page = 1;
            isRefresh = true;
            typeNum = 0;
            accountCategoryId = "";
            startTime = "";
            endTime = "";
            tvSlType.setText("今日之前");
            timeStart.setText(startTime);
            timeEnd.setText(endTime);
            slTypeAdapter.clearChecked();
            mBasicInfoPicker.dismiss();
            getIncome();
        });
        // The time range counts as a filter only when both ends are set. With just a start time
        // and one checked type, typeNum is 1, but the start time is still sent.
        tvConfirm.setOnClickListener(v -> {
            page = 1;
            isRefresh = true;
            typeNum = 0;
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                typeNum++;
            }
            accountCategoryId = slTypeAdapter.getCheckedId();
            if (!TextUtils.isEmpty(accountCategoryId)) {
                typeNum++;
            }
            tvSlType.setText("筛选（" + typeNum + "）");
            getIncome();
            mBasicInfoPicker.dismiss();
        });
        mBasicInfoPicker.setContentView(viewDialog);
    }

    private void getIncome() {
        Map<String, Object> map = new HashMap<>();
        // Fifteen rows per page. The check in onGetDataSuccess uses the same number to find the
        // last page.
        map.put("limit", 15);
        map.put("page", page);
        map.put("objectType", objectType);
        if (!TextUtils.isEmpty(accountCategoryId))
            map.put("accountCategoryId", accountCategoryId);
        if (!TextUtils.isEmpty(startTime))
            map.put("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endTime", endTime);

        ApiUtil.getApi().getIncome(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<IncomeBean>(mContext) {
                    @Override
                    public void receiveResult(IncomeBean data) {
                        // The empty view is set on every success, so an empty response shows it.
                        incomeAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        tvIncomeEntry.setText("总出账金额");
                        // The total comes from the server on every page, load-more included, so a
                        // local change from a delete is replaced on the next response.
                        totalMoney = data.getOtherData().getTotalAmount();
                        tvMoney.setText(HtmlUtils.getAmountWhite(totalMoney));
                        onGetDataSuccess(data.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // An error stops whichever indicator the request started: the load-more
                        // footer or the pull-to-refresh spinner.
                        if (!isRefresh) {
                            incomeAdapter.loadMoreEnd();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    protected void onGetDataSuccess(List<IncomeBean.DataBean> data) {
        // Load-more appends. A refresh replaces the data and turns off load-more when the rows do
        // not fill the screen.
        if (!isRefresh) {
            incomeAdapter.addData(data);
            incomeAdapter.loadMoreComplete();
        } else {
            if (Utils.isEmptyList(data)) {
                incomeAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            incomeAdapter.setNewData(data);
            incomeAdapter.disableLoadMoreIfNotFullPage(rv);
            refreshLayout.finishRefresh();
        }
        // Fewer than 15 rows means this was the last page. With 7 rows on page 1 the footer is
        // hidden, and with 7 rows on page 3 it shows "no more".
        if (data.size() < 15) {//显示没有更多
            if (page == 1) {//如果是第一页就显示无数据
                incomeAdapter.loadMoreEnd(true);
            } else {//否则显示没有更多
                incomeAdapter.loadMoreEnd(false);
            }
        }
    }

    @OnClick(R.id.iv_add)
    public void onClick() {
        // The add screen gets the same objectType, so a new record belongs to this list.
        AddIncomeActivity.startMe(mContext, this.objectType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching this screen after it is destroyed.
        RxBusUtil.unRegister(this);
    }
}
