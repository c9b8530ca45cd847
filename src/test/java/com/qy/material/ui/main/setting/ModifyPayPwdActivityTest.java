/*
 * Goes from settings to 密码管理 and then to 修改支付密码, where one code box takes the old code, the new
 * code and its repeat in turn. The prompt text tracks which entry is expected, and bt_complete
 * stays GONE until the third entry. A repeat that differs shows a toast and sends nothing.
 * Clearing the box and retyping the matching repeat posts old and new to updatePayPassword and
 * finishes the screen.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → 密码管理 → 修改支付密码: old, new and repeat in one code box; the two new entries must match. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPayPwdActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-setting");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Calls StandIn.letTapsThrough, then performClick on the view directly.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Reads the private int field payPassword by reflection and turns any reflection failure into
     * an AssertionError.
     */
    private static int payPasswordFlag(PasswordManagementActivity pm) {
        try {
            java.lang.reflect.Field f = PasswordManagementActivity.class.getDeclaredField("payPassword");
            f.setAccessible(true);
            return f.getInt(pm);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The boxes take their digits through one EditText laid over them. */
    private static void type(ModifyPayPwdActivity a, String code) {
        ViewGroup boxes = a.findViewById(R.id.verify_view);
        // Uses the first EditText child of verify_view and sets the whole code at once. If
        // verify_view has no EditText child, the helper fails with "no code field".
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(code);
                return;
            }
        }
        throw new AssertionError("no code field");
    }

    @Test
    public void changesThePayPasswordOnceBothNewEntriesMatch() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        tap(StandIn.next(SettingActivity.class).findViewById(R.id.tv_login_password));
        PasswordManagementActivity pm = StandIn.next(PasswordManagementActivity.class);
        // The payPassword flag must be 1 before tv_modify_pay_pwd is tapped.
        StandIn.waitFor("the password flags", () -> payPasswordFlag(pm) == 1);
        tap(pm.findViewById(R.id.tv_modify_pay_pwd));
        ModifyPayPwdActivity a = StandIn.next(ModifyPayPwdActivity.class);
        TextView prompt = a.findViewById(R.id.tv_text);
        View complete = a.findViewById(R.id.bt_complete);
        assertEquals("修改支付密码", prompt.getText().toString());
        assertEquals(View.GONE, complete.getVisibility());

        // After the old code 123456 the prompt asks for the new pay password. After 654321 it asks
        // for the repeat.
        type(a, "123456");
        assertEquals("请设置装修密码支付密码，用于支付验证", prompt.getText().toString());
        type(a, "654321");
        assertEquals("请再次填写确认", prompt.getText().toString());
        // The third entry, 654320, shows bt_complete enabled. Tapping it gives 密码请输入一致 and posts
        // nothing.
        type(a, "654320");
        assertTrue(complete.isShown() && complete.isEnabled());
        tap(complete);
        assertEquals("密码请输入一致", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/demployee/updatePayPassword").isEmpty());

        // The box is cleared before the matching repeat 654321 is typed. The body then carries
        // 654321 as both new values and the first entry as oldPayPassword.
        type(a, "");
        type(a, "654321");
        tap(complete);
        StandIn.waitFor("the change", a::isFinishing);
        assertEquals("支付密码修改成功", StockMenu.toast());
        String sent = ServerLog.requests("/api-multiple/demployee/updatePayPassword").get(0);
        assertTrue(sent, sent.contains("payPassword=654321") && sent.contains("confirmPayPassword=654321")
                && sent.contains("oldPayPassword=123456"));
    }
}
