/*
 * Checks the 我的 tab: the profile card, the server-given menu, the progress and fan figures, and
 * the personal center when the profile request fails. The first two tests open the tab through
 * MineTab.open and wait for data before asserting. The last test overrides the employee info
 * answer with a code-500 error and builds MainActivity itself. It switches tabs through the bottom
 * bar and drains the activities already started, then expects a tap on the personal center to
 * start none.
 */
package com.qy.material.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.tasklist.TaskListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 我的 tab of MainActivity: the user's card and counters, and the menu the server hands out (myApplications). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine");
        StandIn.signIn();
    }

    private static String text(View root, int id) {
        // Reads a TextView's text; fails if the id is missing under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCardAndOpensAMenuEntryThroughItsRoute() {
        View v = MineTab.open();
        RecyclerView menu = v.findViewById(R.id.rv_mine_menu);
        // Two children means both menu groups are laid out; getChildAt below reads them by
        // on-screen position.
        StandIn.waitFor("the menu", () -> menu.getAdapter() != null && menu.getChildCount() == 2);

        assertEquals("王小明", text(v, R.id.tv_user_name));
        assertEquals("Lv.2 高级顾问", text(v, R.id.tv_user_level));
        assertEquals("个人中心", text(menu.getChildAt(0), R.id.tv_title));
        assertEquals("项目管理", text(menu.getChildAt(1), R.id.tv_title));
        // The group's own grid reuses the id rv_mine_menu, so the lookup starts from the group
        // row, not the tab.
        RecyclerView group = menu.getChildAt(0).findViewById(R.id.rv_mine_menu);
        assertEquals(3, group.getAdapter().getItemCount());
        assertEquals("任务榜", text(group.getChildAt(0), R.id.tv_menu));

        // Clicking the first cell must lead to TaskListActivity, the screen StandIn.next is asked
        // for.
        group.getChildAt(0).performClick();
        StandIn.next(TaskListActivity.class);
    }

    @Test
    public void headerRules() {
        View v = MineTab.open();
        // Polls pb1 because pb2 stays at 0 and could not signal that the figures arrived.
        StandIn.waitFor("the figures", () -> ((ProgressBar) v.findViewById(R.id.pb1)).getProgress() > 0);

        // 45 / 60 -> 75; a zero count -> 0; contract 5000 / 20000 -> 25 (no zero guard of its own)
        assertEquals(75, ((ProgressBar) v.findViewById(R.id.pb1)).getProgress());
        assertEquals(0, ((ProgressBar) v.findViewById(R.id.pb2)).getProgress());
        assertEquals(25, ((ProgressBar) v.findViewById(R.id.pb3)).getProgress());
        // A count of 12500 is shown as 1.25万, with the label on the next line.
        assertEquals("1.25万\n粉丝", text(v, R.id.tv_fans));
        // not the charge person: the VIP expiry does not open the VIP page
        assertFalse(v.findViewById(R.id.tv_vip_time_limit).isClickable());
    }

    @Test
    public void thePersonalCenterWaitsForTheProfile() throws Exception {
        // The failing answer leaves the profile unloaded for the rest of this test.
        StandIn.answer("api-multiple/demployee/employeeInfo.json", "{\"code\": 500, \"msg\": \"服务器繁忙\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("the tabs", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        StandIn.letTapsThrough();
        main.findViewById(R.id.ll_bottom_mine).performClick();
        StandIn.waitFor("the mine tab", () -> {
            // The fragment is found by a tag equal to its class name.
            Fragment mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            return mine != null && mine.getView() != null;
        });
        View center = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView()
                .findViewById(R.id.view_personal_center);
        // isShown and a non-zero width make sure the view is visible and laid out before it is
        // clicked.
        StandIn.waitFor("the tab on screen", () -> center.isShown() && center.getWidth() > 0);
        // Empties the queue of started activities so the null check below sees only what the tap
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        StandIn.letTapsThrough();
        center.performClick();
        // With the profile never loaded, the tap must start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
