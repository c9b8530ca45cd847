/*
 * Follows the staff strip on the process map to a participant's info screen, then opens the
 * project's engineering log from its action-bar button. It checks that confirming the node filter
 * with nothing selected is refused. Each screen is taken from StandIn.next after the tap that
 * opens it. Each list is waited on until its data reaches the expected size before it is used.
 */
package com.qy.material.ui.mainprocess.menu.engineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.participant.JoinPersonListActivity;
import com.qy.material.ui.mainprocess.participant.ParticipantsInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 工程日志: staff strip → a participant → the journal icon → the project's log; the node filter needs a node. */
@RunWith(RobolectricTestRunner.class)
public class EngineeringLogActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-participant", "proc2-log");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void logAndNodeFilterCheck() {
        MainProcessActivity map = ProcessMap.open();
        BaseQuickAdapter<?, ?> staff = (BaseQuickAdapter<?, ?>) ((RecyclerView) map.findViewById(R.id.rv_staff)).getAdapter();
        StandIn.waitFor("the staff", () -> staff.getData().size() == 2);
        // The adapter's item-click listener is called directly for position 0 with a new View,
        // instead of tapping a laid-out row; the holders list is handled the same way.
        staff.getOnItemClickListener().onItemClick(staff, new View(map), 0);
        JoinPersonListActivity holders = StandIn.next(JoinPersonListActivity.class);
        BaseQuickAdapter<?, ?> current = (BaseQuickAdapter<?, ?>) ((RecyclerView) holders.findViewById(R.id.rv1)).getAdapter();
        StandIn.waitFor("the holders", () -> current.getData().size() == 2);
        current.getOnItemClickListener().onItemClick(current, new View(holders), 0);
        ParticipantsInfoActivity info = StandIn.next(ParticipantsInfoActivity.class);
        // In these tests each performClick has its own letTapsThrough call just before it.
        StandIn.letTapsThrough();
        info.findViewById(R.id.ib_actionbar_right).performClick();

        EngineeringLogActivity log = StandIn.next(EngineeringLogActivity.class);
        RecyclerView entries = log.findViewById(R.id.rv);
        // At least two log entries must be in the adapter before the request log is checked.
        StandIn.waitFor("the log", () -> entries.getAdapter() != null && entries.getAdapter().getItemCount() >= 2);
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/dmainProcessLogs").get(0).contains("homeId=h1"));

        StandIn.letTapsThrough();
        log.findViewById(R.id.tv_confirm).performClick();
        // The toast uses a custom view, so its text is read from tv_toast inside that view;
        // tapping tv_confirm with no node chosen gives this message.
        assertEquals("请最少选择一个节点", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }
}
