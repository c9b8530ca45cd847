/*
 * Shows the construction schedule for one home. startMe passes the home id as an extra,
 * getLayoutId reads it back, and init sets the title, prepares the list and requests the schedule.
 * When the response arrives, setUiData hands its rows to WorkScheduleAdapter and starts a
 * countdown on tvCountDown, built from the distance to the schedule's end time. The running timer
 * is kept in mCountDown so that onDestroy can cancel it.
 */
package com.qy.material.ui.mainprocess.workschedule;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WorkScheduleBean;
import com.qy.material.util.CountDownUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;

/**
 * 施工进度表
 */
public class WorkScheduleActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.ll_time)
    LinearLayout layoutTime;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private WorkScheduleAdapter mAdapter;
    private String mHomeId;
    /**
     * Holds a timer only after one was created and started; it is null before that and again after
     * onDestroy.
     */
    private CountDownTimer mCountDown;

    /**
     * The "homeId" key must match the key read in getLayoutId.
     */
    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, WorkScheduleActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the home id while returning the layout; a missing extra leaves mHomeId null, and
        // that null is passed to the schedule request.
        mHomeId = getIntent().getStringExtra("homeId");
        return R.layout.activity_work_schedule;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTitle("施工进度表");

        // 初始化RV
        initRv();
        getDetail();
    }

    private void initRv() {
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // setUiData later replaces the rows.
        mAdapter = new WorkScheduleAdapter(new ArrayList<>());
        // Nested scrolling is turned off, so the list moves with its parent instead of scrolling
        // by itself.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Display pattern for times: year, month and day joined by dots, then hours and minutes marked
     * with 时 and 分.
     */
    private final String TIME_FORMAT = "yyyy.MM.dd HH时mm分";

    /**
     * 获取详情
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().checkTheConstructionSchedule(mHomeId))
                .subscribe(new BaseObserver<WorkScheduleBean>(mContext) {
                    @Override
                    public void receiveResult(WorkScheduleBean workScheduleBean) {
                        // A null body leaves the list empty and starts no countdown.
                        if (workScheduleBean != null) {
                            setUiData(workScheduleBean);
                        }
                    }
                });
    }

    private void setUiData(WorkScheduleBean workScheduleBean) {
        mAdapter.setNewData(workScheduleBean.getDataList());
        // getDistance turns the end time into a distance from now. CountDownUtils can return null,
        // and in that case no timer is kept or started.
        CountDownTimer countDown = CountDownUtils.getCountDownWorkSchedule(tvCountDown, TimeUtils.getDistance(workScheduleBean.getEndTime()), null);
        if (countDown != null) {
            mCountDown = countDown;
            countDown.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from writing to tvCountDown after
        // the screen is gone.
        if (mCountDown != null) {
            mCountDown.cancel();
            mCountDown = null;
        }
        super.onDestroy();
    }

    /**
     * 格式化时间
     */
    private String formatTime(String time) {
        // Converts "yyyy-MM-dd HH:mm" text into the TIME_FORMAT display pattern.
        return TimeUtils.getStringFromString(time, "yyyy-MM-dd HH:mm", TIME_FORMAT);
    }
}
