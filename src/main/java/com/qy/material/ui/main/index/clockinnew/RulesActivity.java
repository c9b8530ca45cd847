/*
 * Shows the attendance rules from the attendanceRuler request. init binds the title bar and five
 * views, sends that request once, and fills the views when a RulesBean arrives. The two static
 * helpers turn raw bean values into display text: shortTime trims a time to hours and minutes, and
 * getWorkDays turns seven per-day flags into weekday names.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RulesBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

/**
 * 考勤规则: the user's attendance group, shift with its hours and the weekdays the group works.
 */
public class RulesActivity extends BackActivity {

    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvTeam;
    private TextView mTvShifts;
    private TextView mTvWorkDays;

    /**
     * Starts the screen with a bare intent; everything shown comes from the server response, so no
     * extras are needed.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RulesActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rules;
    }

    @Override
    protected void init() {
        super.init();
        BackActionBar backBar = findViewById(R.id.backbar);
        backBar.setTitle("考勤规则");
        backBar.getTvTiTle().setOnClickListener(v -> finish());
        mIvHead = findViewById(R.id.iv_head);
        mTvName = findViewById(R.id.tv_name);
        mTvTeam = findViewById(R.id.tv_team);
        mTvShifts = findViewById(R.id.tv_shifts);
        mTvWorkDays = findViewById(R.id.tv_work_days);
        // One request per init, with no refresh later; the callback fills all five views, which is
        // why they are looked up first.
        getLifeObservable(ApiUtil.getApi().attendanceRuler()).subscribe(new BaseObserver<RulesBean>(mContext) {
            @Override
            public void receiveResult(RulesBean bean) {
                // A null body leaves every view with its layout text rather than filling some of
                // them.
                if (bean == null) {
                    return;
                }
                GlideUtil.showWithUrl(bean.getHeadiamge(), mIvHead);
                mTvName.setText(Utils.removeNull(bean.getUserName()));
                mTvTeam.setText("考勤组：" + Utils.removeNull(bean.getTeamName()));
                // Example: name 早班 with times 08:30:00 and 17:30:00 gives 班次：早班 08:30-17:30; the
                // space and dash are added even when a time is missing.
                mTvShifts.setText("班次：" + Utils.removeNull(bean.getShiftsName()) + " "
                        + shortTime(bean.getShiftsWorkTime()) + "-" + shortTime(bean.getShiftsCloseTime()));
                mTvWorkDays.setText("工作日：" + getWorkDays(bean));
            }
        });
    }

    /** "09:00:00" → "09:00" */
    private static String shortTime(String time) {
        String t = Utils.removeNull(time);
        // Keeps the first five characters, which covers an HH:mm:ss value; a string of five
        // characters or fewer, such as 8:30, is returned as is.
        return t.length() > 5 ? t.substring(0, 5) : t;
    }

    /** The weekdays the group works (1 means a working day), e.g. "周一 周二 周三 周四 周五". */
    private static String getWorkDays(RulesBean bean) {
        // Flags run Monday to Sunday and must stay in the same order as names below, since both
        // arrays are read with the same index.
        int[] days = {bean.getTeamMonday(), bean.getTeamTuesday(), bean.getTeamWednesday(), bean.getTeamThursday(),
                bean.getTeamFriday(), bean.getTeamSaturday(), bean.getTeamSunday()};
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            // Only the value 1 marks a working day; 0 or any other number leaves that day out.
            if (days[i] == 1) {
                // The separator goes before every name except the first, so the text has no
                // leading or trailing space.
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(names[i]);
            }
        }
        // All seven flags off gives 未设置 instead of blank text; weekend-only flags 0,0,0,0,0,1,1
        // give 周六 周日.
        return sb.length() == 0 ? "未设置" : sb.toString();
    }
}
