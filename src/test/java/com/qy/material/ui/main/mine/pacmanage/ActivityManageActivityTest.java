/*
 * Checks the activity list under 套餐管理 → 活动管理, which shows activities on ViewPager pages, one page
 * per state tab. The first test reads the first page's two rows and the long-press actions each
 * state offers. It then ends the running activity from ActivityDetailActivity and tries to save an
 * empty new one. The second test switches tabs and matches each list request's state parameter.
 * Both tests reach the screen through open.
 */
package com.qy.material.ui.main.mine.pacmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 套餐管理 → 活动管理: the promotion activities by state, a running one ended early, and an empty new one refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManageActivityTest {
    /**
     * The list path. One request is logged per tab load.
     */
    private static final String LIST = "/api-multiple/companypackageactivity/activeList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-pac");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Opens 套餐管理 from the stock menu, taps the 活动管理 row in the hub's list, and returns the started
     * ActivityManageActivity.
     */
    private static ActivityManageActivity open() {
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "活动管理");
        return StandIn.next(ActivityManageActivity.class);
    }

    @Test
    public void endsARunningActivityAndRefusesAnEmptyNewOne() {
        ActivityManageActivity a = open();
        ViewPager vp = a.findViewById(R.id.vp);
        // The pager may not have created its first page, list or adapter yet, so each of these may
        // be null before the two activities are counted.
        StandIn.waitFor("the activities", () -> {
            RecyclerView rv = vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
        });
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        // Row 0 is a running activity, and row 1 has not started yet.
        View running = StockMenu.row(rv, 0);
        assertEquals("冬季特惠", StockMenu.text(running, R.id.tv_name));
        assertEquals("5人参与", StockMenu.text(running, R.id.tv_time));
        // long press: a running activity can only be ended, a not-started one edited or deleted
        running.findViewById(R.id.iv_pic).performLongClick();
        assertEquals(View.VISIBLE, running.findViewById(R.id.ib_complete).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.ib_delete).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.ib_edit).getVisibility());
        View waiting = StockMenu.row(rv, 1);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_un_started).getVisibility());
        waiting.findViewById(R.id.iv_pic).performLongClick();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ib_edit).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ib_delete).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.ib_complete).getVisibility());

        // Tapping the running activity opens its detail page. There, the right icon and the
        // dialog's confirm end the activity, the page finishes, and the end request must name a1.
        StockMenu.tap(running.findViewById(R.id.ll_container));
        ActivityDetailActivity detail = StandIn.next(ActivityDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        StandIn.waitFor("the detail", () -> "冬季特惠".equals(StockMenu.text(screen, R.id.tv_name)));
        assertEquals("参与人(5)", StockMenu.text(screen, R.id.tv_status));
        assertEquals("2026.12.01 ~ 2026.12.31", StockMenu.text(screen, R.id.tv_time));
        StockMenu.tap(((BackActionBar) detail.findViewById(R.id.action_bar)).getIbRight());
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        StandIn.waitFor("the activity to end", detail::isFinishing);
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/endActivity").get(0).contains("id=a1"));

        // a new activity with nothing filled in
        StockMenu.tap(((BackActionBar) a.findViewById(R.id.action_bar)).getTvRight());
        ActivityAddEditActivity add = StandIn.next(ActivityAddEditActivity.class);
        // Saving a form with nothing filled shows a toast naming the activity picture and sends no
        // add request.
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("活动图片未录入!", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/addActivity").isEmpty());
    }

    @Test
    public void tabsAskForTheirState() {
        ActivityManageActivity a = open();
        ViewPager vp = a.findViewById(R.id.vp);
        // 全部 → no state, 未开始 → 0, 进行中 → 1, 已结束 → 3
        String[] expected = {null, "state=0", "state=1", "state=3"};
        // Tabs are switched one at a time, and each waits for its own request before reading it,
        // so the request index matches the tab index. Tab 0's request is the one made on opening.
        // n is a separate copy of the count because the lambda cannot capture the changing loop
        // variable.
        for (int tab = 0; tab < 4; tab++) {
            vp.setCurrentItem(tab);
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
            String line = ServerLog.requests(LIST).get(tab);
            // Tab 0 must send no state parameter at all, not an empty one.
            assertTrue(line, expected[tab] == null ? !line.contains("state=") : line.contains(expected[tab]));
        }
    }
}
