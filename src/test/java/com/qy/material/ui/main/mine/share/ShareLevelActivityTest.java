/*
 * Checks the earlier share-level screen under Robolectric: a single test builds the activity
 * directly and loads earnings a page at a time. The test has no setUp, so it starts the answers,
 * signs in, unregisters and starts the request log itself. It replaces the level and earnings
 * answers, switches to earnings, scrolls to the end of the 15-row first page and pulls up, then
 * checks that a second request brings the list to 16.
 */
package com.qy.material.ui.main.mine.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The earlier share-level screen: my share level, and my friends or my earnings a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class ShareLevelActivityTest {

    /** A level card and 16 earnings: on 收益, scrolled to the end of the first 15, a pull up brings the 16th under them. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void secondPageOfEarnings() throws Exception {
        StandIn.start("mine", "mine2-share");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
        // A minimal level reply: code AB12CD, sort 1 and one locked level, enough for the
        // invitation code to appear.
        StandIn.answer("api-multiple/decorator/detail.json", "{\"code\": 200, \"data\": {\"code\": \"AB12CD\", \"sort\": 1, \"shareBalance\": \"100\", \"levelList\": [{\"isUnlock\": false}]}}");
        StringBuilder rows = new StringBuilder("[{\"type\": 2}");
        // One object plus 15 appended gives 16 earnings, one more than the first page.
        for (int i = 1; i < 16; i++) rows.append(", {\"type\": 2}");
        StandIn.answer("api-multiple/decorator/userMyProfit.json", rows + "]");
        // Built directly, not through the menu; setup() takes the activity through create, start
        // and resume and makes it visible.
        ShareLevelActivity a = Robolectric.buildActivity(ShareLevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareLevelActivity.class)).setup().get();
        StandIn.waitFor("the level", () -> ((TextView) a.findViewById(R.id.tv_invitation_code)).getText().length() > 0);
        StandIn.letTapsThrough();
        View tab = a.findViewById(R.id.tl_earnings);
        // The tab must be shown and laid out, or the click would reach a view with no size.
        assertEquals(true, tab.isShown() && tab.getWidth() > 0);
        tab.performClick();
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> earnings = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.waitFor("the first page", () -> earnings.getData().size() == 15);
        rv.scrollToPosition(14);
        // More rows are loaded only from the end of the list, so the test waits until it can no
        // longer scroll down.
        StandIn.waitFor("the end of the list", () -> rv.getHeight() > 0 && !rv.canScrollVertically(1));
        // a pull up of 300 dp from near the list's foot
        View pull = a.findViewById(R.id.refreshLayout);
        // y is 10 px above the foot; density 3 under xxhdpi turns the 100 and 300 dp moves into
        // 300 and 900 px upward.
        float y = pull.getHeight() - 10, dp = pull.getResources().getDisplayMetrics().density;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            // Down at y, two moves upward, then up where the last move ended; times stay 0.
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, y - e[1] * dp, 0));
        }
        StandIn.waitFor("the second page", () -> ServerLog.requests("/api-multiple/decorator/userMyProfit").size() == 2
                && earnings.getData().size() != 15);
        assertEquals(16, earnings.getData().size());
    }
}
