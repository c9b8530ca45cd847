/*
 * Opens the map's 出图 node and the third goods row, whose result is saved but not final, and checks
 * its total of ¥1500. It then sets that result final through bt2 and the confirm dialog. The
 * setOutResult request must carry oh7, and the screen finishes after it.
 */
package com.qy.material.ui.mainprocess.outimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** 出图: a saved drawing result (jump type 3) is set as the final one. */
@RunWith(RobolectricTestRunner.class)
public class OutImageReSubmitActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-outimage");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void savedResultIsSetFinal() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 1);
        OutImageGoodsListActivity list = StandIn.next(OutImageGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Three rows are awaited because position 2 is clicked.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 3);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, null, 2);
        OutImageReSubmitActivity saved = StandIn.next(OutImageReSubmitActivity.class);
        TextView total = saved.findViewById(R.id.tv_total);
        // Any text is waited for first, then the exact value is asserted, so a wrong total fails
        // with its value rather than timing out.
        StandIn.waitFor("the saved result", () -> total.length() > 0);
        assertEquals("¥1500", total.getText().toString());

        StandIn.letTapsThrough();
        saved.findViewById(R.id.bt2).performClick();
        // bt2 only opens the confirmation; nothing is sent until bt_confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        String path = "/api-mainprocess/mainprocessselloutimageNew/setOutResult";
        StandIn.waitFor("the final result", () -> !ServerLog.requests(path).isEmpty());
        // The request itself is the failure message, showing what was sent if oh7 is missing.
        assertTrue(ServerLog.requests(path).get(0), ServerLog.requests(path).get(0).contains("oh7"));
        StandIn.waitFor("the screen to close", saved::isFinishing);
    }
}
