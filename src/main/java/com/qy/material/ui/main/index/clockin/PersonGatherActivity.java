/*
 * Shows one employee's attendance totals for a chosen period and lets the user switch periods with
 * a two-column picker. It starts in one of two modes: if the "data" extra parses into a CycleBean,
 * that cycle's id, times, year and name drive the request; otherwise the separate cycleId,
 * employeeId, startTime and endTime extras are sent and period switching is hidden. init preloads
 * the cycle list into the picker, then calls fetchData. Confirming a picker choice rewrites the
 * shared period fields and calls fetchData again.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AttendanceStatisticsBean;
import com.qy.material.bean.CycleBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.HashMap;
import java.util.List;

public class PersonGatherActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_head)
    NiceImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.ib_select_date)
    ImageView mIbSelectDate;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.tv7)
    TextView mTv7;
    @BindView(R.id.tv8)
    TextView mTv8;
    @BindView(R.id.container)
    NestedScrollView mContainer;

    private BaseBottomSheetDialog mTimePicker;
    private String mStartTime;
    private String mEndTime;
    private String employeeId;
    private String mCycleId;
    private CycleBean mCycleBean;
    private String mYear;
    private String mCycleName;

    /**
     * Passes the caller's bundle through unchanged; put a JSON CycleBean under the "data" key to
     * start in cycle mode.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PersonGatherActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts in employee mode unless the caller also adds a "data" extra; employeeId goes only
     * into that mode's request.
     */
    public static void startMe(Context context, String cycleId, String employeeId, String startTime, String endTime) {
        Intent intent = new Intent(context, PersonGatherActivity.class);
        intent.putExtra("employeeId", employeeId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("cycleId", cycleId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // getLayoutId runs before init, so these extras are read first; init then overwrites the
        // period fields when a CycleBean is present.
        employeeId = getIntent().getStringExtra("employeeId");
        employeeId = getIntent().getStringExtra("employeeId");
        mStartTime = getIntent().getStringExtra("startTime");
        mEndTime = getIntent().getStringExtra("endTime");
        mCycleId = getIntent().getStringExtra("cycleId");
        return R.layout.activity_person_gather;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        String data = getIntent().getStringExtra("data");
        mCycleBean = GsonUtil.parseJsonToBean(data, CycleBean.class);
        if (mCycleBean != null) {
            mYear = mCycleBean.getStartYear();
            mCycleName = mCycleBean.getName();
            mActionBar.setTitle(String.format("%s %s", mCycleBean.getStartYear(), mCycleBean.getName()));
            mStartTime = mCycleBean.getStartTime();
            mEndTime = mCycleBean.getEndTime();
            mCycleId = mCycleBean.getId();
        }
        // Passing false builds the picker in the background without showing it, so a later tap on
        // the date button can open it at once.
        getTimes(false);
        fetchData();
    }

    /**
     * Builds the request from the current period fields; the picker's confirm action calls this
     * again after changing them.
     */
    private void fetchData() {
        HashMap<String, String> map = new HashMap<>();
        // Cycle mode sends no employeeId, and its title comes from mYear and mCycleName, which the
        // picker updates on confirm.
        if (mCycleBean != null) {
            map.put("startTime", mStartTime);
            map.put("endTime", mEndTime);
            map.put("cycleId", mCycleId);
            mActionBar.setTitle(String.format("%s %s", mYear, mCycleName));
        } else {
            map.put("cycleId", mCycleId);
            // Only this branch passes values through Utils.removeNull; mCycleId is sent as it is
            // in both branches.
            map.put("employeeId", Utils.removeNull(employeeId));
            map.put("startTime", Utils.removeNull(mStartTime));
            map.put("endTime", Utils.removeNull(mEndTime));
            mActionBar.setTitle("考勤汇总");
            // Hiding the button means the picker cannot be opened in this mode, although init
            // still loads it.
            mIbSelectDate.setVisibility(View.GONE);
        }
        getLifeObservable(ApiUtil.getApi().selectPunchMyTongji(map))
                .subscribe(new BaseObserver<AttendanceStatisticsBean>(mContext) {
                    @Override
                    public void receiveResult(AttendanceStatisticsBean bean) {
                        // The content container is made visible only when a result arrives.
                        mContainer.setVisibility(View.VISIBLE);
                        GlideUtil.showWithUrl(bean.getHeadImgUrl(), mIvHead);
                        mTvGroupName.setText("考勤部门: " + bean.getDepartName());
                        mTvName.setText(bean.getUsername());
                        mTv1.setText(bean.getChuqinCount() + "天");
                        mTv2.setText(bean.getXiunum() + "天");
                        setTextStatus(mTv3, bean.getChidaoCount());
                        setTextStatus(mTv4, bean.getZaotuiCount());
                        setTextStatus(mTv5, bean.getQueCount());
                        setTextStatus(mTv6, bean.getKuangCount());
                        setTextStatus(mTv7, bean.getOutCount());
                        setTextStatus(mTv8, bean.getLeaveCount());
                    }
                });
    }

    /**
     * Appends the count suffix and marks the view selected when Utils.isEmpty reports the count as
     * empty, so state-based styling can mark that case.
     */
    private void setTextStatus(TextView view, String count) {
        view.setText(count + "次");
        view.setSelected(Utils.isEmpty(count));
    }

    /**
     * Reuses a picker built earlier; if none exists yet, it loads the cycle list and shows the
     * picker as soon as it is built.
     */
    @OnClick(R.id.ib_select_date)
    public void onViewClicked() {
        if (mTimePicker != null) {
            mTimePicker.show();
        } else {
            getTimes(true);
        }
    }

    /**
     * show is true only for a user tap. If the list comes back empty, initTimePicker builds
     * nothing, so the next tap requests the list again.
     */
    private void getTimes(boolean show) {
        getLifeObservable(ApiUtil.getApi().cylcleList())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> beans) {
                        initTimePicker(beans);
                        if (show && mTimePicker != null) {
                            mTimePicker.show();
                        }
                    }
                });
    }

    /**
     * Column 0 lists the cycle groups, and column 1 lists the nextList entries of the group
     * selected in column 0. Changing column 0 refills column 1 through the listener.
     */
    private void initTimePicker(List<MonthCycleBean> list) {
        if (Utils.isEmptyList(list)) {
            return;
        }
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        PickerView pickerView0 = new PickerView(mContext);
        PickerView pickerView1 = new PickerView(mContext);
        pickerView0.setItems(list, item -> {
            pickerView1.setItems(item.getNextList(), null);
        });
        int size = list.size();
        // Preselects the entry whose id equals mCycleId. For example, a match at
        // list[1].nextList[2] selects position 1 in column 0, loads list[1]'s entries into column
        // 1 and selects position 2. The break only leaves the inner loop, so a later match in
        // another group would win.
        for (int i = 0; i < size; i++) {
            MonthCycleBean bean = list.get(i);
            List<MonthCycleBean.NextListBean> nextList = bean.getNextList();
            int count = nextList.size();
            for (int j = 0; j < count; j++) {
                MonthCycleBean.NextListBean nextListBean = nextList.get(j);
                if (TextUtils.equals(nextListBean.getId(), mCycleId)) {
                    pickerView0.setSelectedItemPosition(i);
                    pickerView1.setItems(bean.getNextList(), null);
                    pickerView1.setSelectedItemPosition(j);
                    break;
                }
            }
        }
        pickerViewGroup.settlePickerView(pickerView0, true);
        pickerViewGroup.settlePickerView(pickerView1, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    // Reads the chosen period from column 1, stores it in the shared fields and
                    // refetches. After this, fetchData's cycle-mode title uses the new year and
                    // name.
                    MonthCycleBean.NextListBean result = pickerView1.getSelectedItem(MonthCycleBean.NextListBean.class);
                    mStartTime = result.getStartTime();
                    mEndTime = result.getEndTime();
                    mCycleId = result.getId();
                    mYear = result.getStartYear();
                    mCycleName = result.getName();
                    fetchData();
                });
    }
}
