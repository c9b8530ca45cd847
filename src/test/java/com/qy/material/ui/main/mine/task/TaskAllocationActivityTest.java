/*
 * Checks the 我发出的任务 list opened from the 我的 tab. The first test covers the rows of the first tab
 * and the add button, which opens an empty form that refuses to save without sending addIssueTask.
 * The second checks that each of the four tabs sends selectTaskList with its own status.
 * openFromMineTab does the navigation, and list() reads the RecyclerView from the ViewPager's
 * first attached child.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我发出的任务 on the 我的 tab: the issued tasks by status tab, and (admin only) a new temporary task. */
@RunWith(RobolectricTestRunner.class)
public class TaskAllocationActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-task");
        StandIn.signIn();
        ServerLog.start();
    }

    private static TaskAllocationActivity openFromMineTab() {
        MineTab.open().findViewById(R.id.tv_task_sent).performClick();
        return StandIn.next(TaskAllocationActivity.class);
    }

    /**
     * Uses the ViewPager's first attached child; the first test reads it while the first tab is
     * current.
     */
    private static RecyclerView list(TaskAllocationActivity a) {
        ViewPager vp = a.findViewById(R.id.vp);
        return (RecyclerView) vp.getChildAt(0).findViewById(R.id.rv);
    }

    @Test
    public void listsIssuedTasksAndAnEmptyNewTaskIsRefused() {
        TaskAllocationActivity a = openFromMineTab();
        StandIn.waitFor("the tasks", () -> list(a).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size() == 2
                && list(a).getChildAt(0).findViewById(R.id.tv_name) != null);

        assertEquals("整理样品间", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("接收人: 李四", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());

        // isAdmin 1: the add button; saving the empty form is refused
        View add = ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AddTemporaryTasksActivity form = StandIn.next(AddTemporaryTasksActivity.class);
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请把数据填写完整",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // addIssueTask is never sent for the refused form.
        assertTrue(ServerLog.requests("/api-task/task/addIssueTask").isEmpty());
    }

    @Test
    public void tabsAskForTheirStatus() {
        TaskAllocationActivity a = openFromMineTab();
        ViewPager vp = a.findViewById(R.id.vp);
        // 全部 → no status, 进行中 → 1, 待审核 → 3, 已完成 → 2
        String[] expected = {null, "status=1", "status=3", "status=2"};
        // Each tab switch must add one request: after switching to tab t, at least t+1 lines are
        // logged and line t is read, so tab 2 waits for 3 lines and checks get(2) for status=3.
        for (int tab = 0; tab < 4; tab++) {
            vp.setCurrentItem(tab);
            // Copied into n because the lambda below needs an effectively final value.
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests("/api-task/task/selectTaskList").size() >= n);
            String line = ServerLog.requests("/api-task/task/selectTaskList").get(tab);
            // A null entry stands for 全部, whose request must carry no status parameter at all.
            if (expected[tab] == null) {
                assertTrue(line, !line.contains("status="));
            } else {
                assertTrue(line, line.contains(expected[tab]));
            }
        }
    }
}
