/*
 * Drives the private-settings screen from the 我的 tab through the settings gear and checks that
 * both SwitchViews start on. Flipping a switch off shows a confirm dialog whose title names what
 * is lost; cancel turns the switch back on, while confirm leaves it off. Turning a switch back on
 * needs no dialog. The last row must start an Intent with the application-details settings action,
 * read from the Robolectric application shadow.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings → 个性化设置: turning a switch off asks first (cancel turns it back on); the system settings row. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting");
        StandIn.signIn();
    }

    /**
     * Calls StandIn.letTapsThrough right before each performClick, and every tap in this test goes
     * through here rather than clicking directly.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Feeds a bare ACTION_UP at (10,10) straight to onTouchEvent with no ACTION_DOWN. As the
     * assertions below show, one call toggles the switch: opened becomes off and off becomes
     * opened.
     */
    private static void flip(SwitchView sv) {
        sv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void turningASwitchOffAsksFirst() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        tap(StandIn.next(SettingActivity.class).findViewById(R.id.tv_private));
        PrivateSettingActivity a = StandIn.next(PrivateSettingActivity.class);
        SwitchView content = a.findViewById(R.id.sv1);
        SwitchView ads = a.findViewById(R.id.sv2);
        assertTrue(content.isOpened() && ads.isOpened());

        flip(content);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("关闭后将无法看到个性化推荐内容！", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The switch already reads off while the dialog is up, before any choice is made.
        assertFalse(content.isOpened());
        tap(ask.findViewById(R.id.bt_cancel));
        assertTrue(content.isOpened());

        flip(ads);
        ask = ShadowDialog.getLatestDialog();
        assertEquals("关闭后将无法看到个性化推荐广告！", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(ask.findViewById(R.id.bt_confirm));
        assertFalse(ads.isOpened());
        // Turning the switch back on shows no dialog, because isOpened is true right after the
        // flip with no tap in between.
        flip(ads);
        assertTrue(ads.isOpened());

        tap(a.findViewById(R.id.ll_go_sys_setting));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
