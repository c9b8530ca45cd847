/*
 * Opens 发现 from the home menu and checks the tab bar, the landing feed and the 设计作品 list. rows()
 * asks the pager for a tab's fragment and returns its list size. It returns -1 while the fragment
 * has no view or its list has no adapter, so the waits can poll before the page exists. Switching
 * to tab 2 sends the case list request, whose first entry must carry page 1, limit 15 and no sort
 * key. Tapping the second work then starts ProductionActivity with that work's id.
 */
package com.qy.material.ui.main.index.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.publish.production.ProductionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 发现 from the home menu: six feeds, opened on 推荐; 设计作品 loads its own list. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-discover");
        StandIn.signIn();
        ServerLog.start();
    }

    private static int rows(ViewPager vp, int tab) {
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, tab);
        if (page.getView() == null) {
            // -1 keeps a polling caller waiting instead of failing on a missing view.
            return -1;
        }
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void opensOnRecommendAndSwitchesFeeds() {
        IndexFragment index = HomeTab.open();
        HomeTab.tapMenu(index, "发现");
        DiscoverActivity a = StandIn.next(DiscoverActivity.class);
        TabLayout tl = a.findViewById(R.id.tl);
        ViewPager vp = a.findViewById(R.id.vp);
        assertEquals(6, tl.getTabCount());
        // Position 1 is selected on open, so the landing feed is not the first tab.
        assertEquals(1, tl.getSelectedTabPosition());
        assertEquals("推荐", tl.getTabAt(1).getText().toString());
        StandIn.waitFor("the recommended feed", () -> rows(vp, 1) >= 2);

        tl.getTabAt(2).select();
        StandIn.waitFor("the design works", () -> rows(vp, 2) >= 2);
        // get(0) is the first case-list request, the one sent on switching to the tab.
        String sent = ServerLog.requests("/api-multiple/caseManage/discoverCaseList").get(0);
        assertTrue(sent, sent.contains("limit=15") && sent.contains("page=1") && !sent.contains("sort="));

        // a work opens its detail page (ProductionActivity, the publish part's screen) with its id
        RecyclerView rv = ((Fragment) vp.getAdapter().instantiateItem(vp, 2)).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> works = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Row 1 is invoked through the adapter's listener; its id c2 must reach the detail screen
        // as productionId.
        works.getOnItemClickListener().onItemClick(works, null, 1);
        assertEquals("c2", HomeTab.started(ProductionActivity.class).getStringExtra("productionId"));
    }
}
