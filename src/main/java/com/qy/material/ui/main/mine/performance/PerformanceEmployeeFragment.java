/*
 * Shows employee performance grouped by department for one selected cycle. getTimes loads years
 * with their cycles and selects the first year and its first cycle. getDetail then loads the
 * departments for that cycle id, and the bottom-sheet picker lets the user choose another cycle.
 * Employees under a department load lazily: checking a row whose sub items are still null calls
 * getchildList, which fills that row's children. The second adapter callback opens the individual
 * screen with the bean it receives.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.PerformanceEmployeeBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceEmployeeAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 个人绩效设置
 */
public class PerformanceEmployeeFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PerformanceEmployeeAdapter mAdapter;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * One list instance reused for every detail load: it is cleared, refilled and handed to the
     * adapter again.
     */
    private List<PerformanceEmployeeBean.DepartListBean> mData = new ArrayList<>();
    @BindView(R.id.tv_filtrate)
    MyTextView tvTaskType;
    /**
     * Cycle id sent with both the detail query and the per-department query; it stays empty until
     * a cycle is defaulted or chosen.
     */
    private String cylcleId = "";
    private String mTaskName = "";
    private String mYear = "";
    /**
     * Row whose children were last requested; getchildList copies it at call time.
     */
    private int mPosition;

    @Override
    protected int getViewId() {
        return R.layout.fragment_performance_employee;
    }

    @Override
    protected void init(View parent) {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PerformanceEmployeeAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        mAdapter.setItemCheckListener(new OnItemCheckListener() {
            @Override
            public void onCheckChange(int position, boolean isCheck) {
                mPosition = position;
                // Children are requested only while sub items are null; once a list is set, even
                // an empty one, later checks reuse it.
                if (mAdapter.getData().get(position).getSubItems() == null) {
                    getchildList(mAdapter.getData().get(position).getDepartId(), mAdapter.getData().get(position).getDepartName());
                }
            }
        });

        mAdapter.setItemCheckListener2(new OnItemViewClickListener() {
            @Override
            public void onClick(Object o, int... index) {
                PerformanceEmployeeBean.DepartListBean bean = (PerformanceEmployeeBean.DepartListBean) o;
                PerformanceIndividualActivity.startMe(mContext, bean);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        getTimes();
    }

    private void getchildList(String departId, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("cycId", cylcleId);
        map.put("dId", departId);
        // Captured now so that a later check on another row, which changes mPosition, cannot
        // redirect this response.
        final int position = mPosition;
        getLifeObservable(ApiUtil.getApi().getSelectEmpSucessByDepartId(map)).subscribe(new BaseObserver<List<PerformanceEmployeeBean.DepartListBean>>(mContext) {
            @Override
            public void receiveResult(List<PerformanceEmployeeBean.DepartListBean> result) {
                if (result != null) {
                    List<PerformanceEmployeeBean.DepartListBean> list = new ArrayList<>();

                    // Keeps only entries whose department name equals the checked row's name; for
                    // example, a row named A and a response with entries for A and B gives the row
                    // only A's entries.
                    for (PerformanceEmployeeBean.DepartListBean departListBean : result) {
                        if (departListBean.getDepartmentName().equals(name)) {
                            list.add(departListBean);
                        }
                    }
                    mAdapter.getData().get(position).setSubItems(list);
                    // Writes the updated row back and refreshes the whole list so the new child
                    // rows appear.
                    mAdapter.setData(position, mAdapter.getData().get(position));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getTimes() {
        getLifeObservable(ApiUtil.getApi().cylcleList()).subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
            @Override
            public void receiveResult(List<MonthCycleBean> beans) {
                // Defaults to the first year and its first cycle; with an empty result the fields
                // keep their previous values and getDetail still runs.
                if (beans.size() > 0) {
                    mYear = beans.get(0).getYears();
                    if (beans.get(0).getNextList().size() > 0) {
                        mTaskName = beans.get(0).getNextList().get(0).getName();
                        cylcleId = beans.get(0).getNextList().get(0).getId();
                    }
                }
                getDetail();
                tvTaskType.setText(mYear + "年" + mTaskName);
                initTimePicker(beans);
            }
        });
    }

    /**
     * 初始化选择器
     */
    private void initTimePicker(List<MonthCycleBean> data) {
        // No picker is built for an empty list, so the next filter tap calls getTimes again.
        if (Utils.isEmptyList(data)) {
            return;
        }
        PickerViewGroup group = new PickerViewGroup(mContext);
        final PickerView pvYears = new PickerView(mContext);
        final PickerView pvYears2 = new PickerView(mContext);

        // Choosing a year refills the second column with that year's cycles, and the second column
        // starts with the first year's cycles.
        pvYears.setItems(data, bean -> pvYears2.setItems(bean.getNextList(), null));
        pvYears2.setItems(data.get(0).getNextList(), null);

        group.settlePickerView(pvYears, true);
        group.settlePickerView(pvYears2, true);

        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(group)
                .setOnConfirmListener(() -> {
                    MonthCycleBean year = pvYears.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean month = pvYears2.getSelectedItem(MonthCycleBean.NextListBean.class);
                    // With no cycle selected, confirming sends no request and leaves the label
                    // unchanged.
                    if (month == null) {
                        return;
                    }
                    tvTaskType.setText(year.getText() + "年" + month.getText());
                    mYear = year.getText();
                    mTaskName = month.getText();
                    // The new cycle id is also what later getchildList calls send.
                    cylcleId = month.getId();
                    getDetail();
                });


    }

    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("cycleId", cylcleId);
        getLifeObservable(ApiUtil.getApi().getSelectEmpSucess(map)).subscribe(new BaseObserver<PerformanceEmployeeBean>(mContext) {
            @Override
            public void receiveResult(PerformanceEmployeeBean bean) {

                // Replacing the contents of mData drops any children loaded for the previous cycle
                // along with the old rows.
                mData.clear();
                mData.addAll(bean.getDepartList());
                if (bean.getDepartList().size() > 0) {
                    mAdapter.expand(0);
                }
                mAdapter.setNewData(mData);
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
        });
    }

    @OnClick(R.id.tv_filtrate)
    public void onViewClicked() {
        // Shows the picker if one exists; otherwise it retries loading the cycle list, which
        // builds the picker when data comes back.
        if (mTimePicker != null) {
            mTimePicker.show();
        } else {
            getTimes();
        }
    }

}
