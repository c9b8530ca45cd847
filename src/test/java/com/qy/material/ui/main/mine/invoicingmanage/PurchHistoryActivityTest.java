/*
 * Opens a purchase that is still in progress from the purchase history and exercises its stock-in
 * detail. Each good has an actual count that can be lowered but not raised past what was bought,
 * and a price that can be edited in a dialog. The recycle tabs only filter which goods are shown.
 * One test checks that submitting from a filtered tab still sends every good. Another checks that
 * a count lowered on one tab keeps its value and can be raised again on another.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 进销存 → 采购历史: a purchase in progress taken into stock, with fewer pieces and a corrected price. */
@RunWith(RobolectricTestRunner.class)
public class PurchHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns -1 while the view or its adapter is absent, so waits on a detail list stay false
     * until it is bound.
     */
    private static int size(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Shared route for the first two tests; it returns only once the detail lists both goods, so
     * callers can act on them at once.
     */
    private static PurchDetailActivity openThePurchase() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "采购历史");
        PurchHistoryActivity history = StandIn.next(PurchHistoryActivity.class);
        ViewPager vp = history.findViewById(R.id.vp);
        StandIn.waitFor("the purchases", () -> vp.getChildAt(0) != null && size(vp.getChildAt(0).findViewById(R.id.rv)) == 2);
        StockMenu.tap(StockMenu.row(vp.getChildAt(0).findViewById(R.id.rv), 0));
        PurchDetailActivity detail = StandIn.next(PurchDetailActivity.class);
        StandIn.waitFor("the purchase", () -> size(detail.findViewById(R.id.rv)) == 2);
        return detail;
    }

    /** Submitting while the 可回收 tab is shown still takes every goods of the purchase into stock. */
    @Test
    public void theStockInFromAnotherTabSendsAllTheGoods() {
        PurchDetailActivity detail = openThePurchase();
        ((TabLayout) detail.findViewById(R.id.tl)).getTabAt(1).select();
        // Tab 1 shows one of the two goods, yet the submit below must still carry both.
        StandIn.waitFor("the recyclable goods", () -> size(detail.findViewById(R.id.rv)) == 1);

        StockMenu.tap(detail.findViewById(R.id.tv_submit));
        StandIn.waitFor("the stock-in", () -> !ServerLog.requests("/api-multiple/sdpurch/inStock").isEmpty());
        String sent = ServerLog.requests("/api-multiple/sdpurch/inStock").get(0);
        // 2 and 3 are the bought counts of the two goods, sent unchanged since nothing was
        // lowered.
        assertTrue(sent, sent.contains("\"inStockNum\":2") && sent.contains("\"inStockNum\":3"));
    }

    /** A count lowered and shown again on another tab can be raised back up to what was bought. */
    @Test
    public void aLoweredCountCanBeRaisedAgain() {
        PurchDetailActivity detail = openThePurchase();
        RecyclerView goods = detail.findViewById(R.id.rv);
        // Lowers the first good from its bought 2 to 1 while all goods are shown.
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.ib_sub));
        ((TabLayout) detail.findViewById(R.id.tl)).getTabAt(2).select();
        StandIn.waitFor("the non-recyclable goods", () -> size(goods) == 1);
        // On tab 2 the lowered good is the only row and keeps its count of 1.
        assertEquals("1", StockMenu.text(StockMenu.row(goods, 0), R.id.tv_number));

        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.ib_add));
        // Raising to 2 is allowed because 2 is what was bought.
        assertEquals("2", StockMenu.text(StockMenu.row(goods, 0), R.id.tv_number));
    }

    @Test
    public void takesAPurchaseIntoStock() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "采购历史");
        PurchHistoryActivity history = StandIn.next(PurchHistoryActivity.class);
        ViewPager vp = history.findViewById(R.id.vp);
        StandIn.waitFor("the purchases", () -> vp.getChildAt(0) != null && size(vp.getChildAt(0).findViewById(R.id.rv)) == 2);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        StockMenu.tap(StockMenu.row(rv, 0));

        PurchDetailActivity detail = StandIn.next(PurchDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView goods = detail.findViewById(R.id.rv);
        StandIn.waitFor("the purchase", () -> size(goods) == 2);
        assertEquals("采购中", StockMenu.text(screen, R.id.tv_status));
        // 5 is the sum of the bought counts, 2 + 3.
        assertEquals("待入库 5 件，实际入库 5 件", StockMenu.text(screen, R.id.tv_total_num));
        // one piece fewer of A4纸: the pieces waiting stay 5, the real count follows
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.ib_sub));
        // Lowering the first good from 2 to 1 changes only the actual count, 1 + 3 = 4.
        assertEquals("待入库 5 件，实际入库 4 件", StockMenu.text(screen, R.id.tv_total_num));
        // the count cannot go above what was bought
        StockMenu.tap(StockMenu.row(goods, 1).findViewById(R.id.ib_add));
        // The second good is already at its bought 3, so the add tap is refused and the total
        // stays 4.
        assertEquals("待入库 5 件，实际入库 4 件", StockMenu.text(screen, R.id.tv_total_num));
        // a new price for 墨盒; an empty one is refused
        StockMenu.tap(StockMenu.row(goods, 1).findViewById(R.id.iv_edit));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_name)).setText("");
        price.findViewById(R.id.tv_confirm).performClick();
        // An empty price is rejected with this toast and the dialog remains, so the same dialog is
        // filled again below.
        assertEquals("请先输入后再提交", StockMenu.toast());
        ((EditText) price.findViewById(R.id.et_name)).setText("10.5");
        price.findViewById(R.id.tv_confirm).performClick();

        StockMenu.tap(detail.findViewById(R.id.tv_submit));
        StandIn.waitFor("the stock-in", () -> !ServerLog.requests("/api-multiple/sdpurch/inStock").isEmpty());
        String sent = ServerLog.requests("/api-multiple/sdpurch/inStock").get(0);
        // The price is sent as the text "10.5" in quotes, next to the counts 1 and 3 and the
        // purchase and purchaser ids.
        for (String part : new String[]{"purchId=CG-001", "purchUserId=e2", "\"inStockNum\":1", "\"inStockNum\":3", "\"price\":\"10.5\""}) {
            assertTrue(sent, sent.contains(part));
        }
        StandIn.waitFor("the tips", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see));
        StandIn.waitFor("the detail to close", detail::isFinishing);
    }
}
