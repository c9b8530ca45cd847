/*
 * Checks the order list reached from the mall's 订单 button and how its rows bind. The first two
 * tests open MiCoinMallActivity, tap tv_order and take the next started MiCoinMallOrderActivity.
 * They get the 全部 page by instantiating item 0 of its ViewPager, then wait until that page's
 * adapter holds the three seeded orders. Rows are read through row, which binds a new holder, so
 * the status label, price label and button visibility of each order can be checked by position.
 * The last test builds the adapter from JSON with Gson and binds one holder twice to check that a
 * reused row drops its earlier buttons.
 */
package com.qy.rice_mall.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.material.testing.StandIn;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MiCoinMallOrderBean;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.qy.rice_mall.ui.adapter.MiCoinMallOrderAdapter;
import com.qy.rice_mall.ui.dialog.MiCoinMallOrderCancelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 我的订单 from the mall's 订单 button: the 全部 page lists the orders, each with its status label and buttons; cancel needs a reason. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallOrderActivityTest {

    @Test
    public void ordersShowTheirStatusAndButtons() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        // The click starts the order screen; idling the main looper lets that start happen before
        // StandIn.next reads it.
        mall.findViewById(R.id.tv_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MiCoinMallOrderActivity orders = StandIn.next(MiCoinMallOrderActivity.class);

        ViewPager pager = orders.findViewById(R.id.view_pager);
        // The pager has six pages, and only page 0, 全部, is used here.
        assertEquals(6, pager.getAdapter().getCount());
        // instantiateItem returns the page 0 fragment, whose view holds the list rv that the
        // asserts read.
        MiCoinMallOrderFragment all = (MiCoinMallOrderFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = all.getView().findViewById(R.id.rv);
        MiCoinMallOrderAdapter adapter = (MiCoinMallOrderAdapter) list.getAdapter();
        // The orders arrive after the page is set up, so the wait holds until all three are in the
        // adapter.
        StandIn.waitFor("the orders", () -> adapter.getData().size() == 3);

        View unpaid = row(list, 0);
        assertEquals("待支付", text(unpaid, R.id.tv_status));
        assertEquals("需付款", text(unpaid, R.id.tv_price_tips));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_receive).getVisibility());
        // cancel without a reason
        unpaid.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel dialog is found in the fragment's child fragment manager under the tag
        // dialog, so a row's cancel is shown by the page and not by the activity.
        MiCoinMallOrderCancelDialog cancel = (MiCoinMallOrderCancelDialog) all.getChildFragmentManager().findFragmentByTag("dialog");
        cancel.getView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming with no reason chosen only shows this toast.
        assertEquals("请选择取消订单原因！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)).getText().toString());

        // Position 1 is the shipped order: 实付款 instead of 需付款, receive shown and pay gone.
        View shipped = row(list, 1);
        assertEquals("待收货", text(shipped, R.id.tv_status));
        assertEquals("实付款", text(shipped, R.id.tv_price_tips));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_receive).getVisibility());
        assertEquals(View.GONE, shipped.findViewById(R.id.tv_pay).getVisibility());
        assertEquals("已到达杭州", text(shipped, R.id.tv_flow_msg));

        View done = row(list, 2);
        assertEquals("交易完成", text(done, R.id.tv_status));
        // A finished order shows delete and tv_comment_go, with tv_comment_check gone.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_comment_go).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_comment_check).getVisibility());
    }

    /** A WeChat payment that no order tab started (e.g. from 再次购买's settle screen): the tabs open no success screen. */
    @Test
    public void weChatSuccessOpensNoScreenForTabsThatDidNotPay() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(app, MiCoinMallActivity.class)).setup().get();
        mall.findViewById(R.id.tv_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MiCoinMallOrderActivity orders = StandIn.next(MiCoinMallOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.view_pager);
        MiCoinMallOrderFragment all = (MiCoinMallOrderFragment) pager.getAdapter().instantiateItem(pager, 0);
        MiCoinMallOrderAdapter adapter = (MiCoinMallOrderAdapter) ((RecyclerView) all.getView().findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the orders", () -> adapter.getData().size() == 3);

        // The broadcast is kept to the app's package and carries DATA 0; idling the main looper
        // delivers it to any receiver registered for broadcast_weixinpay.
        app.sendBroadcast(new Intent("broadcast_weixinpay").putExtra("DATA", 0).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity has been started after the broadcast, so a payment no tab began leaves the
        // tabs without a success screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A row that showed an unpaid order and is reused for a finished one (已完结) keeps none of its buttons. */
    @Test
    public void aReusedRowOfAFinishedOrderShowsNoButtons() {
        // Two orders parsed with Gson: status 1 first, then status 6, which binds as 已完结.
        List<MiCoinMallOrderBean> orders = new Gson().fromJson("[{\"sysOrderStatus\": \"1\", \"sysPayMoney\": \"59.00\"},"
                + " {\"sysOrderStatus\": \"6\", \"sysPayMoney\": \"59.00\"}]", new TypeToken<List<MiCoinMallOrderBean>>() {}.getType());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new MiCoinMallOrderAdapter(orders));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        // One holder is created for the view type of position 0 and bound to both positions in
        // turn, as a RecyclerView reuses a row; after binding position 1, pay and cancel must both
        // be gone.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("已完结", text(holder.itemView, R.id.tv_status));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_cancel).getVisibility());
    }

    /** An order row as the list binds it. */
    private static View row(RecyclerView list, int position) {
        // Binds a new holder outside layout, so rows past the visible ones can be read; each call
        // makes a new view.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Casts without a check: the view under id must be a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
