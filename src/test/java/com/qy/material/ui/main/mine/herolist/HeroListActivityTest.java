/*
 * Opens the hero list from the mine menu and checks two of its boards, each held as a page of a
 * ViewPager. The default board loads for cycle c3 with type 1 and shows three ranked rows. The
 * second board is opened from the second child of ll_container and gets nothing from the server.
 * It must still show three rows, each flagged isNoRank. setUp calls LeftoverScreens.unregister
 * after sign-in and before ServerLog starts.
 */
package com.qy.material.ui.main.mine.herolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.HeroListBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 英雄榜 (a menu entry of the 我的 tab): the podium of the last cycle; an empty board shows three open places. */
@RunWith(RobolectricTestRunner.class)
public class HeroListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-hero");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static View row(RecyclerView rv, int position) {
        // Measures and lays out the list at a fixed 480 by 6000 pixels so the row's view holder is
        // bound. findViewHolderForAdapterPosition returns null for a row that has not been laid
        // out, and the 6000-pixel height leaves room for every row of a short board.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of the board on page `page` (pages are added to the ViewPager in order as they are made). */
    @SuppressWarnings("unchecked")
    private static List<HeroListBean> board(HeroListActivity a, int page) {
        // Returns null while the page has not been added yet or its list has no adapter, so the
        // waits can poll it before either exists.
        ViewPager vp = a.findViewById(R.id.viewPager);
        if (vp.getChildCount() <= page) {
            return null;
        }
        RecyclerView rv = vp.getChildAt(page).findViewById(R.id.rv);
        return rv.getAdapter() == null ? null : ((BaseQuickAdapter<HeroListBean, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void podiumOfTheLastCycleAndAnEmptyBoard() {
        MineMenu.tap("英雄榜");
        HeroListActivity a = StandIn.next(HeroListActivity.class);
        // The wait ends once the first page's board holds three rows.
        StandIn.waitFor("the task board", () -> board(a, 0) != null && board(a, 0).size() == 3);

        // default: the last year's last period
        assertEquals("2026-10-01 - 2026-12-31", text(a.getWindow().getDecorView(), R.id.tv_time));
        // The task list request must carry cylcleId=c3 and type=1.
        String sent = ServerLog.requests("/api-multiple/heroList/taskList").get(0);
        assertTrue(sent, sent.contains("cylcleId=c3") && sent.contains("type=1"));
        // The first page's list is read for the row checks. First place shows the rank 01. with a
        // leading zero and a dot, and a rate with one decimal place.
        RecyclerView rv = ((ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.rv);
        assertEquals("李四", text(row(rv, 0), R.id.tv_title));
        assertEquals("01.", text(row(rv, 0), R.id.tv_rank));
        assertEquals("95.5%", text(row(rv, 0), R.id.tv_rate));

        // 废单库: nothing from the server → three places without a name
        ((LinearLayout) a.findViewById(R.id.ll_container)).getChildAt(1).performClick();
        // Waits for exactly one scrap list request and a three-row board on page 1.
        StandIn.waitFor("the scrap board", () -> ServerLog.requests("/api-multiple/heroList/scrapList").size() == 1
                && board(a, 1) != null && board(a, 1).size() == 3);
        // Every one of the three rows must be flagged as having no rank.
        for (HeroListBean place : board(a, 1)) {
            assertTrue(place.isNoRank());
        }
        // The tips line must show the scrap board's own text.
        assertEquals("挑战废单库成功多的前三名即可登上榜单", text(a.getWindow().getDecorView(), R.id.tv_tips));
    }
}
