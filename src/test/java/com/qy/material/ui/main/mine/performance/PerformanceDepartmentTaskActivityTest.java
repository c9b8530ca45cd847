/*
 * Goes from 部门任务 to a team's yearly tasks and adds a new yearly task. The new task is refused
 * until its amount is set; once saved, its request fields are checked and the team list is asked
 * for again. Opening existing tasks shows that only the first one, of status 2, keeps its save
 * button, while the other opens read-only with its stored amount.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 部门任务 (a menu entry of the 我的 tab): a team's yearly tasks; a new one needs its amount; only status 2 stays editable. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceDepartmentTaskActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-more", "mine2-depttask");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Reads the text of the custom toast view, not the toast's plain text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void aNewYearTaskNeedsItsAmountAndOnlyStatus2StaysEditable() {
        MineMenu.tap("部门任务");
        PerformanceDepartmentTaskActivity a = StandIn.next(PerformanceDepartmentTaskActivity.class);
        BaseQuickAdapter<?, ?> teams = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        // the tree is shown expanded: 销售中心, 销售一部, 一组, 设计部
        StandIn.waitFor("the teams", () -> teams.getData().size() == 4);
        // Position 1 of the expanded tree is 销售一部; its tasks are asked for with departId d11.
        teams.getOnItemClickListener().onItemClick(teams, null, 1);

        PerformanceTaskSettingActivity set = StandIn.next(PerformanceTaskSettingActivity.class);
        ViewPager vp = set.findViewById(R.id.vp);
        // The yearly page is reached through the pager adapter and counts as loaded once it lists
        // at least two tasks.
        StandIn.waitFor("the yearly tasks", () -> {
            Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, 0);
            return page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 2;
        });
        assertTrue(ServerLog.requests("/api-performance/starteamtask/selectTaskYearList").get(0).contains("departId=d11"));

        ((BackActionBar) set.findViewById(R.id.action_bar)).getIbRight().performClick();
        PerformanceAddTaskActivity add = StandIn.next(PerformanceAddTaskActivity.class);
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) add.findViewById(R.id.rv)).getAdapter();
        // The form has two rows once the next-period reply arrives; row 1 is the amount.
        StandIn.waitFor("the next period", () -> form.getData().size() == 2);
        // The regex accepts departId and taskType=1 in either order within the logged request.
        assertTrue(ServerLog.requests("/api-performance/starteamtask/seladdTaskJidu").get(0).matches(".*departId=d11.*taskType=1.*|.*taskType=1.*departId=d11.*"));
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("任务金额未录入!", toast());
        // The amount is set on the row's data, not through its EditText, before saving again.
        form.getData().get(1).setValue("700000");
        add.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the new task", () -> add.isFinishing());
        String sent = ServerLog.requests("/api-performance/starteamtask/addTaskYear").get(0);
        // taskSort 3 and the name 2027年 come from the next-period reply; the amount is the one set
        // above.
        for (String field : new String[]{"departId=d11", "taskType=1", "taskSort=3", "taskName=2027年", "taskPrice=700000"}) {
            assertTrue(sent, sent.contains(field));
        }
        // After the add form closes, the team list is requested a second time.
        StandIn.waitFor("the teams asked again", () -> ServerLog.requests("/api-performance/starteamtask/selectDeapart").size() == 2);

        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, 0);
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter();
        // Task 0 has status 2 and opens with its save button visible.
        tasks.getOnItemClickListener().onItemClick(tasks, null, 0);
        PerformanceAddTaskActivity open = StandIn.next(PerformanceAddTaskActivity.class);
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_save).getVisibility());
        tasks.getOnItemClickListener().onItemClick(tasks, null, 1);
        PerformanceAddTaskActivity ended = StandIn.next(PerformanceAddTaskActivity.class);
        // Task 1 opens with no save button, and its amount row shows the stored 500000.
        assertEquals(View.GONE, ended.findViewById(R.id.bt_save).getVisibility());
        CommonFormBean price = ((CommonFormAdapter) ((RecyclerView) ended.findViewById(R.id.rv)).getAdapter()).getData().get(1);
        assertEquals("500000", price.getValue());
    }
}
