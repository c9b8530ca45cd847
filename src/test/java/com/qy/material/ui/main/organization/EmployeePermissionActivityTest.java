/*
 * Drives the employee permission screen reached from a member's profile. A permission switch stays
 * off until the server answers, and a long-press on a permission row offers a transfer. setUp
 * starts StandIn with its named sets, signs in and starts ServerLog before the test opens any
 * screen. The test reads the list by adapter position, so the expected four rows fix which
 * position holds which permission.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.person.PersonInfoActivity;
import com.qy.material.ui.main.person.PersonInfoActivityTest;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A member's profile → 员工权限: a switch turns on once the server agrees; long-press → 转让. */
@RunWith(RobolectricTestRunner.class)
public class EmployeePermissionActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-person");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void switchesAPermissionAndOffersATransfer() {
        // memberProfile walks 组织架构 down to a member and returns that member's profile screen.
        PersonInfoActivity profile = PersonInfoActivityTest.memberProfile();
        StandIn.letTapsThrough();
        profile.findViewById(R.id.tv_permission).performClick();
        EmployeePermissionActivity a = StandIn.next(EmployeePermissionActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // the first group opens by itself: 客户, its two rows, then 其他权限
        StandIn.waitFor("the permissions", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        // Position 2 is the second row of the open group, 客户公海; position 1 above it must already
        // be on.
        assertEquals("客户公海", StockMenu.text(StockMenu.row(rv, 2), R.id.tv_name));
        SwitchView open = StockMenu.row(rv, 1).findViewById(R.id.sv);
        SwitchView sea = StockMenu.row(rv, 2).findViewById(R.id.sv);
        assertTrue(open.isOpened());

        // A bare ACTION_UP at (10, 10) is fed straight to the switch as a finger lift; right after
        // it, the switch still reads off, so it waits for the server before showing the new state.
        sea.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(sea.isOpened());
        StandIn.waitFor("the server's yes", sea::isOpened);
        // The first onOffPermission request must carry this row's id ap2, the member e1 and
        // onOff=1 for turning on; on failure the whole request is the message.
        String sent = ServerLog.requests("/api-multiple/organization/onOffPermission").get(0);
        assertTrue(sent, sent.contains("applicationPermissionId=ap2") && sent.contains("employeeId=e1")
                && sent.contains("onOff=1"));

        StockMenu.row(rv, 2).performLongClick();
        // The long-press opens a dialog whose tv1 entry leads on to the transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv1).performClick();
        // Robolectric records started activities on the application shadow, so the intent can be
        // checked without running the next screen.
        Intent transfer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmployeeBatchOperateActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("转让", transfer.getStringExtra("action"));
        assertEquals("ap2", transfer.getStringExtra("applicationPermissionId"));
    }
}
