/*
 * Walks the forgotten-password path from the splash screen. It goes through the login screen's
 * forget link and the phone-and-SMS-code form to PasswordSettingActivity, then ends back on
 * FirmPwdLoginActivity with a success toast. setUp marks the app as already launched and starts
 * ServerLog, so sent parameters can be checked. tap and toast are package-level helpers that
 * FirmRegisterActivityTest also imports.
 */
package com.qy.material.ui.firm_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.SplashActivityTest;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.login.PasswordSettingActivity;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen's 忘记密码: an SMS code for the phone, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class FirmForgetPwdActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start");
        // HAS_LAUNCH is set before launching so the splash path reaches FirmPwdLoginActivity,
        // which the test expects next.
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        ServerLog.start();
    }

    static void tap(View v) {
        // letTapsThrough runs before every click so a tap right after another is not held back by
        // click debouncing.
        StandIn.letTapsThrough();
        v.performClick();
    }

    static String toast() {
        // Null when no toast has been shown yet; otherwise the text of the custom layout's
        // tv_toast.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void resetsThePasswordWithAnSmsCode() {
        SplashActivityTest.launch();
        tap(StandIn.next(FirmPwdLoginActivity.class).findViewById(R.id.tv_forget));
        FirmForgetPwdActivity forget = StandIn.next(FirmForgetPwdActivity.class);
        EditText phone = forget.findViewById(R.id.et_photo);
        EditText code = forget.findViewById(R.id.et_code);

        // a bad phone: no code is asked for, and 下一步 stays off even with a code
        phone.setText("1390000");
        // A seven-digit phone is refused when the code is requested, with the toast 请输入正确的手机号.
        tap(forget.findViewById(R.id.tv_code));
        assertEquals("请输入正确的手机号", toast());
        code.setText("123456");
        // bt_get_code is the 下一步 button on this screen; the code request is tv_code.
        assertFalse(forget.findViewById(R.id.bt_get_code).isEnabled());

        phone.setText(StandIn.MOBILE);
        // A valid phone enables 下一步 right after setText, with no tap or idle in between.
        assertTrue(forget.findViewById(R.id.bt_get_code).isEnabled());
        tap(forget.findViewById(R.id.tv_code));
        StandIn.waitFor("the code to be sent", () -> "验证码发送成功".equals(toast()));
        // The forget path asks for the code with type=2, while registration's request in
        // FirmRegisterActivityTest carries type=1.
        assertTrue(ServerLog.requests("/api-uaa/validata/smsCodeWithTick").get(0).contains("type=2"));
        tap(forget.findViewById(R.id.bt_get_code));

        PasswordSettingActivity set = StandIn.next(PasswordSettingActivity.class);
        // 下一步 sends the typed code 123456 to validateCode before PasswordSettingActivity opens.
        assertTrue(ServerLog.requests("/api-uaa/validata/validateCode").get(0).contains("code=123456"));
        ((EditText) set.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) set.findViewById(R.id.et_password_confirm)).setText("abc124");
        tap(set.findViewById(R.id.bt_confirm));
        // abc123 against abc124 is refused with this toast, and the screen stays open for a second
        // try.
        assertEquals("两次密码输入不一致!", toast());
        ((EditText) set.findViewById(R.id.et_password_confirm)).setText("abc123");
        tap(set.findViewById(R.id.bt_confirm));

        // After success the flow returns to FirmPwdLoginActivity, where the toast tells the user
        // to sign in again.
        StandIn.next(FirmPwdLoginActivity.class);
        assertEquals("新密码设置成功,请重新登录", toast());
        // The update request sends the phone and the new password abc123; the whole request line
        // is the failure message.
        String sent = ServerLog.requests("/api-uaa/validata/forgetPasswordUpdate").get(0);
        assertTrue(sent, sent.contains("phone=" + StandIn.MOBILE) && sent.contains("password=abc123"));
    }
}
