/*
 * Drives live publishing end to end. AddVideoActivityTest.publish opens the screen, and next-step
 * is tapped with fields missing so the cover and then the time checks show their toasts in turn.
 * The cover, title and a month-picked time are then filled in, and the work is published from
 * RelatedSubjectActivity. The test checks the done dialog and that the first saveLive request
 * carried each entered value. setUp has to run first: it starts StandIn with named sets, signs in,
 * starts ServerLog and grants camera and storage permissions.
 */
package com.qy.material.ui.main.publish.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** "+" → 发布直播 for a real-name-authenticated user: cover, title and time are checked in order, then saveLive. */
@RunWith(RobolectricTestRunner.class)
public class AddLiveActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("pub-publish", "pub3-live");
        StandIn.signIn();
        ServerLog.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void coverTitleAndTimeThenTheLiveIsSaved() throws Exception {
        AddLiveActivity a = AddVideoActivityTest.publish("发布直播", AddLiveActivity.class);
        StockMenu.tap(a.findViewById(R.id.bt_next_step));
        // Nothing has been entered yet, so the first check reported is the cover.
        assertEquals("封面未录入", StockMenu.toast());

        StockMenu.tap(a.findViewById(R.id.iv_cover));
        // The cover tap opens a dialog that is closed here; the file is handed to the screen
        // directly by pick.
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(a, "live.jpg", false);
        ((EditText) a.findViewById(R.id.et_title)).setText("新品直播");
        StockMenu.tap(a.findViewById(R.id.bt_next_step));
        // With cover and title present, the next check reached is the time.
        assertEquals("直播时间未录入", StockMenu.toast());

        // Next year keeps the picked time ahead of now: with current year Y, month 3 gives
        // "(Y+1)-03-01 00:00:00", which must also appear as startTime.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        Sheets.pickMonth(a.findViewById(R.id.tv_time), year, 3);
        assertEquals(year + "-03-01 00:00:00", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        StockMenu.tap(a.findViewById(R.id.bt_next_step));

        RelatedSubjectActivity related = StandIn.next(RelatedSubjectActivity.class);
        StockMenu.tap(related.findViewById(R.id.bt_publish));
        StandIn.waitFor("the done dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)).getText().toString());
        // liveImg is checked as the "appImages/" prefix and "live.jpg" separately, because pick
        // only requires the stored name to end in "_live.jpg".
        String sent = ServerLog.requests("/api-multiple/dcase/saveLive").get(0);
        for (String field : new String[]{"type=1", "liveImg=appImages/", "live.jpg", "liveTitle=新品直播",
                "startTime=" + year + "-03-01 00:00:00"}) {
            assertTrue(sent, sent.contains(field));
        }
    }
}
