/*
 * Exercises password sign-in on FirmPwdLoginActivity with a wrong password, the right one reaching
 * MainActivity and its home list, guest sign-in behind the agreement tick, and routing by the
 * signed-in user's status. openLogin goes through the splash screen, while the routing test starts
 * the login screen directly with startMe for each setup. signIn fills both fields, ticks the
 * agreement and taps login, so every test that uses it has the agreement accepted. homeList
 * returns null until the home tab's first list exists, which the waits rely on.
 */
package com.qy.material.ui.firm_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.util.SpUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.SplashActivityTest;
import com.qy.material.bean.MainProcessListBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.main.setting.dimission.DimissionLoginActivity;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.index.IndexMainProcessCustomerListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with phone and password, reached from the splash screen after the agreement was accepted. */
@RunWith(RobolectricTestRunner.class)
public class FirmPwdLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start");
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
    }

    private static FirmPwdLoginActivity openLogin() {
        SplashActivityTest.launch();
        return StandIn.next(FirmPwdLoginActivity.class);
    }

    private static void signIn(FirmPwdLoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_photo)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The assertion below requires bt_login to be enabled once both fields are filled and
        // view_checked is ticked.
        login.findViewById(R.id.view_checked).performClick();
        // ButterKnife's click debouncing lets the next tap through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        login.findViewById(R.id.bt_login).performClick();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; otherwise the text of the custom layout's tv_toast.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        Application app = RuntimeEnvironment.getApplication();
        FirmPwdLoginActivity login = openLogin();

        signIn(login, StandIn.MOBILE, "wrong-password");
        // The message comes from the server's reply, so the test polls for it rather than
        // asserting at once.
        StandIn.waitFor("the server's message", () -> "手机号或密码错误".equals(toast()));

        // Nothing was started, the login screen stays open, and access_token stays empty, so a
        // failed sign-in stores no token.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", SpUtil.getValue("access_token"));
    }

    @Test
    public void rightPasswordReachesMainWithTheSeededHomeList() {
        FirmPwdLoginActivity login = openLogin();

        signIn(login, StandIn.MOBILE, StandIn.PASSWORD);
        MainActivity main = StandIn.next(MainActivity.class);

        // A successful sign-in stores the token under access_token and sets the logged-in flag.
        assertEquals(StandIn.TOKEN, SpUtil.getValue("access_token"));
        assertTrue(SpUtil.getIsLogin());
        // homeList is null until IndexFragment and its list page exist, so this wait covers both
        // the fragment setup and the list reply; row 1 of the three rows is 韩梅梅.
        StandIn.waitFor("the home list", () -> homeList(main) != null && homeList(main).getData().size() > 0);
        BaseQuickAdapter<?, ?> list = homeList(main);
        assertEquals(3, list.getData().size());
        assertEquals("韩梅梅", ((MainProcessListBean) list.getData().get(1)).getUsername());
        StandIn.waitFor("the user's id", () -> "1001".equals(SpUtil.getValue("userId")));   // set by the user-info reply, not the list's
    }

    @Test
    public void guestLoginNeedsTheAgreementThenSignsInAsTheDemoAccountInCheckMode() {
        FirmPwdLoginActivity login = openLogin();

        // Without the tick, tv_yk is refused with the agreement toast and IS_CHECK stays false.
        login.findViewById(R.id.tv_yk).performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", toast());
        assertFalse(SpUtil.getBoolean(SpUtil.IS_CHECK));

        // letTapsThrough before each tap keeps the second and third clicks from being dropped as
        // too quick.
        StandIn.letTapsThrough();
        login.findViewById(R.id.view_checked).performClick();
        StandIn.letTapsThrough();
        login.findViewById(R.id.tv_yk).performClick();
        StandIn.next(MainActivity.class);
        // Guest sign-in turns on IS_CHECK and counts as logged in, but with a token other than the
        // test account's.
        assertTrue(SpUtil.getBoolean(SpUtil.IS_CHECK));
        assertTrue(SpUtil.getIsLogin());
        assertFalse(StandIn.TOKEN.equals(SpUtil.getValue("access_token")));
    }

    @Test
    public void skipPageStatusRoutesTheSignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each route pairs a status value, which is also the suffix of the setup name, with the
        // screen expected after sign-in.
        String[][] routes = {
                {"1", VipActivity.class.getName()},
                {"3", CompanyInfoActivity.class.getName()},
                {"6", DimissionLoginActivity.class.getName()}};
        for (String[] route : routes) {
            StandIn.start("start-skip-" + route[0]);
            // Each status gets a fresh setup, and startMe opens the login screen directly, without
            // the splash.
            FirmPwdLoginActivity.startMe(app);
            signIn(StandIn.next(FirmPwdLoginActivity.class), StandIn.MOBILE, StandIn.PASSWORD);
            // peek leaves the first started activity queued, so getNextStartedActivity then
            // consumes it for the check.
            StandIn.waitFor("the screen for status " + route[0], () -> shadowOf(app).peekNextStartedActivity() != null);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(route[1], next.getComponent().getClassName());
            if (route[0].equals("3")) {
                // Status 3 also passes page=1; -1 is the default, so a missing extra fails the
                // check.
                assertEquals(1, next.getIntExtra("page", -1));
            }
        }
    }

    /** The list of the home tab's first page (全部客户), as IndexFragment shows it in MainActivity. */
    private static BaseQuickAdapter<?, ?> homeList(MainActivity main) {
        // IndexFragment is looked up with its class name as the tag; null or not yet added means
        // the home tab is not ready.
        Fragment index = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
        if (index == null || !index.isAdded()) {
            return null;
        }
        // The pages are IndexFragment's child fragments; the first
        // IndexMainProcessCustomerListFragment that has a view supplies the rv adapter.
        for (Fragment page : index.getChildFragmentManager().getFragments()) {
            if (page instanceof IndexMainProcessCustomerListFragment && page.getView() != null) {
                RecyclerView rv = page.getView().findViewById(R.id.rv);
                return (BaseQuickAdapter<?, ?>) rv.getAdapter();
            }
        }
        // No matching page with a view yet, so the caller's wait keeps polling.
        return null;
    }
}
