/*
 * Drives the app from the 我的 tab through 我发出的任务 and its add form into the event picker, then
 * checks the picker's three tabs, the list request each tab sends, and that tapping an event
 * writes its name onto the form and closes the picker. setUp prepares StandIn, signs in and starts
 * ServerLog before each test. The test reads ServerLog.requests(LIST) to see which type each tab
 * asked for. The steps must run in screen order, since each StandIn.next call takes the activity
 * that the previous tap opened.
 */
package com.qy.material.ui.main.mine.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.task.AddTemporaryTasksActivity;
import com.qy.material.ui.main.mine.task.TaskAllocationActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Picking an event for a new task (我发出的任务 → add → 事件): the task-mode tabs and the picked event on the form. */
@RunWith(RobolectricTestRunner.class)
public class EventBaseActivityTest {
    /**
     * Path of the event list request; every tab's query is matched against it through
     * ServerLog.requests.
     */
    private static final String LIST = "/api-multiple/companyevent/companyEventList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-task", "mine2-eventpick");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Reads the rv list from the pager child at the given index; the test calls it only with 0.
     */
    private static RecyclerView page(ViewPager vp, int index) {
        return vp.getChildAt(index).findViewById(R.id.rv);
    }

    @Test
    public void taskModeTabsAndThePickedEvent() {
        MineTab.open().findViewById(R.id.tv_task_sent).performClick();
        TaskAllocationActivity tasks = StandIn.next(TaskAllocationActivity.class);
        View add = ((BackActionBar) tasks.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AddTemporaryTasksActivity form = StandIn.next(AddTemporaryTasksActivity.class);
        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_sl_task).performClick();

        EventBaseActivity picker = StandIn.next(EventBaseActivity.class);
        ViewPager vp = picker.findViewById(R.id.vp);
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("日常事件", vp.getAdapter().getPageTitle(1).toString());
        // every tab asks for its own type: 全部 none, 日常事件 1, 临时事件 3
        StandIn.waitFor("全部", () -> ServerLog.requests(LIST).size() == 1);
        // Tab 0 sent its request when the picker opened, so the loop only switches to tabs 1 and 2
        // and waits for the count to reach tab + 1, that is 2 and then 3. n is a separate
        // effectively final copy because the lambda cannot capture the changing loop variable.
        for (int tab = 1; tab < 3; tab++) {
            vp.setCurrentItem(tab);
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
        }
        // Returns to 全部 before the query checks and before its first event is tapped.
        vp.setCurrentItem(0);
        List<String> sent = ServerLog.requests(LIST);
        // These four checks accept the requests in any order: one has no type parameter, one has
        // type=1, one has type=3, and none has type=2.
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> !l.contains("type=")));
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("type=1")));
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("type=3")));
        assertTrue(String.valueOf(sent), sent.stream().noneMatch(l -> l.contains("type=2")));

        // a tapped event goes back to the form
        StandIn.waitFor("the events", () -> page(vp, 0).getAdapter() != null && ((BaseQuickAdapter<?, ?>) page(vp, 0).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) page(vp, 0).getAdapter();
        // Calls the adapter's item click listener directly for position 0 instead of tapping a
        // laid-out row; the form should then show 整理样品间.
        events.getOnItemClickListener().onItemClick(events, page(vp, 0), 0);
        StandIn.waitFor("the event on the form", () -> ((TextView) form.findViewById(R.id.tv_sl_task)).getText().toString().equals("整理样品间"));
        // The pick must also close the picker.
        assertTrue(picker.isFinishing());
    }
}
