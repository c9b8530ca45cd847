/*
 * Edits which weekdays an attendance group works and which shift it uses, on the
 * AttendanceGroupDetailBean passed in or on a new one. The seven day toggles write 1 or 0 into the
 * bean. The shift row opens ShiftsListActivity, and the chosen ShiftsBean comes back through RxBus
 * into onDataChanged. Save posts the bean on the "setTime" tag and closes, but only once a shift
 * id is set.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.AttendanceGroupDetailBean;
import com.qy.material.bean.ShiftsBean;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 * 考勤管理 设置 班次时间
 */
public class AttendanceTimesActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv1)
    MyTextView mTv1;
    @BindView(R.id.tv2)
    MyTextView mTv2;
    @BindView(R.id.tv3)
    MyTextView mTv3;
    @BindView(R.id.tv4)
    MyTextView mTv4;
    @BindView(R.id.tv5)
    MyTextView mTv5;
    @BindView(R.id.tv6)
    MyTextView mTv6;
    @BindView(R.id.tv7)
    MyTextView mTv7;
    @BindView(R.id.tv_shift)
    MyTextView mTvShift;
    @BindView(R.id.bt_save)
    Button mBtSave;
    /**
     * Working copy that is edited in place and posted on save; each day flag is 1 for on and 0 for
     * off.
     */
    private AttendanceGroupDetailBean mData;

    public static void startMe(Context mContext, AttendanceGroupDetailBean data) {
        Intent starter = new Intent(mContext, AttendanceTimesActivity.class);
        starter.putExtra("data", data);
        mContext.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        // Read here, before init, which falls back to a new bean when no extra was given;
        // registering now lets the chosen shift arrive.
        mData = (AttendanceGroupDetailBean) getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_attendance_times;
    }
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Untagged subscription that takes ShiftsBean events; it copies the id, name and both times
     * into the bean and shows the name, two spaces, then the work time and close time joined by a
     * dash.
     */
    @Subscribe
    public void onDataChanged(ShiftsBean bean) {
        mTvShift.setText(bean.getName() + "  " + bean.getWorkTime() + "-" + bean.getCloseTime());
        mData.setShiftsId(bean.getId());
        mData.setShiftsName(bean.getName());
        mData.setShiftsWorkTime(bean.getWorkTime());
        mData.setShiftsCloseTime(bean.getCloseTime());
    }
    @Override
    protected void init() {
        super.init();
        if (mData == null) {
            mData = new AttendanceGroupDetailBean();
        } else {
            // Restores each day toggle from its flag; only the value 1 counts as selected.
            mTv1.setSelected(mData.getTeamMonday() == 1);
            mTv2.setSelected(mData.getTeamTuesday() == 1);
            mTv3.setSelected(mData.getTeamWednesday() == 1);
            mTv4.setSelected(mData.getTeamThursday() == 1);
            mTv5.setSelected(mData.getTeamFriday() == 1);
            mTv6.setSelected(mData.getTeamSaturday() == 1);
            mTv7.setSelected(mData.getTeamSunday() == 1);
            // The shift row is filled in only when a shift id exists.
            if (!TextUtils.isEmpty(mData.getShiftsId()))
                mTvShift.setText(mData.getShiftsName() + "  " + mData.getShiftsWorkTime() + "-" + mData.getShiftsCloseTime());
        }
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv_shift, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                mTv1.setSelected(!mTv1.isSelected());
                // Flips the view first and then stores its new state, so the view and the bean
                // agree.
                mData.setTeamMonday(mTv1.isSelected() ? 1 : 0);
                break;
            case R.id.tv2:
                mTv2.setSelected(!mTv2.isSelected());
                mData.setTeamTuesday(mTv2.isSelected() ? 1 : 0);
                break;
            case R.id.tv3:
                mTv3.setSelected(!mTv3.isSelected());
                mData.setTeamWednesday(mTv3.isSelected() ? 1 : 0);
                break;
            case R.id.tv4:
                mTv4.setSelected(!mTv4.isSelected());
                mData.setTeamThursday(mTv4.isSelected() ? 1 : 0);
                break;
            case R.id.tv5:
                mTv5.setSelected(!mTv5.isSelected());
                mData.setTeamFriday(mTv5.isSelected() ? 1 : 0);
                break;
            case R.id.tv6:
                mTv6.setSelected(!mTv6.isSelected());
                mData.setTeamSaturday(mTv6.isSelected() ? 1 : 0);
                break;
            case R.id.tv7:
                mTv7.setSelected(!mTv7.isSelected());
                mData.setTeamSunday(mTv7.isSelected() ? 1 : 0);
                break;
            case R.id.tv_shift:
                // The chosen shift does not come back as a return value but through onDataChanged.
                ShiftsListActivity.startMe(mContext, true);
                break;
            case R.id.bt_save:
                // Save is refused until a shift is chosen; all weekdays may still be off.
                if (TextUtils.isEmpty(mData.getShiftsId())) {
                    ToastUtil.showShortToast("请选择班次");
                } else {
                    // Listeners on the "setTime" tag receive the edited bean itself.
                    RxBusUtil.postEvent("setTime", mData);
                    finish();
                }
                break;
        }
    }
}
