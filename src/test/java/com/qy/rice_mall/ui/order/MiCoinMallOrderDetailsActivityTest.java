/*
 * Follows orders into their details screen and from there into the logistics and voucher screens,
 * cancelling and buying again. Each test starts StandIn with the mall seed and one order seed,
 * signs in and builds a screen. It then waits until the status or order number text shows the
 * loaded order before any assert. ServerLog.start is called before the actions whose requests are
 * checked, and those requests are matched by the query parameters they carry. The helper text
 * reads a TextView of an activity by id.
 */
package com.qy.rice_mall.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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
import com.qy.rice_mall.ui.dialog.MiCoinMallOrderCancelDialog;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        // The 全部 page is taken as item 0 of the pager, as in the order list, and its rv holds the
        // rows.
        RecyclerView list = ((MiCoinMallOrderFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the orders", () -> rows.getData().size() == 3);
        // The item click listener is called directly with a null view and position 1, the second
        // order, which opens the details of o2.
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        MiCoinMallOrderDetailsActivity details = StandIn.next(MiCoinMallOrderDetailsActivity.class);
        assertEquals("o2", details.getIntent().getStringExtra("id"));

        StandIn.waitFor("the order", () -> text(details, R.id.tv_status).equals("待收货"));
        assertEquals("Y002", text(details, R.id.tv_order_number));
        assertEquals("支付宝支付", text(details, R.id.tv_pay_type));
        assertEquals("暂无备注～", text(details, R.id.tv_order_remark));
        // Figures of o2: the 69.00 price less the 15.00 that 150 coins take off, plus 5.00
        // postage, gives the 59.00 paid.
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
        // The confirming button has the id bt_cancel; the wait on isFinishing holds until the
        // screen closes, and only then is the logged request checked.
        dialog.findViewById(R.id.bt_cancel).performClick();
        StandIn.waitFor("the details to close", details::isFinishing);
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrders/customerConfirmOrder").get(0).contains("id=o2"));
    }

    /** 查看物流 of a shipped order (express delivery): express name and number, the address row above the tracks. */
    @Test
    public void shippedOrderShowsItsTracking() throws Exception {
        StandIn.start("mall", "mall2-order");
        StandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the map screen asks for location and storage permissions first; the user grants them
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE);
        // The details are built directly with the id o2 in the extras, not reached through the
        // list.
        MiCoinMallOrderDetailsActivity details = Robolectric.buildActivity(MiCoinMallOrderDetailsActivity.class,
                new Intent(app, MiCoinMallOrderDetailsActivity.class).putExtra("id", "o2")).setup().get();
        StandIn.waitFor("the order", () -> text(details, R.id.tv_status).equals("待收货"));
        details.findViewById(R.id.tv_flow_look).performClick();
        LogisticsInformationActivity tracking = StandIn.next(LogisticsInformationActivity.class);
        assertEquals("o2", tracking.getIntent().getStringExtra("id"));
        // tv_kuai joins the express name and the number with a colon; the wait holds until the
        // tracking has loaded.
        StandIn.waitFor("the tracking", () -> text(tracking, R.id.tv_kuai).equals("中通快递:ZT123456"));
        // The tracking screen is still open after loading, with three tracks listed and
        // layout_open shown.
        assertFalse(tracking.isFinishing());
        BaseQuickAdapter<?, ?> tracks = (BaseQuickAdapter<?, ?>) ((RecyclerView) tracking.findViewById(R.id.rv)).getAdapter();
        assertEquals(3, tracks.getData().size());
        assertEquals(View.VISIBLE, tracking.findViewById(R.id.layout_open).getVisibility());
    }

    /** 查看物流 of an order the supplier delivers itself (sysDeliverType 3): the delivery voucher, address and photos. */
    @Test
    public void supplierDeliveryShowsTheVoucher() throws Exception {
        StandIn.start("mall", "mall2-voucher");
        StandIn.signIn();
        MiCoinMallOrderDetailsActivity details = Robolectric.buildActivity(MiCoinMallOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallOrderDetailsActivity.class).putExtra("id", "o6")).setup().get();
        // Waits on the order number, since this test checks no status text.
        StandIn.waitFor("the order", () -> text(details, R.id.tv_order_number).equals("Y006"));
        details.findViewById(R.id.tv_flow_look).performClick();
        DeliveryVoucherActivity voucher = StandIn.next(DeliveryVoucherActivity.class);
        // The address row joins name, phone and address with commas, and the photo list holds 2
        // items.
        StandIn.waitFor("the voucher", () -> text(voucher, R.id.tv_address).equals("张三,13900000001,浙江省杭州市西湖区文三路1号"));
        assertEquals(2, ((RecyclerView) voucher.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** An unpaid order: 需付款 with pay and cancel; cancelling needs a reason, then the chosen reason is sent. */
    @Test
    public void unpaidOrderIsCancelledWithAReason() throws Exception {
        StandIn.start("mall", "mall2-order-unpaid");
        StandIn.signIn();
        ServerLog.start();
        MiCoinMallOrderDetailsActivity details = Robolectric.buildActivity(MiCoinMallOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallOrderDetailsActivity.class).putExtra("id", "o1")).setup().get();
        // The unpaid order o1 shows 需付款 with pay visible and receive gone.
        StandIn.waitFor("the order", () -> text(details, R.id.tv_status).equals("待支付"));
        assertEquals("需付款", text(details, R.id.tv_price_tips));
        assertEquals("¥59.00", text(details, R.id.tv_price_all));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_receive).getVisibility());

        details.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the cancel dialog sits in the activity's own fragment manager under the tag dialog,
        // unlike the list, where a page holds it.
        MiCoinMallOrderCancelDialog cancel = (MiCoinMallOrderCancelDialog) details.getSupportFragmentManager().findFragmentByTag("dialog");
        View confirm = cancel.getView().findViewById(R.id.tv_confirm);
        // The first confirm, with no reason chosen, must show the toast and leave the dialog open
        // for a reason to be picked.
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择取消订单原因！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)).getText().toString());

        RecyclerView reasons = cancel.getView().findViewById(R.id.rv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) reasons.getAdapter();
        // The reason at position 3 is bound in a new holder and its layout_root clicked, which
        // chooses 价格有点贵, as the sent request shows.
        RecyclerView.ViewHolder reason = adapter.createViewHolder(reasons, adapter.getItemViewType(3));
        adapter.bindViewHolder(reason, 3);
        reason.itemView.findViewById(R.id.layout_root).performClick();
        // letTapsThrough is called before the second confirm, the click that sends the cancel
        // request; the wait then holds until that request is logged.
        StandIn.letTapsThrough();
        confirm.performClick();
        StandIn.waitFor("the cancel request", () -> !ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrders/customerCancelOrder").isEmpty());
        String sent = ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrders/customerCancelOrder").get(0);
        // The cancel request carries both the order id o1 and the chosen reason text.
        assertTrue(sent, sent.contains("id=o1") && sent.contains("sysOrderCancelReason=价格有点贵"));
    }

    /** A cancelled order: 应付款 with postage, delete and buy again only; buy again settles the same sku and count. */
    @Test
    public void cancelledOrderBuysAgain() throws Exception {
        StandIn.start("mall", "mall2-order-cancelled");
        StandIn.signIn();
        MiCoinMallOrderDetailsActivity details = Robolectric.buildActivity(MiCoinMallOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallOrderDetailsActivity.class).putExtra("id", "o5")).setup().get();
        // The cancelled order o5 loads with 微信支付 and its own remark 放门口 in place of 暂无备注～.
        StandIn.waitFor("the order", () -> text(details, R.id.tv_status).equals("订单已取消"));
        assertEquals("微信支付", text(details, R.id.tv_pay_type));
        assertEquals("放门口", text(details, R.id.tv_order_remark));
        assertEquals("应付款", text(details, R.id.tv_price_tips));
        // A cancelled order shows 应付款 with 406.00, and no coin deduction row.
        assertEquals("¥406.00", text(details, R.id.tv_price_all));
        assertEquals(View.GONE, details.findViewById(R.id.tv_sub_rice).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_receive).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_delete).getVisibility());

        details.findViewById(R.id.tv_buy_again).performClick();
        SettleAccountActivity settle = StandIn.next(SettleAccountActivity.class);
        // Buy again passes the order's sku k1 and its count 2 to settle in the same JSON shape the
        // goods details send.
        assertEquals("[{\"sysGoodsSkuId\":\"k1\",\"sysGoodsSkuNum\":\"2\"}]", settle.getIntent().getStringExtra("data"));
    }

    /**
     * Casts without a check: the view under id must be a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
