/*
 * Checks the personal home page opened from the Mine tab's personal-center view. setUp signs in
 * and starts ServerLog. The single test then clicks through to the page and waits for the tabs and
 * the user name to load. It checks the selected tab, the pager page and the works list, and the
 * query sent to the case-list path.
 */
package com.qy.material.ui.main.mine.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 个人中心 on the 我的 tab: my home page, opened on its first non-empty tab. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-home");
        StandIn.signIn();
        // ServerLog is started last, before any screen is opened; the test later reads the first
        // request it recorded for the case-list path.
        ServerLog.start();
    }

    @Test
    public void opensOnTheFirstTabThatHasWorks() {
        MineTab.open().findViewById(R.id.view_personal_center).performClick();
        HomePageActivity a = StandIn.next(HomePageActivity.class);
        TabLayout tabs = a.findViewById(R.id.tl);
        // The tab count and the name are waited for before any assertion reads them, because
        // checking right after StandIn.next could find them not yet filled.
        StandIn.waitFor("the tabs", () -> tabs.getTabCount() == 4);
        StandIn.waitFor("the name", () -> ((TextView) a.findViewById(R.id.tv_user_name)).length() > 0);

        assertEquals("王小明", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        // counts 0 / 2 / 0 / 1: 评价 is empty, so 设计作品 opens
        assertEquals("评价(0)", tabs.getTabAt(0).getText().toString());
        assertEquals("设计作品(2)", tabs.getTabAt(1).getText().toString());
        // Position 1 is expected because tab 0 reports a count of 0, and the pager's current item
        // must agree with the selected tab.
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pages = a.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        // getChildAt(1) relies on the pager holding its second page as child 1; the works list
        // there must reach the two items counted in that tab's title.
        RecyclerView works = pages.getChildAt(1).findViewById(R.id.rv);
        StandIn.waitFor("the works", () -> ((BaseQuickAdapter<?, ?>) works.getAdapter()).getData().size() == 2);
        // my own page, as the Mine tab opens it: my id and my company (type 2)
        String sent = ServerLog.requests("/api-multiple/caseManage/personPageCaseList").get(0);
        assertTrue(sent, sent.contains("employeeId=7") && sent.contains("companyId=3") && sent.contains("companyType=2"));
    }
}
