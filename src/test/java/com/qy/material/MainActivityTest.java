package com.qy.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.my.rice.RiceCoinEmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's rice-coin check: on start and on every tab tap, a balance below 1 blocks the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void balanceBelowOneOpensRiceCoinEmptyOnATabTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.start("start-rice-one");
        StandIn.signIn();
        SplashActivityTest.launch();
        MainActivity main = StandIn.next(MainActivity.class);
        // a balance of exactly 1 passes: the home tab loads (its user info comes after the balance) and nothing opens
        StandIn.waitFor("the home tab's user info", () -> !SpUtil.getUserId().isEmpty());
        assertNull(shadowOf(app).peekNextStartedActivity());

        StandIn.start("start-rice-empty");
        main.findViewById(R.id.ll_bottom_share).performClick();

        RiceCoinEmptyActivity empty = StandIn.next(RiceCoinEmptyActivity.class);
        assertEquals("系统无法运作！", ((TextView) empty.findViewById(R.id.tv_empty_message)).getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.btn_recharge).getVisibility());
        assertFalse(empty.isFinishing());
    }
}
