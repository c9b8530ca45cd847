/*
 * Shows the attendance settings screen: a list of attendance groups from selectTeamList and a
 * fixed settings menu whose rows open other screens or bottom-sheet pickers. summary loads the
 * saved lunch-break times and reminder frequency into menu rows 3 and 4 and builds both pickers
 * from those values. Picker confirmations send an update request and, on success, change the same
 * rows. An RxBus subscription reloads the group list when another screen posts an
 * "AddAttendanceGroup" event.
 */
package com.qy.material.ui.main.index.clockin;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.bean.ClockInSettingBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.clockinnew.HolidaysListActivity;
import com.qy.material.ui.main.index.clockinnew.adapter.ClockInSettingAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.rv_setting_menu)
    RecyclerView mRvSettingMenu;
    @BindView(R.id.tv_add)
    MyTextView mTvAdd;

    private List<AttendanceGroupBean> mGroupList = new ArrayList<>();
    private AttendanceGroupAdapter mGroupAdapter;
    private ClockInSettingAdapter mSettingAdapter;
    private BaseBottomSheetDialog mTimePicker;
    private BaseBottomSheetDialog mClockInPicker;

    @Override
    protected int getViewId() {
        // Registration is done here and undone in onDestroy, so the fragment gets bus events for
        // its whole view lifetime.
        RxBusUtil.register(this);
        return R.layout.fragment_setteing;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onDataChanged(ResultEvent event) {
        // Other event types are ignored; only "AddAttendanceGroup" triggers a group reload.
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("AddAttendanceGroup")) {
            getAttendanceGroup();
        }
    }

    @Override
    protected void init(View rootView) {
        setStatusBarColor(requireActivity(), R.color.light_gray);
        setStatusBarTextBlack(requireActivity());
        mRvGroup.setNestedScrollingEnabled(false);
        mRvGroup.setLayoutManager(new LinearLayoutManager(mContext));
        mGroupAdapter = new AttendanceGroupAdapter(mGroupList);
        mRvGroup.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttendanceGroupBean item = mGroupAdapter.getData().get(position);
            AddAttendanceGroupActivity.startMe(mContext, item.getId());
        });
        mRvSettingMenu.setNestedScrollingEnabled(false);
        mRvSettingMenu.setLayoutManager(new LinearLayoutManager(mContext));
        mSettingAdapter = new ClockInSettingAdapter(CustomDataHelper.getSettingList());
        mRvSettingMenu.setAdapter(mSettingAdapter);
        // Rows are routed by their display name, so a name in CustomDataHelper.getSettingList that
        // matches no case does nothing when tapped.
        mSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClockInSettingBean item = mSettingAdapter.getData().get(position);
            switch (item.getName()) {
                case "班次管理":
                    ShiftsListActivity.startMe(mContext, false);
                    break;
                case "打卡方式":
                    ClockInTypeActivity.startMe(mContext);
                    break;
                case "假期设置":
                    HolidaysListActivity.startMe(mContext);
                    break;
                case "午休设置":
                    // Both pickers are null until summary returns, so tapping these rows before
                    // then does nothing.
                    if (mTimePicker != null) {
                        mTimePicker.show();
                    }
                    break;
                case "打卡计时频次":
                    if (mClockInPicker != null) {
                        mClockInPicker.show();
                    }
                    break;
            }
        });
        getAttendanceGroup();
        summary();
    }

    /**
     * Refills mGroupList in place and passes that same list back to the adapter.
     */
    private void getAttendanceGroup() {
        getLifeObservable(ApiUtil.getApi().selectTeamList())
                .subscribe(new BaseObserver<List<AttendanceGroupBean>>(mContext) {
                    @Override
                    public void receiveResult(List<AttendanceGroupBean> list) {
                        mGroupList.clear();
                        mGroupList.addAll(list);
                        mGroupAdapter.setNewData(mGroupList);
                    }
                });
    }

    /**
     * Assumes the menu list has the lunch-break row at index 3 and the reminder row at index 4;
     * the update methods use the same indices.
     */
    private void summary() {
        getLifeObservable(ApiUtil.getApi().summary())
                .subscribe(new BaseObserver<ClockInSettingBean>(mContext) {
                    @Override
                    public void receiveResult(ClockInSettingBean bean) {
                        mSettingAdapter.getData().get(3).setStartTime(bean.getStartTime());
                        mSettingAdapter.getData().get(3).setEndTime(bean.getEndTime());
                        // A type of "0" means reminders are off, so that label is shown and the
                        // frequency is ignored. For example, type "1" with frequency "60" shows
                        // "1小时".
                        if (TextUtils.equals("0", bean.getType())) {
                            mSettingAdapter.getData().get(4).setFrequency("不提醒");
                        } else {
                            mSettingAdapter.getData().get(4).setFrequency(convertTime(bean.getFrequency()));
                        }
                        mSettingAdapter.notifyDataSetChanged();
                        // The frequency picker is built only on the first call, but the
                        // lunch-break picker is rebuilt each time from the latest times.
                        initClockInPicker(bean.getFrequency());
                        initTimePicker(bean.getStartTime(), bean.getEndTime());
                    }
                });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        AddAttendanceGroupActivity.startMe(mContext, null);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        setStatusBarColor(requireActivity(), R.color.light_gray);
        setStatusBarTextBlack(requireActivity());
    }

    private void initClockInPicker(String frequency) {
        if (mClockInPicker == null) {
            List<PickerItemBean> list = getClockInFrequency();
            // The callback passes the item value rather than its label to updateClockFrequency.
            mClockInPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, frequency, (index, title) -> updateClockFrequency(index));
        }
    }

    /**
     * Row 3 changes only after the server accepts the new times, so a failed request leaves the
     * old times on screen.
     */
    private void updateLunchBreak(String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        getLifeObservable(ApiUtil.getApi().updateLunchBreak(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtils.show("操作成功");
                        mSettingAdapter.getData().get(3).setStartTime(startTime);
                        mSettingAdapter.getData().get(3).setEndTime(endTime);
                        mSettingAdapter.notifyItemChanged(3);
                    }
                });
    }

    /**
     * The value "不提醒" sends type 0 with no frequency; any other value sends type 1 plus that value
     * as the frequency.
     */
    private void updateClockFrequency(String index) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.equals("不提醒", index)) {
            map.put("type", 0);
        } else {
            map.put("type", 1);
            map.put("frequency", index);
        }
        getLifeObservable(ApiUtil.getApi().updateClockFrequency(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtils.show("操作成功");
                        mSettingAdapter.getData().get(4).setFrequency(convertTime(index));
                        mSettingAdapter.notifyItemChanged(4);
                    }
                });
    }

    /**
     * Maps a stored frequency value to its display label, matching getClockInFrequency. Any value
     * not listed maps to an empty string.
     */
    private String convertTime(String frequency) {
        switch (frequency) {
            case "5":
                return "5分钟";
            case "10":
                return "10分钟";
            case "30":
                return "30分钟";
            case "60":
                return "1小时";
            case "120":
                return "2小时";
            case "180":
                return "3小时";
            case "240":
                return "4小时";
            case "300":
                return "5小时";
            case "不提醒":
                return "不提醒";
            default:
                return "";
        }
    }

    /**
     * Each item pairs a label with the value sent to the server, in minutes as shown by the
     * labels. The last item uses its label as its value, which updateClockFrequency turns into
     * type 0.
     */
    public static List<PickerItemBean> getClockInFrequency() {
        List<PickerItemBean> list = new ArrayList<>();
        list.add(new PickerItemBean("5分钟", "5"));
        list.add(new PickerItemBean("10分钟", "10"));
        list.add(new PickerItemBean("30分钟", "30"));
        list.add(new PickerItemBean("1小时", "60"));
        list.add(new PickerItemBean("2小时", "120"));
        list.add(new PickerItemBean("3小时", "180"));
        list.add(new PickerItemBean("4小时", "240"));
        list.add(new PickerItemBean("5小时", "300"));
        list.add(new PickerItemBean("不提醒", "不提醒"));
        return list;
    }

    /**
     * Replaces any earlier picker and preselects the given start and end times; a confirmed range
     * goes to updateLunchBreak.
     */
    private void initTimePicker(String startTime, String endTime) {
        mTimePicker = BottomSheetDialogHelper.getPeriodDatePicker(mContext, (st, et) -> updateLunchBreak(st, et), startTime, endTime);
    }
}
