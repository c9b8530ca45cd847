/*
 * Drives the clock-in face punch end to end under Robolectric, with FaceSdk shadowing the face
 * library. The test signs in, allows clock-in, starts ServerLog and fakes an office Wi-Fi
 * connection before reaching ClockInNewActivity through the home menu. It then taps the clock
 * button twice: once before FaceSdk.ready and once after. The face screen is built by hand from
 * the started intent and fed a detection result. The test then follows the upload through
 * ServerLog and StandIn.storage, and finishes by checking the success dialog.
 */
package com.qy.material.ui.main.index.clockinnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.file.Files;
import java.util.stream.Stream;

/**
 * E3: 打卡 with the server's button in_work (上班打卡). Before the face SDK reports ready → "人脸识别还未准备好，请稍候...";
 * once ready → PunchByFaceActivity(0); the SDK's detection result (two frames) → the best-scored frame is written,
 * uploaded under face/ and sent as punchFaceInWorkCard(punchCardImg) → the screen closes, "上班打卡成功" with the pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FaceSdk.class)
public class PunchByFaceActivityTest {
    /**
     * Request path looked up in ServerLog to find the face punch body.
     */
    private static final String PUNCH = "/api-performance/attendance/punch/punchFaceInWorkCard";

    @Test
    public void facePunchUploadsTheBestFrame() throws Exception {
        StandIn.start("idx-clockin", "dev2-face");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
        // in the office: connected to its Wi-Fi
        WifiInfo office = ShadowWifiInfo.newInstance();
        shadowOf(office).setSSID("青云办公室");
        shadowOf(office).setBSSID("aa:bb:cc:00:00:01");
        // The connection info is set on the shadowed WifiManager before the clock screen opens;
        // the wifiMac and wifiName asserted in the punch body must match these two values.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(office);
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        // The label is filled after the screen opens, so the wait checks that the view exists and
        // that it reads 上班打卡, the in-work button the rest of the test depends on.
        StandIn.waitFor("the face button", () -> clock.findViewById(R.id.tv_clock_in_type) != null
                && HomeTab.text(clock.getWindow().getDecorView(), R.id.tv_clock_in_type).equals("上班打卡"));
        StockMenu.tap(clock.findViewById(R.id.ll_clock_in));
        assertEquals("人脸识别还未准备好，请稍候...", StockMenu.toast());
        // With the SDK not ready only the toast appears; a null next-started activity shows no
        // face screen was launched.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        FaceSdk.ready();
        StandIn.letTapsThrough();
        StockMenu.tap(clock.findViewById(R.id.ll_clock_in));
        Intent intent = HomeTab.started(PunchByFaceActivity.class);
        // 0 is the type extra for this in-work punch; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(0, intent.getIntExtra("type", -1));
        // Robolectric only records the started intent, so the face screen is built from it here to
        // run its lifecycle.
        PunchByFaceActivity face = Robolectric.buildActivity(PunchByFaceActivity.class, intent).setup().get();
        // Both frame arguments come from FaceSdk.frames(); the next assertion expects the screen
        // to pick FaceSdk.BEST among them and hand it to IntentUtils.
        face.onDetectCompletion(FaceStatusNewEnum.OK, "ok", FaceSdk.frames(), FaceSdk.frames());
        assertEquals(FaceSdk.BEST, IntentUtils.getInstance().getBitmap());
        StandIn.waitFor("the punch", () -> !ServerLog.requests(PUNCH).isEmpty());
        String sent = ServerLog.requests(PUNCH).get(0);
        // Cuts the object key out of the logged body: everything after punchCardImg= up to the
        // next comma or closing brace, so a body containing punchCardImg=face/123face.jpg, yields
        // face/123face.jpg. If nothing matches, replaceAll returns the whole body and the next
        // check fails.
        String key = sent.replaceAll(".*punchCardImg=(face/[^,}]*).*", "$1");
        assertTrue(sent, key.matches("face/\\d+face\\.jpg"));
        assertTrue(sent, sent.contains("wifiMac=aa:bb:cc:00:00:01") && sent.contains("wifiName=青云办公室"));
        // The walk stream is closed by try-with-resources; the upload counts as stored if any
        // stored path ends with the key.
        try (Stream<java.nio.file.Path> stored = Files.walk(StandIn.storage())) {
            assertTrue(key, stored.anyMatch(p -> p.toString().endsWith(key)));
        }
        // The screen must be finishing before the dialog is looked for, as the tips dialog is
        // checked only after the face screen closes.
        StandIn.waitFor("the screen to close", face::isFinishing);
        StandIn.waitFor("the tips", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("上班打卡成功", HomeTab.text(tips.getWindow().getDecorView(), R.id.tv_tips));
        assertEquals("今日薪资150元已到账", HomeTab.text(tips.getWindow().getDecorView(), R.id.tv_money));
    }
}
