/*
 * Shows a paged list of income records for one objectType, grouped so that each group has its own
 * child adapter, under a running total amount. init reads objectType, builds the two time pickers,
 * requests the account categories, sets up the list and loads page 1. The filter sheet is built
 * only when the categories response arrives. getIncome sends the page and any non-empty filters,
 * and isRefresh decides whether the results replace or extend the list. The activity registers on
 * RxBus in getLayoutId and unregisters in onDestroy, so a posted IncomingRefreshEvent clears the
 * filters and reloads.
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
import com.qy.material.bean.IncomeJsonBean;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeAdapter;
import com.qy.material.ui.main.mine.financial.Income.adapter.IncomeListAdapter;
import com.qy.material.ui.main.mine.financial.Income.adapter.SlTypeAdapter;
import com.qy.material.ui.mainprocess.menu.settlement.auxiliary.AuxiliaryMaterialActivity;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivity;
import com.qy.material.ui.mainprocess.menu.settlement.mainsingle.ApplyHistoryDetailActivity;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.GsonUtil;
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

public class IncomeActivity extends BaseSearchActivity {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_sl_type)
    TextView tvSlType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_income_entry)
    TextView tvIncomeEntry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.back)
    BackActionBar back;

    private MyTextView timeStart, timeEnd;
    private SlTypeAdapter slTypeAdapter;
    private BaseBottomSheetDialog mBasicInfoPicker;
    private BaseBottomSheetDialog startTimePicker, endTimePicker;
    /**
     * Defaults to 1 when no extra is given, and is sent with both the category and list requests.
     */
    private int objectType = 1;
    private int page = 1;
    private String startTime, endTime;
    private String accountCategoryId;
    /**
     * True means the next result replaces the list, and false means it is appended as a further
     * page.
     */
    private boolean isRefresh;
    IncomeAdapter incomeAdapter;
    int parentPos, childPos;
    private String totalMoney;
    /**
     * The number of active filters, which is shown in the filter label after confirm.
     */
    int typeNum = 0;


    public static void startMe(Context context, int objectType) {
        Intent intent = new Intent(context, IncomeActivity.class);
        intent.putExtra("objectType", objectType);
        context.startActivity(intent);
    }

    /**
     * Registering here pairs with the unRegister call in onDestroy.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        setStatusBarColor(R.color.color_bg_black);
        return R.layout.activity_income;
    }

    /**
     * Any IncomingRefreshEvent posted on RxBus clears all filters and reloads from page 1.
     */
    @Subscribe()
    public void setRefresh(IncomingRefreshEvent incomingRefreshEvent) {
        refreshList();
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            objectType = getIntent().getIntExtra("objectType", 1);
        }

        back.getTvTiTle().setOnClickListener(v -> finish());
        back.getIbRight().setVisibility(View.VISIBLE);
        back.setIbRight(R.drawable.icon_search_white, v -> SearchResultActivity.startMe(mContext, "入账列表"));
        startTime();
        endTime();
        getAccountType();
        // Until getAccountType's response builds the sheet, tapping the filter icon does nothing.
        back.setTvRightIcon(R.drawable.icon_filtrate_white, v -> {
            if (mBasicInfoPicker != null) {
                mBasicInfoPicker.show();
            }
        });
        initRV();
        getIncome();
    }

    /**
     * The picker can only be opened from timeStart's click, and timeStart exists only after
     * initDialog has run, so it is set by the time this callback fires.
     */
    private void startTime() {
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
        // position[0] is the view type, position[1] is the group index and position[2] is the
        // index within the group. Type 1 opens the record, and any other type deletes it.
        incomeAdapter.setItemClickListener((t, position) -> {
            int viewType = position[0];
            // The delete callback uses the positions captured at tap time.
            parentPos = position[1];
            childPos = position[2];
            if (viewType == 1) {
                // Only records that have objectSource JSON and category "49" open a screen.
                // isMainMaterial "1" with settlement "1" opens the history detail, and "1" without
                // it opens the main material screen. "2" opens the auxiliary screen, and any other
                // value does nothing.
                if (!TextUtils.isEmpty(t.getObjectSource())) {
                    IncomeJsonBean jsonBean = GsonUtil.jsonToBean(t.getObjectSource(), IncomeJsonBean.class);
                    if (TextUtils.equals(t.getAccountCategoryId(), "49")) {
                        if (TextUtils.equals("1", jsonBean.getIsMainMaterial())) {
                            if (TextUtils.equals("1", jsonBean.getSettlement())) {
                                ApplyHistoryDetailActivity.startMe(mContext, jsonBean.getHistoryId(), jsonBean.getNodeName());
                            } else {
                                MainMaterialActivity.startMe(mContext, jsonBean.getHomeSellId(), jsonBean.getNodeName());
                            }
                        } else if (TextUtils.equals("2", jsonBean.getIsMainMaterial())) {
                            AuxiliaryMaterialActivity.startMe(mContext, jsonBean.getHomeSellId());
                        }


                    }
                }
            } else {
                final int pPos = position[1];
                getLifeObservable(ApiUtil.getApi().deleteIncome(t.getAccountFinancialRecordId()))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object bean) {
                                // The item index is found again by the record object, not taken
                                // from position[2], so the tapped record is removed even if rows
                                // moved while the request ran. A group left empty is removed as
                                // well, and the deleted amount is subtracted from the total.
                                IncomeListAdapter childAdapter = incomeAdapter.getChildAdapter(pPos);
                                int cPos = childAdapter.getData().indexOf(t);
                                childAdapter.getData().remove(cPos);
                                childAdapter.notifyItemRemoved(cPos);
                                if (Utils.isEmptyList(childAdapter.getData())) {
                                    incomeAdapter.getData().remove(pPos);
                                    incomeAdapter.notifyItemRemoved(pPos);
                                }
                                setTotalMoney(t.getAmount());
                            }
                        });
            }
        });

        // Pull-up loading on the refresh layout stays off, because paging runs through the
        // adapter's load-more listener instead.
        refreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent), getResources().getColor(android.R.color.white));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        incomeAdapter.setOnLoadMoreListener(() -> {
            // A load-more call appends the next page and leaves the filters unchanged.
            isRefresh = false;
            page++;
            getIncome();
        }, rv);
    }

    /**
     * Clears the filters and the label, then reloads page 1. The sheet's views are touched only
     * when slTypeAdapter exists, which also means timeStart and timeEnd have been created.
     */
    private void refreshList() {
        refreshLayout.setEnableLoadMore(false);
        page = 1;
        isRefresh = true;
        accountCategoryId = "";
        startTime = "";
        endTime = "";
        tvSlType.setText("今日之前");
        if (slTypeAdapter != null) {
            timeStart.setText(startTime);
            timeEnd.setText(endTime);
            slTypeAdapter.clearChecked();
        }
        getIncome();
    }

    /**
     * Adjusts the total locally after a delete. For example, a total of "1000" and an amount of
     * "250.5" give 749.5, which Utils.double2String then formats.
     */
    final void setTotalMoney(String amount) {
        totalMoney = Utils.double2String(BigDecimalUtil.sub(totalMoney, amount));
        tvMoney.setText(HtmlUtils.getAmountWhite(totalMoney));
    }

    private void getAccountType() {
        getLifeObservable(ApiUtil.getApi().getAccountType(objectType))
                .subscribe(new BaseObserver<List<AccountType>>(mContext) {
                    @Override
                    public void receiveResult(List<AccountType> bean) {
                        initDialog(bean);
                    }
                });
    }

    /**
     * Builds the filter sheet with the two time fields and a three-column, single-choice category
     * grid. Reset and confirm both restart from page 1.
     */
    private void initDialog(List<AccountType> typeList) {

        mBasicInfoPicker = new BaseBottomSheetDialog(mContext, true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_income_screen, null, false);

        timeStart = view.findViewById(R.id.tv_time_start);
        timeEnd = view.findViewById(R.id.tv_time_end);
        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        slTypeAdapter = new SlTypeAdapter(new ArrayList<>());
        slTypeAdapter.setMultiChoose(false);
        slTypeAdapter.setNewData(typeList);
        rv.setAdapter(slTypeAdapter);

        timeStart.setOnClickListener(view1 -> {
            startTimePicker.show();
        });

        timeEnd.setOnClickListener(view1 -> {
            endTimePicker.show();
        });

        // Does the same as refreshList, and also zeroes typeNum and closes the sheet.
        tvReset.setOnClickListener(view1 -> {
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
            getIncome();
            mBasicInfoPicker.dismiss();
        });

        // A date range counts as one filter only when both ends are set, and a chosen category
        // counts as one more. For example, both dates plus a category show a count of 2. A start
        // time on its own counts 0 but is still sent.
        tvConfirm.setOnClickListener(view12 -> {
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
        mBasicInfoPicker.setContentView(view);
    }

    /**
     * Requests 15 records per page. Empty filters are left out of the map, so the server applies
     * no condition for them.
     */
    private void getIncome() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("objectType", objectType);
        if (!TextUtils.isEmpty(accountCategoryId)) {
            map.put("accountCategoryId", accountCategoryId);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        ApiUtil.getApi().getIncome(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<IncomeBean>(mContext) {
                    @Override
                    public void receiveResult(IncomeBean bean) {
                        incomeAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        tvIncomeEntry.setText("总进账金额");
                        // The total is taken from the server's otherData on every successful
                        // response, including later pages.
                        totalMoney = bean.getOtherData().getTotalAmount();
                        tvMoney.setText(HtmlUtils.getAmountWhite(totalMoney));
                        onGetDataSuccess(bean.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        super.onError(throwable);
                        if (!isRefresh) {
                            incomeAdapter.loadMoreEnd();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * A refresh replaces the data, and a later page is appended. Fewer than 15 items, which is the
     * page size sent in getIncome, means there are no more pages. For example, page 2 returning 7
     * items is appended and shows the end footer.
     */
    protected void onGetDataSuccess(List<IncomeBean.DataBean> itemList) {
        if (!isRefresh) {
            incomeAdapter.addData(itemList);
            incomeAdapter.loadMoreComplete();
        } else {
            if (Utils.isEmptyList(itemList)) {
                incomeAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            incomeAdapter.setNewData(itemList);
            incomeAdapter.disableLoadMoreIfNotFullPage(rv);
            refreshLayout.finishRefresh();
        }
        //全部加载完成（每一页获取15个）
        if (itemList.size() < 15) {
            //第一页如果不够一页就不显示没有更多数据布局
            if (page == 1) {
                incomeAdapter.loadMoreEnd(true);
            } else {
                incomeAdapter.loadMoreEnd(false);
            }
        }
    }

    /**
     * Opens the add-income screen for the same objectType. That screen may refresh this list
     * through IncomingRefreshEvent.
     */
    @OnClick(R.id.iv_add)
    public void onClick() {
        AddIncomeActivity.startMe(mContext, objectType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
