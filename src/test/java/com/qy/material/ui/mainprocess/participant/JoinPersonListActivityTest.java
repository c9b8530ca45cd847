/*
 * Drives the participant screens from the process map under Robolectric. Each test opens the map,
 * waits for two staff rows and clicks the first through its adapter's listener, then takes the
 * JoinPersonListActivity that starts. Server traffic is checked through the requests ServerLog
 * recorded for each path. Screen state is checked through view texts and visibility, using
 * StandIn.waitFor wherever a reply comes later. The first test reads a role's holders and opens
 * one, the second replaces a single holder, and the third adds and removes holders of a
 * several-holder role.
 */
package com.qy.material.ui.mainprocess.participant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Participants: the process map's strip of roles → the role's holders (current and past) → one participant. */
@RunWith(RobolectricTestRunner.class)
public class JoinPersonListActivityTest {

    /**
     * Runs before each test. StandIn.start gets the named setups, StandIn.signIn signs in, and
     * ServerLog.start begins recording, so every later ServerLog.requests lookup sees only this
     * test's traffic.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-participant", "proc2-participant2");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void holdersWithPermissionThenAParticipant() {
        // The strip's adapter is read from the map's rv_staff list, and the test waits for its two
        // rows before clicking.
        MainProcessActivity map = ProcessMap.open();
        BaseQuickAdapter<?, ?> staff = (BaseQuickAdapter<?, ?>) ((RecyclerView) map.findViewById(R.id.rv_staff)).getAdapter();
        StandIn.waitFor("the staff", () -> staff.getData().size() == 2);
        // The click listener is called directly with a bare View and position 0, so the first role
        // opens without needing a laid-out row.
        staff.getOnItemClickListener().onItemClick(staff, new View(map), 0);

        // StandIn.next hands back the activity the click started. The later finds and asserts run
        // against that instance.
        JoinPersonListActivity list = StandIn.next(JoinPersonListActivity.class);
        // the strip's first row is the role 项目经理: its jump type is asked for, then its holders
        assertEquals("项目经理", ((BackActionBar) list.findViewById(R.id.action_bar)).getTvTiTle().getText().toString());
        // This is read at index 0 with no wait, so the jump-type request must already be recorded
        // by the time the screen has started.
        assertTrue(ServerLog.requests("/api-mainprocess/participants/getProjectJumpTypeSup").get(0).contains("projectFunctionName=项目经理"));
        StandIn.waitFor("the role's holders", () -> ServerLog.requests("/api-mainprocess/participants/listOfRoleParticipants")
                .stream().anyMatch(l -> l.contains("projectFunctionName=项目经理")));
        // The counts in the two headers come from the holders reply. Here that is two current
        // holders and one past holder.
        StandIn.waitFor("the holders", () -> ((TextView) list.findViewById(R.id.tv1)).getText().toString().equals("当前任职(2)"));
        assertEquals("历史任职(1)", ((TextView) list.findViewById(R.id.tv2)).getText().toString());
        // participantPermissions 200/true: the single-holder role offers 更换
        StandIn.waitFor("the buttons", () -> list.findViewById(R.id.ll_operate).getVisibility() == View.VISIBLE);
        assertEquals("更换", ((TextView) list.findViewById(R.id.bt2)).getText().toString());
        // With 更换 on bt2, bt1 stays hidden. The several-holder case in addAndRemoveHolders shows
        // bt1 as well.
        assertEquals(View.GONE, list.findViewById(R.id.bt1).getVisibility());

        // The first current holder is opened through rv1's adapter listener, again with a bare
        // View, and ParticipantsInfoActivity follows.
        BaseQuickAdapter<?, ?> current = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv1)).getAdapter();
        current.getOnItemClickListener().onItemClick(current, new View(list), 0);
        ParticipantsInfoActivity info = StandIn.next(ParticipantsInfoActivity.class);
        // The name and department fill in only after the participant's reply arrives. The
        // department is read once the name has appeared.
        StandIn.waitFor("the participant", () -> ((TextView) info.findViewById(R.id.tv_user_name)).getText().toString().equals("张三"));
        assertEquals("工程部", ((TextView) info.findViewById(R.id.tv_department)).getText().toString());
    }

    /** 更换: the single-holder role's holder is replaced by one employee picked from the company (none picked is refused). */
    @Test
    public void replaceTheHolder() {
        MainProcessActivity map = ProcessMap.open();
        BaseQuickAdapter<?, ?> staff = (BaseQuickAdapter<?, ?>) ((RecyclerView) map.findViewById(R.id.rv_staff)).getAdapter();
        StandIn.waitFor("the staff", () -> staff.getData().size() == 2);
        staff.getOnItemClickListener().onItemClick(staff, new View(map), 0);
        JoinPersonListActivity list = StandIn.next(JoinPersonListActivity.class);
        StandIn.waitFor("the buttons", () -> list.findViewById(R.id.ll_operate).getVisibility() == View.VISIBLE);
        // 更换 is only tapped after ll_operate is visible, which is after the permission reply.
        // StockMenu.tap performs the tap on the given view.
        StockMenu.tap(list.findViewById(R.id.bt2));

        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> people.getAdapter().getItemCount() == 2);
        // Saving before any employee is picked is refused with the toast checked next, and no
        // change request is sent.
        StockMenu.tap(pick.findViewById(R.id.bt_save));
        assertEquals("请至少选中一个", StockMenu.toast());
        // Scrolling brings the second employee into view. The wait then lets its view holder be
        // laid out, because findViewHolderForAdapterPosition returns null for a row that is not
        // bound.
        people.scrollToPosition(1);
        StandIn.waitFor("the second employee", () -> people.findViewHolderForAdapterPosition(1) != null);
        people.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_container).performClick();
        StockMenu.tap(pick.findViewById(R.id.bt_save));

        // Exactly one change request is expected. Its body carries the list's homeId h1 and
        // employeeId 9, the employee in the second row.
        String path = "/api-mainprocess/participants/changeProjectByHomeId";
        StandIn.waitFor("the change", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        assertTrue(sent, sent.contains("\"homeId\":\"h1\"") && sent.contains("\"employeeId\":\"9\""));
        // the holders are read again
        StandIn.waitFor("the reload", () -> ServerLog.requests("/api-mainprocess/participants/listOfRoleParticipants").size() == 2);
    }

    /** A role of several holders (jump type "1"): 添加 picks several employees (none is refused); 移除 removes a checked holder. */
    @Test
    public void addAndRemoveHolders() throws Exception {
        // StandIn.start is called again with proc2-participant3 added, before the map opens. That
        // way the role comes back as one of several holders, with 添加 on bt2 and bt1 visible.
        StandIn.start("start", "proc2", "proc2-participant", "proc2-participant2", "proc2-participant3");
        MainProcessActivity map = ProcessMap.open();
        BaseQuickAdapter<?, ?> staff = (BaseQuickAdapter<?, ?>) ((RecyclerView) map.findViewById(R.id.rv_staff)).getAdapter();
        StandIn.waitFor("the staff", () -> staff.getData().size() == 2);
        staff.getOnItemClickListener().onItemClick(staff, new View(map), 0);
        JoinPersonListActivity list = StandIn.next(JoinPersonListActivity.class);
        StandIn.waitFor("the buttons", () -> list.findViewById(R.id.ll_operate).getVisibility() == View.VISIBLE);
        assertEquals("添加", ((TextView) list.findViewById(R.id.bt2)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.bt1).getVisibility());

        StockMenu.tap(list.findViewById(R.id.bt2));
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> people.getAdapter().getItemCount() == 2);
        StockMenu.tap(pick.findViewById(R.id.bt_save));
        assertEquals("请至少选中一个", StockMenu.toast());
        // Both employee rows are clicked through StockMenu.row, so the single add request lists
        // both of them.
        StockMenu.row(people, 0).findViewById(R.id.rl_container).performClick();
        StockMenu.row(people, 1).findViewById(R.id.rl_container).performClick();
        StockMenu.tap(pick.findViewById(R.id.bt_save));
        String added = "/api-mainprocess/participants/addProjectByHomeId";
        StandIn.waitFor("the addition", () -> ServerLog.requests(added).size() == 1);
        String sent = ServerLog.requests(added).get(0);
        // Rows 0 and 1 become employeeId 8 and 9 in the body, together with the role's
        // projectFunctionName.
        assertTrue(sent, sent.contains("\"employeeId\":\"8\"") && sent.contains("\"employeeId\":\"9\"")
                && sent.contains("\"projectFunctionName\":\"项目经理\""));

        // bt1 opens RemoveJoinPersonActivity. Its list is awaited until it shows the two current
        // holders.
        StockMenu.tap(list.findViewById(R.id.bt1));
        RemoveJoinPersonActivity remove = StandIn.next(RemoveJoinPersonActivity.class);
        RecyclerView holders = remove.findViewById(R.id.rv);
        StandIn.waitFor("the holders", () -> holders.getAdapter().getItemCount() == 2);
        // Checking the first holder sets the counter to 已选1项. That is one of two.
        StockMenu.row(holders, 0).findViewById(R.id.rl_root).performClick();
        assertEquals("已选1项", ((TextView) remove.findViewById(R.id.tv_select_num)).getText().toString());
        StockMenu.tap(remove.findViewById(R.id.bt_commit));
        String removed = "/api-mainprocess/participants/removeProjectParticipants";
        StandIn.waitFor("the removal", () -> ServerLog.requests(removed).size() == 1);
        String gone = ServerLog.requests(removed).get(0);
        // The removal goes as query parameters rather than JSON: the checked holder's ids=e1, the
        // homeId and the role name.
        assertTrue(gone, gone.contains("ids=e1") && gone.contains("homeId=h1") && gone.contains("projectFunctionName=项目经理"));
        StandIn.waitFor("the remove screen to close", remove::isFinishing);
        // The toast is read only after the remove screen is finishing, because success both closes
        // it and shows 移除成功.
        assertEquals("移除成功", StockMenu.toast());
    }
}
