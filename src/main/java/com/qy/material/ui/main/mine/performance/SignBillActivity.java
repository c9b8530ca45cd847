/*
 * Shows a month-filtered, paged list of signing records with summary counts above it. On start,
 * getTimes fetches the year/month cycles, takes the first month's start and end times as the
 * filter, labels tv_time, and calls refreshList. refreshList resets paging and calls getCount,
 * which fills the count and totals and hands the first page to onGetDataSuccess. getApi builds the
 * paged request from the same mStartTime/mEndTime, and the picker dialog changes those two fields
 * before refreshing again.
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

//签单流水
public class SignBillActivity extends RefreshLoadMoreActivity<SignBillBean, SignBillAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_current)
    TextView mTvCurrent;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Built lazily from the cycle list; it stays null if that list came back empty, so a tap on
     * tv_time fetches the cycles again.
     */
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Filter bounds copied from the chosen month; while they are null or empty, no
     * startTime/endTime keys are sent and the server receives an unfiltered query.
     */
    private String mStartTime, mEndTime;

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, SignBillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Cleared here because init starts the first list load itself, through getTimes and
        // refreshList.
        isLoadData = false;
        return R.layout.activity_sign_bill;
    }

    @Override
    protected void init() {
        super.init();
        getTimes(false);
        setRefreshWhite();
    }

    /**
     * With isShowPicker false this picks the default month and loads the list; with true it only
     * rebuilds and opens the picker and leaves the current filter and list alone.
     */
    private void getTimes(boolean isShowPicker) {
        getLifeObservable(ApiUtil.getApi().cylcleList())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> data) {
                        initTimePicker(data);
                        if (isShowPicker) {
                            if (mTimePicker != null) mTimePicker.show();
                        } else {
                            // An empty cycle list leaves the filter unset and loads nothing on
                            // this path.
                            if (data.size() > 0) {
                                MonthCycleBean bean = data.get(0);
                                // Expects the first year to hold at least one month, and takes
                                // that month as the default filter.
                                MonthCycleBean.NextListBean listBean = bean.getNextList().get(0);
                                mStartTime = listBean.getStartTime();
                                mEndTime = listBean.getEndTime();
                                mTvTime.setText(bean.getText() + "年" + listBean.getText());
                                refreshList();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On failure the list still loads, without time bounds because mStartTime
                        // and mEndTime are still unset.
                        super.onError(throwable);
                        refreshList();
                    }
                });
    }

    private void initTimePicker(List<MonthCycleBean> data) {
        if (Utils.isEmptyList(data)) return;
        final PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        final PickerView firstPicker = new PickerView(mContext);
        final PickerView secondPicker = new PickerView(mContext);
        // Choosing a year refills the month column with that year's nextList; the column starts
        // out with the first year's months.
        firstPicker.setItems(data, bean -> secondPicker.setItems(bean.getNextList(), null));
        secondPicker.setItems(data.get(0).getNextList(), null);
        pickerViewGroup.settlePickerView(firstPicker, true);
        pickerViewGroup.settlePickerView(secondPicker, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    MonthCycleBean yearBean = firstPicker.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean monthBean = secondPicker.getSelectedItem(MonthCycleBean.NextListBean.class);
                    // Confirming with no month selected keeps the previous filter and does not
                    // reload.
                    if (monthBean == null) {
                        return;
                    }
                    mTvTime.setText(yearBean.getText() + "年" + monthBean.getText());
                    mStartTime = monthBean.getStartTime();
                    mEndTime = monthBean.getEndTime();
                    refreshList();
                });
    }

    /**
     * Re-enables load-more and rewinds to page 1 before fetching, so later load-more calls
     * continue from the first page under the current filter.
     */
    @Override
    protected void refreshList() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
        isRefresh = true;
        page = 1;
        getCount();
    }

    /**
     * Sends the first page's query to the count endpoint, which returns the list rows together
     * with the totals, so one request fills both the header and the first page.
     */
    private void getCount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("endTime", mEndTime);
        }
        ApiUtil.getApi().signingDetailsCount(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<SignBillCountBean>(mContext) {
                    @Override
                    public void receiveResult(SignBillCountBean bean) {
                        // Only a "200" code updates the screen; any other code leaves the header
                        // and the list unchanged.
                        if ("200".equals(bean.getCode())) {
                            mTvCount.setText(bean.getCount());
                            onGetDataSuccess(bean.getData());
                            SignBillCountBean.OtherDataBean dataBean = bean.getOtherData();
                            // With a totalNum of 12 this renders a large bold white "12", then a
                            // line break, then "总签单量(笔)", with the unit in small type.
                            mTvTotal.setText(Html.fromHtml(String
                                    .format("<font color='#ffffff'><strong><big>%s</big></strong><br>%s<small>(笔)</small></font>",
                                            dataBean.getTotalNum(), "总签单量")));
                            mTvCurrent.setText(Html.fromHtml(String
                                    .format("<font color='#ffffff'><strong><big>%s</big></strong><br>%s<small>(笔)</small></font>",
                                            dataBean.getCurrNum(), "当前签单量")));
                        }
                    }
                });
    }

    /**
     * Uses the same 15-row limit and time keys as getCount, so later pages match the first page
     * under the same filter.
     */
    @Override
    protected Observable<HttpResult<List<SignBillBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("endTime", mEndTime);
        }
        return ApiUtil.getApi().signingDetails(map);
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Reuses a picker that already exists; otherwise it fetches the cycles and opens the new
        // picker.
        if (mTimePicker != null) {
            mTimePicker.show();
        } else {
            getTimes(true);
        }
    }
}
