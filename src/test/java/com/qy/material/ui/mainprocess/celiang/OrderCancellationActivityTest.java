/*
 * Opens a cancelled project from the home list, checks its cancellation notice and discards it
 * through the action bar. The discard posts delOrder for that project. Once the notice closes,
 * DataHelper holds refresh under the 测量删除 key.
 */
package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.util.DataHelper;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A cancelled project of the home list opens its cancellation notice, where it can be discarded. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancellationActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-cancel");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * The discard leaves "测量删除" set for the home lists' next resume (DataHelper outlives the test): cleared so that
     * later tests start from a fresh home tab.
     */
    @After
    public void tearDown() {
        DataHelper.getInstance().saveData("测量删除", null);
    }

    @Test
    public void cancelledProjectIsShownAndDiscarded() {
        ProcessMap.tapHomeRow(0);
        OrderCancellationActivity notice = StandIn.next(OrderCancellationActivity.class);
        TextView loss = notice.findViewById(R.id.tv_amount_loss);
        // The loss amount is filled when the notice's data arrives, so non-empty text marks the
        // end of the load.
        StandIn.waitFor("the notice", () -> loss.length() > 0);
        assertEquals("业主改期装修", ((TextView) notice.findViewById(R.id.tv_cancellation_reason)).getText().toString());
        assertEquals("1200.00", loss.getText().toString());
        // rl_amount_loss is shown for this notice, whose loss is 1200.00.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_amount_loss).getVisibility());

        StandIn.letTapsThrough();
        ((com.qy.material.widget.BackActionBar) notice.findViewById(R.id.backbar)).getIbRight().performClick();
        // The right action-bar button asks for confirmation, and the dialog's confirm sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the discard", () -> !ServerLog.requests("/api-mainprocess/mainprocesssell/delOrder").isEmpty());
        // homeId=h9 ties the request to the project in home row 0.
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssell/delOrder").get(0).contains("homeId=h9"));
        StandIn.waitFor("the notice to close", notice::isFinishing);
        // The flag is read only after the notice has finished.
        assertEquals("refresh", DataHelper.getInstance().getData("测量删除"));
    }
}
