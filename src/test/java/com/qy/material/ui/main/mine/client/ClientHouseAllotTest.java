/*
 * Robolectric test for a private-pool lead with two houses. The lead-level allot button is hidden,
 * and each house row offers its own 分配业务员. The test picks a salesman in SelectEmployeeActivity,
 * first saving with nobody chosen, then choosing the second person. It checks that only the
 * per-house endpoint was called, with the house id, and that the lead screen finishes.
 */
package com.qy.material.ui.main.mine.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 客户私池: a lead with two houses is allotted per house. */
@RunWith(RobolectricTestRunner.class)
public class ClientHouseAllotTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-client", "coop-client-houses");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Lists are nested one level down, in the child managers of the top fragments. The first
     * visible ClientPoolListFragment that has a view is returned, or null.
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
    public void allotsTheSecondHouseToASalesman() {
        MineMenu.tap("客户私池");
        ClientPoolActivity2 a = StandIn.next(ClientPoolActivity2.class);
        StandIn.waitFor("the leads", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        ClientPoolListFragment all = shownPage(a);
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        ClientDetailActivity lead = StandIn.next(ClientDetailActivity.class);
        RecyclerView houses = lead.findViewById(R.id.rv_house);
        // Waiting for a holder at position 1 ensures both house rows are bound before they are
        // read.
        StandIn.waitFor("the houses", () -> houses.getAdapter() != null && houses.findViewHolderForAdapterPosition(1) != null);
        // two houses: no allot for the whole lead, one per house
        assertEquals(View.GONE, lead.findViewById(R.id.ll_operate).findViewById(R.id.tv_allot).getVisibility());
        View second = houses.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("金色家园", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        TextView allot = second.findViewById(R.id.tv_allot);
        assertEquals(View.VISIBLE, allot.getVisibility());
        assertEquals("分配业务员", allot.getText().toString());
        allot.performClick();

        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the people", () -> people.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 2);
        // Saving with nobody selected shows the 请至少选中一个 toast and sends nothing.
        pick.findViewById(R.id.bt_save).performClick();
        assertEquals("请至少选中一个", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        people.scrollToPosition(1);
        StandIn.waitFor("赵六", () -> people.findViewHolderForAdapterPosition(1) != null);
        people.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_container).performClick();
        // Called before the second tap on bt_save, which follows the earlier tap on the same
        // button.
        StandIn.letTapsThrough();
        pick.findViewById(R.id.bt_save).performClick();

        String path = "/api-multiple/dmine/houseDistributeSalesman";
        StandIn.waitFor("the allotment", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The allotment must name the second house, h2, and employee 9.
        assertTrue(sent, sent.contains("id=h2") && sent.contains("employeeId=9"));
        // The whole-lead distributeSalesman endpoint must stay unused when a single house is
        // allotted.
        assertTrue(ServerLog.requests("/api-multiple/dmine/distributeSalesman").isEmpty());
        StandIn.waitFor("the lead to close", lead::isFinishing);
    }
}
