package com.qy.material.ui.main.mine.abattoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 角斗场: the creator of a running duel settles it; a tie in likes goes to the challenged side (type 2). */
@RunWith(RobolectricTestRunner.class)
public class AbattoirResultTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-abattoir", "coop-abattoir-result");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void theCreatorSettlesATie() {
        MineMenu.tap("角斗场");
        AbattoirActivity arena = StandIn.next(AbattoirActivity.class);
        StandIn.waitFor("the duels", () -> arena.mAdapter.getData().size() == 2);
        arena.mAdapter.getOnItemClickListener().onItemClick(arena.mAdapter, null, 0);

        AbattoirDetailsActivity duel = StandIn.next(AbattoirDetailsActivity.class);
        // I (employee 7, set by the 我的 tab) created it and it is running (status 2): the result button
        View results = duel.findViewById(R.id.bt_results);
        StandIn.waitFor("the duel", () -> results.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, duel.findViewById(R.id.ll_operate).getVisibility());
        results.performClick();
        StandIn.waitFor("the winner sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        StandIn.waitFor("the result", () -> ServerLog.requests("/api-multiple/dmine/duelResult").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/duelResult").get(0);
        // 3 likes each: not strictly more for the creator → type 2
        assertTrue(sent, sent.contains("id=d1") && sent.contains("type=2"));
    }
}
