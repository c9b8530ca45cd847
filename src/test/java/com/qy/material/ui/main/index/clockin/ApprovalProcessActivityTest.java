/*
 * Checks the 审批流程 screen of a new attendance group, reached through
 * AttendanceTimesActivityTest.newGroup(). Committing with no approver shows a toast. pick() is
 * then used twice: once for one approver and once for two CC people. It works on whichever
 * employee picker was opened by the tap just before it. After the commit, the group screen shows
 * the approver's name and a CC list of two.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 考勤设置 → 添加 → 审批流程: an approver is required; approver and CC people come back to the group. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalProcessActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
    }

    /** Ticks these rows of the employee picker and saves. */
    static void pick(int... rows) {
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the people", () -> people.getAdapter().getItemCount() == 3);
        for (int row : rows) {
            people.scrollToPosition(row);
            StandIn.waitFor("person " + row, () -> people.findViewHolderForAdapterPosition(row) != null);
            people.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_container).performClick();
        }
        StandIn.letTapsThrough();
        pick.findViewById(R.id.bt_save).performClick();
    }

    @Test
    public void approverRequiredThenPeopleGoBackToTheGroup() {
        AddAttendanceGroupActivity group = AttendanceTimesActivityTest.newGroup();
        group.findViewById(R.id.layout_rv).performClick();
        ApprovalProcessActivity process = StandIn.next(ApprovalProcessActivity.class);
        StandIn.letTapsThrough();
        // Commit is tried before any approver is set, so the toast check comes first.
        process.findViewById(R.id.bt_commit).performClick();
        assertEquals("请设置审批人员", HomeTab.toast());

        StandIn.letTapsThrough();
        process.findViewById(R.id.ll1).performClick();
        // Row 1 of the picker becomes the single approver; the wait then expects one child view in
        // the approval container.
        pick(1);
        StandIn.waitFor("the approver", () -> ((android.view.ViewGroup) process.findViewById(R.id.ll_container_approval)).getChildCount() == 1);
        assertEquals("赵六", HomeTab.text(process.findViewById(R.id.ll_container_approval), R.id.tv_name));
        StandIn.letTapsThrough();
        process.findViewById(R.id.ll2).performClick();
        // Rows 0 and 2 become CC people, giving two child views in the CC container.
        pick(0, 2);
        StandIn.waitFor("the CC people", () -> ((android.view.ViewGroup) process.findViewById(R.id.ll_container_duplicate)).getChildCount() == 2);

        StandIn.letTapsThrough();
        process.findViewById(R.id.bt_commit).performClick();
        // Committing returns to the group screen, which shows the chosen approver's name and lists
        // both CC people in rv_cc.
        StandIn.waitFor("the group's approver", () -> "赵六".equals(HomeTab.text(group.getWindow().getDecorView(), R.id.tv_process_name)));
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rv_cc)).getAdapter().getItemCount());
    }
}
