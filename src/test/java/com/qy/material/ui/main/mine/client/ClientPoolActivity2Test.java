/*
 * Robolectric tests for the private client pool (客户私池). They cover the first list request, a
 * budget lead's detail and its share to the sea, and allotting a lead to a salesman. One further
 * test checks that the screen keeps its pages' filters after it is recreated. Each test finds the
 * shown list through shownPage and judges the result from the privatePoolList,
 * shareTheInternationalWaters and distributeSalesman requests that ServerLog keeps.
 */
package com.qy.material.ui.main.mine.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 客户私池 on the 我的 tab: my private pool, a budget lead opened and shared to the public sea. */
@RunWith(RobolectricTestRunner.class)
public class ClientPoolActivity2Test {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-client");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Searches the child managers of the top fragments for the visible ClientPoolListFragment with
     * a view. It returns null until one exists.
     */
    private static ClientPoolListFragment shownPage(ClientPoolActivity2 a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (g instanceof ClientPoolListFragment && g.getView() != null && g.getUserVisibleHint()) {
                    return (ClientPoolListFragment) g;
                }
            }
        }
        return null;
    }

    @Test
    public void opensALeadAndSharesItToTheSea() {
        MineMenu.tap("客户私池");
        ClientPoolActivity2 a = StandIn.next(ClientPoolActivity2.class);
        StandIn.waitFor("the leads", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        // 全部: status 1, no type / category
        String asked = ServerLog.requests("/api-multiple/dmine/privatePoolList").get(0);
        assertTrue(asked, asked.contains("status=1") && !asked.contains("type=") && !asked.contains("category="));

        ClientPoolListFragment all = shownPage(a);
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        ClientDetailActivity lead = StandIn.next(ClientDetailActivity.class);
        TextView pathway = lead.findViewById(R.id.tv_pathway);
        StandIn.waitFor("the lead", () -> pathway.length() > 0);
        // a budget lead of category 1; status 1 → the operate bar, and (house type 2) 分享公海
        assertEquals("预算途径: 平台首页算报价", pathway.getText().toString());
        assertEquals("男", ((TextView) lead.findViewById(R.id.tv_owner_sex)).getText().toString());
        assertEquals(View.VISIBLE, lead.findViewById(R.id.ll_operate).getVisibility());
        assertEquals(View.VISIBLE, lead.findViewById(R.id.tv_share).getVisibility());

        // The share must send customerId 201 together with the lead id a1, after which the detail
        // finishes.
        lead.findViewById(R.id.tv_share).performClick();
        StandIn.waitFor("the share", () -> ServerLog.requests("/api-multiple/dmine/shareTheInternationalWaters").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/shareTheInternationalWaters").get(0);
        assertTrue(sent, sent.contains("customerId=201") && sent.contains("id=a1"));
        StandIn.waitFor("the screen to close", lead::isFinishing);
    }

    /** After the system recreates the screen, its pages keep their status and type. */
    @Test
    public void aRecreatedScreenKeepsItsPagesFilters() {
        // The screen is built directly rather than through the menu, and the controller returned
        // by setup lets the test recreate and destroy it.
        org.robolectric.android.controller.ActivityController<ClientPoolActivity2> screen =
                org.robolectric.Robolectric.buildActivity(ClientPoolActivity2.class).setup();
        StandIn.waitFor("the leads", () -> shownPage(screen.get()) != null && shownPage(screen.get()).mAdapter.getData().size() == 2);
        // recreate rebuilds the activity, so screen.get() returns the new instance and the lists
        // must load again.
        screen.recreate();
        StandIn.waitFor("the leads again", () -> shownPage(screen.get()) != null && shownPage(screen.get()).mAdapter.getData().size() == 2);
        ViewPager pages = screen.get().findViewById(R.id.vp);
        // The recreated pager must still have 9 pages.
        assertEquals(9, pages.getAdapter().getCount());
        // Every kept list request, before and after recreation, must carry status=1.
        for (String asked : ServerLog.requests("/api-multiple/dmine/privatePoolList")) {
            assertTrue(asked, asked.contains("status=1"));
        }
        // The screen is taken down in lifecycle order.
        screen.pause().stop().destroy();
    }

    @Test
    public void allotsALeadToASalesman() {
        MineMenu.tap("客户私池");
        ClientPoolActivity2 a = StandIn.next(ClientPoolActivity2.class);
        StandIn.waitFor("the leads", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        ClientPoolListFragment all = shownPage(a);
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        ClientDetailActivity lead = StandIn.next(ClientDetailActivity.class);
        TextView allot = lead.findViewById(R.id.tv_allot);
        StandIn.waitFor("the lead", () -> ((TextView) lead.findViewById(R.id.tv_pathway)).length() > 0);
        assertEquals("分配业务员", allot.getText().toString());

        allot.performClick();
        com.qy.material.ui.main.organization.SelectEmployeeActivity pick =
                StandIn.next(com.qy.material.ui.main.organization.SelectEmployeeActivity.class);
        androidx.recyclerview.widget.RecyclerView people = pick.findViewById(R.id.rv);
        // Position 1 is scrolled into view so its holder can be clicked, choosing employee 9.
        people.scrollToPosition(1);
        StandIn.waitFor("the people", () -> people.findViewHolderForAdapterPosition(1) != null);
        people.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_container).performClick();
        // Called before the tap on bt_save, as in the other pick flows.
        StandIn.letTapsThrough();
        pick.findViewById(R.id.bt_save).performClick();
        // (a lead screen left open by an earlier test may answer the same pick: look for this lead's request)
        StandIn.waitFor("the allotment", () -> ServerLog.requests("/api-multiple/dmine/distributeSalesman").stream()
                .anyMatch(line -> line.contains("id=a1")));
        String sent = ServerLog.requests("/api-multiple/dmine/distributeSalesman").stream()
                .filter(line -> line.contains("id=a1")).findFirst().get();
        assertTrue(sent, sent.contains("employeeId=9"));
        // After a successful allotment the lead screen finishes.
        StandIn.waitFor("the lead to close", lead::isFinishing);
    }
}
