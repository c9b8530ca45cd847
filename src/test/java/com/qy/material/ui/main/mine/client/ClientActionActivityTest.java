/*
 * Robolectric test that starts from the client row on the 我的 tab and goes to the client dynamics
 * list, then to a recommended lead. It checks the first dynamics request and the labels of the
 * lead's detail screen. It then confirms the lead as true and inspects the infoConfirmation
 * request kept by ServerLog.
 */
package com.qy.material.ui.main.mine.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The client row of the 我的 tab: its "more" tile opens the client dynamics; a recommended lead confirmed as true. */
@RunWith(RobolectricTestRunner.class)
public class ClientActionActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop-client-action");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Picks the first ClientActionListFragment that has a view and a true user-visible hint,
     * meaning the tab currently shown. It returns null while none qualifies.
     */
    private static ClientActionListFragment shownPage(ClientActionActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClientActionListFragment && f.getView() != null && f.getUserVisibleHint()) {
                return (ClientActionListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void opensTheDynamicsAndConfirmsALead() {
        RecyclerView row = MineTab.open().findViewById(R.id.rv_client_action);
        // two customers and the trailing "more" tile
        StandIn.waitFor("the client row", () -> row.getAdapter() != null && row.getAdapter().getItemCount() == 3);
        // The view holder at position 2 may not exist until that position is scrolled into view,
        // so the test waits for it before clicking.
        row.scrollToPosition(2);
        StandIn.waitFor("the more tile", () -> row.findViewHolderForAdapterPosition(2) != null);
        row.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_container).performClick();

        ClientActionActivity a = StandIn.next(ClientActionActivity.class);
        StandIn.waitFor("the dynamics", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        // 全部 sends no type
        assertTrue(!ServerLog.requests("/api-multiple/dmine/customerDynamicsList").get(0).contains("type="));

        ClientActionListFragment all = shownPage(a);
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        ClientDetailActivity lead = StandIn.next(ClientDetailActivity.class);
        TextView label = lead.findViewById(R.id.tv_label);
        // The label is filled only after the detail loads, so a non-empty tv_label marks the
        // screen as ready.
        StandIn.waitFor("the lead", () -> label.length() > 0);
        // a recommendation (type 4) seen from the dynamics (house type 1): 推荐人, 信息属实 and 信息不符
        assertEquals("推荐人", label.getText().toString());
        assertEquals("李四", ((TextView) lead.findViewById(R.id.tv_included_name)).getText().toString());
        assertEquals("信息属实", ((TextView) lead.findViewById(R.id.tv_allot)).getText().toString());
        assertEquals(View.VISIBLE, lead.findViewById(R.id.tv_share).getVisibility());
        assertEquals("信息不符", ((TextView) lead.findViewById(R.id.tv_share)).getText().toString());

        // tv_allot reads 信息属实 on this screen. Its click must send infoState=1 for id a5 without
        // any reason parameter.
        lead.findViewById(R.id.tv_allot).performClick();
        StandIn.waitFor("the confirmation", () -> ServerLog.requests("/api-multiple/dmine/infoConfirmation").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/infoConfirmation").get(0);
        assertTrue(sent, sent.contains("infoState=1") && sent.contains("id=a5") && !sent.contains("reason"));
    }
}
