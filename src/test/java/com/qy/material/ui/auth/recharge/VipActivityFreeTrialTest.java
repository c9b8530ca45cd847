/*
 * Signs in through the password login with the "start-skip-1" setup, which lands on the membership
 * screen after sign-in, then taps the action bar's 免费体验. A second token request then signs in with
 * the demo mobile number and the mobile_password grant, and it replaces the stored token. After
 * that, check mode hides home's stage tabs and menu tiles. HAS_LAUNCH is stored as true and
 * ServerLog is started before the login screen opens.
 */
package com.qy.material.ui.auth.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.qy.common.util.SpUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Membership screen (skipPageStatus "1" after sign-in) → 免费体验: signs in as the demo account, home in check mode. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityFreeTrialTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start-skip-1", "pub-vip");
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        ServerLog.start();
    }

    @Test
    public void freeTrialSignsInAsTheDemoAccount() {
        FirmPwdLoginActivity.startMe(RuntimeEnvironment.getApplication());
        FirmPwdLoginActivity login = StandIn.next(FirmPwdLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_photo)).setText(StandIn.MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StandIn.PASSWORD);
        // Each performClick here is preceded by its own StandIn.letTapsThrough call: the tick
        // first, then the login button.
        StandIn.letTapsThrough();
        login.findViewById(R.id.view_checked).performClick();
        StandIn.letTapsThrough();
        login.findViewById(R.id.bt_login).performClick();
        VipActivity vip = StandIn.next(VipActivity.class);

        BackActionBar bar = vip.findViewById(R.id.action_bar);
        assertEquals("免费体验", bar.getTvRight().getText().toString());
        bar.getTvRight().performClick();
        HomeTab.started(MainActivity.class);
        // Index 1 is the second token request: index 0 is the user's own sign-in and index 1 is
        // the free-trial one.
        String sent = ServerLog.requests("/api-uaa/oauth/token").get(1);
        assertTrue(sent, sent.contains("mobile=13800000000") && sent.contains("grant_type=mobile_password"));
        // The stored token no longer equals StandIn.TOKEN, the one the normal sign-in gets, so the
        // demo sign-in overwrote it.
        assertNotEquals(StandIn.TOKEN, SpUtil.getValue("access_token"));
        // The IS_CHECK flag is what puts the home screen into check mode, checked below.
        assertTrue(SpUtil.getBoolean(SpUtil.IS_CHECK));

        IndexFragment index = HomeTab.open(); // check mode: no stage tabs or menu tiles
        assertEquals(View.GONE, index.getView().findViewById(R.id.layout_tabs).getVisibility());
        assertEquals(View.GONE, index.getView().findViewById(R.id.rl_index_menu).getVisibility());
    }
}
