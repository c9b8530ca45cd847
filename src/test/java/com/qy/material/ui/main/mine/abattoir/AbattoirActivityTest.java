/*
 * Robolectric tests of the 角斗场 screens, each run against the StandIn server seeded with "mine",
 * "coop" and "coop-abattoir" and signed in. ServerLog is started last in setUp, so the request
 * lines the tests read are only those made during the test body. The tests reach AbattoirActivity
 * through MineMenu and move on with StandIn.next to the challenge, list and details screens. They
 * check both the views and the parameters sent to the /api-multiple/dmine endpoints. The helpers
 * pick, shownList and logHas are shared by the tests: pick confirms a sheet's default choice,
 * shownList finds the list page on screen and logHas searches the request log.
 */
package com.qy.material.ui.main.mine.abattoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.abattoir.adapter.AbattoirListAdapter;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 角斗场 on the 我的 tab: the arena header and duels, and a challenge launched without its times. */
@RunWith(RobolectricTestRunner.class)
public class AbattoirActivityTest {

    /**
     * Sign-in comes before ServerLog.start, so its requests are left out of the copy and counts
     * like size() == 1 only see this test's calls.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-abattoir");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Casts the view to TextView, so an id that is missing or names another kind of view fails at
     * once with an exception.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheArenaAndRefusesAChallengeWithoutTimes() {
        MineMenu.tap("角斗场");
        AbattoirActivity a = StandIn.next(AbattoirActivity.class);
        // Waits for both the two duels and a filled tv_state, so the header assertions below read
        // loaded data and not the layout's empty defaults.
        StandIn.waitFor("the duels", () -> a.mAdapter.getData().size() == 2 && text(a, R.id.tv_state).length() > 0);

        assertEquals("本月签单比拼", a.mAdapter.getData().get(0).getDuelContent());
        // lastState "1" → 胜; counters of the accepted (left) side
        assertEquals("胜", text(a, R.id.tv_state));
        assertEquals("待接受：2", text(a, R.id.tv_left_accepted));
        assertEquals("进行中：3", text(a, R.id.tv_left_underway));
        assertEquals("当前米币：88", text(a, R.id.tv_mibi));
        assertEquals("50%", text(a, R.id.tv_rate));

        // The challenge is launched four times. Each time one more field is filled in, and each
        // refusal is checked by its toast.
        a.findViewById(R.id.tv_start).performClick();
        AbattoirChallengeActivity challenge = StandIn.next(AbattoirChallengeActivity.class);
        challenge.findViewById(R.id.bt_launch).performClick();
        assertEquals("开始时间未录入",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // start, end (the same minute passes) and PK type picked with the sheets' confirm: next, the challenged side
        pick(challenge, R.id.tv_start_time);
        pick(challenge, R.id.tv_end_time);
        pick(challenge, R.id.tv_pk_type);
        assertEquals("业绩PK", text(challenge, R.id.tv_pk_type));
        StandIn.letTapsThrough();
        challenge.findViewById(R.id.bt_launch).performClick();
        assertEquals("请选择被挑战人员",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // None of the refused launches reached the server, since no addDuel line has been logged
        // so far.
        assertTrue(ServerLog.requests("/api-multiple/dmine/addDuel").isEmpty());

        // the challenged side: its add icon → SelectEmployeeActivity (tab 全部), two people
        androidx.recyclerview.widget.RecyclerView challenged = challenge.findViewById(R.id.rv_df);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) challenged.getAdapter()).getFooterLayout().getChildAt(0)
                .findViewById(R.id.iv_head).performClick();
        // Tapping the footer's add icon opened SelectEmployeeActivity, and both of its rows are
        // now picked.
        com.qy.material.ui.main.organization.SelectEmployeeActivity pick =
                StandIn.next(com.qy.material.ui.main.organization.SelectEmployeeActivity.class);
        androidx.recyclerview.widget.RecyclerView people = pick.findViewById(R.id.rv);
        // Each row is scrolled into view first, because a row off screen has no view holder to
        // tap.
        for (int i = 0; i < 2; i++) {
            int row = i;
            people.scrollToPosition(row);
            StandIn.waitFor("person " + row, () -> people.findViewHolderForAdapterPosition(row) != null);
            people.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_container).performClick();
        }
        StandIn.letTapsThrough();
        pick.findViewById(R.id.bt_save).performClick();
        // BaseQuickAdapter counts its footer as an item, so 3 means the two picked people plus the
        // footer that holds the add icon.
        StandIn.waitFor("the challenged people", () -> challenged.getAdapter().getItemCount() == 3);

        StandIn.letTapsThrough();
        challenge.findViewById(R.id.bt_launch).performClick();
        assertEquals("奖励米币未录入",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((TextView) challenge.findViewById(R.id.tv_mibi)).setText("20");
        ((TextView) challenge.findViewById(R.id.tv_pk_content)).setText("本周签单比拼");
        StandIn.letTapsThrough();
        challenge.findViewById(R.id.bt_launch).performClick();
        // With the reward and content filled in, the launch goes through, and exactly one addDuel
        // request must follow.
        StandIn.waitFor("the challenge", () -> ServerLog.requests("/api-multiple/dmine/addDuel").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/addDuel").get(0);
        // Checks that the request carries the two picked people as 8,9, type 1 for the 业绩PK picked
        // above, and the typed reward and content.
        assertTrue(sent, sent.contains("acceptInviteUserIds=8,9") && sent.contains("type=1") && sent.contains("duelMib=20") && sent.contains("duelContent=本周签单比拼"));
    }

    /**
     * Takes the latest dialog right after the click and waits until it is showing, then confirms
     * it without changing any column.
     */
    private static void pick(android.app.Activity a, int field) {
        StandIn.letTapsThrough();
        a.findViewById(field).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.waitFor("the sheet", sheet::isShowing);
        sheet.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Finds the list page that is actually on screen. The tab fragment must have a view and be
     * user-visible, and its AbattoirListFragment must be the one the pager's adapter returns for
     * the current item. This skips neighbour pages the pager keeps alive. It returns null until
     * all of these are attached.
     */
    private static AbattoirListFragment shownList(AbattoirListActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AbattoirListTabFragment && f.getView() != null && f.getUserVisibleHint()) {
                androidx.viewpager.widget.ViewPager vp = f.getView().findViewById(R.id.vp);
                for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) {
                    if (g instanceof AbattoirListFragment && g.getView() != null
                            && g == vp.getAdapter().instantiateItem(vp, vp.getCurrentItem())) {
                        return (AbattoirListFragment) g;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void acceptsADuelFromMyDuels() {
        MineMenu.tap("角斗场");
        AbattoirActivity arena = StandIn.next(AbattoirActivity.class);
        arena.findViewById(R.id.ll_my).performClick();
        AbattoirListActivity mine = StandIn.next(AbattoirListActivity.class);
        // shownList is called again on each poll, because the fragment may be replaced until the
        // page settles.
        StandIn.waitFor("my duels", () -> shownList(mine) != null && shownList(mine).mAdapter.getData().size() == 2);
        // 全部 sends no duelStatue
        assertTrue(!ServerLog.requests("/api-multiple/dmine/myDuelList").get(0).contains("duelStatue"));

        AbattoirListFragment all = shownList(mine);
        // Calls the adapter's listener directly with a null view and position 0, which is the
        // first duel of the 全部 page.
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        AbattoirDetailsActivity duel = StandIn.next(AbattoirDetailsActivity.class);
        // ll_operate becomes visible only once the details have loaded, so the agree button below
        // is live.
        StandIn.waitFor("the duel", () -> duel.findViewById(R.id.ll_operate).getVisibility() == android.view.View.VISIBLE);
        duel.findViewById(R.id.bt_agree).performClick();
        StandIn.waitFor("the acceptance", () -> ServerLog.requests("/api-multiple/dmine/agreeDuel").size() == 1);
        // The accepted duel is d3, the id of the first row in the seeded list.
        assertTrue(ServerLog.requests("/api-multiple/dmine/agreeDuel").get(0).contains("id=d3"));
    }

    @Test
    public void myDuelTabsAskForTheirStatus() {
        MineMenu.tap("角斗场");
        StandIn.next(AbattoirActivity.class).findViewById(R.id.ll_my).performClick();
        AbattoirListActivity mine = StandIn.next(AbattoirListActivity.class);
        StandIn.waitFor("my duels", () -> shownList(mine) != null);
        // The list fragment's view sits directly inside the tab ViewPager, so its parent is the
        // pager that switches statuses.
        androidx.viewpager.widget.ViewPager tabs = (androidx.viewpager.widget.ViewPager) shownList(mine).getView().getParent();
        // the accepted view has 5 tabs; the tab index is sent as duelStatue, except 已拒绝 (4) → 5
        assertEquals(5, tabs.getAdapter().getCount());
        // expected[tab - 1] is the parameter for each tab: tab 1 gives duelStatue=1, and tab 4
        // gives duelStatue=5.
        String[] expected = {"duelStatue=1", "duelStatue=2", "duelStatue=3", "duelStatue=5"};
        // Tab 0 (全部) was checked in the previous test, so only tabs 1 to 4 are switched here.
        for (int tab = 1; tab <= 4; tab++) {
            tabs.setCurrentItem(tab);
            String want = expected[tab - 1];
            // logHas accepts any logged line, so the check does not depend on the order or number
            // of requests made by earlier tabs.
            StandIn.waitFor(want, () -> logHas("/api-multiple/dmine/myDuelList", want));
        }
    }

    /** A duel not started yet counts down to its start; once its screen is closed, the countdown ends with it. */
    @Test
    public void aClosedDuelStopsCountingDownToItsStart() throws Exception {
        // The start time is two minutes from now, in the same pattern the app's JSON uses. The
        // wait below then sees a countdown text beginning with 00:0.
        String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() + 120_000));
        // Replaces the duelDetils answer with a duel of status 1 whose start is still ahead and
        // whose lists are empty.
        StandIn.answer("api-multiple/dmine/duelDetils.json", "{\"id\": \"d3\", \"duelContent\": \"本周客户满意度\", \"duelMib\": \"15\","
                + " \"duelStatue\": 1, \"type\": 2, \"startTime\": \"" + start + "\", \"endTime\": \"2027-01-11 18:00\", \"createUserId\": \"8\","
                + " \"createInviteUserList\": [], \"acceptInviteUserList\": [], \"commentList\": []}");
        // Builds the details screen directly with the extra id d3, skipping the menu. setup() runs
        // it through create, start and resume.
        org.robolectric.android.controller.ActivityController<AbattoirDetailsActivity> screen = org.robolectric.Robolectric.buildActivity(
                AbattoirDetailsActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        AbattoirDetailsActivity.class).putExtra("id", "d3")).setup();
        androidx.recyclerview.widget.RecyclerView rv = screen.get().findViewById(R.id.rv);
        // The adapter is kept so its data can still be read after the activity is destroyed.
        AbattoirListAdapter duel = (AbattoirListAdapter) rv.getAdapter();
        StandIn.waitFor("the countdown", () -> ((TextView) rv.findViewById(R.id.tv_count_down)).getText().toString().startsWith("00:0"));

        // Destroys the screen while the countdown is still running.
        screen.pause().stop().destroy();
        // Moves the main looper five minutes ahead, well past the two-minute start, so any
        // countdown still posted would fire.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        // the start passed after the screen closed: the closed screen's duel is left as it was
        assertEquals(1, duel.getData().get(0).getDuelStatue());
    }

    /**
     * Does a linear scan of the logged lines for the path, and is true if any one of them contains
     * the parameter text.
     */
    private static boolean logHas(String path, String parameter) {
        for (String line : ServerLog.requests(path)) {
            if (line.contains(parameter)) {
                return true;
            }
        }
        return false;
    }
}
