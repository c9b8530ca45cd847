/*
 * Covers company registration from the login screen: filling the form, the SMS code request, the
 * agreement check on submit, and the token request that signs the new company in before
 * VipActivity. It borrows tap and toast from FirmForgetPwdActivityTest. It starts ServerLog in
 * setUp so request parameters can be checked. The second test starts again with an extra setup in
 * which the phone is already taken, and expects no code request at all.
 */
package com.qy.material.ui.firm_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.qy.material.ui.firm_login.FirmForgetPwdActivityTest.tap;
import static com.qy.material.ui.firm_login.FirmForgetPwdActivityTest.toast;

import android.widget.EditText;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.SplashActivityTest;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.util.Base64Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen's 注册: a new company account, which then has to buy membership. */
@RunWith(RobolectricTestRunner.class)
public class FirmRegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        // Two setup names are combined here; the taken-phone test calls start again with a third
        // added.
        StandIn.start("start", "pub-vip");
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        ServerLog.start();
    }

    private static FirmRegisterActivity openRegister() {
        SplashActivityTest.launch();
        tap(StandIn.next(FirmPwdLoginActivity.class).findViewById(R.id.tv_firm_register));
        return StandIn.next(FirmRegisterActivity.class);
    }

    private static void type(FirmRegisterActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registersACompanyAndOpensMembership() {
        FirmRegisterActivity a = openRegister();
        type(a, R.id.et_firm_title, "青云建材");
        type(a, R.id.et_firm_photo, "13900000009");
        tap(a.findViewById(R.id.tv_code));
        StandIn.waitFor("the code to be sent", () -> "验证码发送成功".equals(toast()));
        // Registration asks for the code with type=1.
        assertTrue(ServerLog.requests("/api-uaa/validata/smsCodeWithTick").get(0).contains("type=1"));

        type(a, R.id.et_code, "123456");
        type(a, R.id.et_firm_pwd, "abc123");
        // bt_register stays disabled with only one password and becomes enabled once the repeat
        // field holds the same value.
        assertFalse(a.findViewById(R.id.bt_register).isEnabled());
        type(a, R.id.et_firm_again_pwd, "abc123");
        assertTrue(a.findViewById(R.id.bt_register).isEnabled());
        // the harmless mistake: the agreement is not ticked
        tap(a.findViewById(R.id.bt_register));
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", toast());

        // Tapping ll_agreement ticks the box, so the same submit now goes through.
        tap(a.findViewById(R.id.ll_agreement));
        tap(a.findViewById(R.id.bt_register));
        StandIn.next(VipActivity.class);
        // Registration ends on VipActivity with a token already stored, so the new company is
        // signed in.
        assertFalse(SpUtil.getValue("access_token").isEmpty());
        // The token request uses grant_type company_mobile_smscode with the code, and the company
        // name is sent encoded, so the expected value is built with the same Base64Utils.encode.
        String sent = ServerLog.requests("/api-uaa/oauth/token").get(0);
        assertTrue(sent, sent.contains("grant_type=company_mobile_smscode") && sent.contains("code=123456")
                && sent.contains("companyName=" + Base64Utils.encode("青云建材")));
    }

    @Test
    public void aTakenPhoneGetsNoCode() throws Exception {
        StandIn.start("start", "pub-vip", "pub-register-taken");
        FirmRegisterActivity a = openRegister();
        type(a, R.id.et_firm_photo, StandIn.MOBILE);
        tap(a.findViewById(R.id.tv_code));
        StandIn.waitFor("the message", () -> "该手机已被注册或加入系统".equals(toast()));
        // The log is read only after the message has shown, and it must hold no smsCodeWithTick
        // request: a taken phone gets no code.
        assertTrue(ServerLog.requests("/api-uaa/validata/smsCodeWithTick").isEmpty());
    }
}
