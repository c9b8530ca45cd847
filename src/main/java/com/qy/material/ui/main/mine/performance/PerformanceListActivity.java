/*
 * Shows a ranking list for a chosen cycle. init requests the available years and their cycles and
 * builds a two-column year/cycle bottom-sheet picker from them. It selects the first cycle of the
 * first year as the default, then loads the ranking. Confirming the picker updates the label and
 * the shared cylcleId and reloads the list. Tapping the label opens the picker, or retries loading
 * the cycles if no picker exists yet.
 */
package com.qy.material.ui.main.mine.performance;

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
import com.qy.material.bean.PerformanCycleBean;
import com.qy.material.bean.PerformanceListBean;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceListAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceListActivity extends BackActivity {

    @BindView(R.id.tv_cycle)
    MyTextView mTvCycle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Selected cycle id, null until a cycle is chosen; getDataList sends it only when it is
     * non-empty.
     */
    private String cylcleId;
    /**
     * Stays null when the cycle list comes back null or empty.
     */
    private BaseBottomSheetDialog mTimePicker;
    private PerformanceListAdapter mAdapter;

    public static void startMe(Context mContext) {
        Intent intent = new Intent(mContext, PerformanceListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_list;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PerformanceListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        getTimes();
    }

    /**
     * 获取时间
     */
    private void getTimes() {
        getLifeObservable(ApiUtil.getApi().getSelectJidusList("3"))
                .subscribe(new BaseObserver<List<PerformanCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PerformanCycleBean> dataBeans) {
                        // Called before the default is chosen; on an empty or null list it returns
                        // early and leaves mTimePicker null.
                        initTimePicker(dataBeans);

                        if (dataBeans != null && dataBeans.size() > 0) {
                            // Only the first year's first cycle becomes the default; if that year
                            // has no cycles, cylcleId keeps its previous value.
                            if (dataBeans.get(0).getStarTeamTaskYearListVOS().size() > 0) {
                                cylcleId = dataBeans.get(0).getStarTeamTaskYearListVOS().get(0).getId();
                                // The label is the year, then 年, then the cycle name.
                                mTvCycle.setText(String.format("%s年%s",
                                        dataBeans.get(0).getYear(), dataBeans.get(0).getStarTeamTaskYearListVOS().get(0).getName()));
                            }
                        }
                        // The ranking loads even when no default cycle was found, then without a
                        // cylcleId parameter.
                        getDataList();
                    }
                });
    }

    private void initTimePicker(List<PerformanCycleBean> times) {
        if (Utils.isEmptyList(times)) return;
        PickerViewGroup timePickerGroup = new PickerViewGroup(mContext);
        PickerView pvYear = new PickerView(mContext);
        PickerView pvCycle = new PickerView(mContext);
        // 初始化
        pvYear.setItems(times, (PerformanCycleBean item) -> pvCycle.setItems(item.getStarTeamTaskYearListVOS(), null));
        // Fills the cycle column for the first year, so both columns start out matching.
        pvCycle.setItems(times.get(0).getStarTeamTaskYearListVOS(), null);
        // 装PickerView
        timePickerGroup.settlePickerView(pvYear, true);
        timePickerGroup.settlePickerView(pvCycle, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(timePickerGroup)
                .setOnConfirmListener(() -> {
                    PerformanCycleBean yearItem = pvYear.getSelectedItem(PerformanCycleBean.class);
                    PerformanCycleBean.StarTeamTaskYearListVOSBean item = pvCycle.getSelectedItem(PerformanCycleBean.StarTeamTaskYearListVOSBean.class);
                    // With no cycle selected, confirming does nothing and the current selection
                    // stays.
                    if (item == null) {
                        return;
                    }
                    mTvCycle.setText(String.format("%s年%s", yearItem.getText(), item.getText()));
                    cylcleId = item.getId();
                    getDataList();
                });
    }

    /**
     * 获取数据
     */
    private void getDataList() {
        Map<String, Object> datas = new HashMap<>();
        if (!TextUtils.isEmpty(cylcleId)) {
            datas.put("cylcleId", cylcleId);
        }

        getLifeObservable(ApiUtil.getApi().getQueryTheList(datas))
                .subscribe(new BaseObserver<PerformanceListBean>(mContext) {
                    @Override
                    public void receiveResult(PerformanceListBean dataBeans) {
                        // Only the rank list in the reply is shown.
                        mAdapter.setNewData(dataBeans.getRankList());
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    /**
     * 选择周期
     */
    @OnClick(R.id.tv_cycle)
    public void onViewClicked() {
        // A null picker means the cycles never loaded, so the tap retries the fetch instead of
        // opening a dialog.
        if (mTimePicker != null) {
            mTimePicker.show();
        } else {
            getTimes();
        }
    }
}
