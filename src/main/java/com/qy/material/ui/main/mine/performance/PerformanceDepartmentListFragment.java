/*
 * Shows each department's team performance entries for one period and lets the user change that
 * period in a bottom-sheet picker. The mode passed to setType decides the flow. Mode 0 fetches a
 * list of year strings, picks the first year and loads yearly data. Modes 1 and 2 fetch years with
 * their cycles for task type "2" or "3", pick the first year and its first cycle, and load cycle
 * data. The fields mYear, mTaskName and taskType hold the current selection and are read whenever
 * a request map is built; confirming in the picker updates them and reloads.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.PerformanCycleBean;
import com.qy.material.bean.PerformanceDepartmentListBean;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceDepartmentListAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:团队绩效设置
 */
public class PerformanceDepartmentListFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Bound to the filter label, which shows the chosen period and opens the picker when tapped.
     */
    @BindView(R.id.tv_filtrate)
    MyTextView tvTaskType;
    /**
     * Built only after a period list has loaded with at least one entry; while it is null, tapping
     * the filter refetches instead of showing a dialog.
     */
    private BaseBottomSheetDialog mTimePicker;
    private PerformanceDepartmentListAdapter mAdapter;
    /**
     * Task type sent with cycle queries and with the cycle list request; initView sets it from
     * mType.
     */
    private String taskType = "";
    private String mYear = "";
    private String mTaskName = "";
    /**
     * Read in init, so setType must be called before the view is created; 0 selects the yearly
     * flow, 1 and 2 select the cycle flows.
     */
    private int mType;
    private String cylcleId = "";

    /**
     * Returns this so the mode can be set in the same expression that creates the fragment.
     */
    public PerformanceDepartmentListFragment setType(int type) {
        this.mType = type;
        return this;
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_performance_department_list2;
    }

    @Override
    protected void init(View parent) {
        // Paired with the unregister call in onDestroy.
        RxBusUtil.register(this);
        // Starts empty; each loader replaces the rows with setNewData when its response arrives.
        mAdapter = new PerformanceDepartmentListAdapter(new ArrayList<>(), mType);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens team setup for the tapped row's department id, taken from the adapter's
                // current data.
                PerformanceTeamSetupActivity.startMe(mContext, mAdapter.getData().get(position).getDepartmentId());
            }
        });
        // Runs after the adapter is attached, because every load started here writes its result
        // into mAdapter.
        initView();

    }


    private void initView() {
        // Any mode other than 0, 1 or 2 starts no load, and the list stays empty.
        switch (mType) {
            case 0:
                taskType = "";
                getYearTime();
                break;

            case 1:
                taskType = "2";
                getTimes();
                break;

            case 2:
                taskType = "3";
                getTimes();
                break;
        }

    }

    /**
     * Wraps each year string in a bean with an empty cycle list so that the single-column picker
     * can show it.
     */
    private void getYearTime() {
        getLifeObservable(ApiUtil.getApi().getSelectYearList()).subscribe(new BaseObserver<List<String>>(mContext) {
            @Override
            public void receiveResult(List<String> list) {
                List<PerformanCycleBean> years = new ArrayList<>();
                for (String year : list) {
                    years.add(new PerformanCycleBean(year, new ArrayList<>()));
                }
                initTimePicker(years, false);
                // With an empty list, mYear keeps its previous value and getYearData still runs
                // with it.
                if (list != null && list.size() > 0) {
                    mYear = list.get(0);
                    tvTaskType.setText(mYear + "年");
                }
                getYearData();
            }
        });
    }

    /**
     * Sends the current selection, for example mode 1 sends taskType "2" together with the year
     * and cycle name last confirmed or defaulted.
     */
    private void getCycleData() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskType", taskType);
        map.put("year", mYear);
        map.put("taskName", mTaskName);
        getLifeObservable(ApiUtil.getApi().getQueryQuarterlyTasks(map)).subscribe(new BaseObserver<List<PerformanceDepartmentListBean>>(mContext) {
            @Override
            public void receiveResult(List<PerformanceDepartmentListBean> list) {
                // Setting the empty view after the data makes an empty result show the common
                // placeholder instead of a blank list.
                mAdapter.setNewData(list);
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
        });
    }

    private void getTimes() {
        //季度
        getLifeObservable(ApiUtil.getApi().getSelectJidusList(taskType)).subscribe(new BaseObserver<List<PerformanCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<PerformanCycleBean> list) {
                // Defaults to the first year and that year's first cycle; if the first year has no
                // cycles, mTaskName keeps its previous value.
                if (list.size() > 0) {

                    tvTaskType.setVisibility(View.VISIBLE);
                    mYear = list.get(0).getYear();

                    if (list.get(0).getStarTeamTaskYearListVOS().size() > 0) {
                        mTaskName = list.get(0).getStarTeamTaskYearListVOS().get(0).getName();
                    }
                }
                // The request reads the fields just updated above, so it uses the new default
                // selection even though the label and picker are set afterwards.
                getCycleData();
                tvTaskType.setText(mYear + "年" + mTaskName);
                initTimePicker(list, true);
            }
        });
    }

    /**
     * 初始化选择器
     */
    private void initTimePicker(List<PerformanCycleBean> data, boolean isTwo) {
        // For an empty list no picker is built, so mTimePicker stays as it was and the filter tap
        // falls back to refetching if it is still null.
        if (Utils.isEmptyList(data)) {
            return;
        }
        PickerViewGroup group = new PickerViewGroup(mContext);

        final PickerView pvYears = new PickerView(mContext);
        final PickerView pvYears2 = new PickerView(mContext);
        if (isTwo) {
            // Choosing a year in the first column refills the second column with that year's
            // cycles; the second column starts with the first year's cycles to match the first
            // column's initial item.
            pvYears.setItems(data, bean -> pvYears2.setItems(bean.getStarTeamTaskYearListVOS(), null));
            pvYears2.setItems(data.get(0).getStarTeamTaskYearListVOS(), null);

            group.settlePickerView(pvYears, true);
            group.settlePickerView(pvYears2, true);
        } else { //年
            pvYears.setItems(data, null);
            group.settlePickerView(pvYears, true);
        }

        // Each call replaces the dialog, so only the picker built from the latest list is shown.
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(group)
                .setOnConfirmListener(() -> {

                    PerformanCycleBean year = pvYears.getSelectedItem(PerformanCycleBean.class);
                    if (isTwo) {
                        PerformanCycleBean.StarTeamTaskYearListVOSBean month = pvYears2.getSelectedItem(PerformanCycleBean.StarTeamTaskYearListVOSBean.class);
                        // When the chosen year has no cycle to select, confirming changes nothing
                        // and no request is sent.
                        if (month == null) {
                            return;
                        }
                        tvTaskType.setText(year.getText() + "年" + month.getText());
                        mYear = year.getText();
                        mTaskName = month.getText();
                        cylcleId = month.getId();
                        getCycleData();
                    } else {
                        // Yearly mode clears the cycle id and reloads with only the chosen year.
                        tvTaskType.setText(year.getText() + "年");
                        mYear = year.getText();
                        cylcleId = "";
                        getYearData();
                    }
                });

    }

    /**
     * 年度
     */
    private void getYearData() {
        // The yearly query sends nothing but the year.
        Map<String, Object> map = new HashMap<>();
        map.put("year", mYear);
        getLifeObservable(ApiUtil.getApi().getSelectYearTask(map)).subscribe(new BaseObserver<List<PerformanceDepartmentListBean>>(mContext) {
            @Override
            public void receiveResult(List<PerformanceDepartmentListBean> result) {
                mAdapter.setNewData(result);
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

            }
        });
    }

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        // Shows the existing picker; otherwise it retries the load for the current mode, which
        // builds the picker when data comes back.
        if (mTimePicker != null) {
            mTimePicker.show();
        } else {
            if (mType == 0) {
                getYearTime();
            } else {
                getTimes();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus delivery to this fragment once it is destroyed.
        RxBusUtil.unRegister(this);
    }
}
