/*
 * Drives the outside work form reached from the clock-in page's 申请 list. It checks the missing
 * start time message, the end-before-start refusal, and the applyOutWork request that follows a
 * valid end. Its pick helper, also used by the leave test, opens a time row's picker dialog, finds
 * the DateTimePickerView by walking the dialog's views breadth first, sets a fixed day at the
 * given hour and confirms. The order of pick calls matters: the end row is first set earlier than
 * the start, then corrected.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ApplyActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** 外勤申请: 打卡 → 申请 → 外勤申请; required fields, the end-before-start check, then the request. */
@RunWith(RobolectricTestRunner.class)
public class ApplyOutsideActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    /** Taps the time row, turns the picker to that day and hour, confirms. */
    public static void pick(RecyclerView rv, int row, int hour) {
        // A row off screen has no holder until it is scrolled to, and the wait returns only once
        // the row has one.
        rv.scrollToPosition(row);
        StandIn.waitFor("row " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_time).performClick();
        // The tv_time tap shows the picker as the latest dialog, so it is read right after.
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Every pick uses the same day at minute 0 and changes only the hour, so the hours alone
        // decide the order. For example, start 10 and end 9 put the end an hour before the start.
        c.set(2027, Calendar.JANUARY, 20, hour, 0);
        // The chosen time is set on the view directly instead of by scrolling its wheels.
        find(picker).setSelectedDate(c);
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Breadth-first search from the decor view that returns the first DateTimePickerView it meets.
     * Views that are not ViewGroups add no children to the queue.
     */
    private static DateTimePickerView find(Dialog d) {
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
        q.add(d.getWindow().getDecorView());
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (v instanceof DateTimePickerView) {
                return (DateTimePickerView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    q.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        // A dialog without the picker fails the test here with a clear message.
        throw new AssertionError("no time picker");
    }

    @Test
    public void checksTheFormThenSendsTheRequest() {
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the clock page", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()).getView() != null);
        StandIn.letTapsThrough();
        clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()).getView().findViewById(R.id.ll_right).performClick();
        ApplyActivity apply = StandIn.next(ApplyActivity.class);
        BaseQuickAdapter<?, ?> kinds = (BaseQuickAdapter<?, ?>) ((RecyclerView) apply.findViewById(R.id.rv)).getAdapter();
        // Position 0 of the 申请 list is taken as the outside work form. The leave test, by
        // contrast, looks its form up by title.
        kinds.getOnItemClickListener().onItemClick(kinds, null, 0);
        ApplyOutsideActivity a = StandIn.next(ApplyOutsideActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);

        StandIn.letTapsThrough();
        // Saving the empty form reports the missing start time first.
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("开始时间未录入!", HomeTab.toast());

        pick(rv, 0, 10);
        // The end is set to 9 while the start is 10, and the note row is filled, so the next save
        // fails only on the order of the times.
        pick(rv, 1, 9);
        rv.scrollToPosition(2);
        StandIn.waitFor("the note row", () -> rv.findViewHolderForAdapterPosition(2) != null);
        ((EditText) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.et_value)).setText("拜访客户");
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("结束时间不能小于开始时间", HomeTab.toast());

        // Moving the end to 18 makes the form valid, and the second save needs no other change.
        pick(rv, 1, 18);
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the request", () -> !ServerLog.requests("/api-performance/zattendanceapply/applyOutWork").isEmpty());
        List<String> sent = ServerLog.requests("/api-performance/zattendanceapply/applyOutWork");
        // Both times are sent in their displayed form, with the note row's text as reason.
        assertTrue(sent.get(0), sent.get(0).contains("startTime=2027-01-20 10:00") && sent.get(0).contains("endTime=2027-01-20 18:00")
                && sent.get(0).contains("reason=拜访客户"));
    }
}
