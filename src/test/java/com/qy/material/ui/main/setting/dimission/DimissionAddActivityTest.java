/*
 * Fills the resignation form reached through the expanded settings list: the first choice of the
 * reason and date pickers, then a typed remark. Saving without a signature must show 请先签名. After a
 * stroke is drawn on the sign board, the save request must carry the reason, the remark, a last
 * work day and an auditImg path under appImages/. The test then finds the success dialog by its
 * bt_i_see button among the shown dialogs, and tapping that button must open
 * DimissionGeneralActivity.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings → 离职 (no management post, no earlier application): the resignation form, signed and sent. */
@RunWith(RobolectricTestRunner.class)
public class DimissionAddActivityTest {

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

    /**
     * Scrolls the position into view and polls until RecyclerView has bound a holder for it. A row
     * that is off screen or not yet laid out has no holder, and findViewHolderForAdapterPosition
     * returns null for it.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the picker dialog for the field and confirms at once, which keeps the picker's initial
     * item; for row 0 this yields reason 家庭原因 in the sent request.
     */
    private static void pickFirst(View field) {
        tap(field);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /**
     * Sends DOWN at (20,20), two MOVEs to (60,40) and (120,60) 20 ms apart, then UP. The board
     * therefore receives a drawn line rather than a single point.
     */
    private static void sign(View board) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 60, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    /**
     * Scans every shown dialog instead of only the latest, and keeps only one that is still
     * showing and has bt_i_see. It returns null until that dialog appears.
     */
    private static Dialog doneDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.bt_i_see) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aSignedApplicationIsSent() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        // The 离职 row is reachable only after the list is expanded, hence the visibility check
        // before it is tapped.
        tap(settings.findViewById(R.id.view_expand));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_dimission).getVisibility());
        tap(settings.findViewById(R.id.tv_dimission));

        DimissionAddActivity a = StandIn.next(DimissionAddActivity.class);
        RecyclerView form = a.findViewById(R.id.rv);
        pickFirst(row(form, 0).findViewById(R.id.tv_value));
        pickFirst(row(form, 1).findViewById(R.id.tv_time));
        ((EditText) row(form, 2).findViewById(R.id.et_value)).setText("回老家发展");

        // the harmless mistake: no signature
        tap(a.findViewById(R.id.bt_save));
        assertEquals("请先签名", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        sign(a.findViewById(R.id.sign_board));
        tap(a.findViewById(R.id.bt_save));
        // The save runs asynchronously, so the test polls ServerLog before reading the request.
        StandIn.waitFor("the application", () -> !ServerLog.requests("/api-multiple/useremployeeleaveoffice/saveLeaveofficeApply").isEmpty());
        String sent = ServerLog.requests("/api-multiple/useremployeeleaveoffice/saveLeaveofficeApply").get(0);
        // The signature must reach the request as an auditImg path starting with appImages/, next
        // to the picked reason and typed remark.
        assertTrue(sent, sent.contains("reason=家庭原因") && sent.contains("remark=回老家发展")
                && sent.contains("lastWorkDay=") && sent.contains("auditImg=appImages/"));
        // the home tab reloads on the same refresh event, so other dialogs may open after this one
        StandIn.waitFor("the dialog", () -> doneDialog() != null);
        assertEquals("提交成功", ((TextView) doneDialog().findViewById(R.id.tv_tips)).getText().toString());
        tap(doneDialog().findViewById(R.id.bt_i_see));
        StandIn.next(DimissionGeneralActivity.class);
    }
}
