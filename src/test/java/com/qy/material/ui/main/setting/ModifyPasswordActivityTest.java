/*
 * Goes from settings to 密码管理 and then to 修改登录密码. Each password rule is tried through the save()
 * helper, which fills the three fields, taps save and returns the latest toast's text. The test
 * checks that no rule failure sends the change. A valid change finishes the screen and posts old,
 * new and confirm values.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings → 密码管理 → 修改登录密码: the password rules, then the change sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-setting");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Calls StandIn.letTapsThrough before each direct performClick.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Fills old, new and confirm, then taps bt_save. The result is read from tv_toast in the view
     * of the latest toast.
     */
    private static String save(ModifyPasswordActivity a, String old, String fresh, String confirm) {
        ((EditText) a.findViewById(R.id.et_old)).setText(old);
        ((EditText) a.findViewById(R.id.et_new)).setText(fresh);
        ((EditText) a.findViewById(R.id.et_confirm)).setText(confirm);
        tap(a.findViewById(R.id.bt_save));
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** PasswordManagement keeps the server's flags only in a field; the test waits for it before tapping. */
    private static int loginPasswordFlag(PasswordManagementActivity pm) {
        try {
            // Reads the private int field loginPassword by reflection.
            java.lang.reflect.Field f = PasswordManagementActivity.class.getDeclaredField("loginPassword");
            f.setAccessible(true);
            return f.getInt(pm);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, so the test fails there
            // instead of throwing a reflection exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void changesTheLoginPasswordAfterItsRules() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        // The settings row tv_login_password opens PasswordManagementActivity. Its loginPassword
        // flag must reach 1 before the change row is tapped.
        tap(StandIn.next(SettingActivity.class).findViewById(R.id.tv_login_password));
        PasswordManagementActivity pm = StandIn.next(PasswordManagementActivity.class);
        StandIn.waitFor("the password flags", () -> loginPasswordFlag(pm) == 1);
        tap(pm.findViewById(R.id.tv_modify_login_pwd));
        ModifyPasswordActivity a = StandIn.next(ModifyPasswordActivity.class);
        assertEquals("修改登录密码", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        // the rules, in the order the screen checks them
        assertEquals("密码不能为空", save(a, "", "abc123", "abc123"));
        // Worked cases from the assertions: an empty old password is checked first, then new equal
        // to old, then a repeat that differs, and last the strength. A letters-only "abcdefg" is
        // rejected as weak, while "abc123" passes.
        assertEquals("新旧密码不能一致!", save(a, "abc123", "abc123", "abc123"));
        assertEquals("两次密码输入不一致!", save(a, "123456", "abc123", "abc124"));
        assertEquals("密码强度过低,请设置更安全的密码", save(a, "123456", "abcdefg", "abcdefg"));
        // None of the four rejected saves posts to modifyLoginPasswrod.
        assertTrue(ServerLog.requests("/api-multiple/multiple-baseuser/modifyLoginPasswrod").isEmpty());

        // The successful save finishes the screen. The toast text is checked afterwards, and the
        // body must hold all three values.
        save(a, "123456", "abc123", "abc123");
        StandIn.waitFor("the change", () -> a.isFinishing());
        assertEquals("密码修改成功",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        String sent = ServerLog.requests("/api-multiple/multiple-baseuser/modifyLoginPasswrod").get(0);
        assertTrue(sent, sent.contains("oldPassword=123456") && sent.contains("newPassword=abc123")
                && sent.contains("confirmPassword=abc123"));
    }
}
