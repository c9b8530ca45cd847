/*
 * Builds the task handover screen directly with Robolectric and checks its confirm TextView and
 * its heading text. It then taps the mtv_sl_all view and checks that the screen hides the confirm
 * button and shows the rl_btn bar with its iv_btn_all icon and 全选 label. setUp starts StandIn and
 * signs in before the activity is built.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task handover screen opens (its confirm button is a TextView), and "选择" brings up the select-all bar. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void opensAndEntersSelectionMode() {
        // setup() runs create, start and resume, so the layout is already inflated and every view
        // can be looked up at once.
        TaskDetailsActivity a = Robolectric.buildActivity(TaskDetailsActivity.class).setup().get();
        TextView confirm = a.findViewById(R.id.confirm);
        assertTrue(confirm.isShown());
        assertEquals("日常任务交接", ((TextView) a.findViewById(R.id.mtv_handover_number)).getText().toString());

        // The confirm view is kept from before the tap, so its visibility is read on the same view
        // object after selection mode is entered.
        StandIn.letTapsThrough();
        a.findViewById(R.id.mtv_sl_all).performClick();
        assertEquals(View.GONE, confirm.getVisibility());
        assertTrue(a.findViewById(R.id.rl_btn).isShown());
        assertTrue(a.findViewById(R.id.iv_btn_all).isShown());
        assertEquals("全选", ((TextView) a.findViewById(R.id.tv_sl)).getText().toString());
    }
}
