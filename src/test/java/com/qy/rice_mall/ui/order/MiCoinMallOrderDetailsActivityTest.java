package com.qy.rice_mall.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An order row of 我的订单 opens the order's details: figures of a shipped order; confirming receipt is sent. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallOrderDetailsActivityTest {

    @Test
    public void shippedOrderShowsItsFiguresAndConfirmsReceipt() throws Exception {
        StandIn.start("mall", "mall2-order");
        StandIn.signIn();
        MiCoinMallOrderActivity orders = Robolectric.buildActivity(MiCoinMallOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallOrderActivity.class)).setup().get();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        RecyclerView list = ((MiCoinMallOrderFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the orders", () -> rows.getData().size() == 3);
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        MiCoinMallOrderDetailsActivity details = StandIn.next(MiCoinMallOrderDetailsActivity.class);
        assertEquals("o2", details.getIntent().getStringExtra("id"));

        StandIn.waitFor("the order", () -> text(details, R.id.tv_status).equals("待收货"));
        assertEquals("Y002", text(details, R.id.tv_order_number));
        assertEquals("支付宝支付", text(details, R.id.tv_pay_type));
        assertEquals("暂无备注～", text(details, R.id.tv_order_remark));
        assertEquals("¥69.00", text(details, R.id.tv_order_price));
        assertEquals("-¥15.00", text(details, R.id.tv_order_rice_di));
        assertEquals("抵扣150米币", text(details, R.id.tv_sub_rice));
        assertEquals("¥5.00", text(details, R.id.tv_odrer_freight));
        assertEquals("实付款", text(details, R.id.tv_price_tips));
        assertEquals("¥59.00", text(details, R.id.tv_price_all));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_receive).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_pay).getVisibility());

        // 确认收货: the dialog's left button ("确认") sends the confirmation and closes the details
        ServerLog.start();
        details.findViewById(R.id.tv_receive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认已收到货", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.bt_cancel).performClick();
        StandIn.waitFor("the details to close", details::isFinishing);
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrders/customerConfirmOrder").get(0).contains("id=o2"));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
