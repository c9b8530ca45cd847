/*
 * Tests shift screens reached from 考勤设置. In management mode, 新建班次 refuses an empty name. A named
 * 12:00–21:00 shift is then saved and the list reloads. In picking mode, reached from a group's
 * 考勤时间, a pick can be cleared by tapping again. A shift deleted through its edit screen leaves a
 * shorter list, and picking its remaining row still commits and closes the list.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 考勤设置 → 班次管理: the shift list, then + 新建班次 with an empty name first, then a saved shift. */
@RunWith(RobolectricTestRunner.class)
public class ShiftsListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    @Test
    public void newShiftNeedsANameThenIsSaved() {
        SettingFragmentTest.tapMenu(SettingFragmentTest.open(), "班次管理");
        ShiftsListActivity list = StandIn.next(ShiftsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitFor("the shifts", () -> rows.getAdapter().getItemCount() == 2);
        StandIn.letTapsThrough();
        // In management mode this button opens a new-shift form instead of committing a pick.
        list.findViewById(R.id.bt_commit).performClick(); // + 新建班次

        AddShiftsActivity add = StandIn.next(AddShiftsActivity.class);
        RecyclerView rv = add.findViewById(R.id.rv);
        StandIn.letTapsThrough();
        add.findViewById(R.id.bt_save).performClick();
        // Saving with no name toasts before anything else is checked.
        assertEquals("班次名称未录入!", HomeTab.toast());
        StandIn.waitFor("the name row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_value)).setText("中班");
        // Form rows 1 and 2 hold the start and end times; the request check below expects workTime
        // 12:00 and closeTime 21:00.
        ApplyOutsideActivityTest.pick(rv, 1, 12);
        ApplyOutsideActivityTest.pick(rv, 2, 21);
        add.findViewById(R.id.bt_save).performClick();
        // A second selectShiftsList request shows that the list reloaded after the save.
        StandIn.waitFor("the list reloaded", () -> ServerLog.requests("/api-performance/zattendanceshifts/selectShiftsList").size() == 2);
        String sent = ServerLog.requests("/api-performance/zattendanceshifts/addEditShifts").get(0);
        assertTrue(sent, sent.contains("name=中班") && sent.contains("workTime=12:00") && sent.contains("closeTime=21:00")
                && !sent.contains("id="));
        assertEquals("保存成功", HomeTab.toast());
    }

    /** 选择班次: a picked row is tapped again to clear it; a shift deleted from the list leaves a shorter list that takes taps. */
    @Test
    public void aPickCanBeClearedAndTheShorterListAfterADeleteTakesTaps() throws Exception {
        // Reaches the shift list through a group's 考勤时间, so it opens in picking mode.
        AddAttendanceGroupActivity group = AttendanceTimesActivityTest.newGroup();
        group.findViewById(R.id.tv_time).performClick();
        AttendanceTimesActivity times = StandIn.next(AttendanceTimesActivity.class);
        StandIn.letTapsThrough();
        times.findViewById(R.id.tv_shift).performClick();
        ShiftsListActivity list = StandIn.next(ShiftsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        StandIn.waitFor("the shifts", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second tap on the same row clears the pick, so the commit below is refused.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick(); // again: cleared
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_commit).performClick();
        assertEquals("请先选择班次", HomeTab.toast());

        // Re-picks row 1 before opening row 0 for editing, so a pick is held across the delete.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        AddShiftsActivity edit = StandIn.next(AddShiftsActivity.class);
        // Changed before the delete, so the reload that follows returns only s2 (晚班).
        StandIn.answer("api-performance/zattendanceshifts/selectShiftsList.json",
                "[{\"id\": \"s2\", \"name\": \"晚班\", \"workTime\": \"10:00\", \"closeTime\": \"19:00\"}]");
        edit.getTitleBar().getIbRight().performClick();
        // After the delete the list must show one laid-out row before it is tapped.
        StandIn.waitFor("the shorter list", () -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_commit).performClick();
        // A commit with a picked row finishes the list screen.
        assertTrue(list.isFinishing());
    }
}
