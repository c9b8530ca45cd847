/*
 * Drives the Mine tab's VIP label through the membership screen to the purchase history, under
 * Robolectric, against the StandIn server's "mine" and "pub-vip-member" setups. setUp starts that
 * server, signs in and then starts ServerLog, so requests made afterwards can be read back by
 * path. The test moves from screen to screen with StandIn.next and waits with StandIn.waitFor for
 * each asynchronous load before it asserts.
 */
package com.qy.material.ui.auth.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine VIP label (the charge person) → membership, bought → 充值记录: the purchase history. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-vip-member");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Every click in this test goes through here, so StandIn.letTapsThrough is called right before
     * each performClick.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void aMemberSeesThePurchaseHistory() {
        View label = MineTab.open().findViewById(R.id.tv_vip_time_limit);
        assertTrue(label.isClickable());
        tap(label);
        VipActivity vip = StandIn.next(VipActivity.class);
        // The tips text starting with 有效期: marks the member data as loaded, and only then are the
        // record link and the renew label checked.
        StandIn.waitFor("the membership", () -> vip.mTvTips.getText().toString().startsWith("有效期: "));
        assertEquals(View.VISIBLE, vip.mTvRechargeRecord.getVisibility());
        assertEquals("立即续费", vip.mTvRecharge.getText().toString());

        tap(vip.mTvRechargeRecord);
        RechargeRecordActivity a = StandIn.next(RechargeRecordActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // At least two orders are needed because the asserts below read rows 0 and 1.
        StandIn.waitFor("the orders", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        View first = StockMenu.row(rv, 0);
        assertEquals("年卡", StockMenu.text(first, R.id.tv_name));
        assertTrue(StockMenu.text(first, R.id.tv_limit), StockMenu.text(first, R.id.tv_limit).contains("999.00"));
        assertEquals("有效期至:  2027-06-30", StockMenu.text(first, R.id.tv_start_time));
        assertEquals("开通时间:  2026-05-30", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_end_time));
        // The first order-list request must ask for a page of 15 rows.
        assertTrue(ServerLog.requests("/api-multiple/viporder/vipOrders").get(0).contains("limit=15"));
    }
}
