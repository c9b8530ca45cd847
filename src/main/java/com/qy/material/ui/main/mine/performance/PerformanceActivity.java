/*
 * Shows the user's performance records for one month-long period, with a period picker, paged
 * rows, a record count and two money totals. On start it fetches the list of periods, preselects
 * the first month of the first entry, and then loads data. A refresh calls the count endpoint,
 * which returns the count, the first page of rows and the totals in one response. Later pages come
 * from `getApi`, which sends the same query for the requested page. Both requests read the shared
 * `mStartTime` and `mEndTime`, and the picker's confirm callback rewrites those fields before
 * refreshing.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.SignBillBean;
import com.qy.material.bean.SignBillCountBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class PerformanceActivity extends RefreshLoadMoreActivity<SignBillBean, SignBillAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PerformanceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // The flag is cleared inside the layout callback. The first list load then comes from
        // `getTimes`, once a period is known or the period request has failed.
        isLoadData = false;
        return R.layout.activity_sign_bill;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTvCenterText("绩效明细");
        // Reuses the layout's detail label for this screen's own heading text.
        mTvDetail.setText("收款明细");
        // With `false`, the first available period is selected and loaded without opening the
        // picker.
        getTimes(false);
        setRefreshWhite();
    }

    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_detail)
    MyTextView mTvDetail;
    private String mStartTime, mEndTime;

    private BaseBottomSheetDialog mTimePicker;

    /**
     * `isShow` picks the mode. `true` only builds and opens the picker. `false` selects the first
     * month of the first year and refreshes. With an empty list and `false`, nothing is selected
     * and no refresh happens.
     */
    private void getTimes(boolean isShow) {
        getLifeObservable(ApiUtil.getApi().cylcleList()).subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<MonthCycleBean> data) {
                initTimePicker(data);
                if (isShow) {
                    if (mTimePicker != null) {
                        mTimePicker.show();
                    }
                } else {
                    if (data.size() > 0) {
                        MonthCycleBean cycleBean = data.get(0);
                        // Assumes the first year entry has at least one month entry in
                        // `getNextList()`.
                        MonthCycleBean.NextListBean bean = cycleBean.getNextList().get(0);
                        mStartTime = bean.getStartTime();
                        mEndTime = bean.getEndTime();
                        mTvTime.setText(cycleBean.getText() + "年" + bean.getText());
                        refreshList();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // Refreshes even when the period list fails. On the first call both times are
                // still null, so the query is sent without date filters.
                refreshList();
            }
        });
    }

    /**
     * Builds a two-column picker: years on the left, and the months of the chosen year on the
     * right. An empty or null list returns early and leaves `mTimePicker` as it was. If it is
     * still null, each tap on the time label fetches the periods again.
     */
    private void initTimePicker(List<MonthCycleBean> data) {
        if (Utils.isEmptyList(data)) return;
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        PickerView pickerView = new PickerView(mContext);
        PickerView pickerView2 = new PickerView(mContext);
        // Selecting a year replaces the month column with that year's `getNextList()`.
        pickerView.setItems(data, data1 -> pickerView2.setItems(data1.getNextList(), null));
        // The month column starts with the first year's months, to match the year column's first
        // item.
        pickerView2.setItems(data.get(0).getNextList(), null);
        pickerViewGroup.settlePickerView(pickerView, true);
        pickerViewGroup.settlePickerView(pickerView2, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true).setView(pickerViewGroup).setOnConfirmListener(() -> {
            MonthCycleBean year = pickerView.getSelectedItem(MonthCycleBean.class);
            MonthCycleBean.NextListBean month = pickerView2.getSelectedItem(MonthCycleBean.NextListBean.class);
            // With no month selected, confirming keeps the current period and does not reload.
            if (month == null) {
                return;
            }
            mTvTime.setText(year.getText() + "年" + month.getText());
            mStartTime = month.getStartTime();
            mEndTime = month.getEndTime();
            refreshList();
        });
    }

    @Override
    protected void refreshList() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
        isRefresh = true;
        page = 1;
        getCount();
    }

    private void getCount() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // The page size of 15 must match `getApi`, or later pages would skip or repeat rows.
        objectHashMap.put("limit", 15);
        objectHashMap.put("page", page);
        // Empty or null bounds are left out rather than sent blank.
        if (!TextUtils.isEmpty(mStartTime)) {
            objectHashMap.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            objectHashMap.put("endTime", mEndTime);
        }
        ApiUtil.getApi()
                .performanceDetailsCount(objectHashMap)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<SignBillCountBean>(mContext) {
                    @Override
                    public void receiveResult(SignBillCountBean data) {
                        // Only the string code "200" updates the screen. Any other code leaves the
                        // count, rows and totals unchanged.
                        if ("200".equals(data.getCode())) {
                            mTvCount.setText(data.getCount());
                            onGetDataSuccess(data.getData());
                            SignBillCountBean.OtherDataBean otherData
                                    = data.getOtherData();
                            // Each total is drawn as HTML: a white, bold, enlarged amount, a line
                            // break, then the label with a small "(元)" unit.
                            mTvTotal.setText(Html.fromHtml(String
                                    .format("<font color='#ffffff'><strong>" +
                                                    "<big>%s</big>" +
                                                    "</strong>" +
                                                    "<br>" +
                                                    "%s<small>(元)</small>" +
                                                    "</font>",
                                            otherData.getTotalMoney(), "绩效总额")));
                            mTvCurrent.setText(Html.fromHtml(String
                                    .format("<font color='#ffffff'><strong>" +
                                                    "<big>%s</big>" +
                                                    "</strong>" +
                                                    "<br>" +
                                                    "%s<small>(元)</small>" +
                                                    "</font>",
                                            otherData.getCurrMoney(), "当前绩效总额")));
                        }
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<SignBillBean>>> getApi(int page) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("limit", 15);
        objectHashMap.put("page", page);
        if (!TextUtils.isEmpty(mStartTime)) {
            objectHashMap.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            objectHashMap.put("endTime", mEndTime);
        }
        return ApiUtil.getApi()
                .performanceDetails(objectHashMap);
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        if (mTimePicker != null) {
            mTimePicker.show();
        } else {
            getTimes(true);
        }
    }
}
