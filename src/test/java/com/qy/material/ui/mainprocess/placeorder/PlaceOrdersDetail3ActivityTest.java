/*
 * Checks PlaceOrdersDetail3Activity for three goods rows opened from one list. Node 4 of the map
 * is tapped, four rows are awaited, and rows 1, 2 and 3 are opened through the adapter's
 * child-click listener, each starting its own screen. Row 1 shows a completed item and its
 * history, picked from a popup on the action bar's title. Row 2 shows the waiting tip and row 3
 * the not-started tip. Texts and visibility are read from each screen's views, and requests from
 * ServerLog.
 */
package com.qy.material.ui.mainprocess.placeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.TransActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 下单: an ordered item's completion and order history (jump type 3), an order waiting (4) and one not started (1). */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrdersDetail3ActivityTest {

    @Before
    public void setUp() throws Exception {
        // proc3-placeorder is added to the 下单 setups so the list returns four goods, one for each
        // state tested.
        StandIn.start("start", "proc1-map", "proc1-placeorder", "proc3-placeorder");
        StandIn.signIn();
        ServerLog.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads through the window's decor view, so the same lookup serves for both activities and any
     * view root.
     */
    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void completionHistoryAndWaitingViews() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 4);
        PlaceOrdersActivity list = StandIn.next(PlaceOrdersActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 4);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();

        // 3: completed — the goods with its supplier, then an earlier order from the title's list
        goods.getOnItemChildClickListener().onItemChildClick(goods, null, 1);
        PlaceOrdersDetail3Activity done = StandIn.next(PlaceOrdersDetail3Activity.class);
        StandIn.waitFor("the completion", () -> text(done, R.id.tv_company).length() > 0);
        // The completion request is recorded by the time tv_company has text. It is for p3, the
        // node of row 1.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocessgoodplaceorder/echoNodeCompleteSup").get(0).contains("nodeId=p3"));
        assertEquals("压条", text(done, R.id.tv_name));
        assertEquals("大自然地板厂", text(done, R.id.tv_company));
        assertEquals("4008001234", text(done, R.id.tv_phone));
        // In the completed view, ll_wx is hidden, iv_completed is shown, and tv_tips is hidden.
        assertEquals(View.GONE, done.findViewById(R.id.ll_wx).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_completed).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_tips).getVisibility());

        TransActionBar bar = done.findViewById(R.id.action_bar);
        StandIn.waitFor("the order history", () -> !ServerLog.requests("/api-mainprocess/dmainprocessgoodplaceorder/queryOrderHistory").isEmpty());
        // The title only gets a click listener once the history reply has been handled. Tapping
        // earlier would open no popup.
        StandIn.waitFor("the history list", () -> bar.getTvTiTle().hasOnClickListeners());
        bar.getTvTiTle().performClick();
        // The popup is found as the application's latest popup window, and its list's item
        // listener is called directly for entry 1.
        RecyclerView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // Entry 1 is an earlier order. Choosing it requests historyId ph1 and fills ll_content
        // with the order's fields.
        history.getOnItemClickListener().onItemClick(history, null, 1);
        StandIn.waitFor("the earlier order", () -> ((android.view.ViewGroup) done.findViewById(R.id.ll_content)).getChildCount() > 0);
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocessgoodplaceorder/orderHistoryDetails").get(0).contains("historyId=ph1"));
        String order = com.qy.material.ui.mainprocess.menu.ProcessMap.texts(done.findViewById(R.id.ll_content));
        // The joined texts alternate label and value: batch B2026-01, quantity 18.5, order mode
        // 下单到厂家 and return time 2026-12-20.
        assertTrue(order, order.startsWith("下单批号\nB2026-01\n实际下单数量\n18.5\n下单方式\n下单到厂家\n预计回货时间\n2026-12-20\n"));
        assertEquals("地板第1次下单", bar.getTvTiTle().getText().toString());
        // While the earlier order is shown, the title names it and the completed mark is hidden.
        assertEquals(View.GONE, done.findViewById(R.id.iv_completed).getVisibility());

        // 4: ordered, waiting — the goods of the row and the node's tip
        goods.getOnItemChildClickListener().onItemChildClick(goods, null, 2);
        PlaceOrdersDetail3Activity waiting = StandIn.next(PlaceOrdersDetail3Activity.class);
        assertEquals("踢脚线", text(waiting, R.id.tv_name));
        StandIn.waitFor("the tip", () -> text(waiting, R.id.tv_tips).contains("等待厂家发货"));
        // The tip joins a fixed sentence with the factory phone 4008001234 in brackets. That is
        // the same number the completed view showed.
        assertEquals("已下单，等待厂家发货，厂家电话 (4008001234)", text(waiting, R.id.tv_tips));

        // 1: not started, opened at once
        goods.getOnItemChildClickListener().onItemChildClick(goods, null, 3);
        PlaceOrdersDetail3Activity notStarted = StandIn.next(PlaceOrdersDetail3Activity.class);
        // The not-started tip and name are read without any wait, so this view needs no server
        // reply.
        assertEquals("不满足下单条件，无法开启下单，请耐心等待!", text(notStarted, R.id.tv_tips));
        assertEquals("地脚线", text(notStarted, R.id.tv_name));
        assertEquals(View.GONE, notStarted.findViewById(R.id.iv_completed).getVisibility());
    }
}
