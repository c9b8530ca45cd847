/*
 * Reaches the team page of the attendance statistics screen from the clock-in page's statistics
 * tab and checks the figures it shows. teamStatistics grants the clock-in device state, taps 打卡,
 * then the statistics tab and its first menu row, and returns the view of the pager's page 0. Two
 * tests read the punched/total label, the gauge progress and three counts, under the normal seeds
 * and under an empty one. The third test builds the statistics activity directly and runs it from
 * pause to resume several times, changing the flags answer between runs, to check when the page is
 * rebuilt.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.AttendanceStatisticsActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.index.clockinnew.TongJiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** 打卡 → 统计 → 考勤统计 → 团队统计: the day's punched/all with the gauge, absent, late, field; none due → 0. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTeamFragmentTest {

    /**
     * Returns the team page's view once the statistics screen has been opened from the clock-in
     * statistics tab; the seeds choose which answers StandIn uses.
     */
    private static View teamStatistics(String... seeds) throws Exception {
        StandIn.start(seeds);
        StandIn.signIn();
        // allowClockIn has to run before the clock page opens, because it grants the permissions
        // and the GPS state that the page checks.
        ClockInNewActivityTest.allowClockIn();
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        // The clock page's fragments are found by their class-name tags; once the first tab's
        // fragment exists, the tab bar is ready for the tap on rb_2.
        StandIn.waitFor("the tabs", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()) != null);
        StandIn.letTapsThrough();
        clock.findViewById(R.id.rb_2).performClick();
        // TongJiFragment appears only after the tap, and the menu list lives in its view, so the
        // wait needs both the fragment and its view.
        StandIn.waitFor("the statistics tab", () -> {
            Fragment f = clock.getSupportFragmentManager().findFragmentByTag(TongJiFragment.class.getName());
            return f != null && f.getView() != null;
        });
        View tongJi = clock.getSupportFragmentManager().findFragmentByTag(TongJiFragment.class.getName()).getView();
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) ((RecyclerView) tongJi.findViewById(R.id.rv_setting_menu)).getAdapter();
        menu.getOnItemClickListener().onItemClick(menu, null, 0); // 考勤统计
        AttendanceStatisticsActivity stats = StandIn.next(AttendanceStatisticsActivity.class);
        StandIn.waitFor("the pages", () -> stats.findViewById(R.id.vp) != null && ((ViewPager) stats.findViewById(R.id.vp)).getAdapter() != null);
        ViewPager vp = stats.findViewById(R.id.vp);
        // Opened from the menu, the pager starts on page 0, the team page; the date path in the
        // personal-page test lands on page 1 instead.
        assertEquals(0, vp.getCurrentItem());
        StatisticsTeamFragment team = (StatisticsTeamFragment) vp.getAdapter().instantiateItem(vp, 0);
        StandIn.waitFor("the team page", () -> team.getView() != null);
        return team.getView();
    }

    @Test
    public void showsTheDaysPunchedOfAllAndTheCounts() throws Exception {
        View team = teamStatistics("idx-clockin", "idx-clockin-stats");
        // The wait is on the punched/total label because the day's figures arrive after the page
        // is shown.
        StandIn.waitFor("the day", () -> "7 / 9".equals(HomeTab.text(team, R.id.tv_number)));
        assertEquals("2026 12月", HomeTab.text(team, R.id.tv_total));
        // The progress is read by reflection from the bar's progress field; integer division drops
        // the fraction, so 700 / 9 gives 77, not 78.
        assertEquals(77, (int) ReflectionHelpers.getField(team.findViewById(R.id.progress_bar), "progress")); // 7 × 100 / 9
        assertEquals("2", HomeTab.text(team, R.id.tv1));
        assertEquals("1", HomeTab.text(team, R.id.tv2));
        assertEquals("1", HomeTab.text(team, R.id.tv3));
    }

    @Test
    public void noneDueGivesAnEmptyGauge() throws Exception {
        View team = teamStatistics("idx-clockin", "idx-clockin-stats", "idx-clockin-stats-empty");
        // With nothing due, the label reads 0 / 0 and the gauge progress must be 0.
        StandIn.waitFor("the day", () -> "0 / 0".equals(HomeTab.text(team, R.id.tv_number)));
        assertEquals(0, (int) ReflectionHelpers.getField(team.findViewById(R.id.progress_bar), "progress"));
    }

    /** Each return to 考勤统计 reloads the flags: a closed cycle or a changed permission redraws it, once. */
    @Test
    public void aReturnRedrawsThePageOnlyWhenTheFlagsChanged() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-stats");
        StandIn.signIn();
        // The activity is built directly, not through the menus, so the test holds the
        // ActivityController and can drive the lifecycle steps itself.
        ActivityController<AttendanceStatisticsActivity> screen = Robolectric.buildActivity(AttendanceStatisticsActivity.class).setup();
        AttendanceStatisticsActivity stats = screen.get();
        StandIn.waitFor("the pages", () -> ((ViewPager) stats.findViewById(R.id.vp)).getAdapter() != null);
        screen.pause().stop().restart().start().resume(); // the page was not on a window at the first resume: this one only marks it shown
        // This is the answer path for the permission-and-team flags; replacing it changes what the
        // next return reloads.
        String flags = "api-performance/zattendancepunchcard/getAttendancePermissionAndTeam.json";
        // Every flag is 1 and cycleId is empty, so the next return has to switch to the no-cycle
        // view.
        StandIn.answer(flags, "{\"hasJoinTeam\": 1, \"hasPermission\": 1, \"hasTeamTongJi\": 1, \"hasJiXiao\": 1, \"cycleId\": \"\"}");
        screen.pause().stop().restart().start().resume();
        StandIn.waitFor("the no-cycle page", () -> stats.findViewById(R.id.ll_no_cycle).isShown());

        // Permission is dropped to 0 and cycle c1 is present, so this return must redraw the
        // pages.
        StandIn.answer(flags, "{\"hasJoinTeam\": 1, \"hasPermission\": 0, \"hasTeamTongJi\": 1, \"hasJiXiao\": 1, \"cycleId\": \"c1\"}");
        screen.pause().stop().restart().start().resume();
        ViewPager vp = stats.findViewById(R.id.vp);
        // A shown pager means the redraw has left the no-cycle view.
        StandIn.waitFor("the pages again", vp::isShown);
        Object pages = vp.getAdapter();
        // The statistics fragment keeps the last loaded flags in permissionAndTeamBean, and a new
        // object there marks each reload.
        Fragment page = stats.getSupportFragmentManager().findFragmentByTag(StatisticsFragment.class.getName());
        Object loaded = ReflectionHelpers.getField(page, "permissionAndTeamBean");
        // The answer has not changed since the last return, so the flags reload to the same
        // values.
        screen.pause().stop().restart().start().resume();
        // A new bean proves the reload ran, so the adapter check below cannot pass just because
        // nothing happened.
        StandIn.waitFor("the flags reloaded", () -> ReflectionHelpers.getField(page, "permissionAndTeamBean") != loaded);
        // The same adapter instance shows that unchanged flags leave the pages as they were.
        assertSame(pages, vp.getAdapter());
    }
}
