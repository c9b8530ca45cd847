/*
 * Lets the user view and set a performance cycle made of a start date and a length in days, and
 * browse past cycles by year. On init it loads the current cycle setting and the history list from
 * the API. A non-empty message in the setting switches the start-date field from a scrolling time
 * picker to a calendar sheet built from the setting's entry list. A date confirmed in the calendar
 * is posted over RxBus and received by onGetData, which fills the date and day count and records
 * the entry id. Saving validates both fields, then calls the create endpoint when no id is held
 * and the update endpoint otherwise, closing the screen on success.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.PerformanceCycleBean;
import com.qy.material.bean.PeriodHistoryBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.main.mine.performance.adapter.PeriodHistoryAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.periodcalender.PeriodCalendarBean;
import com.qy.material.widget.periodcalender.PeriodCalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 周期设置
 *
 */
public class PeriodSettingActivity extends BackActivity {

    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_period)
    TextView mTvPeriod;
    @BindView(R.id.et_day)
    MyEditText mEtDay;
    @BindView(R.id.tv_year)
    MyTextView mTvYear;

    /**
     * Built only after a successful, non-empty year fetch and reused afterwards.
     */
    private BaseBottomSheetDialog mYearPicker;
    /**
     * History filter passed to selectCycHistory; null until a year is picked, and an empty string
     * after the all label is chosen or after a reset.
     */
    private String mYear;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Recreated on every showCalender call, unlike the other two pickers, so it always reflects
     * the current mData and time text.
     */
    private BaseBottomSheetDialog mCalenderPicker;
    /**
     * Set by fetchData: 2 when the server setting carries a message, otherwise 1; read when the
     * time field is tapped.
     */
    private int showType = 1;//1滚动选择 2日历选择
    /**
     * Null until fetchData succeeds, and replaced on each later fetch, including after a reset.
     */
    private PerformanceCycleBean mData;//周期数据 用于日历筛选
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    private PeriodHistoryAdapter mAdapter;
    /**
     * Its presence routes the save button to update instead of save.
     */
    private String mId;//编辑周期的id

    /**
     * Starts the screen without the isEnabled extra, which init reads as false, so a screen opened
     * this way is read-only.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PeriodSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registers this activity with the event bus so onGetData receives the PeriodCalendarBean
        // posted by the calendar's confirm button; onDestroy unregisters the same instance.
        RxBusUtil.register(this);
        return R.layout.activity_period_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init() {
        super.init();

        // A missing extra reads as false and locks editing: the time field ignores taps, the day
        // field is disabled and the save button is hidden, while the year filter and history stay
        // usable.
        boolean isEnabled = getIntent().getBooleanExtra("isEnabled", false);

        if (!isEnabled) {
            mTvTime.setClickable(false);
            mTvTime.setDrawableNone();
            mEtDay.setEnabled(false);
            mBtSave.setVisibility(View.GONE);
        }

        // The year filter starts on the all label while mYear is still null, so the first history
        // request is sent with a null year.
        mTvYear.setText("全部");

        // The two requests run independently and each result only touches its own views, so they
        // may complete in either order.
        fetchData();
        getHistory();
    }

    @Deprecated
    private void simulateData() {
        showType = 2;
        String data = "{\n" +
                "    \"startTime\": \"2022-03-06\",\n" +
                "    \"numDay\": 3,\n" +
                "    \"msg\": \"本期开始时间2022-02-24,周期为2天\",\n" +
                "    \"starCycleTimeInfoVOS\": [\n" +
                "        {\n" +
                "            \"id\": \"47\",\n" +
                "            \"nowStartTime\": \"2022-09-29\",\n" +
                "            \"nowNumDay\": 2,\n" +
                "            \"nowEndTime\": \"2022-03-05\",\n" +
                "            \"isEditTime\": 1\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"47\",\n" +
                "            \"nowStartTime\": \"2022-10-07\",\n" +
                "            \"nowNumDay\": 3,\n" +
                "            \"nowEndTime\": \"2022-10-17\",\n" +
                "            \"isEditTime\": 0\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": \"48\",\n" +
                "            \"nowStartTime\": \"2022-10-16\",\n" +
                "            \"nowNumDay\": 5,\n" +
                "            \"nowEndTime\": \"\",\n" +
                "            \"isEditTime\": 0\n" +
                "        }\n" +
                "    ]\n" +
                "}";

        mData = GsonUtil.jsonToBean(data, PerformanceCycleBean.class);

        mTvTime.setText(mData.getStartTime());
        mEtDay.setText(mData.getNumDay());
        mTvPeriod.setText(mData.getMsg());
    }

    private void getHistory() {
        // The first result creates the layout manager and adapter; later results from the year
        // picker or a reset only swap the data in the existing adapter.
        getLifeObservable(ApiUtil.getApi().selectCycHistory(mYear)).subscribe(new BaseObserver<List<PeriodHistoryBean>>(mContext) {
            @Override
            public void receiveResult(List<PeriodHistoryBean> beans) {
                if (null == mAdapter) {
                    mRv.setLayoutManager(new LinearLayoutManager(mContext));
                    mRv.setNestedScrollingEnabled(false);
                    mAdapter = new PeriodHistoryAdapter(beans);
                    mRv.setAdapter(mAdapter);
                } else {
                    mAdapter.setNewData(beans);
                }
            }
        });
    }

    private void fetchData() {
        getLifeObservable(ApiUtil.getApi().selectStarSettingNew()).subscribe(new BaseObserver<PerformanceCycleBean>(mContext) {
            @Override
            public void receiveResult(PerformanceCycleBean data) {
                // The period line, showType and start time all follow whether the message is
                // empty. For example, a message with start time 2022-03-06 shows the line, sets
                // showType 2 and fills the time field with 2022-03-06; an empty message hides the
                // line, sets showType 1 and clears the time field.
                mData = data;
                mTvPeriod.setVisibility(TextUtils.isEmpty(data.getMsg()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(data.getMsg())) {
                    mTvPeriod.setText(data.getMsg());
                }

                if (!TextUtils.isEmpty(data.getMsg())) {
                    showType = 2;
                    mTvTime.setText(data.getStartTime());
                } else {
                    showType = 1;
                    mTvTime.setText("");
                }

                // The day count is shown when present and cleared otherwise, so stale text does
                // not survive a reset.
                if (!Utils.isEmpty(data.getNumDay())) {
                    mEtDay.setText(data.getNumDay());
                } else {
                    mEtDay.setText("");
                }
            }
        });
    }

    @OnClick({R.id.tv_year, R.id.tv_time, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                showYearPicker();
                break;
            case R.id.tv_time:
                if (showType == 1) {
                    showTimePicker();
                } else {
                    showCalender();
                }
                break;
            case R.id.bt_save:
                if (checkParams()) {
                    // mId is only set after a calendar date is confirmed, so a first-time setup
                    // goes through save and an edit of an existing cycle goes through update.
                    if (TextUtils.isEmpty(mId)) {
                        save();
                    } else {
                        update();
                    }
                }
                break;
        }
    }

    private void save() {
        HashMap<String, String> map = new HashMap<>();
        // requireNonNull throws if the field returns no text object; checkParams has already
        // rejected empty values before this runs.
        map.put("numDay", Objects.requireNonNull(mEtDay.getText()).toString());
        map.put("startTime", mTvTime.getText().toString());
        getLifeObservable(ApiUtil.getApi().saveCycleNew(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("保存成功");
                finish();
            }
        });
    }

    //修改周期
    private void update() {
        HashMap<String, String> map = new HashMap<>();
        map.put("numDay", Objects.requireNonNull(mEtDay.getText()).toString());
        map.put("startTime", mTvTime.getText().toString());
        // The id tells the server which existing cycle to change; otherwise the map matches the
        // one built in save.
        if (!Utils.isEmpty(mId)) {
            map.put("id", mId);
        }
        getLifeObservable(ApiUtil.getApi().saveCycleSet(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("保存成功");
                finish();
            }
        });
    }

    private void resetCycle() {
        // After the server resets the cycle, local state returns to its initial form before both
        // lists are reloaded; the new setting may switch showType back to 1 if it has no message.
        getLifeObservable(ApiUtil.getApi().cycleRestarData()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                mTvYear.setText("全部");
                mYear = "";
                // Clearing the id sends the next save to the create endpoint.
                mId = null;
                fetchData();
                getHistory();
            }
        });
    }

    private boolean checkParams() {
        // The start time is checked first, so with both fields empty only the time prompt is
        // shown.
        if (mTvTime.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请选择起始时间");
            return false;
        }
        if (Utils.isEmpty(mEtDay.getText().toString())) {
            ToastUtil.showShortToast("请输入周期天数");
            return false;
        }

        return true;
    }

    private void showYearPicker() {
        // A failed or empty year fetch leaves the picker null, so the next tap asks the server
        // again.
        if (null == mYearPicker) {
            getYears();
        } else {
            mYearPicker.show();
        }
    }

    private void getYears() {
        getLifeObservable(ApiUtil.getApi().selectCycHistoryYear()).subscribe(new BaseObserver<List<String>>(mContext) {
            @Override
            public void receiveResult(List<String> list) {
                if (list.size() == 0) {
                    ToastUtil.showShortToast("暂无可选年份");
                    return;
                }

                // Inserts the all label at index 0 so it heads the picker; add needs the returned
                // list to be modifiable.
                list.add(0, "全部");

                mYearPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, value -> {
                    mTvYear.setText(value);
                    mYear = value;
                    // The all label is stored as an empty year string before the history is
                    // reloaded.
                    if ("全部".equals(value)) {
                        mYear = "";
                    }
                    getHistory();
                });
                mYearPicker.show();
            }
        });
    }

    private void showTimePicker() {
        // Built once; the picked value is written straight into the time field. The null check
        // covers the helper returning no dialog.
        if (null == mTimePicker) {
            mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, value -> mTvTime.setText(value));
        }
        if (null != mTimePicker) {
            mTimePicker.show();
        }
    }

    public void showCalender() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View content = inflater.inflate(R.layout.widget_period_calender, null, false);

        PeriodCalendarView calendarView = content.findViewById(R.id.my_calendar_view);

        // The calendar is seeded with the entry list and the date already in the time field, so
        // reopening starts on the last chosen date; with no data or an empty list it is shown
        // without entries.
        if (null != mData && !Utils.isEmptyList(mData.getStarCycleTimeInfoVOS())) {
            calendarView.setEditableList(mData.getStarCycleTimeInfoVOS());
            calendarView.createData(mTvTime.getText().toString());
            calendarView.setSelectPos(mTvTime.getText().toString());
        }

        // Only logs the tapped date; the time and day fields change on confirm, not on tap.
        calendarView.setOnDateCheckedListener(new OnGetResultListener() {
            @Override
            public void onGetSuccess(String date) {
                LogUtil.d("OnGetResultListener = " + date);
            }
        });

        mCalenderPicker = new BaseBottomSheetDialog(mContext, 0.75)
                .setBtText("确定", "重置")
                .setCancelListener(() -> {
                    DialogHelper.showConfirmDialog(mContext, "确定要重置吗？", () -> resetCycle());
                })
                .setOnConfirmListener(() -> {
                    // Confirming with no date selected posts nothing; a selection goes over the
                    // event bus to onGetData rather than being applied here.
                    if (calendarView.getSelect() != null) {
                        RxBusUtil.postEvent(calendarView.getSelect());
                    }

                })
                .setView(content);

        mCalenderPicker.show();
    }

    @Subscribe
    public void onGetData(PeriodCalendarBean data) {
        if (null != data) {
            mTvTime.setText(data.getDateStr());
            mId = data.getId();
            mEtDay.setText(data.getNumDay());
        }
    }
}
