/*
 * Covers the attendance group editor in three flows. The first edits the first group from the
 * settings page and saves it through editTeam. The second builds a new group through the times,
 * shift and approval screens before addTeam. The third deletes the second group through
 * deleteTeam. setUp starts StandIn, signs in, and calls allowClockIn from ClockInNewActivityTest
 * before ServerLog starts. Each save is checked both by its toast and by the fields of the logged
 * request.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 考勤设置 → a group: its days, shift, people and next-day additions; an emptied name is refused, then editTeam. */
@RunWith(RobolectricTestRunner.class)
public class AddAttendanceGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    @Test
    public void editAGroup() {
        SettingFragment page = SettingFragmentTest.open();
        // The settings page lists two groups. Position 0 is opened here for editing, and position
        // 1 is the group deleteAGroup removes.
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_group)).getAdapter();
        StandIn.waitFor("the groups", () -> groups.getItemCount() == 2);
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        AddAttendanceGroupActivity a = StandIn.next(AddAttendanceGroupActivity.class);
        View screen = a.getWindow().getDecorView();
        // tv_time fills once the group's data has loaded, and the assertions wait for that.
        StandIn.waitFor("the group", () -> HomeTab.text(screen, R.id.tv_time).length() > 0);
        // tv_time joins the weekday list and the shift with a newline, and the text is checked as
        // a whole.
        assertEquals("每周一、二、三、四、五\n班次早班 09:00-18:00", HomeTab.text(screen, R.id.tv_time));
        assertEquals("赵六", HomeTab.text(screen, R.id.tv_process_name));
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount()); // 2 people + 添加 + 删除
        // The next-day additions title carries its count, here one person.
        assertEquals("次日新增考勤人员(1)", HomeTab.text(screen, R.id.tv_title_num2));

        EditText name = a.findViewById(R.id.et_name);
        // Clearing the name is enough to block the save, and the toast comes before any request.
        name.setText("");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("考勤组名称不能为空", HomeTab.toast());
        name.setText("销售一组");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        // The wait needs both the logged editTeam request and the screen closing, so the toast
        // check below runs after the response.
        StandIn.waitFor("the edit", () -> !ServerLog.requests("/api-performance/attendance/punch/editTeam").isEmpty() && a.isFinishing());
        String sent = ServerLog.requests("/api-performance/attendance/punch/editTeam").get(0);
        // The edit must carry g1 as teamId, the new name, the member ids joined by commas, the
        // approver and copy ids, and teamSaturday=0 for an unchecked day.
        assertTrue(sent, sent.contains("teamId=g1") && sent.contains("teamName=销售一组") && sent.contains("empIds=8,9,10")
                && sent.contains("auditEmpId=9") && sent.contains("copyEmpIds=8") && sent.contains("teamSaturday=0"));
        assertEquals("保存成功", HomeTab.toast());
    }

    /** 添加: times and approvers set, the members are checked last; the 添加 tile's picker fills them; addTeam. */
    @Test
    public void newGroupWithMembers() {
        // newGroup from AttendanceTimesActivityTest opens the editor for a new group, which has no
        // id.
        AddAttendanceGroupActivity group = AttendanceTimesActivityTest.newGroup();
        View screen = group.getWindow().getDecorView();
        ((EditText) group.findViewById(R.id.et_name)).setText("安装组");
        // Days, shift and approvers are each chosen on their own screen. Each screen returns to
        // this editor, and the test waits for the result to show here before moving on.
        group.findViewById(R.id.tv_time).performClick();
        AttendanceTimesActivity times = StandIn.next(AttendanceTimesActivity.class);
        for (int id : new int[] {R.id.tv1, R.id.tv_shift}) { // 周一, 选择班次
            StandIn.letTapsThrough();
            times.findViewById(id).performClick();
        }
        // Tapping 选择班次 opens the shift list. Picking position 0 and committing sends the shift
        // back to the times screen.
        ShiftsListActivity shifts = StandIn.next(ShiftsListActivity.class);
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) ((RecyclerView) shifts.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the shifts", () -> a.getItemCount() == 2);
        a.getOnItemClickListener().onItemClick(a, null, 0); // 早班
        StandIn.letTapsThrough();
        shifts.findViewById(R.id.bt_commit).performClick();
        // The shift label starts with the shift name once the choice has come back.
        StandIn.waitFor("the shift label", () -> HomeTab.text(times.getWindow().getDecorView(), R.id.tv_shift).startsWith("早班"));
        StandIn.letTapsThrough();
        // Saving the times returns them to the group editor, where they fill tv_time.
        times.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the group's time", () -> HomeTab.text(screen, R.id.tv_time).length() > 0);

        group.findViewById(R.id.layout_rv).performClick();
        ApprovalProcessActivity process = StandIn.next(ApprovalProcessActivity.class);
        StandIn.letTapsThrough();
        // ll1 sets the approver and ll2 sets the copy list. pick chooses people by their position
        // in the people picker.
        process.findViewById(R.id.ll1).performClick();
        ApprovalProcessActivityTest.pick(1); // 赵六 approves
        StandIn.letTapsThrough();
        process.findViewById(R.id.ll2).performClick();
        ApprovalProcessActivityTest.pick(0); // 李四 in CC
        // The copy container must show one row before commit, which proves the pick landed.
        StandIn.waitFor("the CC row", () -> ((android.view.ViewGroup) process.findViewById(R.id.ll_container_duplicate)).getChildCount() == 1);
        StandIn.letTapsThrough();
        process.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the approver", () -> "赵六".equals(HomeTab.text(screen, R.id.tv_process_name)));

        StandIn.letTapsThrough();
        // Save is tapped while members are still empty, the only field left unset, so this toast
        // must be the member check.
        group.findViewById(R.id.bt_save).performClick();
        assertEquals("请添加参与考勤人员", HomeTab.toast());
        RecyclerView members = group.findViewById(R.id.rv);
        StandIn.waitFor("the 添加 tile", () -> members.findViewHolderForAdapterPosition(0) != null);
        // Position 0 of the member list is the 添加 tile, and its iv icon opens the people picker.
        members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        ApprovalProcessActivityTest.pick(0, 2); // 李四, 钱七
        // The members title counts the chosen people, here two.
        StandIn.waitFor("the members", () -> "参与考勤人员(2)".equals(HomeTab.text(screen, R.id.tv_title_num)));
        assertEquals(4, members.getAdapter().getItemCount()); // 2 people + 添加 + 删除

        StandIn.letTapsThrough();
        group.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the new group", () -> !ServerLog.requests("/api-performance/attendance/punch/addTeam").isEmpty()
                && group.isFinishing());
        String sent = ServerLog.requests("/api-performance/attendance/punch/addTeam").get(0);
        // A new group sends no teamId. teamMonday=1 and teamTuesday=0 follow from only the 周一 tile
        // being tapped. empIds lists the two picked ids.
        assertTrue(sent, sent.contains("teamName=安装组") && sent.contains("shiftsId=s1") && sent.contains("empIds=8,10")
                && sent.contains("auditEmpId=9") && sent.contains("copyEmpIds=8") && sent.contains("teamMonday=1")
                && sent.contains("teamTuesday=0") && !sent.contains("teamId"));
        assertEquals("保存成功", HomeTab.toast());
    }

    /** A group's 删除 icon asks first, then deleteTeam(id); the list reloads. */
    @Test
    public void deleteAGroup() {
        SettingFragment page = SettingFragmentTest.open();
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_group)).getAdapter();
        StandIn.waitFor("the groups", () -> groups.getItemCount() == 2);
        groups.getOnItemClickListener().onItemClick(groups, null, 1);
        AddAttendanceGroupActivity a = StandIn.next(AddAttendanceGroupActivity.class);
        // The number of selectTeamList loads is taken before the delete, so the final wait can
        // tell a reload from the loads already made.
        int loads = ServerLog.requests("/api-performance/zattendanceteam/selectTeamList").size();
        StandIn.letTapsThrough();
        ((BackActionBar) a.findViewById(R.id.backbar)).getIbRight().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the delete", () -> a.isFinishing());
        // The delete carries g2, the id of the second group.
        assertTrue(ServerLog.requests("/api-performance/zattendanceteam/deleteTeam").get(0).contains("id=g2"));
        assertEquals("删除成功", HomeTab.toast());
        StandIn.waitFor("the list to reload", () -> ServerLog.requests("/api-performance/zattendanceteam/selectTeamList").size() > loads);
    }
}
