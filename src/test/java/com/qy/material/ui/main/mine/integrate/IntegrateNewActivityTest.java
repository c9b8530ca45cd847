/*
 * Drives the points screen opened from the level text on the mine tab under Robolectric, checking
 * what its list binds and what ServerLog records being asked for. Each test opens the tab, taps
 * the level, takes the started IntegrateNewActivity from StandIn.next and waits for five adapter
 * items before reading rows, since the list fills asynchronously. The row helper forces a tall
 * measure and layout so every view holder exists. The second test instead lays the list out one
 * pixel high, so only the top row decides what the pinned bar shows.
 */
package com.qy.material.ui.main.mine.integrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** 积分 (the level text on the 我的 tab, route "app/积分"): level progress, records grouped by month, the month filter. */
@RunWith(RobolectricTestRunner.class)
public class IntegrateNewActivityTest {
    /**
     * Path that ServerLog.requests filters on; each month asked for adds one entry, so entry 0 is
     * the month the screen opens on and entry 1 is the month picked afterwards.
     */
    private static final String LIST = "/api-multiple/useremployeelevel/rewardIntegralList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-points");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Measures the list at 480 by 6000 pixels with exact specs and lays it out, so all five items
     * get bound view holders before the lookup; without a layout findViewHolderForAdapterPosition
     * has no holder and reading itemView throws. Position is an adapter position, so 0 is the
     * level header.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The cast throws if the id names a view that is not a TextView, and a missing id makes
     * getText throw NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void levelProgressAndRecordsByMonth() {
        View mine = MineTab.open();
        mine.findViewById(R.id.tv_user_level).performClick();
        IntegrateNewActivity a = StandIn.next(IntegrateNewActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        MultiIntegrateAdapter adapter = (MultiIntegrateAdapter) rv.getAdapter();
        // Five items: the level header, November's title, its two records and October's title,
        // matching the positions read below.
        StandIn.waitFor("the records", () -> adapter.getData().size() == 5);
        ProgressBar bar = row(rv, 0).findViewById(R.id.pb1);
        // The bar is polled on its own because its progress may be set after the data arrives.
        StandIn.waitFor("the bar", () -> bar.getProgress() == 60);

        // 300 now, 200 to go: 300 / 500 -> 60
        assertEquals("LV.2 高级顾问", text(row(rv, 0), R.id.tv_level_name));
        assertEquals("距下一级升级还需 200 积分", text(row(rv, 0), R.id.tv_up_need));
        assertTrue(ServerLog.requests(LIST).get(0).contains("month=2025-11"));
        // month title, its records (+ reward / - penalty), next month's title
        assertEquals("2025年11月", text(row(rv, 1), R.id.tv_time));
        assertEquals("奖励：30", text(row(rv, 1), R.id.tv_income));
        assertEquals("+30", text(row(rv, 2), R.id.tv_num));
        assertEquals("-5", text(row(rv, 3), R.id.tv_num));
        assertEquals("2025年10月", text(row(rv, 4), R.id.tv_time));

        // a month without records is refused; a listed one is asked for
        Sheets.pickMonth(a.findViewById(R.id.tv_time), 2025, 3);
        // March is not among the months with records, so the screen answers with a custom toast
        // view instead of a request; the text is read from its tv_toast child.
        assertEquals("您选择的月份暂无数据", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
        Sheets.pickMonth(a.findViewById(R.id.tv_time), 2025, 10);
        // Only a second entry for the list path shows October was asked for, since the refused
        // March pick added none.
        StandIn.waitFor("October", () -> ServerLog.requests(LIST).size() == 2);
        assertTrue(ServerLog.requests(LIST).get(1).contains("month=2025-10"));

        // 规则: my points and level passed on, the rules from the server
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_right).performClick();
        IntegrateRuleActivity rules = StandIn.next(IntegrateRuleActivity.class);
        View page = rules.getWindow().getDecorView();
        // The rules come from the server after the screen opens, so the wait ends on any non-empty
        // text in tv_rule1.
        StandIn.waitFor("the rules", () -> text(page, R.id.tv_rule1).length() > 0);
        assertEquals("您现在的积分为 300，继续加油哦~", text(page, R.id.tv_current));
        assertEquals("10", text(page, R.id.tv_rule1));
    }

    @Test
    public void thePinnedBarFollowsTheRecordAtTheTop() {
        View mine = MineTab.open();
        mine.findViewById(R.id.tv_user_level).performClick();
        IntegrateNewActivity a = StandIn.next(IntegrateNewActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        MultiIntegrateAdapter adapter = (MultiIntegrateAdapter) rv.getAdapter();
        StandIn.waitFor("the records", () -> adapter.getData().size() == 5);

        // the level header, November's title and two records, October's title and its one record: October's record on top
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(5, 0);
        // A one-pixel-high layout leaves only the row at the top on screen, so the pinned header
        // must describe the section holding position 5, which is October's.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1);
        View bar = a.findViewById(R.id.rl_header);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("2025年10月", text(bar, R.id.tv_time));
        assertEquals("奖励：20", text(bar, R.id.tv_income));
    }
}
