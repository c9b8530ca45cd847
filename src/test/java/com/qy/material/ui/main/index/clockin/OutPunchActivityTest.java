/*
 * Checks a field punch (外勤上班) from the clock-in screen. The location client is replaced by a
 * shadow that never locates on its own and just keeps the listener the punch screen registers. A
 * punch before any location arrives must toast and send nothing. Once the test pushes a location
 * through the kept listener, the screen shows its address. The punch then sends the address and
 * remark without images and shows a tips dialog whose button closes the screen.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * E4: 打卡 with the server's button out_work (外勤上班) → OutPunchActivity(0). No address before the location engine
 * answers → "未能成功获取位置信息,请稍后重试"; the position the engine hands to the screen's listener → its address →
 * punchOutWorkCard(address, remarks) without images → "外勤上班打卡成功" with the day's pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OutPunchActivityTest.LocationEngine.class)
public class OutPunchActivityTest {

    /** The device's AMap location engine (not run here): keeps the listener the screen gives it. */
    @Implements(AMapLocationClient.class)
    public static class LocationEngine {
        /**
         * Static so the test can reach the listener without holding the client object. The test
         * clears it before opening the screen, so a listener left from an earlier run is never
         * used.
         */
        static AMapLocationListener listener;

        /**
         * Empty so the client's own construction never runs.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setLocationListener(AMapLocationListener l) {
            listener = l;
        }

        @Implementation
        protected void setLocationOption(AMapLocationClientOption option) {
        }

        @Implementation
        protected void startLocation() {
        }

        @Implementation
        protected void stopLocation() {
        }
    }

    @Test
    public void fieldPunchWaitsForTheAddress() throws Exception {
        StandIn.start("idx-clockin", "dev2-outpunch");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
        // Reset before the screen is opened; the screen's setLocationListener call fills it again.
        LocationEngine.listener = null;
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the field button", () -> clock.findViewById(R.id.tv_clock_in_type) != null
                && HomeTab.text(clock.getWindow().getDecorView(), R.id.tv_clock_in_type).equals("外勤上班"));
        StockMenu.tap(clock.findViewById(R.id.ll_clock_in));
        OutPunchActivity out = StandIn.next(OutPunchActivity.class);

        StockMenu.tap(out.getWindow().getDecorView(), "外勤打卡");
        // Without a location the screen has no address and must refuse the punch.
        assertEquals("未能成功获取位置信息,请稍后重试", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-performance/attendance/punch/punchOutWorkCard").isEmpty());

        AMapLocation here = new AMapLocation("lbs");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setAddress("浙江省杭州市西湖区文三路90号");
        // Delivers the position synchronously on the test thread. This relies on OutPunchActivity
        // having registered its listener when it was created.
        LocationEngine.listener.onLocationChanged(here);
        // Checked straight away with no wait, so the screen updates the address inside the
        // callback itself.
        assertEquals("浙江省杭州市西湖区文三路90号", HomeTab.text(out.getWindow().getDecorView(), R.id.tv_location));
        ((EditText) out.findViewById(R.id.et_remark)).setText("客户现场量房");
        StandIn.letTapsThrough();
        StockMenu.tap(out.getWindow().getDecorView(), "外勤打卡");
        StandIn.waitFor("the punch", () -> !ServerLog.requests("/api-performance/attendance/punch/punchOutWorkCard").isEmpty());
        String sent = ServerLog.requests("/api-performance/attendance/punch/punchOutWorkCard").get(0);
        assertTrue(sent, sent.contains("address=浙江省杭州市西湖区文三路90号") && sent.contains("remarks=客户现场量房"));
        // No photos were added, so no images field is sent.
        assertFalse(sent, sent.contains("images"));
        StandIn.waitFor("the tips", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("外勤上班打卡成功", HomeTab.text(tips.getWindow().getDecorView(), R.id.tv_tips));
        assertEquals("今日薪资120元已到账", HomeTab.text(tips.getWindow().getDecorView(), R.id.tv_money));
        // Dismissing the tips dialog also finishes the punch screen.
        tips.findViewById(R.id.bt_i_see).performClick();
        assertTrue(out.isFinishing());
    }
}
