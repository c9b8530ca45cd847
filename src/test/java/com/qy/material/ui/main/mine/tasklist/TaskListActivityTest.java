/*
 * Opens the task ranking screen through the router route, as the 我的 menu does. It checks the
 * default cycle, the ranked department and the request sent to selectDepartmentTask. Selecting the
 * TabLayout's second and third tabs sends the request again with type 2 and then type 3, and the
 * shown figure changes to a count and then a rate. The second test replaces the cycle-list answer
 * with one whose last year has an empty period list, opens the time picker and confirms it. The
 * screen must stay open and no ranking request may be logged.
 */
package com.qy.material.ui.main.mine.tasklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.xiaojinzi.component.impl.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 任务榜 (a menu entry of the 我的 tab, route "app/任务榜"): departments ranked for the chosen cycle. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    /**
     * Every ranking request goes to this path; only the query text tells the tabs and cycles
     * apart.
     */
    private static final String PATH = "/api-task/task/selectDepartmentTask";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-tasklist");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads a TextView's current text by id. Callers compare it with exact strings such as 20个 or
     * 60%.
     */
    private static String text(TaskListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ranksMyDepartmentForTheLastCycleByTab() {
        // as the menu entry does: goToPage("任务榜")
        Router.with(RuntimeEnvironment.getApplication()).host("app").path("任务榜").forward();
        TaskListActivity a = StandIn.next(TaskListActivity.class);
        // The ranking counts as loaded once the department name is non-empty.
        StandIn.waitFor("the ranking", () -> text(a, R.id.tv_name).length() > 0);

        // default: the last cycle's last period
        assertEquals("2026-10-01 - 2026-12-31", text(a, R.id.tv_time));
        // The request parameter is spelled cylcleId, so a check for cycleId would not match.
        assertTrue(ServerLog.requests(PATH).get(0).contains("cylcleId=c3"));
        assertTrue(ServerLog.requests(PATH).get(0).contains("type=1"));
        assertEquals("销售一部", text(a, R.id.tv_name));
        assertEquals("85%", text(a, R.id.tv_data));
        assertEquals("07", text(a, R.id.tv_rank));

        // 任务数量 → type 2, a count; 绩效完成率 → type 3, a rate
        TabLayout tabs = a.findViewById(R.id.tl);
        tabs.getTabAt(1).select();
        // Each tab is awaited by its shown value, 20个 for the count, before the next tab is
        // selected.
        StandIn.waitFor("任务数量", () -> text(a, R.id.tv_data).equals("20个"));
        tabs.getTabAt(2).select();
        StandIn.waitFor("绩效完成率", () -> text(a, R.id.tv_data).equals("60%"));
        // Only the presence of the type 2 and type 3 requests is checked, not their order or
        // number.
        List<String> sent = ServerLog.requests(PATH);
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("type=2")));
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("type=3")));
    }

    /** The newest cycle has no periods yet: confirming the picker on it leaves the screen as it is. */
    @Test
    public void confirmingACycleWithoutPeriodsKeepsTheScreen() throws Exception {
        // The replaced cycle list has a 2026 year with the single period c3 and a 2027 year whose
        // nextList is empty, so the last cycle has no periods.
        StandIn.answer("api-multiple/dmine/cylcleList.json", "[{\"text\": \"2026\", \"years\": \"2026\", \"nextList\": [{\"id\": \"c3\", \"name\": \"第四季度\","
                + " \"text\": \"第四季度\", \"startTime\": \"2026-10-01\", \"endTime\": \"2026-12-31\"}]}, {\"text\": \"2027\", \"years\": \"2027\", \"nextList\": []}]");
        Router.with(RuntimeEnvironment.getApplication()).host("app").path("任务榜").forward();
        TaskListActivity a = StandIn.next(TaskListActivity.class);
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_select_time).performClick();
        // The picker must be a BaseBottomSheetDialog and must be showing before its confirm is
        // tapped.
        StandIn.waitFor("the picker", () -> ShadowDialog.getLatestDialog() instanceof BaseBottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming on a cycle without periods must not finish the screen.
        assertFalse(a.isFinishing());
        // No ranking request is logged at all, neither when the screen opened nor after the
        // confirm.
        assertTrue(ServerLog.requests(PATH).isEmpty());
    }
}
