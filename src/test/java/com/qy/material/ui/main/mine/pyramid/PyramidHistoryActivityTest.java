/*
 * Follows two routes in the pyramid section to one person's history: from a contest's ranking, and
 * from the list of members who reached a level. Each route waits for a list, calls the adapter's
 * click listener directly and takes the next screen from StandIn.next, so the screens must open in
 * this order. The history screen is checked for the person's name, position and year, and for the
 * records request naming employee 9, contest py1 and the year as a number. The first test also
 * picks another year in a picker sheet.
 */
package com.qy.material.ui.main.mine.pyramid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.comprehensive.PyramidDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 金字塔 → a contest → its ranking (my own row copied to the top) → a person's pyramid history: the first year is
 * asked for ("2026年" sent as 2026), an empty total reads "--", another year is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PyramidHistoryActivityTest {
    /**
     * Path of the history records request; the first request carries the first year, and the
     * second carries the year picked.
     */
    private static final String RECORDS = "/api-multiple/pyramidSet/selectMyPyramidHistory";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-pyramid", "mine2-pyhistory");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aRankedPersonsHistoryByYear() {
        MineMenu.tap("金字塔");
        PyramindActivity a = StandIn.next(PyramindActivity.class);
        BaseQuickAdapter<?, ?> mine = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the pyramids", () -> mine.getData().size() == 2);
        // The pyramid list's listener gets a null view and position 0, so it must open the contest
        // from the position alone.
        mine.getOnItemClickListener().onItemClick(mine, null, 0);
        PyramidDetailsActivity detail = StandIn.next(PyramidDetailsActivity.class);
        // The ranking icon is clicked only once it is visible, which the detail screen reaches
        // after its data loads.
        StandIn.waitFor("the ranking icon", () -> detail.findViewById(R.id.iv_bar_Ranking).getVisibility() == View.VISIBLE);
        StandIn.letTapsThrough();
        detail.findViewById(R.id.iv_bar_Ranking).performClick();

        PyramidListActivity ranking = StandIn.next(PyramidListActivity.class);
        BaseQuickAdapter<?, ?> people = (BaseQuickAdapter<?, ?>) ((RecyclerView) ranking.findViewById(R.id.rv)).getAdapter();
        // my row (employee 7) is copied to the top: 3 rows for 2 people
        StandIn.waitFor("the ranking", () -> people.getData().size() == 3);
        assertTrue(ServerLog.requests("/api-multiple/pyramidSet/selectPyramidLevel").get(0).contains("pyramidId=py1"));
        people.getOnItemClickListener().onItemClick(people, null, 1);

        PyramidHistoryActivity history = StandIn.next(PyramidHistoryActivity.class);
        View screen = history.getWindow().getDecorView();
        StandIn.waitFor("the records", () -> ((RecyclerView) history.findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);
        assertEquals("王五", text(screen, R.id.tv_name));
        assertEquals("销售一部 | 顾问", text(screen, R.id.tv_position));
        assertEquals("2026年", text(screen, R.id.tv_sl_year));
        assertEquals("--", text(screen, R.id.tv_amount_bonus));
        String first = ServerLog.requests(RECORDS).get(0);
        // The record query names the clicked person (employee 9), the contest chosen first (py1)
        // and the year shown on screen.
        assertTrue(first, first.contains("employeeId=9") && first.contains("pyramidId=py1") && first.contains("startDate=2026"));

        StandIn.letTapsThrough();
        history.findViewById(R.id.tv_sl_year).performClick();
        // Selects index 1 in the first column of the year sheet; confirming sends a second records
        // request for 2025 and updates the label.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        // Waits for exactly two records requests: the first year's and the picked year's.
        StandIn.waitFor("the other year", () -> ServerLog.requests(RECORDS).size() == 2);
        List<String> sent = ServerLog.requests(RECORDS);
        assertTrue(sent.get(1), sent.get(1).contains("startDate=2025"));
        assertEquals("2025年", text(screen, R.id.tv_sl_year));
    }
    /** 金字塔 → a contest → a level's "N人达标" → the members who reached it (QuantityStandardActivity) → one member's history. */
    @Test
    public void aLevelsMembersAndOnesHistory() throws Exception {
        // StandIn.start runs again with the member-list name added, after setUp has signed in and
        // started ServerLog.
        StandIn.start("mine", "mine2", "mine2-pyramid", "mine2-pyhistory", "mine2-pyramid-members");
        MineMenu.tap("金字塔");
        PyramindActivity a = StandIn.next(PyramindActivity.class);
        BaseQuickAdapter<?, ?> mine = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the pyramids", () -> mine.getData().size() == 2);
        mine.getOnItemClickListener().onItemClick(mine, null, 0);
        PyramidDetailsActivity detail = StandIn.next(PyramidDetailsActivity.class);
        RecyclerView levels = detail.findViewById(R.id.rv_hierarchy);
        BaseQuickAdapter<?, ?> levelAdapter = (BaseQuickAdapter<?, ?>) levels.getAdapter();
        StandIn.waitFor("the levels", () -> levelAdapter.getData().size() == 2);
        // The child-click listener is called with a new View that carries only the id mll_num,
        // plus position 0; the listener picks the member list from that id.
        View mllNum = new View(detail);
        mllNum.setId(R.id.mll_num);
        levelAdapter.getOnItemChildClickListener().onItemChildClick(levelAdapter, mllNum, 0);

        QuantityStandardActivity reached = StandIn.next(QuantityStandardActivity.class);
        View screen = reached.getWindow().getDecorView();
        BaseQuickAdapter<?, ?> members = (BaseQuickAdapter<?, ?>) ((RecyclerView) reached.findViewById(R.id.rv)).getAdapter();
        // The member list is read at once, without a wait, so it must already be filled when
        // QuantityStandardActivity is returned.
        assertEquals(2, members.getData().size());
        // the proportion is a fraction shown ×100; amounts in w
        assertEquals("层级分红比例：50.0", text(screen, R.id.tv_dividend_amount));
        // Position 0 of the members opens 王五's history, the same person as in the ranking route,
        // so the same name, position and query are expected.
        members.getOnItemClickListener().onItemClick(members, null, 0);

        PyramidHistoryActivity history = StandIn.next(PyramidHistoryActivity.class);
        View page = history.getWindow().getDecorView();
        StandIn.waitFor("the records", () -> ((RecyclerView) history.findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);
        assertEquals("王五", text(page, R.id.tv_name));
        assertEquals("销售一部 | 顾问", text(page, R.id.tv_position));
        String first = ServerLog.requests(RECORDS).get(0);
        // Both routes must send the same query for this member: employee 9, contest py1, year
        // 2026.
        assertTrue(first, first.contains("employeeId=9") && first.contains("pyramidId=py1") && first.contains("startDate=2026"));
    }
}
