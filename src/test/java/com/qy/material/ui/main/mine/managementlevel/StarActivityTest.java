/*
 * Opens 星级 and 管理级别 from the 我的 tab and checks what each shows for the signed-in user. The star
 * screen takes the star marked as mine from a chart of two stars, shows its rates as design and
 * project percentages, and requests the history for the year of the first cycle. Its level dialog
 * must describe my own star. The management level screen shows my level M2, and tapping another
 * level in the strip replaces the shown terms with that level's.
 */
package com.qy.material.ui.main.mine.managementlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 星级 and 管理级别 on the 我的 tab (routes "app/星级", "app/管理级别"): my star and my management level. */
@RunWith(RobolectricTestRunner.class)
public class StarActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-level");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Assumes the id names a TextView in the activity.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns 0 rather than -1 while no adapter is set, so waits for a positive count stay false.
     */
    private static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void myStarWithDesignAndProjectRates() {
        MineTab.open().findViewById(R.id.tv_user_star_level).performClick();
        StarActivity a = StandIn.next(StarActivity.class);
        // Both the history list and the star chart must be bound before any text is checked.
        StandIn.waitFor("the history", () -> rows(a, R.id.rv) == 2 && rows(a, R.id.rv_star_chart) == 2);

        // my star is the one marked isMyStar 1; with design shown the rates read "design% / project%"
        assertEquals("二星", text(a, R.id.tv_user_star_level));
        assertEquals("当前星级: 二星", text(a, R.id.tv_current_level));
        // Design rate first, project rate second.
        assertEquals("30% / 20%", text(a, R.id.tv_commission));
        assertEquals("35% / 25%", text(a, R.id.tv_no_commission));
        assertEquals("LV2", text(a, R.id.tv_level));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tips).getVisibility());
        // the history is asked for the first cycle's year
        assertEquals("2026年", text(a, R.id.tv_date));
        assertTrue(ServerLog.requests("/api-multiple/demployee/myStarHistory").get(0).contains("year=2026"));
    }

    /** The star area opens the terms of my own star, not of the first star in the chart. */
    @Test
    public void theLevelDialogShowsMyOwnStar() {
        MineTab.open().findViewById(R.id.tv_user_star_level).performClick();
        StarActivity a = StandIn.next(StarActivity.class);
        StandIn.waitFor("the stars", () -> rows(a, R.id.rv_star_chart) == 2);

        // The dialog must show 二星, the star marked as mine, and its value 20, even though the
        // chart lists another star first.
        StockMenu.tap(a.findViewById(R.id.ll_star));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("二星", StockMenu.text(dialog, R.id.tv_level_name));
        assertEquals("20", StockMenu.text(dialog, R.id.tv2));
    }

    @Test
    public void myManagementLevelAndAnotherLevelPicked() {
        MineTab.open().findViewById(R.id.rank_view).performClick();
        ManagementLevelActivity a = StandIn.next(ManagementLevelActivity.class);
        // Three levels in the strip and two history entries.
        StandIn.waitFor("the levels", () -> rows(a, R.id.rv_level) == 3 && rows(a, R.id.rv_history) == 2);

        assertEquals("M2", text(a, R.id.tv_level));
        // The reason text is wrapped in curly quotes with spaces inside them.
        assertEquals("“ 连续达到级别考核 3 次 ”", text(a, R.id.tv_reason));
        assertEquals("管理工资 ￥2000", text(a, R.id.tv_result1));
        assertTrue(ServerLog.requests("/api-multiple/useremployeemanagelevel/selectEmployeeManageLevelHistory").get(0).contains("year=2026"));

        // tapping M3 in the strip shows its terms
        RecyclerView strip = a.findViewById(R.id.rv_level);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) strip.getAdapter();
        // Position 2 is the third entry in the strip, M3; its terms replace M2's in the same
        // views.
        adapter.getOnItemClickListener().onItemClick(adapter, strip, 2);
        assertEquals("M3", text(a, R.id.tv_level));
        assertEquals("管理工资 ￥3500", text(a, R.id.tv_result1));
        // Only checked with contains, so other text may come around the 5% commission.
        assertTrue(text(a, R.id.tv_result2), text(a, R.id.tv_result2).contains("团队提成 5%"));
    }
}
