/*
 * Fills a purchase form in the order its validation demands, time, then purchaser, then goods. It
 * then raises one good's quantity and checks the piece count and the two-decimal total. Picking
 * the same good again adds no duplicate row and leaves its quantity unchanged. The second test
 * confirms that a total with cents shows them. The saved purchase is checked through the first
 * request recorded under ADD.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 进销存 → 采购: purchaser, goods with quantity and price, the total, and the purchase sent. */
@RunWith(RobolectricTestRunner.class)
public class PurchActivityTest {
    /**
     * Path under which the saved purchase is recorded.
     */
    private static final String ADD = "/api-multiple/sdpurch/addPurch";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Assumes the view exists; only a missing adapter yields -1.
     */
    private static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void aPurchaseNeedsTimeAndPurchaserAndSendsTheGoods() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "采购");
        PurchActivity purch = StandIn.next(PurchActivity.class);

        // the purchase time is required, then the purchaser
        StockMenu.tap(purch.findViewById(R.id.bt_save));
        assertEquals("采购时间未录入!", StockMenu.toast());
        RecyclerView form = purch.findViewById(R.id.rv);
        // The time field sits in the first child of the form's list, not directly in the activity
        // layout.
        StockMenu.tap(form.getChildAt(0).findViewById(R.id.tv_time));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StockMenu.tap(purch.findViewById(R.id.bt_save));
        // The purchaser check reuses the 领取人员 wording.
        assertEquals("领取人员未录入!", StockMenu.toast());

        StockMenu.tap(purch.findViewById(R.id.tv_select_staff));
        SelectEmployeeActivity staff = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv);
        StandIn.waitFor("the staff", () -> size(people) == 2);
        // Row 1 of the staff list is 赵六, whose id e2 is sent as purchUserId.
        StockMenu.tap(StockMenu.row(people, 1).findViewById(R.id.rl_container));
        StockMenu.tap(staff.findViewById(R.id.bt_save));
        StandIn.waitFor("the purchaser", () -> "赵六".equals(StockMenu.text(purch.getWindow().getDecorView(), R.id.tv_select_staff)));
        StockMenu.tap(purch.findViewById(R.id.bt_save));
        assertEquals("采购商品未录入!", StockMenu.toast());

        StockMenu.tap(purch.findViewById(R.id.tv_select_goods));
        PurchSelectGoodsActivity pick = StandIn.next(PurchSelectGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> size(goods) == 3);
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.view_checked));
        StockMenu.tap(StockMenu.row(goods, 1).findViewById(R.id.view_checked));
        // Both rows 0 and 1 are taken, so the form lists two goods at quantity 1 each.
        StockMenu.tap(pick.findViewById(R.id.tv_confirm));

        RecyclerView chosen = purch.findViewById(R.id.rv_goods);
        StandIn.waitFor("the chosen goods", () -> size(chosen) == 2);
        // Raises the first chosen good from 1 to 2, so the pieces become 2 + 1 = 3.
        StockMenu.tap(StockMenu.row(chosen, 0).findViewById(R.id.ib_add));
        // 2 × 3.5 + 1 × 10
        assertEquals("共 3 件商品", StockMenu.text(purch.getWindow().getDecorView(), R.id.tv_total));
        // The total is shown in its own view after a leading comma and always with two decimals,
        // here 17.00.
        assertEquals("，合计 17.00 元", StockMenu.text(purch.getWindow().getDecorView(), R.id.tv_total2));

        // goods picked again are not added twice and keep their quantity
        StockMenu.tap(purch.findViewById(R.id.tv_select_goods));
        PurchSelectGoodsActivity again = StandIn.next(PurchSelectGoodsActivity.class);
        RecyclerView goods2 = again.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> size(goods2) == 3);
        // Row 0 is already on the form; picking it again must neither add a second row nor reset
        // its quantity of 2.
        StockMenu.tap(StockMenu.row(goods2, 0).findViewById(R.id.view_checked));
        StockMenu.tap(again.findViewById(R.id.tv_confirm));
        StandIn.waitFor("the list", () -> again.isFinishing());
        // After the picker finishes, pending main-thread work is run so the form has applied the
        // returned choice before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, size(chosen));
        assertEquals("共 3 件商品", StockMenu.text(purch.getWindow().getDecorView(), R.id.tv_total));

        StockMenu.tap(purch.findViewById(R.id.bt_save));
        StandIn.waitFor("the purchase", () -> !ServerLog.requests(ADD).isEmpty());
        String sent = ServerLog.requests(ADD).get(0);
        // Both quantities 2 and 1 and the price 10.0 must be in the one payload, along with the
        // purchaser picked above.
        for (String part : new String[]{"purchUserId=e2", "purchUserName=赵六", "purchTime=",
                "\"goodsId\":\"BG-001\"", "\"num\":2", "\"num\":1", "\"price\":10.0"}) {
            assertTrue(sent, sent.contains(part));
        }
    }

    @Test
    public void aTotalWithCentsShowsThem() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "采购");
        PurchActivity purch = StandIn.next(PurchActivity.class);
        StockMenu.tap(purch.findViewById(R.id.tv_select_goods));
        PurchSelectGoodsActivity pick = StandIn.next(PurchSelectGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> size(goods) == 3);
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.view_checked));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm));

        RecyclerView chosen = purch.findViewById(R.id.rv_goods);
        StandIn.waitFor("the chosen goods", () -> size(chosen) == 1);
        // 1 × 3.5
        assertEquals("共 1 件商品", StockMenu.text(purch.getWindow().getDecorView(), R.id.tv_total));
        // One piece at 3.5 shows as 3.50, keeping the trailing zero.
        assertEquals("，合计 3.50 元", StockMenu.text(purch.getWindow().getDecorView(), R.id.tv_total2));
    }
}
