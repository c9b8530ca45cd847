/*
 * Reaches the leave request form from the clock-in page's 申请 list and checks that saving without a
 * leave type is refused. It then picks the type from the sheet that leaveTypeList fills, sets two
 * times and a reason, and checks the applyLeave request. The time rows are set with
 * ApplyOutsideActivityTest.pick, which fixes one day and changes only the hour, so start and end
 * fall on the same day.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ApplyActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 请假申请: 打卡 → 申请 → 请假申请; the type is required, is picked from leaveTypeList, then the request. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLeaveActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-leave");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void typeIsRequiredThenTheLeaveIsSent() {
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        // The clock page is found by its fragment tag. Both the fragment and its view must exist
        // before ll_right can be tapped.
        StandIn.waitFor("the clock page", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()).getView() != null);
        StandIn.letTapsThrough();
        // ll_right on the clock page opens the 申请 list.
        clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()).getView().findViewById(R.id.ll_right).performClick();
        ApplyActivity apply = StandIn.next(ApplyActivity.class);
        BaseQuickAdapter<CommonFormBean, ?> kinds = (BaseQuickAdapter<CommonFormBean, ?>) ((RecyclerView) apply.findViewById(R.id.rv)).getAdapter();
        // The leave form is found by its title, not a fixed position. If no title matched, get
        // would throw IndexOutOfBoundsException and fail the test.
        int leave = 0;
        while (!"请假申请".equals(kinds.getData().get(leave).getTitle())) {
            leave++;
        }
        kinds.getOnItemClickListener().onItemClick(kinds, null, leave);
        ApplyLeaveActivity a = StandIn.next(ApplyLeaveActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);

        StandIn.letTapsThrough();
        // Saving the empty form reports the missing type first.
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请假类型未录入!", HomeTab.toast());

        StandIn.waitFor("the type row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // Tapping the value of row 0 triggers the leaveTypeList request and opens a sheet, and the
        // wait needs both.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value).performClick();
        StandIn.waitFor("the type sheet", () -> !ServerLog.requests("/api-performance/zattendanceapply/leaveTypeList").isEmpty()
                && !Sheets.columns().isEmpty());
        // Position 1 in the sheet's first column must appear as 病假 and be sent as leaveType=2.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        // The chosen type is written back into row 0's tv_value once the sheet is confirmed.
        StandIn.waitFor("the type shown", () -> rv.findViewHolderForAdapterPosition(0) != null
                && "病假".equals(HomeTab.text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_value)));

        // Row 1 gets hour 10 and row 2 gets hour 18, so the end falls after the start.
        ApplyOutsideActivityTest.pick(rv, 1, 10);
        ApplyOutsideActivityTest.pick(rv, 2, 18);
        // Row 3 may be off screen, so it is scrolled in and waited for before its text is set.
        rv.scrollToPosition(3);
        StandIn.waitFor("the reason row", () -> rv.findViewHolderForAdapterPosition(3) != null);
        ((EditText) rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.et_value)).setText("看病");
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the request", () -> !ServerLog.requests("/api-performance/zattendanceapply/applyLeave").isEmpty());
        String sent = ServerLog.requests("/api-performance/zattendanceapply/applyLeave").get(0);
        // The request carries both times in the form shown on the rows and the typed reason.
        assertTrue(sent, sent.contains("leaveType=2") && sent.contains("startTime=2027-01-20 10:00")
                && sent.contains("endTime=2027-01-20 18:00") && sent.contains("reason=看病"));
    }
}
