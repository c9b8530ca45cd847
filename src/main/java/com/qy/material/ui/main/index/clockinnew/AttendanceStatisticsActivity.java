/*
 * Opens a screen that shows a single StatisticsFragment, optionally for a time passed in the
 * "data" extra. The one-argument startMe leaves the extra absent, so getStringExtra returns null
 * and the fragment receives null through setDataTime. switchFragment either adds a fragment to
 * fl_container, hiding the current one, or shows a fragment that was already added. It returns the
 * transaction uncommitted so that the caller commits it.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.ui.main.index.clockin.StatisticsFragment;

/**
 * 考勤统计
 */
public class AttendanceStatisticsActivity extends BackActivity {
    private String dataTime;
    protected Fragment currentFragment;
    protected StatisticsFragment statisticsFragment;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String dataTime) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        intent.putExtra("data", dataTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    protected void init() {
        super.init();

        setStatusBarColor(R.color.light_gray);

        dataTime = getIntent().getStringExtra("data");

        // setDataTime returns a StatisticsFragment, so creating and configuring the fragment fit
        // in one expression.
        statisticsFragment = new StatisticsFragment().setDataTime(dataTime);

        switchFragment(statisticsFragment).commit();
    }


    /**
     * Fragments are tagged with their class name. The else branch needs currentFragment to be set;
     * in this activity that holds because only an earlier call can have added the fragment.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_container, fragment, fragment.getClass().getName());

        } else {
            ft.hide(currentFragment).show(fragment);
        }
        // Recorded before the commit, so the next call hides this fragment.
        currentFragment = fragment;
        return ft;
    }

}
