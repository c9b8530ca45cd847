/*
 * Follows 作品管理 to a 3D work and rejects it with a remark alone. The test waits for the first pager
 * list to hold two works, then opens the first one through the adapter's click listener. It checks
 * which audit buttons are shown, then commits an empty remark and a filled one. Last, it reads the
 * audit request that was logged.
 */
package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 作品管理 → a 3D work waiting for the platform (state 4), audited with platform permission (2): rejected with a remark. */
@RunWith(RobolectricTestRunner.class)
public class Work3DActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-works", "mine2-works3d");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * A click that follows letTapsThrough, the same helper as in the other tests here.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Reads the tv_toast text from the latest toast's custom view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void thePlatformRejectsA3DWork() {
        MineMenu.tap("作品管理");
        NewWorkManagementActivity a = StandIn.next(NewWorkManagementActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // Checks the pager child, the adapter and a count of two in that order, so no cast runs on
        // a missing view.
        StandIn.waitFor("the works", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> works = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        // caseType 7 opens the 3D page
        works.getOnItemClickListener().onItemClick(works, null, 0);
        // The adapter's listener is called directly with a null view at position 0, without laying
        // out a row; this works only while the listener does not read that view.
        Work3DActivity work = StandIn.next(Work3DActivity.class);
        StandIn.waitFor("the buttons", () -> work.findViewById(R.id.tv_reject).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, work.findViewById(R.id.tv_adopt).getVisibility());
        // The in-progress label stays hidden while the reject and adopt buttons are offered.
        assertEquals(View.GONE, work.findViewById(R.id.tv_in_progress).getVisibility());

        tap(work.findViewById(R.id.tv_reject));
        // this page asks for the remark only (type 100)
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        // An empty remark is refused with a toast. A filled remark is then enough to commit, since
        // no photo is required on this path.
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请输入驳回备注", toast());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("链接打不开");
        tap(remark.findViewById(R.id.bt_commit));
        // The work page finishes once the audit has been saved.
        StandIn.waitFor("the audit", () -> work.isFinishing());
        // The first logged audit request is form-encoded and is checked for id, kind, new state
        // and opinion.
        String sent = ServerLog.requests("/api-multiple/caseManage/caseManageAuditSave").get(0);
        // waiting for the platform (4) + rejected → platform rejection (5)
        assertTrue(sent, sent.contains("id=k7") && sent.contains("caseType=7") && sent.contains("auditState=5") && sent.contains("auditOpinion=链接打不开"));
    }
}
