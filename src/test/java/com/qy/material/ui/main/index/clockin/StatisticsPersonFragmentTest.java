/*
 * Drives the app from the home menu through the achievement screen's deduction sheet into the
 * attendance statistics screen, and checks the personal page that opens there. The helper
 * myStatistics starts StandIn with the given seeds, signs in and starts the request log, then
 * walks the taps in order, waiting on each asynchronous step before taking the next. Both tests
 * call it with different seed lists and then read the page's text views and its punch list. The
 * second test adds a seed that leaves the statistics without a cycle, so the counts read 0 and
 * tapping the total starts no screen.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.achievement.AchievementActivity;
import com.qy.material.ui.main.index.clockinnew.AttendanceStatisticsActivity;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 成就 → 扣款 → a deduction day → 考勤统计 opened on 我的统计 for that day; without a cycle the counts read 0. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsPersonFragmentTest {

    /** 成就 → 扣款 sheet → its first row (2026-12-08): the personal page of the statistics opened for that day. */
    private static View myStatistics(String... seeds) throws Exception {
        StandIn.start(seeds);
        StandIn.signIn();
        // The log is started before the first tap, so the cycle and price requests sent while the
        // screens open are captured for the waits and asserts below.
        ServerLog.start();
        HomeTab.tapMenu(HomeTab.open(), "成就");
        AchievementActivity a = StandIn.next(AchievementActivity.class);
        // The deduction button is tapped only after the reward/punishment list request has been
        // sent, so the tap comes after the screen's first load has started.
        StandIn.waitFor("the cycle", () -> !ServerLog.requests("/api-multiple/dmine/rewardPunishmentList").isEmpty());
        StandIn.letTapsThrough();
        a.findViewById(R.id.ll_deduct).performClick();
        // The sheet is a dialog, and its rv can be missing at first; waiting for it keeps the
        // adapter read below from getting null.
        StandIn.waitFor("the deductions", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        // The price request has to carry the cycle id c12 under the parameter name cylcleId, which
        // ties the sheet's rows to that cycle.
        assertTrue(ServerLog.requests("/api-multiple/dmine/getPriceInfo").get(0).contains("cylcleId=c12"));
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter();
        // The seeds give two deduction days, and row 0 is the day the helper opens.
        assertEquals(2, days.getData().size());
        // Calling the adapter's click listener directly, with a null view, avoids laying out the
        // dialog's list.
        days.getOnItemClickListener().onItemClick(days, null, 0);

        AttendanceStatisticsActivity stats = StandIn.next(AttendanceStatisticsActivity.class);
        // The pager's adapter is set some time after the screen opens, so reading it earlier would
        // give null.
        StandIn.waitFor("the pages", () -> stats.findViewById(R.id.vp) != null && ((ViewPager) stats.findViewById(R.id.vp)).getAdapter() != null);
        ViewPager vp = stats.findViewById(R.id.vp);
        assertEquals(1, vp.getCurrentItem()); // a date → 我的统计, after 团队统计
        // instantiateItem hands back the fragment the adapter holds for position 1, so the test
        // gets the page without swiping to it.
        StatisticsPersonFragment mine = (StatisticsPersonFragment) vp.getAdapter().instantiateItem(vp, 1);
        StandIn.waitFor("my page", () -> mine.getView() != null);
        return mine.getView();
    }

    @Test
    public void aDeductionDayShowsThatDaysRuleAndPunches() throws Exception {
        View mine = myStatistics("idx-home", "idx-achievement", "idx-clockin", "idx-clockin-stats");
        // The day's punches and the cycle counts are filled separately, so each is waited on
        // before any assert.
        StandIn.waitFor("the day's punches", () -> ((RecyclerView) mine.findViewById(R.id.rv_history)).getAdapter().getItemCount() == 2);
        // tv1 stays empty until the cycle counts have been applied.
        StandIn.waitFor("the cycle's counts", () -> HomeTab.text(mine, R.id.tv1).length() > 0);
        assertEquals("2026 12月", HomeTab.text(mine, R.id.tv_total));
        assertEquals("15", HomeTab.text(mine, R.id.tv1));
        assertEquals("2", HomeTab.text(mine, R.id.tv2));
        assertEquals("规则: 09:00 - 18:00", HomeTab.text(mine, R.id.tv_times));
        // anyMatch accepts the chosen day in any of the selectByDay requests, while the daily
        // punch result must carry it in its first request.
        assertTrue(ServerLog.requests("/api-performance/starcyclehistory/selectByDay").stream().anyMatch(r -> r.contains("2026-12-08")));
        assertTrue(ServerLog.requests("/api-performance/attendance/punch/selectMyTongjiEveryDayResult").get(0).contains("2026-12-08"));
    }

    @Test
    public void withoutACycleTheCountsAreZero() throws Exception {
        // This is the same path as the first test, plus a seed in which the statistics have no
        // cycle.
        View mine = myStatistics("idx-home", "idx-achievement", "idx-clockin", "idx-clockin-stats", "idx-clockin-stats-nocycle");
        // The 暂无周期 label marks that the cycle answer has been applied, and the zero counts are
        // read only after it appears.
        StandIn.waitFor("no cycle", () -> "暂无周期".equals(HomeTab.text(mine, R.id.tv_total)));
        assertEquals("0", HomeTab.text(mine, R.id.tv1));
        assertEquals("0", HomeTab.text(mine, R.id.tv3));
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        StandIn.letTapsThrough();
        mine.findViewById(R.id.tv_total).performClick(); // no cycle: the summary does not open
        // A null here means the application's queue of started activities is empty after the tap
        // on the total.
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
