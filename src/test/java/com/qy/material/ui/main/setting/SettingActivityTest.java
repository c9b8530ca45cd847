/*
 * Opens settings from the 我的 tab and waits until the broadcast switch reads on, which shows the
 * settings data has been applied. The visibility of the company-info and guide rows is checked
 * against the account flags named in the inline comment. A real DOWN/UP touch pair then flips the
 * switch, and the test waits for the update request carrying isBroadcast=0. Logging out through
 * the confirm dialog must reach the login screen with the login flag cleared and access_token
 * empty.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The gear on the 我的 tab: settings, with the rows the server allows, the broadcast switch and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void showsAllowedRowsSwitchesBroadcastAndLogsOut() {
        MineTab.open().findViewById(R.id.ib_setting).performClick();
        SettingActivity a = StandIn.next(SettingActivity.class);
        SwitchView sv = a.findViewById(R.id.sv);
        StandIn.waitFor("the settings", () -> sv.isOpened());

        // isGeneralManager "1" → company info; isInvented "0" → no guide row
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_info).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_guide).getVisibility());

        // Both events share down time t, and the UP's event time is 50 ms later. The pair
        // therefore reads as a short tap at (5,5) delivered through dispatchTouchEvent.
        long t = SystemClock.uptimeMillis();
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The request is sent asynchronously, so the test polls ServerLog before reading its first
        // entry.
        StandIn.waitFor("the switch to be sent", () -> !ServerLog.requests("/api-multiple/demployee/updateIsBroadcast").isEmpty());
        assertTrue(ServerLog.requests("/api-multiple/demployee/updateIsBroadcast").get(0).contains("isBroadcast=0"));
        assertFalse(sv.isOpened());

        a.findViewById(R.id.bt_login_out).performClick();
        // The confirm button is looked up on the latest dialog, so no other dialog may open
        // between the logout click and this one.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.next(FirmPwdLoginActivity.class);
        assertFalse(SpUtil.getIsLogin());
        assertEquals("", SpUtil.getValue("access_token"));
    }
}
