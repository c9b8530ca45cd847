/*
 * Walks from the process map's task count into MainProcessTaskList2Activity as a user at an
 * ordinary staff position. It checks the list request is scoped to that user and project, filters
 * by state through a popup, and opens the first task. Each step waits because the list, the filter
 * counts and the requests arrive after the screens open.
 */
package com.qy.material.ui.mainprocess.menu.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.install.InstallGoodsListActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.menu.task.adapter.MainProcessTaskAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A project's tasks: the task count on the process map → the list (ordinary staff: own tasks) → filter → a task's node. */
@RunWith(RobolectricTestRunner.class)
public class MainProcessTaskList2ActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-task");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void ownTasksFilterAndOpenATask() {
        MainProcessActivity map = ProcessMap.open();
        StandIn.letTapsThrough();
        map.findViewById(R.id.fl_task_num2).performClick();
        MainProcessTaskList2Activity tasks = StandIn.next(MainProcessTaskList2Activity.class);
        RecyclerView rv = tasks.findViewById(R.id.rv);
        MainProcessTaskAdapter adapter = (MainProcessTaskAdapter) rv.getAdapter();
        // Two tasks, one in progress and one done, which the popup counts below confirm.
        StandIn.waitFor("the tasks", () -> adapter.getData().size() == 2);
        // position 3 (ordinary staff): no person filter, the list asks for the user's own tasks
        StandIn.waitFor("the position", () -> tasks.findViewById(R.id.ll_all_options).getVisibility() == View.GONE);
        String path = "/api-task/task/main/taskList";
        // Only the first request is read; later ones come from the filter.
        assertTrue(ServerLog.requests(path).get(0).contains("employeeId=1001") && ServerLog.requests(path).get(0).contains("homeId=h1"));

        StandIn.letTapsThrough();
        tasks.findViewById(R.id.tv_state).performClick();
        // The state filter is a popup window, so it is taken from the application's latest popup
        // rather than the activity's views.
        View states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StandIn.waitFor("the counts", () -> ((TextView) states.findViewById(R.id.tv_one)).getText().toString().equals("进行中 1"));
        assertEquals("已完成 1", ((TextView) states.findViewById(R.id.tv_two)).getText().toString());
        // Choosing 进行中 copies its label and count into tv_state and requests again with status=1;
        // anyMatch is used because earlier requests stay in the log.
        states.findViewById(R.id.tv_one).performClick();
        assertEquals("进行中 1", ((TextView) tasks.findViewById(R.id.tv_state)).getText().toString());
        StandIn.waitFor("the filtered list", () -> ServerLog.requests(path).stream().anyMatch(l -> l.contains("status=1")));

        // Scrolling and waiting ensure row 0's view holder exists before its ll_container is
        // clicked; a task opens InstallGoodsListActivity.
        rv.scrollToPosition(0);
        StandIn.waitFor("the first row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container).performClick();
        StandIn.next(InstallGoodsListActivity.class);
    }
}
