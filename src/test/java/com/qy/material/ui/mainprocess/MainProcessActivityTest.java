/*
 * Checks where the home tab's project rows lead. The first row reaches the process map, which
 * shows the project name and countdown and stores the home id. Tapping a node of its material card
 * then launches the goods list with that node's id. A second test calls StandIn.start again with a
 * gate seed added, so the same row opens the unpaid or stopped-work notice instead. A row of
 * another order type only shows a toast, read from the toast's own tv_toast view.
 */
package com.qy.material.ui.mainprocess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.outimage.OutImageGoodsListActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A project row of the home tab opens its process map (405); a node of the material card opens its goods list. */
@RunWith(RobolectricTestRunner.class)
public class MainProcessActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map");
        StandIn.signIn();
    }

    @Test
    public void homeRowOpensTheMapAndANodeItsGoodsList() {
        MainProcessActivity map = ProcessMap.open();
        // The countdown is filled after the map's data arrives, so the text checks below wait for
        // it rather than race the load.
        StandIn.waitFor("the countdown", () -> ((TextView) map.findViewById(R.id.tv_time_countdown2)).length() > 0);
        assertEquals("示例花园3-201", ((TextView) map.findViewById(R.id.tv_project_name1)).getText().toString());
        assertEquals("距竣工 12天5小时", ((TextView) map.findViewById(R.id.tv_time_countdown2)).getText().toString());
        // Opening the map leaves the project's home id in SpUtil, where it is expected to be h1.
        assertEquals("h1", SpUtil.getHomeId());

        // 出图 of the first category (地板)
        ProcessMap.tapNode(map, 1);
        Application app = RuntimeEnvironment.getApplication();
        // The launch is only peeked while waiting, so the intent stays queued for
        // getNextStartedActivity on the next line, which consumes it.
        StandIn.waitFor("the goods list", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(OutImageGoodsListActivity.class.getName(), list.getComponent().getClassName());
        // tapNode(map, 1) picks the second node of the current category, which is expected to
        // carry node id n2.
        assertEquals("n2", list.getStringExtra("nodeId"));
    }

    @Test
    public void jumpTypeGatesTheProject() throws Exception {
        // 404 (unpaid) and 408 (stopped) open their notices instead of the map
        StandIn.start("start", "proc1-map", "proc1-gate404");
        ProcessMap.tapHomeRow(0);
        // The result is unused: the call only requires that the unpaid notice was the next screen
        // opened.
        StandIn.next(NotPayInfoActivity.class);
        StandIn.start("start", "proc1-map", "proc1-gate408");
        ProcessMap.tapHomeRow(0);
        StopWorkInfoActivity stop = StandIn.next(StopWorkInfoActivity.class);
        // The stop reason is filled after loading, so the text is awaited before it is compared.
        StandIn.waitFor("the reason", () -> ((TextView) stop.findViewById(R.id.tv_tips)).length() > 0);
        assertEquals("业主要求暂停施工", ((TextView) stop.findViewById(R.id.tv_tips)).getText().toString());
        // a row that is not a decoration order (orderType 1) opens nothing
        ProcessMap.tapHomeRow(1);
        assertEquals("仅装修订单可以查看订单详情", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }
}
