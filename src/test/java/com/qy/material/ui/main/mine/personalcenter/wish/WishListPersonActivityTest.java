/*
 * Follows the wish list's exchange icon to the personal wish list and, with no plan on record,
 * into the five-page questionnaire. tap lets a click through, then idles the main looper so each
 * page switch is done before the next check. tickFirst finds the visible fragment, checks its
 * title and ticks its first option. The test moves forward, back and forward again, then checks
 * that the final save carries every page's answers together.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 心愿单 → the personal wish list: with no plan yet, the five-page questionnaire ("k / 5"); the answers are saved together. */
@RunWith(RobolectricTestRunner.class)
public class WishListPersonActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-wish", "mine2-wish-person");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** A tap, then the page switch it commits (a user sees the page before tapping again). */
    private static void tap(View v) {
        // Each tap goes through letTapsThrough first; the idle afterwards runs the queued page
        // switch so the next assertion sees the new page.
        StandIn.letTapsThrough();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the first option of the page shown. */
    private static void tickFirst(AddPersonWishActivity add, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        // If several fragments are visible, the last one in the manager's list is used; with none
        // visible, page stays null and the title lookup fails.
        View page = null;
        for (androidx.fragment.app.Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                page = f.getView();
            }
        }
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView options = page.findViewById(R.id.rv);
        // The options list is laid out at 480 by 2000 so that its first row has a view holder to
        // click.
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 480, 2000);
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
    }

    @Test
    public void aFirstPersonalPlanInFivePages() {
        RecyclerView menu = MineTab.open().findViewById(R.id.rv_mine_menu);
        StandIn.waitFor("the menu", () -> menu.getChildCount() == 2);
        RecyclerView group = menu.getChildAt(0).findViewById(R.id.rv_mine_menu);
        group.getChildAt(1).performClick();
        WishListActivity work = StandIn.next(WishListActivity.class);
        tap(work.findViewById(R.id.iv_exchange));
        StandIn.next(WishListPersonActivity.class);
        // no plan yet → the questionnaire opens in its place
        AddPersonWishActivity add = StandIn.next(AddPersonWishActivity.class);
        TextView next = add.findViewById(R.id.tv_next);
        // The next button's text starts with the page counter, so "1 / 5" shows that the
        // questionnaire has loaded its first page.
        StandIn.waitFor("the first page", () -> next.getText().toString().startsWith("1 / 5"));
        assertEquals(View.GONE, add.findViewById(R.id.tv_pre).getVisibility());
        tickFirst(add, "你的人生你做主");
        tap(next);
        assertEquals("2 / 5   下一步", next.getText().toString());
        tickFirst(add, "健康类");
        // back and forth keeps the pages' choices
        tap(add.findViewById(R.id.tv_pre));
        tap(next);
        tap(next);
        tap(next);
        tap(next);
        assertEquals("5 / 5   保存心愿单", next.getText().toString());
        tickFirst(add, "理财类");
        // On page 5 the next button saves; no option was ticked on the study page, so studyPlan
        // goes out as an empty array.
        tap(next);
        StandIn.waitFor("the save", () -> ServerLog.requests("/api-multiple/dwishordernew/saveOrUpdateDWishOrderNewPerson").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dwishordernew/saveOrUpdateDWishOrderNewPerson").get(0);
        assertTrue(sent, sent.contains("mainPlan=[{\"option\":\"买房\",\"checked\":true}]") && sent.contains("healthPlan=[{\"option\":\"跑步\",\"checked\":true}]")
                && sent.contains("studyPlan=[]") && sent.contains("managePlan=[{\"option\":\"基金\",\"checked\":true}]"));
        // After the save, the personal wish list is shown again.
        StandIn.next(WishListPersonActivity.class);
    }
}
