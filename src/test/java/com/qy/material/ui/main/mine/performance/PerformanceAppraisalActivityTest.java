/*
 * Opens 绩效考核 from the 我的 menu, where only the department page exists, and checks its yearly and
 * quarterly result lists and the years and quarters they were asked for. It also checks that
 * tapping a yearly result opens that team's members. The department page's inner pager holds the
 * result tabs, and its lists only get adapters once the tab is first shown, so every check waits
 * through page() and shows(). The second test replaces the quarter-list reply with a year that has
 * no quarters and checks that choosing it in the filter changes neither the shown quarter nor the
 * requests.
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
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 绩效考核 (a menu entry of the 我的 tab, opened without the switch flag: only 部门绩效): the yearly results of the first
 * year, the quarterly results of the first year's first quarter, and a team's members.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceAppraisalActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-more", "mine2-appraisal");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** The results list of the 部门绩效 page's tab (0 年度, 1 季度, 2 周期), once it is made. */
    private static View page(ViewPager outer, int tab) {
        // instantiateItem on the pager's adapter is used to reach the fragment at position 0; its
        // view is null until that fragment is created.
        Fragment department = (Fragment) outer.getAdapter().instantiateItem(outer, 0);
        if (department.getView() == null) {
            return null;
        }
        ViewPager inner = department.getView().findViewById(R.id.vp);
        // The same call on the inner pager returns the tab's list fragment; its view, which may
        // still be null, is returned for shows() to test.
        Fragment list = (Fragment) inner.getAdapter().instantiateItem(inner, tab);
        return list.getView();
    }

    /** The page's results (null until the page is first shown: its init waits till then). */
    private static BaseQuickAdapter<?, ?> results(View page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv)).getAdapter();
    }

    private static boolean shows(View page, int rows) {
        // Null-safe on both the page and the adapter, so it can be polled from the moment the
        // screen opens.
        return page != null && results(page) != null && results(page).getData().size() == rows;
    }

    @Test
    public void yearAndQuarterResultsOpenATeam() {
        MineMenu.tap("绩效考核");
        PerformanceAppraisalActivity a = StandIn.next(PerformanceAppraisalActivity.class);
        ViewPager outer = a.findViewById(R.id.vp);
        // The outer pager has one page, the department page.
        assertEquals(1, outer.getAdapter().getCount());
        StandIn.waitFor("the yearly results", () -> shows(page(outer, 0), 2));
        assertEquals("2026年", ((TextView) page(outer, 0).findViewById(R.id.tv_filtrate)).getText().toString());
        // The first year, 2026, is the one asked for and shown in the filter.
        assertTrue(ServerLog.requests("/api-performance/starteamtasksucess/selectYearTask").get(0).contains("year=2026"));

        Fragment department = (Fragment) outer.getAdapter().instantiateItem(outer, 0);
        ((ViewPager) department.getView().findViewById(R.id.vp)).setCurrentItem(1);
        // Switching the inner pager to tab 1 is what creates the quarter list and starts its
        // request.
        StandIn.waitFor("the quarterly results", () -> shows(page(outer, 1), 2));
        assertEquals("2026年第一季度", ((TextView) page(outer, 1).findViewById(R.id.tv_filtrate)).getText().toString());
        // Several quarterly requests may be logged; only the one with taskType=2 is checked for
        // year and quarter name.
        String quarter = ServerLog.requests("/api-performance/starteamtasksucess/queryQuarterlyTasks").stream()
                .filter(l -> l.contains("taskType=2")).findFirst().get();
        assertTrue(quarter, quarter.contains("year=2026") && quarter.contains("taskName=第一季度"));

        BaseQuickAdapter<?, ?> year = results(page(outer, 0));
        // The item click listener is called directly with a null view for position 0, the first
        // yearly result.
        year.getOnItemClickListener().onItemClick(year, null, 0);
        PerformanceTeamSetupActivity team = StandIn.next(PerformanceTeamSetupActivity.class);
        RecyclerView members = team.findViewById(R.id.rv);
        StandIn.waitFor("the team's members", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        // The team screen asks for the members of departId d11, the team of the first yearly
        // result.
        assertTrue(ServerLog.requests("/api-performance/starteamtasksucess/queryDepartChatByYear").get(0).contains("departId=d11"));
    }

    /** A year that has no quarters yet, picked in the quarter filter and confirmed, changes nothing. */
    @Test
    public void aYearWithoutQuartersIsNotTaken() throws Exception {
        // The quarter-list reply is replaced with 2026 holding one quarter and 2027 holding an
        // empty quarter list.
        StandIn.answer("api-performance/starteamtasksucess/selectJidusList.json",
                "[{\"year\": \"2026\", \"text\": \"2026\", \"starTeamTaskYearListVOS\": [{\"id\": \"q1\", \"name\": \"第一季度\", \"text\": \"第一季度\"}]},"
                        + " {\"year\": \"2027\", \"text\": \"2027\", \"starTeamTaskYearListVOS\": []}]");
        MineMenu.tap("绩效考核");
        PerformanceAppraisalActivity a = StandIn.next(PerformanceAppraisalActivity.class);
        ViewPager outer = a.findViewById(R.id.vp);
        StandIn.waitFor("the yearly results", () -> shows(page(outer, 0), 2));
        Fragment department = (Fragment) outer.getAdapter().instantiateItem(outer, 0);
        ((ViewPager) department.getView().findViewById(R.id.vp)).setCurrentItem(1);
        StandIn.waitFor("the quarterly results", () -> shows(page(outer, 1), 2));
        TextView filter = page(outer, 1).findViewById(R.id.tv_filtrate);
        assertEquals("2026年第一季度", filter.getText().toString());
        // The quarterly request count before the filter is used, to prove no new request follows.
        int asked = ServerLog.requests("/api-performance/starteamtasksucess/queryQuarterlyTasks").size();

        StandIn.letTapsThrough();
        filter.performClick();
        // The quarter filter is a two-column sheet, years then quarters.
        StandIn.waitFor("the quarter filter", () -> Sheets.columns().size() == 2);
        // Year position 1 is 2027, which has no quarters.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        // Both the shown filter and the request count stay as they were after confirming.
        assertEquals("2026年第一季度", filter.getText().toString());
        assertEquals(asked, ServerLog.requests("/api-performance/starteamtasksucess/queryQuarterlyTasks").size());
    }
}
