/*
 * Opens the restart screen from settings, waits for its WebView to load the restart agreement
 * page, and checks that the agreement query was sent with agreementPlace=30. The restart button
 * starts disabled, with a label ending in "s)". It becomes enabled once the main looper is idled
 * 11 seconds, one more than the 10 s countdown. Tapping it must send exactly one reset request,
 * reach the firm password login and leave access_token empty.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Settings → 重启系统: the notice loads, the button counts down 10 s, then resets the system and signs out. */
@RunWith(RobolectricTestRunner.class)
public class RestartServiceActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-restart");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void resetsTheSystemAfterTheNoticeCountdown() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        tap(StandIn.next(SettingActivity.class).findViewById(R.id.tv_restart_service));
        RestartServiceActivity a = StandIn.next(RestartServiceActivity.class);
        Button restart = a.findViewById(R.id.bt_restart);
        WebView notice = a.findViewById(R.id.web_view);
        // The page is loaded asynchronously, so the test polls until the WebView shadow records a
        // URL before asserting its path.
        StandIn.waitFor("the notice", () -> shadowOf(notice).getLastLoadedUrl() != null);
        assertTrue(shadowOf(notice).getLastLoadedUrl().endsWith("/agreement/restart.html"));
        assertTrue(ServerLog.requests("/api-multiple/softwarevipfee/queryCompanyAgreementByPlace").get(0)
                .contains("agreementPlace=30"));
        // the countdown keeps the button off for 10 s
        assertFalse(restart.isEnabled());
        assertTrue(restart.getText().toString(), restart.getText().toString().endsWith("s)"));
        // Robolectric's paused main looper runs delayed messages only when it is idled. 11 s
        // covers the 10 s countdown with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(restart.isEnabled());

        tap(restart);
        // The return value is not kept, so this call only requires that the login screen opened.
        StandIn.next(FirmPwdLoginActivity.class);
        // Exactly one reset request is allowed, so a second one would show that the tap was
        // handled twice.
        assertEquals(1, ServerLog.requests("/api-multiple/resetting/system").size());
        assertEquals("", SpUtil.getValue("access_token"));
    }
}
