/*
 * Opens the map's first node, the measuring goods list, and taps the fourth goods, whose saved
 * measurement opens the resubmit screen. Pushing to the designer asks for confirmation in a
 * dialog. Confirming sends the submit request with type 2, node g4 and the saved note and size,
 * after which the screen finishes.
 */
package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 测量: a saved measurement (jump type 3) is pushed to the designer as it was saved. */
@RunWith(RobolectricTestRunner.class)
public class CeLiangReSubmitActivityTest {
    private static final String SUBMIT = "/api-mainprocess/mainprocesssellceliangNew/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-celiang");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void savedMeasurementIsPushed() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 0);
        CeLiangGoodsListActivity list = StandIn.next(CeLiangGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits on the adapter's item count rather than laid-out rows, because the tap below goes
        // straight through the listener at index 3.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 5);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // A null view and position 3 pick the fourth goods, the one with a saved measurement.
        goods.getOnItemClickListener().onItemClick(goods, null, 3);
        CeLiangReSubmitActivity saved = StandIn.next(CeLiangReSubmitActivity.class);
        TextView push = saved.findViewById(R.id.bt2);
        // The push button's text is set once the saved measurement loads.
        StandIn.waitFor("the saved measurement", () -> push.length() > 0);
        assertEquals("推送设计师", push.getText().toString());

        StandIn.letTapsThrough();
        push.performClick();
        // The latest dialog is the confirmation just raised by the push tap.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定推送设计师出图吗？", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        ask.findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the push", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // The saved note 门口留缝 and value 2500 must reach the request unchanged.
        assertTrue(sent, sent.contains("type=2") && sent.contains("nodeId=g4") && sent.contains("门口留缝") && sent.contains("2500"));
        // Finishing is awaited, since the screen closes only after the push request has gone out.
        StandIn.waitFor("the screen to close", saved::isFinishing);
    }
}
