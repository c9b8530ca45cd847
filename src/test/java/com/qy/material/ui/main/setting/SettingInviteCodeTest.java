/*
 * Opens the invite-code dialog from the settings row exposed as mTvInvite and first confirms with
 * an empty field. That must show the 请先输入后再提交 toast and keep the dialog showing. After a code is
 * entered and confirmed, the test waits until the code is stored under inviteCode in SpUtil. It
 * then checks that the bind request carried the code, the row shows it and the row is no longer
 * clickable.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings → 绑定邀请码: an empty code is refused; a bound code is kept and locks the row. */
@RunWith(RobolectricTestRunner.class)
public class SettingInviteCodeTest {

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

    @Test
    public void bindsAnInviteCodeOnce() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity a = StandIn.next(SettingActivity.class);
        tap(a.mTvInvite);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("绑定邀请码", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());

        // Empty input is rejected with a toast read from the custom tv_toast view, and the dialog
        // must stay open.
        tap(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请先输入后再提交",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_name)).setText("QY2026");
        tap(dialog.findViewById(R.id.tv_confirm));
        // Polls SpUtil because the code is stored asynchronously after confirm, not at the moment
        // of the tap.
        StandIn.waitFor("the code to be kept", () -> "QY2026".equals(SpUtil.getValue("inviteCode")));
        assertTrue(ServerLog.requests("/api-multiple/multiple-baseuser/bindInviteCode").get(0).contains("QY2026"));
        assertEquals("QY2026", a.mTvInvite.getText().toString());
        // A non-clickable row means a bound code cannot be opened for binding again from this
        // screen.
        assertFalse(a.mTvInvite.isClickable());
    }
}
