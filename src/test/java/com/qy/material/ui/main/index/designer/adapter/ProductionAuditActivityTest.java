/*
 * Checks both outcomes of the audit screen for a pending design work reached from the 作品审核 entry
 * of the 我的 menu. setUp loads four answer sets, signs in, unregisters leftover screens from the
 * RxBus and starts ServerLog. openPendingWork is then called twice, because the reject path ends
 * on a reloaded detail while the pass path needs a freshly opened screen. Audit requests are read
 * from ServerLog in order: entry 0 is the rejection and entry 1 the pass.
 */
package com.qy.material.ui.main.index.designer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.works.WorkReviewActivity;
import com.qy.material.ui.main.work.RejectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 作品审核 (我的 tab) → a pending work → ProductionAuditActivity: pass, or reject through RejectActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProductionAuditActivityTest {
    /**
     * Reject and pass are both posted to this path and told apart by auditState.
     */
    private static final String EXAMINE = "/api-multiple/dcase/caseManageAudit";
    /**
     * The count of requests on this path shows whether the detail reloaded after the rejection.
     */
    private static final String DETAIL = "/api-multiple/dcase/caseManageDetail";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-review", "disc-review");
        StandIn.signIn();
        // Must follow StandIn.start; without it, screens from earlier tests would still receive
        // this test's bus events.
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** Opens the first (pending) work of the review queue, tapping the menu entry once per call. */
    private static ProductionAuditActivity openPendingWork() {
        MineMenu.tap("作品审核");
        WorkReviewActivity list = StandIn.next(WorkReviewActivity.class);
        ViewPager vp = list.findViewById(R.id.vp);
        // Row 0 is tapped only once the first page holds exactly the two pending works.
        StandIn.waitFor("the queue", () -> vp.getChildCount() > 0 && rows(vp) != null && rows(vp).getData().size() == 2);
        // Calls the adapter's item listener directly with a null view, as a tap on row 0 would.
        rows(vp).getOnItemClickListener().onItemClick(rows(vp), null, 0);
        ProductionAuditActivity a = StandIn.next(ProductionAuditActivity.class);
        // The title is set only after the detail arrives, so it marks the work as loaded.
        StandIn.waitFor("the work", () -> "现代简约三居".equals(HomeTab.text(a.getWindow().getDecorView(), R.id.tv_title)));
        return a;
    }

    private static BaseQuickAdapter<?, ?> rows(ViewPager vp) {
        // Reads the list of the pager's first child only; the caller checks the child count first
        // because getChildAt(0) is null until a page is built.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void aPendingWorkIsRejectedWithAReasonOrPassed() {
        ProductionAuditActivity a = openPendingWork();
        View root = a.getWindow().getDecorView();
        assertEquals("设计部-", HomeTab.text(root, R.id.tv_department));
        assertEquals("提交于2026-12-10 09:30", HomeTab.text(root, R.id.tv_submission_time));
        // Two fields joined with a space so one assertion covers both.
        assertEquals("保密 98㎡", HomeTab.text(root, R.id.tv1) + " " + HomeTab.text(root, R.id.tv3));
        // ll2 is visible while the work is pending and must turn GONE once the rejection result is
        // delivered below.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll2).getVisibility());

        // 驳回: the reason is required; then examine with auditState 2 and result 63 back to the detail
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_Reject).performClick();
        // Keeps the request intent so the same one can be handed back with the result.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        RejectActivity reject = StandIn.next(RejectActivity.class);
        reject.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入驳回理由", HomeTab.toast());
        // An empty reason stops the commit before any audit request is sent.
        assertTrue(ServerLog.requests(EXAMINE).isEmpty());
        ((EditText) reject.findViewById(R.id.et_suggestion)).setText("图片不清晰");
        StandIn.letTapsThrough();
        reject.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the rejection", () -> reject.isFinishing());
        String sent = ServerLog.requests(EXAMINE).get(0);
        assertTrue(sent, sent.contains("auditState=2") && sent.contains("caseType=1") && sent.contains("id=k1")
                && sent.contains("auditOpinion=图片不清晰"));
        // The result is then passed back to the audit screen by hand through receiveResult, with
        // the same intent and RejectActivity's result data.
        assertEquals(63, shadowOf(reject).getResultCode());
        shadowOf(a).receiveResult(asked, 63, shadowOf(reject).getResultIntent());
        assertEquals(View.GONE, a.findViewById(R.id.ll2).getVisibility());
        // Two detail requests: one from opening the work, one from the reload the result triggers.
        StandIn.waitFor("the reload", () -> ServerLog.requests(DETAIL).size() == 2);

        // 通过 on the work opened again: examine with auditState 1
        ProductionAuditActivity again = openPendingWork();
        StandIn.letTapsThrough();
        again.findViewById(R.id.tv_adopt).performClick();
        StandIn.waitFor("the pass", () -> again.isFinishing());
        // Index 1, since the rejection above is entry 0 on this path.
        sent = ServerLog.requests(EXAMINE).get(1);
        assertTrue(sent, sent.contains("auditState=1") && sent.contains("caseType=1") && sent.contains("id=k1"));
        assertEquals("通过成功", HomeTab.toast());
    }
}
