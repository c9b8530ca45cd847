/*
 * Lists employees' revenue for one pay cycle, taken from the first department in the income
 * response. On start it requests the list without a cycle, then fetches the cycle list, defaults
 * to the newest cycle, builds a year/cycle picker and requests again. Picking a cycle sets
 * cylcleId and requests once more. mDataRequest numbers every request so that only the newest
 * response reaches the adapter.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.ui.main.mine.financial.wages.adapter.RevenueListAdapter;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RevenueListActivity extends BackActivity {

    @BindView(R.id.tv_cycle)
    MyTextView mTvCycle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private RevenueListAdapter mAdapter;
    private BaseBottomSheetDialog mTimePicker;
    private String cylcleId;
    /**
     * Counter bumped by each getData call; a response whose captured number no longer matches is
     * dropped.
     */
    private int mDataRequest;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RevenueListActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RevenueListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        // The first request goes out with no cycle id. getTimes then issues a second one with the
        // default cycle, and the counter makes the later request win even if the first answers
        // last.
        getData();
        getTimes();

    }

    private void getTimes() {
        getLifeObservable(ApiUtil.getApi().cylcleList())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> list) {
                        // Default to the latest cycle of the latest year
                        if (!Utils.isEmptyList(list)) {
                            MonthCycleBean res = list.get(list.size()-1);
                            List<MonthCycleBean.NextListBean> nextList = res.getNextList();
                            // Assumes the newest year has at least one cycle.
                            MonthCycleBean.NextListBean nextListBean = nextList.get(nextList.size()-1);
                            cylcleId = nextListBean.getId();
                            mTvCycle.setText(res.getYears()+"年"+nextListBean.getName());
                        }
                        // An empty list leaves mTimePicker null, so the next tap on the label
                        // retries getTimes.
                        initTimePicker(list);
                        // Called even when no default was found, in which case the request repeats
                        // without a cycle id.
                        getData();
                    }
                });
    }

    private void initTimePicker(List<MonthCycleBean> data) {
        if (Utils.isEmptyList(data))
            return;
        PickerViewGroup pvGroup = new PickerViewGroup(mContext);
        PickerView pvYear = new PickerView(mContext);
        PickerView pvMonth = new PickerView(mContext);
        // Picking a year reloads the month picker with that year's cycles; the month picker starts
        // with the first year's cycles.
        pvYear.setItems(data, item -> pvMonth.setItems(item.getNextList(), null));
        pvMonth.setItems(data.get(0).getNextList(), null);
        pvGroup.settlePickerView(pvYear, true);
        pvGroup.settlePickerView(pvMonth, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pvGroup)
                .setOnConfirmListener(() -> {
                    MonthCycleBean year = pvYear.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean month = pvMonth.getSelectedItem(MonthCycleBean.NextListBean.class);
                    mTvCycle.setText(year.getText() + "年" + month.getText());
                    cylcleId = month.getId();
                    // Confirm updates the label and cylcleId, then refetches, and the counter
                    // discards any reply still pending.
                    getData();
                });
    }

    private void getData() {
        // Example: init's call takes 1 and getTimes' call takes 2. If response 1 arrives after
        // response 2, it sees mDataRequest == 2 and is ignored.
        final int request = ++mDataRequest;
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(cylcleId)) {
            map.put("cylcleId", cylcleId);
        }
        getLifeObservable(ApiUtil.getApi().incomeList(map))
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        // Only the most recent request may update the list.
                        if (request != mDataRequest) {
                            return;
                        }
                        // A null or empty response clears the list.
                        if (Utils.isEmptyList(list)) {
                            mAdapter.setNewData(new ArrayList<>());
                            return;
                        }
                        // Only the first department's employees are shown; any further departments
                        // in the response are not displayed.
                        mAdapter.setNewData(list.get(0).getEmployeeEntityList());
                    }
                });
    }

    @OnClick(R.id.tv_cycle)
    public void onViewClicked() {
        if (null != mTimePicker) {
            mTimePicker.show();
        } else {
            // With no picker yet, this tap refetches the cycles, which also reloads the data, but
            // it does not open a picker itself.
            getTimes();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revenue_list;
    }
}
