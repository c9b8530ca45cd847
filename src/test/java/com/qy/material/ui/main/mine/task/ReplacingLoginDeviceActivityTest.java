/*
 * Starts MainActivity with only mine2-device, which leads to FirmPwdLoginActivity and then
 * TaskDialogActivity. That activity's dialog button 更换登录设备 opens ReplacingLoginDeviceActivity. The
 * test checks that the form shows two approvers and the device model, and that a commit without a
 * reason is refused. It then checks that applyChangeDevice is sent with the reason, and that
 * FirmPwdLoginActivity starts again with action reLogin.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.MainActivity;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signed in on a phone that is not the bound one (code 512): the login page asks to change the device; a reason is required. */
@RunWith(RobolectricTestRunner.class)
public class ReplacingLoginDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine2-device");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void aDeviceChangeNeedsAReason() {
        // The controller is not kept; the screens it leads to are taken in order with
        // StandIn.next.
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.next(FirmPwdLoginActivity.class);
        StandIn.next(TaskDialogActivity.class);
        // The prompt counts as shown once the latest dialog contains bt_i_see.
        StandIn.waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        TextView change = ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see);
        assertEquals("更换登录设备", change.getText().toString());
        change.performClick();

        ReplacingLoginDeviceActivity form = StandIn.next(ReplacingLoginDeviceActivity.class);
        StandIn.waitFor("the approvers", () -> ((RecyclerView) form.findViewById(R.id.rv_approve)).getAdapter().getItemCount() == 2);
        // The top message includes the device model HUAWEI P40.
        assertTrue(((TextView) form.findViewById(R.id.tv_top_msg)).getText().toString().contains("HUAWEI P40"));

        StandIn.letTapsThrough();
        form.findViewById(R.id.bt_commit).performClick();
        // An empty et_desc gives this toast, and applyChangeDevice is not sent.
        assertEquals("更换原因未录入!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertTrue(ServerLog.requests("/api-multiple/userdevice/applyChangeDevice").isEmpty());

        ((EditText) form.findViewById(R.id.et_desc)).setText("旧手机坏了");
        StandIn.letTapsThrough();
        form.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the application", () -> form.isFinishing());
        String sent = ServerLog.requests("/api-multiple/userdevice/applyChangeDevice").get(0);
        // model= only checks that the parameter is present, not its value.
        assertTrue(sent, sent.contains("remark=旧手机坏了") && sent.contains("model="));
        // signed out: the login page again, in a new task
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirmPwdLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("reLogin", login.getStringExtra("action"));
    }
}
