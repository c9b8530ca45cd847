/*
 * Robolectric tests for complaint management (投诉管理). openFirstComplaint walks the menu, the list
 * and the first complaint to reach its detail. One test rejects that complaint through
 * RejectActivity, and two handle it through the HandlingOpinionsActivity form, with and without
 * tapping the custom radio. A last test opens a complaint against the company, which shows no
 * handle bar. Submissions are judged by the handlingEditArray requests that ServerLog keeps, and
 * failed checks by the text of the latest toast.
 */
package com.qy.material.ui.main.mine.complainmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.work.RejectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 投诉管理 on the 我的 tab: the company's complaints, one opened and rejected (a reason is required). */
@RunWith(RobolectricTestRunner.class)
public class ComplainManageActivityTest {

    /**
     * The single endpoint that receives both rejections (contextStatus=3) and handlings
     * (contextStatus=2).
     */
    private static final String HANDLE = "/api-service/dmaincomplaintmanagement/handlingEditArray";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-complainmanage");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Looks one level down inside a ComplaintManageFragment. The first ComplaintManageListFragment
     * with a view is taken without checking visibility.
     */
    private static ComplaintManageListFragment allComplaints(ComplainManageActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComplaintManageFragment && f.getView() != null) {
                for (Fragment g : f.getChildFragmentManager().getFragments()) {
                    if (g instanceof ComplaintManageListFragment && g.getView() != null) {
                        return (ComplaintManageListFragment) g;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The complaint's state text fills after loading, so it marks the detail as ready before the
     * detail is returned.
     */
    private static ComplaintManageDetailsActivity openFirstComplaint() {
        MineMenu.tap("投诉管理");
        ComplainManageActivity a = StandIn.next(ComplainManageActivity.class);
        StandIn.waitFor("the complaints", () -> allComplaints(a) != null && allComplaints(a).mAdapter.getData().size() == 2);
        ComplaintManageListFragment all = allComplaints(a);
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        ComplaintManageDetailsActivity detail = StandIn.next(ComplaintManageDetailsActivity.class);
        TextView state = detail.findViewById(R.id.tv_complaint_state);
        StandIn.waitFor("the complaint", () -> state.length() > 0);
        return detail;
    }

    /**
     * Reads the toast's tv_toast text from its custom view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void opensAPendingComplaintAndRejectsIt() {
        ComplaintManageDetailsActivity detail = openFirstComplaint();
        TextView state = detail.findViewById(R.id.tv_complaint_state);
        assertEquals("等待处理", state.getText().toString());
        assertEquals("王小明提交的投诉", ((TextView) detail.findViewById(R.id.iv_complaint_name)).getText().toString());
        // A pending complaint opened from management shows the ll_handle bar with its reject and
        // adopt actions.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_handle).getVisibility());

        detail.findViewById(R.id.tv_reject).performClick();
        RejectActivity reject = StandIn.next(RejectActivity.class);
        // Committing with an empty reason shows 请输入驳回理由 and sends nothing.
        reject.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入驳回理由", toast());
        assertTrue(ServerLog.requests(HANDLE).isEmpty());

        ((EditText) reject.findViewById(R.id.et_suggestion)).setText("情况不属实");
        StandIn.letTapsThrough();
        reject.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the rejection", () -> ServerLog.requests(HANDLE).size() == 1);
        String sent = ServerLog.requests(HANDLE).get(0);
        // The rejection must carry id m1, contextStatus=3 and the typed reason as
        // handlingOpinions.
        assertTrue(sent, sent.contains("id=m1") && sent.contains("contextStatus=3") && sent.contains("handlingOpinions=情况不属实"));
    }

    @Test
    public void handlesAComplaintWithACustomEvent() {
        openFirstComplaint().findViewById(R.id.tv_adopt).performClick();
        com.qy.material.ui.main.mine.complaint.HandlingOpinionsActivity form =
                StandIn.next(com.qy.material.ui.main.mine.complaint.HandlingOpinionsActivity.class);
        // Committing before any event is chosen shows 请选择事件.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择事件", toast());

        StandIn.letTapsThrough();
        form.findViewById(R.id.rb_custom).performClick();
        ((EditText) form.findViewById(R.id.et_task)).setText("迟到");
        androidx.recyclerview.widget.RecyclerView rows = form.findViewById(R.id.rv);
        // The values go to form rows 0 to 3 in order. The assertion below ties row 0's 10 to
        // riceCoin and row 3's text to handlingOpinions.
        String[] values = {"10", "5", "100", "已约谈"};
        for (int i = 0; i < values.length; i++) {
            int row = i;
            // Each row is scrolled into view first because only bound rows have holders to type
            // into.
            rows.scrollToPosition(row);
            StandIn.waitFor("form row " + row, () -> rows.findViewHolderForAdapterPosition(row) != null);
            firstEditText(rows.findViewHolderForAdapterPosition(row).itemView).setText(values[i]);
        }
        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_commit).performClick();
        StandIn.waitFor("the handling", () -> ServerLog.requests(HANDLE).size() == 1);
        String sent = ServerLog.requests(HANDLE).get(0);
        // A handling must carry contextStatus=2, the custom event name and the row values.
        assertTrue(sent, sent.contains("id=m1") && sent.contains("contextStatus=2") && sent.contains("eventName=迟到")
                && sent.contains("riceCoin=10") && sent.contains("handlingOpinions=已约谈"));
    }

    /**
     * Same form filled without tapping rb_custom; the typed task alone must still be sent as
     * eventName.
     */
    @Test
    public void handlesAComplaintTypedWithoutTappingARadio() {
        openFirstComplaint().findViewById(R.id.tv_adopt).performClick();
        com.qy.material.ui.main.mine.complaint.HandlingOpinionsActivity form =
                StandIn.next(com.qy.material.ui.main.mine.complaint.HandlingOpinionsActivity.class);
        ((EditText) form.findViewById(R.id.et_task)).setText("迟到");
        androidx.recyclerview.widget.RecyclerView rows = form.findViewById(R.id.rv);
        String[] values = {"10", "5", "100", "已约谈"};
        for (int i = 0; i < values.length; i++) {
            int row = i;
            rows.scrollToPosition(row);
            StandIn.waitFor("form row " + row, () -> rows.findViewHolderForAdapterPosition(row) != null);
            firstEditText(rows.findViewHolderForAdapterPosition(row).itemView).setText(values[i]);
        }
        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_commit).performClick();
        StandIn.waitFor("the handling", () -> ServerLog.requests(HANDLE).size() == 1);
        String sent = ServerLog.requests(HANDLE).get(0);
        assertTrue(sent, sent.contains("id=m1") && sent.contains("eventName=迟到"));
    }

    @Test
    public void showsTheComplaintsAgainstTheCompanyReadOnly() {
        MineMenu.tap("投诉管理");
        ComplainManageActivity a = StandIn.next(ComplainManageActivity.class);
        ((com.qy.common.widget.TabActionBar) a.findViewById(R.id.action_bar)).getRightTv().performClick();
        ComplainAboutCompanyActivity company = StandIn.next(ComplainAboutCompanyActivity.class);
        // This list's adapter sits on the activity itself rather than in a fragment.
        StandIn.waitFor("the complaints", () -> company.mAdapter.getData().size() == 2);
        company.mAdapter.getOnItemClickListener().onItemClick(company.mAdapter, null, 0);

        ComplaintManageDetailsActivity detail = StandIn.next(ComplaintManageDetailsActivity.class);
        TextView state = detail.findViewById(R.id.tv_complaint_state);
        StandIn.waitFor("the complaint", () -> state.length() > 0);
        // seen as "my": pending, but no handle bar and no department line
        assertEquals("等待处理", state.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_handle).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_complaint_department).getVisibility());
    }

    /**
     * Depth-first search that returns the first EditText in child order, v itself included, or
     * null when the tree has none.
     */
    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
