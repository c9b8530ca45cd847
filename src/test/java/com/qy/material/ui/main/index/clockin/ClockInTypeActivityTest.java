/*
 * Tests the 打卡方式 screen, which lists registered WiFi above and nearby scan results below. setUp
 * gives the shadow WifiManager three networks. One has an empty SSID, one is unregistered, and one
 * has a MAC matching a registered entry, so only the unregistered one should be offered nearby.
 * The first test adds that network, waits for the registered list to reload, and deletes the first
 * registered row. The second test swaps in its own scan results and checks that a pick can be
 * cleared. It then changes the answered selectWifiList before a save, so the nearby list shrinks
 * and must still respond to taps.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.WifiBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

/** 考勤设置 → 打卡方式: registered WiFi above, nearby ones below (hidden and registered ones skipped); pick one to add, delete one. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTypeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Three results: an empty SSID (expected to be skipped), 会议室WiFi (unregistered, expected
        // to be the only nearby row), and a MAC already registered.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("", "aa:bb:cc:00:00:09", "", -40, 2412),
                ShadowScanResult.newInstance("会议室WiFi", "aa:bb:cc:00:00:03", "", -50, 2412),
                ShadowScanResult.newInstance("仓库WiFi", "aa:bb:cc:00:00:02", "", -45, 2412))); // registered (w2)
        ServerLog.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addANearbyWifiThenDeleteARegisteredOne() {
        SettingFragmentTest.tapMenu(SettingFragmentTest.open(), "打卡方式");
        ClockInTypeActivity a = StandIn.next(ClockInTypeActivity.class);
        RecyclerView work = a.findViewById(R.id.rv_work_wifi);
        BaseQuickAdapter<WifiBean, ?> local = (BaseQuickAdapter<WifiBean, ?>) ((RecyclerView) a.findViewById(R.id.rv_local_wifi)).getAdapter();
        // Two registered networks are expected before anything is added.
        StandIn.waitFor("the registered WiFi", () -> work.getAdapter().getItemCount() == 2);
        assertEquals(1, local.getData().size());
        assertEquals("会议室WiFi", local.getData().get(0).getWifiName());
        // Keeps the first registered row object so the reload can be detected by identity: the
        // reload fills the list with new row objects even when the contents look alike.
        Object registered = ((BaseQuickAdapter<?, ?>) work.getAdapter()).getData().get(0); // the reload brings new rows

        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        // Saving before any nearby network is picked must only toast.
        assertEquals("请先选择一个", HomeTab.toast());
        // Picks nearby row 0 through the adapter listener, with no view needed.
        local.getOnItemClickListener().onItemClick(local, null, 0);
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the request", () -> !ServerLog.requests("/api-performance/zattendancewifi/addEditWifi").isEmpty());
        String sent = ServerLog.requests("/api-performance/zattendancewifi/addEditWifi").get(0);
        assertTrue(sent, sent.contains("wifiMac=aa:bb:cc:00:00:03") && sent.contains("wifiName=会议室WiFi"));
        // The reload counts as done once selectWifiList has been requested a second time and the
        // first registered row is a different object than before.
        StandIn.waitFor("the reload", () -> ServerLog.requests("/api-performance/zattendancewifi/selectWifiList").size() == 2
                && ((BaseQuickAdapter<?, ?>) work.getAdapter()).getData().get(0) != registered);

        StandIn.waitFor("the first row", () -> work.findViewHolderForAdapterPosition(0) != null);
        StandIn.letTapsThrough();
        // Deletes the first registered row; the request must carry its id w1, and the list drops
        // from two rows to one.
        work.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        StandIn.waitFor("the row gone", () -> work.getAdapter().getItemCount() == 1);
        assertTrue(ServerLog.requests("/api-performance/zattendancewifi/deleteWifi").get(0).contains("ids=w1"));
    }

    /** A picked row is tapped again to clear it; after a save the list comes back shorter and a row is tapped. */
    @Test
    public void aPickCanBeClearedAndTheShorterListAfterASaveTakesTaps() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Overrides the setUp scan results: two unregistered networks, so two nearby rows.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("会议室WiFi", "aa:bb:cc:00:00:03", "", -50, 2412),
                ShadowScanResult.newInstance("前台WiFi", "aa:bb:cc:00:00:04", "", -55, 2412)));
        SettingFragmentTest.tapMenu(SettingFragmentTest.open(), "打卡方式");
        ClockInTypeActivity a = StandIn.next(ClockInTypeActivity.class);
        RecyclerView local = a.findViewById(R.id.rv_local_wifi);
        StandIn.waitFor("two nearby rows", () -> local.getAdapter().getItemCount() == 2 && local.findViewHolderForAdapterPosition(1) != null);

        local.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second tap on the same row clears the pick, so the save below has nothing to send.
        local.findViewHolderForAdapterPosition(1).itemView.performClick(); // again: cleared
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请先选择一个", HomeTab.toast());

        local.findViewHolderForAdapterPosition(1).itemView.performClick();
        // From here selectWifiList answers w1 and w4. Since w4 has 前台WiFi's MAC, the reload after
        // this save leaves only 会议室WiFi nearby.
        StandIn.answer("api-performance/zattendancewifi/selectWifiList.json", "[{\"id\": \"w1\", \"wifiName\": \"门店WiFi\", \"wifiMac\": \"aa:bb:cc:00:00:01\"},"
                + " {\"id\": \"w4\", \"wifiName\": \"前台WiFi\", \"wifiMac\": \"aa:bb:cc:00:00:04\"}]");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        // The wait also needs row 0's holder, because the shortened list must be laid out before
        // it can be tapped.
        StandIn.waitFor("the shorter list", () -> ServerLog.requests("/api-performance/zattendancewifi/selectWifiList").size() == 2
                && local.getAdapter().getItemCount() == 1 && local.findViewHolderForAdapterPosition(0) != null);
        local.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the second save", () -> ServerLog.requests("/api-performance/zattendancewifi/addEditWifi").size() == 2);
        // Index 1 is the second addEditWifi request, which comes from the one remaining nearby
        // row.
        assertTrue(ServerLog.requests("/api-performance/zattendancewifi/addEditWifi").get(1).contains("wifiName=会议室WiFi"));
    }
}
