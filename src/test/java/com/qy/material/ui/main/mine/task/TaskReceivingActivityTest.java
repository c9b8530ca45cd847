/*
 * Opens the tasks-sent-to-me screen from the 我的 tab and checks it against the logged
 * selectTaskSendMeList requests. The outer ViewPager holds one page per task kind, and each page
 * has its own inner ViewPager of status tabs. The helpers reach an inner pager through the outer
 * adapter's instantiateItem, and the first list through that pager's first child. One test opens a
 * temporary task and reads its detail screen. The other moves through kinds and status tabs,
 * checking the eventType and status each request carries and how many status tabs each kind has.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 发给我的任务 on the 我的 tab: tasks sent to me, by kind (项目/临时/日常) and status. */
@RunWith(RobolectricTestRunner.class)
public class TaskReceivingActivityTest {
    /**
     * Every list request in this file goes to this one path. The pages are told apart only by the
     * query text logged with it.
     */
    private static final String PATH = "/api-task/task/selectTaskSendMeList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-task");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void listsMyTasksByKindAndOpensATemporaryTask() {
        MineTab.open().findViewById(R.id.tv_task_receipt).performClick();
        TaskReceivingActivity a = StandIn.next(TaskReceivingActivity.class);
        ViewPager kinds = a.findViewById(R.id.vp);
        kinds.setCurrentItem(1);
        // Kind index 1 is expected to send eventType=3, so index 1 is the 临时 page.
        StandIn.waitFor("the temporary tasks", () -> ServerLog.requests(PATH).stream().anyMatch(l -> l.contains("eventType=3")));
        RecyclerView list = firstList(a, 1);
        // The adapter must hold two rows and the first child must already have its name view bound
        // before the name is read.
        StandIn.waitFor("the rows", () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2
                && list.getChildAt(0).findViewById(R.id.tv_name) != null);

        assertEquals("盘点仓库", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the first row opens the detail screen of that temporary task.
        list.getChildAt(0).performClick();
        TasksTemporaryActivity detail = StandIn.next(TasksTemporaryActivity.class);
        StandIn.waitFor("the task", () -> ((TextView) detail.findViewById(R.id.tv_state)).length() > 0);
        assertEquals("进行中", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("带上卷尺", ((TextView) detail.findViewById(R.id.tv_remarks)).getText().toString());
        // I am the receiver (employeeInfo's employeeId 7): I may report it done
        assertEquals(View.VISIBLE, detail.findViewById(R.id.confirm).getVisibility());
    }

    @Test
    public void kindsAndStatusTabsMapToTheRequest() {
        MineTab.open().findViewById(R.id.tv_task_receipt).performClick();
        TaskReceivingActivity a = StandIn.next(TaskReceivingActivity.class);
        ViewPager kinds = a.findViewById(R.id.vp);
        kinds.setCurrentItem(1);
        // Only the number of requests is awaited here. At least two are expected once the second
        // kind has been shown.
        StandIn.waitFor("临时", () -> ServerLog.requests(PATH).size() >= 2);
        kinds.setCurrentItem(2);
        // 项目 → eventType 2, 临时 → 3, 日常 → 1; the first sub-tab (全部) sends no status
        StandIn.waitFor("the three kinds", () -> ServerLog.requests(PATH).size() >= 3);
        List<String> sent = ServerLog.requests(PATH);
        for (String kind : new String[]{"eventType=2", "eventType=3", "eventType=1"}) {
            // A request counts for a kind only if it names that eventType and has no status
            // parameter at all, as the 全部 sub-tab sends.
            assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains(kind) && !l.contains("status=")));
        }
        // 临时 has 待审核 as its third sub-tab, so its 已完成 is index 3; 日常's 已完成 is index 2.
        // Both 已完成 tabs ask for status 2 (已完成), as the list rows and TasksTemporaryActivity read it
        statuses(a, 2).setCurrentItem(2);
        kinds.setCurrentItem(1);
        statuses(a, 1).setCurrentItem(3);
        // At least five requests in all: the three kinds' first tabs plus the two 已完成 tabs.
        StandIn.waitFor("the 已完成 lists", () -> ServerLog.requests(PATH).size() >= 5);
        sent = ServerLog.requests(PATH);
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("eventType=3") && l.contains("status=2")));
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("eventType=1") && l.contains("status=2")));
        // 临时 has four status tabs and 日常 has three, which matches the extra 待审核 tab described
        // above.
        assertEquals(4, ((ViewPager) statuses(a, 1)).getAdapter().getCount());
        assertEquals(3, ((ViewPager) statuses(a, 2)).getAdapter().getCount());
    }

    private static ViewPager statuses(TaskReceivingActivity a, int kind) {
        // instantiateItem is called for a position the outer pager already holds, to get that
        // page's fragment. The inner pager also has the id vp, so the search must start from the
        // fragment's view and not from the activity.
        Fragment page = (Fragment) ((ViewPager) a.findViewById(R.id.vp)).getAdapter().instantiateItem(a.findViewById(R.id.vp), kind);
        return page.getView().findViewById(R.id.vp);
    }

    private static RecyclerView firstList(TaskReceivingActivity a, int kind) {
        // The list used is the one inside the inner pager's first child view, found by its id rv.
        return (RecyclerView) statuses(a, kind).getChildAt(0).findViewById(R.id.rv);
    }
}
