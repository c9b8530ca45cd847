/*
 * Covers 我的投诉 on the 我的 tab, MyComplaintActivity, and the screens it leads to. The complaint list
 * must load two rows, after which the new-entry form ComplaintsSuggestionsActivity refuses a
 * complaint without a target and a suggestion without text. A filled suggestion and a complaint
 * against a picked colleague each send one insert to ADD. One test recreates the activity and
 * checks that the restored tabs reload with their own statuses. The complaints-about-me detail is
 * also checked, with the normal answer and with one lacking any complainant fields.
 */
package com.qy.material.ui.main.mine.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 我的投诉 on the 我的 tab: my complaints, and a new complaint / suggestion with its checks. */
@RunWith(RobolectricTestRunner.class)
public class MyComplaintActivityTest {

    /**
     * LIST is the list query made by the complaint tabs; ADD is the insert sent by the form.
     */
    private static final String LIST = "/api-service/dmaincomplaintmanagement/getComplaintList";
    private static final String ADD = "/api-service/dmaincomplaintmanagement/insertDMainComplaintManagement";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-complaint");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Unlike the suggestion test there is no visible-hint check, so this returns the first list
     * fragment with a view in fragment-manager order, whichever tab it belongs to.
     */
    private static MyComplaintListFragment allComplaints(MyComplaintActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyComplaintFragment && f.getView() != null) {
                for (Fragment g : f.getChildFragmentManager().getFragments()) {
                    if (g instanceof MyComplaintListFragment && g.getView() != null) {
                        return (MyComplaintListFragment) g;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the latest toast's text from tv_toast in its custom view; fails when no toast has been
     * shown yet.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void listsMyComplaintsAndFilesASuggestion() {
        MineMenu.tap("我的投诉");
        MyComplaintActivity a = StandIn.next(MyComplaintActivity.class);
        StandIn.waitFor("the complaints", () -> allComplaints(a) != null && allComplaints(a).mAdapter.getData().size() == 2);
        // The first list request, from the 全部 tab, carries no contextStatus.
        assertTrue(!ServerLog.requests("/api-service/dmaincomplaintmanagement/getComplaintList").get(0).contains("contextStatus"));

        allComplaints(a).getView().findViewById(R.id.tv_proposal).performClick();
        ComplaintsSuggestionsActivity form = StandIn.next(ComplaintsSuggestionsActivity.class);
        // a complaint needs its target; a suggestion needs its text
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择投诉对象", toast());
        StandIn.letTapsThrough();
        // rb_custom switches to a suggestion, which no longer needs a target but still needs its
        // text, giving 请填写完整信息.
        form.findViewById(R.id.rb_custom).performClick();
        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写完整信息", toast());
        // Neither refused submit reached the server.
        assertTrue(ServerLog.requests(ADD).isEmpty());

        RecyclerView rows = form.findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // The suggestion text goes into the first EditText of row 0.
        EditText text = firstEditText(rows.findViewHolderForAdapterPosition(0).itemView);
        text.setText("样品间空调太冷");
        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the suggestion sent", () -> ServerLog.requests(ADD).size() == 1);
        String sent = ServerLog.requests(ADD).get(0);
        // A suggestion is sent as contextType=2 and without any complaintEmpId.
        assertTrue(sent, sent.contains("contextType=2") && sent.contains("contextMsg=样品间空调太冷")
                && !sent.contains("complaintEmpId"));
    }

    @Test
    public void aTabKeepsItsStatusAfterARotation() {
        MineMenu.tap("我的投诉");
        // The activity is built through an ActivityController rather than taken with StandIn.next,
        // because the controller is what allows recreate below.
        ActivityController<MyComplaintActivity> c = Robolectric.buildActivity(MyComplaintActivity.class,
                HomeTab.started(MyComplaintActivity.class)).setup();
        StandIn.waitFor("the complaints", () -> allComplaints(c.get()) != null && allComplaints(c.get()).mAdapter.getData().size() == 2);
        // recreate destroys and rebuilds the activity as a configuration change would, so the tab
        // fragments are restored from saved state.
        c.recreate();
        // the restored tabs load again, each with its own status
        StandIn.waitFor("the tabs reloaded", () -> ServerLog.requests(LIST).size() == 5);
        assertTrue(ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("contextStatus=2")));
    }

    @Test
    public void filesAComplaintAgainstAColleagueWithAPhoto() throws Exception {
        MineMenu.tap("我的投诉");
        MyComplaintActivity a = StandIn.next(MyComplaintActivity.class);
        StandIn.waitFor("the complaints", () -> allComplaints(a) != null && allComplaints(a).mAdapter.getData().size() == 2);
        allComplaints(a).getView().findViewById(R.id.tv_proposal).performClick();
        ComplaintsSuggestionsActivity form = StandIn.next(ComplaintsSuggestionsActivity.class);

        // tv_recipient opens SelectEmployeeActivity to choose the complaint target.
        form.findViewById(R.id.tv_recipient).performClick();
        com.qy.material.ui.main.organization.SelectEmployeeActivity pick =
                StandIn.next(com.qy.material.ui.main.organization.SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("李四", () -> people.findViewHolderForAdapterPosition(0) != null);
        // Tapping rl_container on the first row checks 李四; bt_save returns the choice, and the
        // name appears in tv_recipient.
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_container).performClick();
        StandIn.letTapsThrough();
        pick.findViewById(R.id.bt_save).performClick();
        TextView target = form.findViewById(R.id.tv_recipient);
        StandIn.waitFor("the target", () -> "李四".contentEquals(target.getText()));

        RecyclerView rows = form.findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> rows.findViewHolderForAdapterPosition(0) != null);
        firstEditText(rows.findViewHolderForAdapterPosition(0).itemView).setText("量房迟到两小时");
        java.io.File photo = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "late.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{7, 8, 9});
        form.photo(java.util.Collections.singletonList(photo.getPath()));
        // On this form the photo list has the id iv_photo; as in the suggestion test, one photo
        // gives two adapter items.
        StandIn.waitFor("the uploaded photo", () -> ((RecyclerView) form.findViewById(R.id.iv_photo)).getAdapter().getItemCount() == 2);

        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the complaint sent", () -> ServerLog.requests(ADD).size() == 1);
        String sent = ServerLog.requests(ADD).get(0);
        // A complaint is sent as contextType=1, with complaintEmpId=8 from the picked colleague
        // and the photo file name.
        assertTrue(sent, sent.contains("contextType=1") && sent.contains("complaintEmpId=8")
                && sent.contains("contextMsg=量房迟到两小时") && sent.contains("late.jpg"));
    }

    /**
     * Same search as the suggestion test's helper: depth-first, the view itself first, null when
     * no EditText is found.
     */
    private static EditText firstEditText(android.view.View v) {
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

    @Test
    public void showsAComplaintAboutMe() {
        MineMenu.tap("我的投诉");
        MyComplaintActivity a = StandIn.next(MyComplaintActivity.class);
        ((com.qy.common.widget.TabActionBar) a.findViewById(R.id.action_bar)).getRightTv().performClick();
        ComplainAboutMeActivity aboutMe = StandIn.next(ComplainAboutMeActivity.class);
        StandIn.waitFor("the complaints about me", () -> aboutMe.mAdapter.getData().size() == 2);
        aboutMe.mAdapter.getOnItemClickListener().onItemClick(aboutMe.mAdapter, null, 0);

        MyComplaintDetailsActivity detail = StandIn.next(MyComplaintDetailsActivity.class);
        TextView state = detail.findViewById(R.id.tv_complaint_state);
        StandIn.waitFor("the complaint", () -> state.length() > 0);
        // status 3 → 已驳回 with the reason
        assertEquals("已驳回", state.getText().toString());
        // A rejected complaint shows the reject block with handlingOpinions as the reason.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.reject).getVisibility());
        assertEquals("经核实已按时回复", ((TextView) detail.findViewById(R.id.tv_reject_content)).getText().toString());
    }

    @Test
    public void showsAComplaintAboutMeWithNoComplainant() throws Exception {
        // Replaces the detail answer with one that has id, text, status 3 and handlingOpinions but
        // no complainant fields, so the screen must render without them.
        StandIn.answer("api-service/dmaincomplaintmanagement/selectDMainComplaintManagementById.json",
                "{\"id\": \"q1\", \"contextMsg\": \"回复太慢\", \"contextStatus\": \"3\", \"handlingOpinions\": \"经核实已按时回复\"}");
        MineMenu.tap("我的投诉");
        MyComplaintActivity a = StandIn.next(MyComplaintActivity.class);
        ((com.qy.common.widget.TabActionBar) a.findViewById(R.id.action_bar)).getRightTv().performClick();
        ComplainAboutMeActivity aboutMe = StandIn.next(ComplainAboutMeActivity.class);
        StandIn.waitFor("the complaints about me", () -> aboutMe.mAdapter.getData().size() == 2);
        aboutMe.mAdapter.getOnItemClickListener().onItemClick(aboutMe.mAdapter, null, 0);

        MyComplaintDetailsActivity detail = StandIn.next(MyComplaintDetailsActivity.class);
        TextView content = detail.findViewById(R.id.tv_reject_content);
        // The wait is on the reject text, filled from handlingOpinions, before the state and the
        // complaint text are checked.
        StandIn.waitFor("the complaint", () -> content.length() > 0);
        assertEquals("已驳回", ((TextView) detail.findViewById(R.id.tv_complaint_state)).getText().toString());
        assertEquals("回复太慢", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
