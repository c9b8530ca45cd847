/*
 * Drives the 考勤时间 screen of a new attendance group. Saving with no shift is refused. Monday and
 * Wednesday are ticked, then 选择班次 is opened, where committing with no pick is refused. The second
 * shift is picked through the adapter listener, and the days and shift come back to the group as
 * one summary text. newGroup() is shared with the approval-process and shift-list tests and goes
 * through SettingFragmentTest.open(), so callers must load the idx-clockin-setting fixtures.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 考勤设置 → 添加 → 考勤时间: a shift is required (here and in 选择班次); the days and shift come back to the group. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTimesActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
    }

    /** 打卡 → 设置 → 考勤设置 → 添加: the new-group screen. */
    static AddAttendanceGroupActivity newGroup() {
        SettingFragment page = SettingFragmentTest.open();
        StandIn.letTapsThrough();
        page.getView().findViewById(R.id.tv_add).performClick();
        return StandIn.next(AddAttendanceGroupActivity.class);
    }

    @Test
    public void daysAndShiftGoBackToTheGroup() {
        AddAttendanceGroupActivity group = newGroup();
        group.findViewById(R.id.tv_time).performClick();
        AttendanceTimesActivity times = StandIn.next(AttendanceTimesActivity.class);
        StandIn.letTapsThrough();
        // First save has no shift chosen yet.
        times.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择班次", HomeTab.toast());
        // tv_shift is last on purpose: tv1 and tv3 toggle days on the same screen, while tv_shift
        // leaves it for the shift list picked up next.
        for (int id : new int[] {R.id.tv1, R.id.tv3, R.id.tv_shift}) { // 周一, 周三, 选择班次
            StandIn.letTapsThrough();
            times.findViewById(id).performClick();
        }

        ShiftsListActivity shifts = StandIn.next(ShiftsListActivity.class);
        RecyclerView rv = shifts.findViewById(R.id.rv);
        StandIn.waitFor("the shifts", () -> rv.getAdapter().getItemCount() == 2);
        StandIn.letTapsThrough();
        shifts.findViewById(R.id.bt_commit).performClick();
        assertEquals("请先选择班次", HomeTab.toast());
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Calls the item listener directly with a null view and position 1. This selects the
        // second shift without needing a laid-out row.
        a.getOnItemClickListener().onItemClick(a, null, 1);
        StandIn.letTapsThrough();
        shifts.findViewById(R.id.bt_commit).performClick();
        // The times screen labels a shift as its name, two spaces, then start-end times.
        StandIn.waitFor("the shift label", () -> "晚班  10:00-19:00".equals(HomeTab.text(times.getWindow().getDecorView(), R.id.tv_shift)));

        StandIn.letTapsThrough();
        times.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the group's time", () -> ((TextView) group.findViewById(R.id.tv_time)).length() > 0);
        // The group summary joins the days as 每周一、三. After a line break it adds 班次, the shift
        // name, one space and the times, so the two-space label is reformatted here.
        assertEquals("每周一、三\n班次晚班 10:00-19:00", HomeTab.text(group.getWindow().getDecorView(), R.id.tv_time));
    }
}
