/*
 * Robolectric tests of BaseObserver's error and loading paths, each run against real Api calls
 * after StandIn.start and StandIn.signIn, in that order. Two tests subscribe an observer directly
 * to skipPageStatus. The other two tap the first home row and take the next started activity with
 * StandIn.next. Checks read the intents recorded by the shadow application, the session values in
 * SpUtil and the texts of the views. Replies arrive off the main thread, so every wait polls with
 * StandIn.waitFor rather than asserting at once.
 */
package com.qy.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.ui.mainprocess.design.ServiceExpiredActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A reply with code 401 ends the session (toast, session keys cleared, the login screen in a new task); 510/513 stop the service; 511 asks for the company profile. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @Test
    public void expiredTokenClearsTheSessionAndOpensLogin() throws Exception {
        StandIn.start();
        StandIn.signIn();
        // Set after signIn, so the request below carries this expired token rather than the
        // signed-in one.
        SpUtil.putValue("access_token", "expired-token");
        Application app = RuntimeEnvironment.getApplication();

        // The observer gets the Application as context and false for isShow, so no loading dialog
        // appears; receiveResult stays empty because only the error path's side effects are
        // checked.
        ApiUtil.getApi().skipPageStatus().compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<String>(app, false) {
            @Override
            public void receiveResult(String data) {
            }
        });
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        StandIn.waitFor("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FirmPwdLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("reLogin", intent.getStringExtra("action"));
        // Compared with equals, so the intent must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertEquals("", SpUtil.getValue("access_token"));
        assertFalse(SpUtil.getIsLogin());
        // The toast uses its own layout, so its text is read from tv_toast inside its view.
        assertEquals("登录过期,需重新登录",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    /** 510 (renewable) and 513 (ask the manager) from a project's jump type open the service-expired notice; back logs out. */
    @Test
    public void expiredServiceOpensTheNotice() throws Exception {
        StandIn.start("start", "proc4-expired510");
        StandIn.signIn();
        // Tapping the first home row asks for that project's jump type; here the reply carries
        // 510.
        ProcessMap.tapHomeRow(0);
        ServiceExpiredActivity notice = StandIn.next(ServiceExpiredActivity.class);
        assertEquals("服务已到期，系统已暂停运行，请及时进行续费！", ((TextView) notice.findViewById(R.id.tv_tips)).getText().toString());
        StandIn.letTapsThrough();
        notice.findViewById(R.id.tv_action).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // In the renewable case the action button opens VipActivity.
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Back must do three things: open the login screen, finish the notice and clear the login
        // flag.
        notice.onBackPressed();
        assertEquals(FirmPwdLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notice.isFinishing());
        assertFalse(SpUtil.getIsLogin());

        // Same flow started again with the 513 reply: the tip names the manager, and the action
        // button is INVISIBLE, so it keeps its space but cannot be seen.
        StandIn.start("start", "proc4-expired513");
        StandIn.signIn();
        ProcessMap.tapHomeRow(0);
        ServiceExpiredActivity managerNotice = StandIn.next(ServiceExpiredActivity.class);
        assertEquals("服务已到期，系统已暂停运行，请及时联系总经理进行续费！", ((TextView) managerNotice.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(View.INVISIBLE, managerNotice.findViewById(R.id.tv_action).getVisibility());
    }

    /** 511 from a project's jump type sends the user to complete the company profile. */
    @Test
    public void unfinishedCompanyProfileOpensCompanyInfo() throws Exception {
        StandIn.start("start", "proc4-profile511");
        StandIn.signIn();
        ProcessMap.tapHomeRow(0);
        CompanyInfoActivity info = StandIn.next(CompanyInfoActivity.class);
        // CompanyInfoActivity receives the same "reLogin" action extra that the login screen gets
        // in the 401 case.
        assertEquals("reLogin", info.getIntent().getStringExtra("action"));
    }

    /** An observer given only isShow true shows its loading dialog over the screen on top until the reply comes. */
    @Test
    public void aLoadingObserverWithoutAContextShowsOverTheTopScreen() throws Exception {
        StandIn.start();
        StandIn.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The observer has no context of its own, so the MainActivity set up above must exist
        // first as the top screen the dialog is shown over.
        ApiUtil.getApi().skipPageStatus().compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<String>(true) {
            @Override
            public void receiveResult(String data) {
            }
        });
        // Read right after subscribe: the dialog must already be showing before any reply.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // Waiting for the dialog to close shows that the reply dismisses it.
        StandIn.waitFor("the reply", () -> !loading.isShowing());
    }
}
