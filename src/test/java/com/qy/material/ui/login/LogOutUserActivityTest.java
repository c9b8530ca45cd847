/*
 * Follows account cancellation from Settings through the SMS-code screen to LogOutUserActivity.
 * Along the way it checks the SMS request, the toast for a wrong code, the 注销须知 tick, the confirm
 * dialog and the sign-out. The toast helpers read the app's custom toast layout. toast falls back
 * to ShadowToast's plain text when the latest toast has no custom view, and toastShown searches
 * every toast shown so far. StandIn.start is called again partway through to add the pub-logoff
 * seeds before the second code is typed.
 */
package com.qy.material.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.setting.PasswordManagementActivity;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings → 密码管理 → 申请注销: an SMS code, the 注销须知 tick, then the account is cancelled and the user signed out. */
@RunWith(RobolectricTestRunner.class)
public class LogOutUserActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    private static String toast() {
        // A toast without a custom view has no tv_toast to read, so its text is taken from
        // ShadowToast instead.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static boolean toastShown(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without the custom layout are skipped, so a plain toast never causes a null
            // or cast failure.
            if (t.getView() != null && t.getView().findViewById(R.id.tv_toast) != null
                    && text.equals(((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The code boxes take their digits through one EditText laid over them. */
    private static EditText codeField(InputVerifyCodeActivity a) {
        ViewGroup boxes = a.findViewById(R.id.verify_view);
        // Returns the first EditText child and fails the test if the box group holds none.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                return (EditText) boxes.getChildAt(i);
            }
        }
        throw new AssertionError("no code field");
    }

    @Test
    public void cancelsTheAccountAfterAValidCodeAndTheTick() throws Exception {
        View mine = MineTab.open();
        // Waits until the stored phone is set, because the SMS request must carry StandIn.MOBILE.
        StandIn.waitFor("the user's phone", () -> !SpUtil.getValue("phone").isEmpty());
        tap(mine.findViewById(R.id.ib_setting));
        tap(StandIn.next(SettingActivity.class).findViewById(R.id.tv_login_password));
        tap(StandIn.next(PasswordManagementActivity.class).findViewById(R.id.tv_apply_cancel));

        InputVerifyCodeActivity code = StandIn.next(InputVerifyCodeActivity.class);
        StandIn.waitFor("the code to be sent", () -> !ServerLog.requests("/api-uaa/validata/smsCodeWithTick").isEmpty());
        String sms = ServerLog.requests("/api-uaa/validata/smsCodeWithTick").get(0);
        // The request must send type=4 and the phone of the signed-in user.
        assertTrue(sms, sms.contains("type=4") && sms.contains("phone=" + StandIn.MOBILE));

        // the server says the code is wrong (anything but 1)
        codeField(code).setText("111111");
        // The toast is awaited because the wrong code is judged by a request.
        StandIn.waitFor("the message", () -> "验证码错误".equals(toast()));

        // Adds the pub-logoff seeds so the next code is accepted and the cancel request has an
        // answer.
        StandIn.start("mine", "mine-setting", "pub-logoff");
        // Clears the field so the six new digits make a fresh full code instead of being added to
        // the old one.
        codeField(code).setText("");
        codeField(code).setText("123456");
        LogOutUserActivity out = StandIn.next(LogOutUserActivity.class);
        tap(out.findViewById(R.id.bt_confirm));
        // Confirming without the tick only toasts the agreement prompt.
        assertEquals("请阅读并同意《注销须知》", toast());
        tap(out.findViewById(R.id.ll_agreement));
        tap(out.findViewById(R.id.bt_confirm));
        // the dialog's second button reads 继续注销
        TextView goOn = ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel);
        assertEquals("继续注销", goOn.getText().toString());
        tap(goOn);

        // Reaching FirmPwdLoginActivity shows that the user was sent to sign in again.
        StandIn.next(FirmPwdLoginActivity.class);
        // once signed out, requests of screens still open answer 401 and toast over it: look among all toasts
        assertTrue(toastShown("账号注销成功"));
        // The stored login flag is cleared along with the server-side cancellation.
        assertFalse(SpUtil.getIsLogin());
        assertFalse(ServerLog.requests("/api-multiple/user/logOffUser").isEmpty());
    }
}
