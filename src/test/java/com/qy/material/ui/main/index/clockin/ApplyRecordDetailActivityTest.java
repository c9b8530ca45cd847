/*
 * Exercises the approval detail screen reached from the clock-in screen's 审批 tab, as two
 * Robolectric tests. approvals() opens 打卡 and switches to the 审批 tab. It then turns the inner
 * ViewPager to the wanted page and waits until that page's list has rows; open() taps one of those
 * rows and waits until the detail screen reports a pending record. The first test reads the
 * recorded updateApplyStatue requests by position, so the rejection has to be sent before the
 * approval for indexes 0 and 1 to match.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ApproveFragment;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 审批 tab → 我审批的 → a pending application: reject needs a note; approve sends no reason. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRecordDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-approve");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    /**
     * Scrolls before reading the holder because findViewHolderForAdapterPosition returns null for
     * a row that has not been laid out. The method hands back the detail screen only once its
     * tv_type reads 待审批, so a row whose record is already decided never satisfies the wait.
     */
    private static ApplyRecordDetailActivity open(RecyclerView rv, int row) {
        rv.scrollToPosition(row);
        StandIn.waitFor("row " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
        StandIn.letTapsThrough();
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_container).performClick();
        ApplyRecordDetailActivity d = StandIn.next(ApplyRecordDetailActivity.class);
        // The detail text fills in after the screen opens, so the wait is on the status text
        // rather than on the activity existing.
        StandIn.waitFor("the detail", () -> HomeTab.text(d.getWindow().getDecorView(), R.id.tv_type).equals("待审批"));
        return d;
    }

    /** The list on page `tab` of the 审批 tab (0 我审批的, 1 抄送我的), once it has rows. */
    private static RecyclerView approvals(int tab) {
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the 审批 tab", () -> clock.findViewById(R.id.rb_3).getVisibility() == View.VISIBLE);
        clock.findViewById(R.id.rb_3).performClick();
        // Both the fragment and its view are checked, because getView() stays null until the
        // fragment has built its layout, and reading R.id.vp earlier would throw.
        StandIn.waitFor("the approvals", () -> clock.getSupportFragmentManager().findFragmentByTag(ApproveFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ApproveFragment.class.getName()).getView() != null);
        ViewPager vp = clock.getSupportFragmentManager().findFragmentByTag(ApproveFragment.class.getName()).getView().findViewById(R.id.vp);
        vp.setCurrentItem(tab);
        StandIn.waitFor("the approvals page", () -> {
            // instantiateItem yields the page fragment at position tab. At least two rows are
            // required so that the first test can open both row 0 and row 1 from the same list.
            Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, tab);
            return page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 2;
        });
        // Fetches the page again the same way to return the list that the wait saw filled.
        return ((Fragment) vp.getAdapter().instantiateItem(vp, tab)).getView().findViewById(R.id.rv);
    }

    @Test
    public void rejectNeedsANoteApproveSendsNone() {
        // Page 0 is 我审批的; both of its first two rows are expected to be pending.
        RecyclerView rv = approvals(0);

        ApplyRecordDetailActivity d = open(rv, 0);
        assertEquals("由李雷提交的外勤申请", HomeTab.text(d.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_operate).getVisibility());
        // Rejecting opens a note dialog, and confirming it empty must show a toast instead of
        // sending anything.
        d.findViewById(R.id.bt_reject).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        note.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入后再提交", HomeTab.toast());
        ((EditText) note.findViewById(R.id.et_name)).setText("资料不全");
        note.findViewById(R.id.tv_confirm).performClick();
        // The detail screen finishing marks the rejection as done; only then is the next row
        // opened.
        StandIn.waitFor("the rejection", () -> d.isFinishing());

        // The same list is reused after the first detail closes, and row 1 is the second pending
        // record.
        ApplyRecordDetailActivity d2 = open(rv, 1);
        d2.findViewById(R.id.bt_agree).performClick();
        StandIn.waitFor("the approval", () -> d2.isFinishing());
        // Requests come back in the order sent: index 0 is the rejection (id ap1, state 3, with
        // the note as refuseReason), and index 1 is the approval (id ap2, state 2, with no
        // refuseReason key at all).
        List<String> sent = ServerLog.requests("/api-performance/zattendanceapply/updateApplyStatue");
        assertTrue(sent.get(0), sent.get(0).contains("id=ap1") && sent.get(0).contains("state=3") && sent.get(0).contains("refuseReason=资料不全"));
        assertTrue(sent.get(1), sent.get(1).contains("id=ap2") && sent.get(1).contains("state=2") && !sent.get(1).contains("refuseReason"));
    }

    @Test
    public void copiedToMeShowsUnreadAndTheOutcome() {
        // Page 1 is 抄送我的, where records are copies rather than ones awaiting this user's decision.
        RecyclerView rv = approvals(1);
        StandIn.waitFor("row 0", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // The unread marker is checked before the row is opened.
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_unread).getVisibility());
        StandIn.letTapsThrough();
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container).performClick();
        ApplyRecordDetailActivity d = StandIn.next(ApplyRecordDetailActivity.class);
        StandIn.waitFor("the detail", () -> HomeTab.text(d.getWindow().getDecorView(), R.id.tv_type).equals("审批拒绝"));
        assertEquals("由王五提交的请假申请", HomeTab.text(d.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("项目节点冲突", HomeTab.text(d.getWindow().getDecorView(), R.id.tv_approval_opinion));
        // A copied, already-refused record shows its opinion text but no reject/approve bar.
        assertEquals(View.GONE, d.findViewById(R.id.ll_operate).getVisibility());
    }
}
