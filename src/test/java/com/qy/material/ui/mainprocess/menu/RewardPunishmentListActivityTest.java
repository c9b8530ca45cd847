/*
 * Drives the home screen from MainActivity down to the reward and punishment screen and checks the
 * totals on both of its tabs. setUp prepares StandIn and ServerLog before any activity is built.
 * The test then goes from the home tab's second tab to a stage list, opens a card's bubble and
 * reaches RewardPunishmentListActivity through StandIn.next. The helpers index and stageList
 * search the fragment managers for the views this walk needs, and ServerLog.requests supplies the
 * request lines the assertions read.
 */
package com.qy.material.ui.mainprocess.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.index.IndexMainProcessListFragment;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 奖惩: a stage list's project card → its ⋯ bubble → 奖惩 → the reward and punishment totals. */
@RunWith(RobolectricTestRunner.class)
public class RewardPunishmentListActivityTest {

    @Before
    public void setUp() throws Exception {
        // StandIn.start and signIn run before ServerLog.start, and all three run before the test
        // builds MainActivity.
        StandIn.start("start", "proc2-reward");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void rewardsThenPunishmentsNegated() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("the home tab", () -> index(main) != null);
        ((TabLayout) index(main).getView().findViewById(R.id.tl)).getTabAt(1).select();
        // A one-slot array lets the waitFor lambda store the list it finds, because a lambda
        // cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        StandIn.waitFor("a stage list", () -> (list[0] = stageList(main.getSupportFragmentManager().getFragments())) != null);
        BaseQuickAdapter cards = (BaseQuickAdapter) list[0].getAdapter();
        // The holder for card 0 is created and bound by hand, so its iv_more view exists and can
        // be clicked without depending on the list's own layout.
        BaseViewHolder card = (BaseViewHolder) cards.createViewHolder(list[0], cards.getItemViewType(0));
        cards.bindViewHolder(card, 0);
        card.getView(R.id.iv_more).performClick();
        // The latest dialog is the bubble that the ⋯ tap just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_2).performClick();

        RewardPunishmentListActivity rp = StandIn.next(RewardPunishmentListActivity.class);
        TextView coin = rp.findViewById(R.id.tv_rice_coin);
        // The reward tab is shown first, so the coin text reading 米币 20 means the reward data has
        // arrived.
        StandIn.waitFor("the reward totals", () -> coin.getText().toString().equals("米币 20"));
        assertEquals("奖励总数", ((TextView) rp.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(2, ((RecyclerView) rp.findViewById(R.id.rv)).getAdapter().getItemCount());
        String path = "/api-multiple/rewardPunishment/dMainRewardPunishmentList";
        // The first request line doubles as the failure message, so a missing homeId shows what
        // was actually sent.
        assertTrue(ServerLog.requests(path).get(0), ServerLog.requests(path).get(0).contains("homeId=h1"));

        TabLayout tabs = rp.findViewById(R.id.tl);
        tabs.getTabAt(1).select();
        // Selecting tab 1 loads the punishments, which are shown negated: 米币 -20 and 人民币 -50.
        StandIn.waitFor("the punishment totals", () -> coin.getText().toString().equals("米币 -20"));
        assertEquals("惩罚总数", ((TextView) rp.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("人民币 -50", ((TextView) rp.findViewById(R.id.tv_money)).getText().toString());
        // anyMatch is needed because the list endpoint is requested again on the tab switch; the
        // punishment request carries type=2 and employeeId=1001.
        assertTrue(ServerLog.requests(path).stream().anyMatch(l -> l.contains("type=2") && l.contains("employeeId=1001")));
    }

    private static Fragment index(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Searches the fragments depth first and returns the first stage list whose adapter holds
     * exactly two items, so a list that is still empty or loading is skipped. It returns null when
     * nothing matches, which keeps waitFor polling.
     */
    private static RecyclerView stageList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof IndexMainProcessListFragment && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv);
                if (rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2) {
                    return rv;
                }
            }
            // Child fragments are searched only for added fragments, because a fragment that is
            // not attached has no usable child fragment manager.
            RecyclerView found = f.isAdded() ? stageList(f.getChildFragmentManager().getFragments()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
