/*
 * A Robolectric test that walks a rice-coin-only order from settlement to the order list. It loads
 * the mall2-coinonly answers, signs in, opens the settlement with a JSON list of SKUs in the data
 * extra and taps pay. It then reads the logged order-creation body, checks that the settlement
 * finishes and that the success page shows its tip, and taps through to the orders.
 */
package com.qy.rice_mall.ui.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.order.MiCoinMallOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order paid with rice coins only (no money total): no pay choice, the order is created unpaid-free and the success page leads to the orders. */
@RunWith(RobolectricTestRunner.class)
public class RechargeSuccessActivityTest {

    @Test
    public void coinOnlyOrderGoesStraightToSuccess() throws Exception {
        StandIn.start("mall", "mall2-coinonly");
        StandIn.signIn();
        ServerLog.start();
        Bundle bundle = new Bundle();
        // Two SKUs: k3 with count 2 and k4 with count 1.
        bundle.putString("data", "[{\"sysGoodsSkuId\":\"k3\",\"sysGoodsSkuNum\":\"2\"},{\"sysGoodsSkuId\":\"k4\",\"sysGoodsSkuNum\":\"1\"}]");
        SettleAccountActivity settle = Robolectric.buildActivity(SettleAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettleAccountActivity.class).putExtras(bundle)).setup().get();
        // Waiting for the name means the settlement answer is on screen before anything is checked
        // or tapped.
        StandIn.waitFor("the settlement", () -> text(settle.findViewById(R.id.tv_name)).equals("张三"));
        assertEquals(View.GONE, settle.findViewById(R.id.layout_pay).getVisibility());

        tap(settle.findViewById(R.id.tv_pay));
        RechargeSuccessActivity success = StandIn.next(RechargeSuccessActivity.class);
        String order = ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrders/createYouGoodsOrder").get(0);
        // The body must hold pay way 0, address a1 and the first SKU with the count 2 sent in the
        // data extra; the body itself is the failure message.
        assertTrue(order, order.contains("\"sysPayWay\":\"0\"") && order.contains("\"sysAddressId\":\"a1\"")
                && order.contains("\"sysGoodsSkuId\":\"k3\"") && order.contains("\"sysGoodsSkuNum\":\"2\""));
        assertTrue(settle.isFinishing());
        assertEquals("米币支付", text(success.findViewById(R.id.tv_tips2)));

        tap(success.findViewById(R.id.tv_go));
        StandIn.next(MiCoinMallOrderActivity.class);
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
        // Idling lets work queued by the click run before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
