/*
 * Robolectric test for a recommended lead from the private pool that is already being tracked. Its
 * detail shows sex 保密 and the track label, hides the allot button, and puts 信息不符? in the action
 * bar. The test opens the reason sheet from that text and confirms without changing the choice,
 * then checks that infoConfirmation carries infoState 0 and the sheet's first reason for lead a1.
 */
package com.qy.material.ui.main.mine.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 客户私池: a recommended lead already being tracked, reported as not true with the reason sheet. */
@RunWith(RobolectricTestRunner.class)
public class ClientLeadRulesTest {

    /**
     * The extra coop-client-type4 name is what this test adds to the start of the other pool
     * tests.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-client", "coop-client-type4");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void aTrackedRecommendationIsReportedWithAReason() {
        MineMenu.tap("客户私池");
        ClientPoolActivity2 a = StandIn.next(ClientPoolActivity2.class);
        StandIn.waitFor("the leads", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        ClientPoolListFragment all = shownPage(a);
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);

        ClientDetailActivity lead = StandIn.next(ClientDetailActivity.class);
        TextView sex = lead.findViewById(R.id.tv_owner_sex);
        // The sex field is filled only once the detail has loaded, so it serves as the ready
        // signal.
        StandIn.waitFor("the lead", () -> sex.length() > 0);
        // sex 2 → 保密; a tracked (toTrack 1) recommendation: the track label, no allot button; 信息不符? in the action bar
        assertEquals("保密", sex.getText().toString());
        assertEquals(View.VISIBLE, lead.findViewById(R.id.tv_label_track).getVisibility());
        assertEquals(View.GONE, lead.findViewById(R.id.tv_allot).getVisibility());
        // The report action is the right-hand TextView of the BackActionBar, not a button in the
        // page body.
        TextView report = ((BackActionBar) lead.findViewById(R.id.action_bar)).getTvRight();
        assertEquals("信息不符?", report.getText().toString());

        report.performClick();
        // The test waits until the latest dialog is showing and has its confirm button, so the
        // click below reaches the reason sheet.
        StandIn.waitFor("the reasons", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null && ShadowDialog.getLatestDialog().isShowing());
        // The sheet is confirmed with no reason chosen by hand, which sends the first reason it
        // offers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Requests are matched by id=a1 rather than by count, so other infoConfirmation lines
        // cannot satisfy the wait.
        StandIn.waitFor("the report", () -> ServerLog.requests("/api-multiple/dmine/infoConfirmation").stream()
                .anyMatch(line -> line.contains("id=a1")));
        String sent = ServerLog.requests("/api-multiple/dmine/infoConfirmation").stream()
                .filter(line -> line.contains("id=a1")).findFirst().get();
        // a reason → infoState 0 with the first reason of the sheet
        assertTrue(sent, sent.contains("infoState=0") && sent.contains("reason=业主已装修"));
    }

    /**
     * Same lookup as the other pool tests: the first visible ClientPoolListFragment with a view
     * among the child fragments, or null.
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
}
