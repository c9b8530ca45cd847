/*
 * Launches SplashActivity the way the launcher does and checks its routes. On a first launch it
 * shows the user agreement, and accepting stores HAS_LAUNCH and starts FirmPwdLoginActivity.
 * Declining twice finishes the screen with nothing stored or started. A stored session goes
 * straight to MainActivity. launch resolves the launcher intent from the manifest and fails unless
 * it names SplashActivity; agreement waits for a showing dialog with the given title and returns
 * it.
 */
package com.qy.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first screen as the launcher opens it: the agreement on a first launch, then login or, with a session, main. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // No test seeds and no sign-in, so preferences start empty and the agreement shows unless
        // a test signs in.
        StandIn.start();
    }

    /** The launcher's intent, resolved from the manifest as the launcher does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers the launcher intent; the assertion below fails if
        // it is not the splash screen.
        String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        intent.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * ButterKnife's click debouncing drops taps until a runnable it posted to the main looper has run; Robolectric
     * empties the looper between tests, so a test that ended right after a tap would leave every later tap dropped.
     */
    private static Dialog agreement(String title) {
        // It matches the title as well as the showing state, because declining brings up a second
        // dialog with another title in the same tv_dialog_title view.
        StandIn.waitFor("the agreement " + title, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAcceptingOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch();

        Dialog dialog = agreement("用户协议");
        // Back and outside taps cannot dismiss the agreement, so the user must choose.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString().contains("《用户协议》和《隐私政策》"));
        // Nothing is stored until the user accepts.
        assertFalse(SpUtil.getBoolean(SpUtil.HAS_LAUNCH));

        dialog.findViewById(R.id.bt_confirm).performClick();

        assertTrue(SpUtil.getBoolean(SpUtil.HAS_LAUNCH));
        // With no session, accepting routes to the password login screen.
        assertEquals(FirmPwdLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTwiceClosesTheAppWithoutAcceptingOrRouting() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch();

        agreement("用户协议").findViewById(R.id.bt_cancel).performClick();
        // The first decline does not exit; it brings a second prompt whose cancel offers to quit.
        Dialog second = agreement("温馨提示");
        assertEquals("不同意，退出应用", ((TextView) second.findViewById(R.id.bt_cancel)).getText().toString());
        assertFalse(splash.isFinishing());

        second.findViewById(R.id.bt_cancel).performClick();

        assertTrue(splash.isFinishing());
        // Quitting starts nothing and leaves HAS_LAUNCH unset, so the next launch asks again.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SpUtil.getBoolean(SpUtil.HAS_LAUNCH));
    }

    @Test
    public void storedSessionGoesStraightToMain() {
        // signIn also sets HAS_LAUNCH, so no agreement is shown.
        StandIn.signIn();
        Activity splash = launch();

        MainActivity main = StandIn.next(MainActivity.class);

        assertTrue(splash.isFinishing());
        assertTrue(SpUtil.getIsLogin());
        assertFalse(main.isFinishing());
    }
}
