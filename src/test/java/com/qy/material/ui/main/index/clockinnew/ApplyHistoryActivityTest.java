/*
 * Opens the application history from the clock-in page's 申请 entry and checks its status filter.
 * setUp starts the seeds, signs in, grants the clock-in device state and starts the request log.
 * pickState opens the 状态 popup, taps one entry and returns the newest applyRecords request, which
 * the test checks for the flag parameter while also checking the label text. Tapping the same
 * entry twice unticks it.
 */
package com.qy.material.ui.main.index.clockinnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockin.ClockInFragment;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 打卡 → 申请 → 申请记录: my applications; a status filter reloads, unticking it resets the label and reloads. */
@RunWith(RobolectricTestRunner.class)
public class ApplyHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-history");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    /** Opens the 状态 popup and taps the entry at pos; returns the request it caused. */
    private static String pickState(ApplyHistoryActivity a, int pos) {
        // The count taken before the tap lets the wait below tell the new request apart from
        // earlier ones.
        int before = ServerLog.requests("/api-performance/attendance/punch/applyRecords").size();
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_state).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.rv);
        // The popup's list is measured and laid out by hand to 320×200, so that its view holders
        // exist and the entry at pos can be found.
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 200);
        StandIn.waitFor("the popup entries", () -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_name).performClick();
        StandIn.waitFor("the reload", () -> ServerLog.requests("/api-performance/attendance/punch/applyRecords").size() > before);
        List<String> sent = ServerLog.requests("/api-performance/attendance/punch/applyRecords");
        // The last logged request is the one this tap caused.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void statusFilterReloadsAndUntickingResets() {
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the clock page", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()).getView() != null);
        StandIn.letTapsThrough();
        // ll_right on the clock page opens ApplyActivity.
        clock.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName()).getView().findViewById(R.id.ll_right).performClick();
        ApplyActivity apply = StandIn.next(ApplyActivity.class);
        BaseQuickAdapter<?, ?> kinds = (BaseQuickAdapter<?, ?>) ((RecyclerView) apply.findViewById(R.id.rv)).getAdapter();
        // Row 2 of the kinds list is the entry that leads to ApplyHistoryActivity, the next screen
        // the test expects.
        kinds.getOnItemClickListener().onItemClick(kinds, null, 2);
        ApplyHistoryActivity a = StandIn.next(ApplyHistoryActivity.class);
        // At least two applications have to be listed before filtering starts.
        StandIn.waitFor("my applications", () -> ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);

        String sent = pickState(a, 2); // 审批拒绝
        // Entry 2, 审批拒绝, must send flag=3; sent is passed as the message so a failure prints the
        // request.
        assertTrue(sent, sent.contains("flag=3"));
        assertEquals("审批拒绝", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_state));
        sent = pickState(a, 2); // tapped again: unticked
        // After unticking, the request carries no flag parameter at all, not even an empty one.
        assertTrue(sent, !sent.contains("flag="));
        assertEquals("状态", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_state));
    }
}
