/*
 * Shows how a department's employees rank for one cycle by one of three metrics: type 1 and 3 are
 * rates shown as percentages, type 2 is a task count. getLayoutId reads the department, cycle and
 * metric from the launch intent. init then fetches the ranking and, separately, the cycle list
 * that builds the two-column time picker and the filter dialog. A ranking response fills the
 * viewer's own rank card, and then either a podium of tied groups for ranks 1–3 with everyone else
 * in the list, or the whole list alone. type, mConfirmedType and cycleId are shared between the
 * dialogs and the fetch, and only confirming the filter dialog triggers a new fetch.
 */
package com.qy.material.ui.main.mine.tasklist;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.TaskRankEmpBean;
import com.qy.material.ui.main.mine.tasklist.adapter.TaskRankEmpAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TaskChartsActivity extends BaseActivity {

    @BindView(R.id.tv_select_time)
    TextView tvCycleName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.fl_rank)
    FrameLayout flRank;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_rank)
    ImageView ivRank;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_top1)
    FrameLayout layoutTop1;
    @BindView(R.id.layout_top2)
    FrameLayout layoutTop2;

    @BindView(R.id.ll_list)
    LinearLayout layoutList;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;

    @BindView(R.id.iv_first_name)
    MyTextView ivFirstName;
    @BindView(R.id.iv_second_name)
    MyTextView ivSecondName;
    @BindView(R.id.iv_third_name)
    MyTextView ivThirdName;

    @BindView(R.id.iv_first_completion_rate)
    TextView ivFirstCompletionRate;
    @BindView(R.id.iv_second_completion_rate)
    TextView ivSecondCompletionRate;
    @BindView(R.id.iv_third_completion_rate)
    TextView ivThirdCompletionRate;

    @BindView(R.id.iv_more_first)
    ImageView ivMoreFirst;
    @BindView(R.id.iv_more_second)
    ImageView ivMoreSecond;
    @BindView(R.id.iv_more_third)
    ImageView ivMoreThird;

    /**
     * One adapter reused by every tie-group dialog that showTaskCharts opens; its type and data
     * are reset on each open.
     */
    private TaskRankEmpAdapter moreAdapter;
    /**
     * Backs the main list: employees ranked below third in podium mode, or everyone otherwise.
     */
    private TaskRankEmpAdapter mAdapter;
    private String cycleId;
    private String mCycleName;
    private String mYear;
    private BaseBottomSheetDialog mFiltrateDialog;
    private BaseBottomSheetDialog mTimePicker;

    /**
     * Latest ranking response; only replaced when a fetch returns non-null.
     */
    private TaskRankEmpBean mData;

    /**
     * Employees sharing rank 1, 2 or 3, and the rest; all four lists are cleared at the start of
     * every fetch and refilled by setTop.
     */
    private List<TaskRankEmpBean.EmployeeEntityListDTO> firstList = new ArrayList<>();
    private List<TaskRankEmpBean.EmployeeEntityListDTO> secondList = new ArrayList<>();
    private List<TaskRankEmpBean.EmployeeEntityListDTO> thirdList = new ArrayList<>();
    private List<TaskRankEmpBean.EmployeeEntityListDTO> otherList = new ArrayList<>();

    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private RadioGroup mRgActivityStatus;
    private String mStartTime;
    private String mEndTime;
    /**
     * The metric currently checked in the filter dialog, which may not be confirmed yet;
     * fetchData, the adapters and the header label all read it.
     */
    private int type = 1;
    /**
     * The metric of the last confirmed filter, restored when the filter dialog is cancelled.
     */
    private int mConfirmedType;
    private String departmentId;

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // A missing "type" extra yields 0, replacing the field's initial 1; 0 matches none of the
        // metric branches that format values.
        type = getIntent().getIntExtra("type", 0);
        mConfirmedType = type;
        cycleId = getIntent().getStringExtra("cycleId");
        departmentId = getIntent().getStringExtra("departmentId");
        return R.layout.activity_task_charts;
    }

    /**
     * The extra keys must match those read in getLayoutId.
     */
    public static void startMe(Context mContext, String departmentId, String cycleId, int type) {
        Intent intent = new Intent(mContext, TaskChartsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cycleId", cycleId);
        intent.putExtra("departmentId", departmentId);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        initRv();
        fetchData();
        getTimes(false);
        setOnScrollListener();
    }

    private void initRv() {
        moreAdapter = new TaskRankEmpAdapter(null);
        mAdapter = new TaskRankEmpAdapter(null);
        mAdapter.setType(type);
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        mRv.setAdapter(mAdapter);
    }

    private void updateTimeStr() {
        // Uses the current type's label, so it is called after the type is committed.
        tvCycleName.setText(getTypeStr() + "  " + mYear + "  " + mCycleName);
        tvCycleName.setVisibility(View.VISIBLE);
        tvTime.setText(mStartTime + " - " + mEndTime);
        tvTime.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on filter confirm: commits the checked metric, refreshes the header from the current
     * year, cycle and dates (possibly just set by the time picker), then refetches with the
     * current cycleId.
     */
    private void paramsChanged() {
        mConfirmedType = type;
        updateTimeStr();
        fetchData();
    }

    @OnClick({R.id.iv_back2, R.id.iv_back, R.id.iv_more_first, R.id.iv_more_second, R.id.iv_more_third, R.id.tv_time, R.id.tv_select_time})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_more_first:
                showTaskCharts(mContext, "共 " + firstList.size() + " 人", firstList);
                break;
            case R.id.iv_more_second:
                showTaskCharts(mContext, "共 " + secondList.size() + " 人", secondList);
                break;
            case R.id.iv_more_third:
                showTaskCharts(mContext, "共 " + thirdList.size() + " 人", thirdList);
                break;
            case R.id.tv_select_time:
            case R.id.tv_time:
                // If getTimes has not yet built the dialog, it is built here instead of shown.
                if (mFiltrateDialog != null) {
                    mFiltrateDialog.show();
                } else {
                    initFiltrate();
                }
                break;
        }
    }

    /**
     * Lists one tied rank group, e.g. three employees who share rank 2, in a dialog. setType is
     * applied before setNewData so rows render with the current metric.
     */
    private void showTaskCharts(Context mContext, String title, List<TaskRankEmpBean.EmployeeEntityListDTO> list) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_charts, null, false);
        dialog.setView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dialog.dismiss());
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(moreAdapter);
        moreAdapter.setType(type);
        moreAdapter.setNewData(list);
        dialog.show();
        DialogHelper.setBg(mContext, dialog);
    }

    /**
     * Clearing before the request stops groups from a previous fetch or metric from piling up,
     * since setTop only appends. The request sends type as a string, so metric 2 becomes "2".
     */
    private void fetchData() {
        firstList.clear();
        secondList.clear();
        thirdList.clear();
        otherList.clear();
        getLifeObservable(ApiUtil.getApi().selectDepartmentOfEmployeeTask(cycleId, type + "", departmentId))
                .subscribe(new BaseObserver<TaskRankEmpBean>(mContext) {
                    @Override
                    public void receiveResult(TaskRankEmpBean result) {
                        mData = result;
                        // A null result leaves the previous screen content in place.
                        if (mData != null) {
                            setUiData();
                            setEmployeeData();
                        }
                    }
                });
    }

    /**
     * Fills the viewer's own rank card, hidden when the response has no employee entity.
     */
    private void setEmployeeData() {
        TaskRankEmpBean.EmployeeEntityDTO employeeEntity = mData.getEmployeeEntity();
        if (employeeEntity != null) {
            flRank.setVisibility(View.VISIBLE);
            GlideUtil.showWithUrl(employeeEntity.getHeadImgUrl(), ivImg);
            tvName.setText(employeeEntity.getUsername());
            if (type == 1) {
                // A rate is scaled by 100 before the percent sign, e.g. 0.85 × 100 = 85, then
                // passed through removeZero.
                tvData.setText(Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(employeeEntity.getTaskCompletionRate(), 100.0)) + "</strong><small>%</small></font>"));
            } else if (type == 2) {
                tvData.setText(Html.fromHtml("<font><strong>" + employeeEntity.getTaskTotalNum() + "</strong><small>个</small></font>"));
            } else if (type == 3) {
                tvData.setText(Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(employeeEntity.getBusinessFinishRate(), 100.0)) + "</strong><small>%</small></font>"));
            }
            // Pads the rank to two digits, so rank 7 shows "07 " and rank 12 shows "12 ".
            if (employeeEntity.getEmployeeSort() < 10) {
                tvRank.setText("0" + employeeEntity.getEmployeeSort() + " ");
            } else {
                tvRank.setText(employeeEntity.getEmployeeSort() + " ");
            }
        } else {
            flRank.setVisibility(View.GONE);
        }
    }

    private void setUiData() {
        if (checkSort()) {
            setTop();
        } else {
            // Nobody ranks below third, so the podium views are not filled and the whole list goes
            // to the main adapter.
            setParams();
        }
    }

    // True when someone ranks below the top three, i.e. the podium layout is used
    private boolean checkSort() {
        for (TaskRankEmpBean.EmployeeEntityListDTO bean : mData.getEmployeeEntityList()) {
            if (bean.getEmployeeSort() > 3) {
                return true;
            }
        }
        return false;
    }

    private void setParams() {
        List<TaskRankEmpBean.EmployeeEntityListDTO> employeeEntityList = mData.getEmployeeEntityList();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutList.getLayoutParams();
        // Pushes the list 200dp down in this layout.
        params.topMargin = Utils.dp2px(200.0F);
        mAdapter.setNewData(employeeEntityList);
    }

    /**
     * Groups employees by rank so ties share one podium slot. For ranks [1, 1, 2, 3, 4], first
     * holds two people, second and third hold one each, and the rank-4 employee goes to the list.
     */
    private void setTop() {
        for (TaskRankEmpBean.EmployeeEntityListDTO bean : mData.getEmployeeEntityList()) {
            if (bean.getEmployeeSort() == 1) {
                firstList.add(bean);
            } else if (bean.getEmployeeSort() == 2) {
                secondList.add(bean);
            } else if (bean.getEmployeeSort() == 3) {
                thirdList.add(bean);
            } else {
                otherList.add(bean);
            }
        }
        mAdapter.setNewData(otherList);

        if (firstList.size() > 0) {
            // A single holder is shown by name; a tied group shows its size instead.
            if (firstList.size() == 1) {
                ivFirstName.setText(firstList.get(0).getUsername());
            } else {
                ivFirstName.setText("共" + firstList.size() + "人");
            }
            // The value and avatar come from the group's first member, since tied employees are
            // assumed to share the value.
            setDataByType(ivFirstCompletionRate, firstList.get(0));
            GlideUtil.showWithUrl(firstList.get(0).getHeadImgUrl(), ivFirst);
        }
        if (secondList.size() > 0) {
            if (secondList.size() == 1) {
                ivSecondName.setText(secondList.get(0).getUsername());
            } else {
                ivSecondName.setText("共" + secondList.size() + "人");
            }
            setDataByType(ivSecondCompletionRate, secondList.get(0));
            GlideUtil.showWithUrl(secondList.get(0).getHeadImgUrl(), ivSecond);
        }
        if (thirdList.size() > 0) {
            if (thirdList.size() == 1) {
                ivThirdName.setText(thirdList.get(0).getUsername());
            } else {
                ivThirdName.setText("共" + thirdList.size() + "人");
            }
            setDataByType(ivThirdCompletionRate, thirdList.get(0));
            GlideUtil.showWithUrl(thirdList.get(0).getHeadImgUrl(), ivThird);
        }
        // The "more" icon that opens the group dialog appears only for groups of two or more.
        ivMoreFirst.setVisibility(firstList.size() > 1 ? View.VISIBLE : View.GONE);
        ivMoreSecond.setVisibility(secondList.size() > 1 ? View.VISIBLE : View.GONE);
        ivMoreThird.setVisibility(thirdList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same formatting as the viewer's rank card, applied to a podium slot; a type outside 1–3
     * leaves the text unchanged.
     */
    private void setDataByType(TextView view, TaskRankEmpBean.EmployeeEntityListDTO bean) {
        if (type == 1) {
            view.setText(Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(bean.getTaskCompletionRate(), 100.0)) + "</strong><small>%</small></font>"));
        } else if (type == 2) {
            view.setText(Html.fromHtml("<font><strong>" + bean.getTaskTotalNum() + "</strong><small>个</small></font>"));
        } else if (type == 3) {
            view.setText(Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(bean.getBusinessFinishRate(), 100.0)) + "</strong><small>%</small></font>"));
        }
    }

    /**
     * Builds the metric and cycle filter sheet. Both date labels open the same time picker, which
     * may still be null if the cycle list was empty.
     */
    private void initFiltrate() {
        View customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_month_cycle_data, null, false);
        mTvStartTime = customView.findViewById(R.id.tv_start_time);
        mTvEndTime = customView.findViewById(R.id.tv_end_time);
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        mTvStartTime.setOnClickListener(v -> {
            if (mTimePicker != null) mTimePicker.show();
        });
        mTvEndTime.setOnClickListener(v -> {
            if (mTimePicker != null) mTimePicker.show();
        });
        mRgActivityStatus = customView.findViewById(R.id.rg_activity_status);
        // Checked before the change listener is attached, so this initial check does not alter
        // type.
        if (type == 1) {
            mRgActivityStatus.check(R.id.rb3);
        } else if (type == 2) {
            mRgActivityStatus.check(R.id.rb4);
        } else {
            mRgActivityStatus.check(R.id.rb5);
        }
        // type and the adapter's type change as soon as a button is checked, not on confirm. The
        // cancel listener restores the last confirmed type.
        mRgActivityStatus.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb3:
                    type = 1;
                    mAdapter.setType(1);
                    break;
                case R.id.rb4:
                    type = 2;
                    mAdapter.setType(2);
                    break;
                case R.id.rb5:
                    type = 3;
                    mAdapter.setType(3);
                    break;
            }
        });
        // Confirm commits through paramsChanged, while cancel rolls the pending metric back.
        mFiltrateDialog = new BaseBottomSheetDialog(mContext)
                .setView(customView)
                .setBtText("确认", "取消")
                .setOnConfirmListener(this::paramsChanged)
                .setCancelListener(() -> {
                    // Re-checking fires the change listener, which sets type and the adapter back
                    // to the confirmed value; the two lines below repeat that directly.
                    mRgActivityStatus.check(mConfirmedType == 1 ? R.id.rb3 : mConfirmedType == 2 ? R.id.rb4 : R.id.rb5);
                    type = mConfirmedType;
                    mAdapter.setType(type);
                });
    }

    /**
     * Builds year and cycle wheels in which picking a year reloads the cycle wheel with that
     * year's cycles. An empty or missing list leaves mTimePicker null.
     */
    private void initTimePicker(List<MonthCycleBean> list) {
        if (Utils.isEmptyList(list)) return;
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        PickerView pickerView = new PickerView(mContext);
        PickerView pickerView2 = new PickerView(mContext);
        // The second wheel is filled only through this callback or by the preselection below.
        pickerView.setItems(list, value -> pickerView2.setItems(value.getNextList(), null));
        // Preselect the cycle passed in with the intent
        for (int i = 0, size = list.size(); i < size; i++) {
            MonthCycleBean monthCycleBean = list.get(i);
            List<MonthCycleBean.NextListBean> nextList = monthCycleBean.getNextList();
            for (int j = 0, size2 = nextList.size(); j < size2; j++) {
                MonthCycleBean.NextListBean nextListBean = nextList.get(j);
                // The break leaves only the inner loop, so later years are still scanned, and a
                // match in a later year would overwrite this selection. With no match, the header
                // labels and dates stay unset.
                if (TextUtils.equals(nextListBean.getId(), cycleId)) {
                    pickerView.setSelectedItemPosition(i);
                    pickerView2.setItems(list.get(i).getNextList(), null);
                    pickerView2.setSelectedItemPosition(j);
                    mYear = monthCycleBean.getYears();
                    mCycleName = nextListBean.getName();
                    mStartTime = nextListBean.getStartTime();
                    mEndTime = nextListBean.getEndTime();
                    updateTimeStr();
                    break;
                }
            }
        }
        pickerViewGroup.settlePickerView(pickerView, true);
        pickerViewGroup.settlePickerView(pickerView2, true);

        // Confirming only records the chosen cycle and updates the filter sheet's date labels. The
        // ranking is refetched when the filter sheet itself is confirmed.
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    MonthCycleBean yearBean = pickerView.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean cycleBean = pickerView2.getSelectedItem(MonthCycleBean.NextListBean.class);
                    mStartTime = cycleBean.getStartTime();
                    mEndTime = cycleBean.getEndTime();
                    cycleId = cycleBean.getId();
                    mYear = yearBean.getYears();
                    mCycleName = cycleBean.getName();
                    // These views belong to the filter sheet; getTimes builds that sheet right
                    // after this picker, before any confirm can happen.
                    mTvStartTime.setText(cycleBean.getStartTime());
                    mTvEndTime.setText(cycleBean.getEndTime());
                });
    }

    /**
     * When b is true, the picker is shown once built; init passes false.
     */
    private void getTimes(boolean b) {
        getLifeObservable(ApiUtil.getApi().cylcleList())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> list) {
                        initTimePicker(list);
                        // Built after the picker so the sheet's date labels pick up the
                        // preselected cycle's start and end times.
                        initFiltrate();
                        if (b)
                            mTimePicker.show();
                    }
                });
    }

    /**
     * Any type other than 1 or 2 gets the third label, which matches the third radio button in
     * initFiltrate.
     */
    private String getTypeStr() {
        if (type == 1) {
            return "任务完成率";
        } else if (type == 2) {
            return "任务数量";
        } else {
            return "绩效完成率";
        }
    }

    /**
     * Cross-fades the two header layouts over the first 100dp of scroll. At 50dp, len = 0.5, so
     * both alphas are 0.5. At the very top, the immersive status bar returns, and past 100dp the
     * second header is fully shown.
     */
    private void setOnScrollListener() {
        float offset = Utils.dp2px(100.0F);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY is an int divided by a float offset, so len is a fraction rather than
            // truncated.
            float len = scrollY / offset;
            if (scrollY == 0) {
                setImmersiveStatusBar();
                layoutTop1.setAlpha(1);
                layoutTop2.setAlpha(0);
            } else if (scrollY > offset) {
                setStatusBarBlack();
                layoutTop1.setAlpha(0);
                layoutTop2.setAlpha(1);
            } else {
                setStatusBarBlack();
                layoutTop1.setAlpha(1 - len);
                layoutTop2.setAlpha(len);
            }
        });
    }
}
