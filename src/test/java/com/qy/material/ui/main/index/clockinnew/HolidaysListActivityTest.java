/*
 * Tests the holiday list reached from the attendance settings: stopping a running holiday, adding
 * one, and the height of the status filter popup. setUp starts the clock-in, settings and group
 * seeds, signs in, grants the clock-in device state and starts the request log, so the stop, add
 * and list requests can be checked. Navigation and the time rows use helpers from
 * SettingFragmentTest and ApplyOutsideActivityTest.
 */
package com.qy.material.ui.main.index.clockinnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockin.ApplyOutsideActivityTest;
import com.qy.material.ui.main.index.clockin.SettingFragmentTest;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 考勤设置 → 假期设置: stop a running holiday, then add one (empty name first; ":00" added to both times). */
@RunWith(RobolectricTestRunner.class)
public class HolidaysListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    @Test
    public void stopOneThenAddOne() {
        SettingFragmentTest.tapMenu(SettingFragmentTest.open(), "假期设置");
        HolidaysListActivity list = StandIn.next(HolidaysListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // Two holidays must be listed, and row 0's view holder must exist before its edit icon can
        // be clicked.
        StandIn.waitFor("the holidays", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        StandIn.letTapsThrough();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit1).performClick(); // 放假中 → 停用
        // Confirming in the dialog is what sends the stop request.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the stop", () -> !ServerLog.requests("/api-performance/attendance/punch/holiday/stop").isEmpty());
        // h1 is the id of row 0, the running holiday.
        assertTrue(ServerLog.requests("/api-performance/attendance/punch/holiday/stop").get(0).contains("id=h1"));

        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_save).performClick();
        AddHolidayActivity add = StandIn.next(AddHolidayActivity.class);
        RecyclerView rv = add.findViewById(R.id.rv);
        StandIn.letTapsThrough();
        // Saving with the name still empty gives the toast before any request is sent.
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("假期名称未录入!", HomeTab.toast());
        StandIn.waitFor("the name row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_value)).setText("公司年会");
        // The start and end rows are set through the shared picker helper; the request below must
        // show them as 09:00 and 18:00.
        ApplyOutsideActivityTest.pick(rv, 1, 9);
        ApplyOutsideActivityTest.pick(rv, 2, 18);
        add.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the holiday", () -> !ServerLog.requests("/api-performance/attendance/punch/holiday/add").isEmpty());
        String sent = ServerLog.requests("/api-performance/attendance/punch/holiday/add").get(0);
        // The name and both times are checked in one assert, with sent as the message so a failure
        // prints the whole request.
        assertTrue(sent, sent.contains("festivalName=公司年会") && sent.contains("startTime=2027-01-20 09:00")
                && sent.contains("endTime=2027-01-20 18:00"));
        // Every holiday list request since the log started is counted; three or more is taken as
        // the list loading again after the add.
        StandIn.waitFor("the list reloaded", () -> ServerLog.requests("/api-performance/attendance/punch/holiday/list").size() >= 3);
    }

    @Test
    public void statusFilterPopupHasAHeight() {
        SettingFragmentTest.tapMenu(SettingFragmentTest.open(), "假期设置");
        HolidaysListActivity list = StandIn.next(HolidaysListActivity.class);
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_1).performClick();
        // The popup opened by tv_1 must have a height above 0.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getHeight() > 0);
    }
}
