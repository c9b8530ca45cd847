/*
 * Walks three rows from one SettingActivity: the address list, the about page and the notification
 * setting. The address list must show two rows: the first with a masked phone, region text and a
 * visible 默认 tag, the second without the tag. Tapping a row must not finish the screen, while the
 * edit button and the add button start the edit screen with id a2 and with an empty id. About
 * shows a version starting with V, and its privacy link opens RestartServiceActivity with type 20.
 * The message screen reads 已开启 and opens the app notification settings.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.rice_mall.ui.address.AddressAddEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings' other rows: 管理收货地址 (manage only), 关于我们 (version, privacy policy), 消息通知. */
@RunWith(RobolectricTestRunner.class)
public class SettingOtherRowsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-address");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Returns the next Intent recorded by the application shadow. Each call takes one Intent off
     * the queue, so each call here must follow exactly one start.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void addressesAboutUsAndNotifications() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity s = StandIn.next(SettingActivity.class);

        // The settings activity s is reused for every row below, since it stays alive behind the
        // screens it opens.
        tap(s.findViewById(R.id.tv_manage_address));
        AddressManageActivity addresses = StandIn.next(AddressManageActivity.class);
        RecyclerView rv = addresses.findViewById(R.id.rv);
        // Waits for the adapter to hold exactly two addresses before any row is read.
        StandIn.waitFor("the addresses", () -> rv.getAdapter().getItemCount() == 2);
        View first = StockMenu.row(rv, 0);
        assertEquals("139****0011", StockMenu.text(first, R.id.tv_phone));
        assertEquals("陕西省西安市雁塔区", StockMenu.text(first, R.id.tv_address));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals("默认", StockMenu.text(first, R.id.tv_default));
        assertEquals(View.GONE, StockMenu.row(rv, 1).findViewById(R.id.tv_default).getVisibility());
        // opened from settings ("-1"): a row is not picked, only edited
        tap(StockMenu.row(rv, 1));
        // The activity not finishing shows that the tap did not pick an address to hand back.
        assertTrue(!addresses.isFinishing());
        tap(StockMenu.row(rv, 1).findViewById(R.id.ib_edit));
        Intent edit = started();
        assertEquals(AddressAddEditActivity.class.getName(), edit.getComponent().getClassName());
        // The second row's edit button passes its own id, a2, while the add button below passes an
        // empty id.
        assertEquals("a2", edit.getStringExtra("id"));
        tap(addresses.findViewById(R.id.bt_add));
        assertEquals("", started().getStringExtra("id"));

        tap(s.findViewById(R.id.tv_about_us));
        AboutUsActivity about = StandIn.next(AboutUsActivity.class);
        assertTrue(StockMenu.text(about.getWindow().getDecorView(), R.id.tv_version).startsWith("V"));
        tap(about.findViewById(R.id.tv_privacy));
        Intent privacy = started();
        // The privacy link reuses RestartServiceActivity, the same screen that shows the restart
        // notice, and selects it with type "20".
        assertEquals(RestartServiceActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("20", privacy.getStringExtra("type"));

        tap(s.findViewById(R.id.tv_msg));
        MsgSettingActivity msg = StandIn.next(MsgSettingActivity.class);
        assertEquals("已开启", msg.tvMsgSetting.getText().toString());
        tap(msg.tvMsgSetting);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started().getAction());
    }
}
