/*
 * Walks the count sheet flow under Robolectric: opening 进销存, tapping 盘点单 in the hub, picking and
 * counting goods on the selection screen, and finally submitting the open sheet. Screens are taken
 * in order from StandIn.next, so each tap that starts an activity comes before its matching next
 * call. Request strings recorded by ServerLog show what was sent, and the sheet screen is read
 * again after submitting to see it return to an empty, unsubmittable state.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 进销存 → 盘点单: the open count sheet with its total, counting goods, and submitting the sheet. */
@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns -1 while no adapter is attached, so waits keep polling instead of throwing on the
     * cast; otherwise the size of the BaseQuickAdapter's data list.
     */
    private static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void countsGoodsAndSubmitsTheSheet() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "盘点单");
        CheckActivity sheet = StandIn.next(CheckActivity.class);
        View screen = sheet.getWindow().getDecorView();
        StandIn.waitFor("the sheet", () -> size(sheet.findViewById(R.id.rv)) == 3);
        // total = 3 + 5 + 2
        assertEquals("本单合计 10 件商品", StockMenu.text(screen, R.id.tv_total_num));
        assertEquals("继续盘点", StockMenu.text(screen, R.id.tv_operate));
        assertTrue(sheet.findViewById(R.id.tv_submit).isEnabled());

        StockMenu.tap(sheet.findViewById(R.id.tv_operate));
        CheckSelectGoodsActivity pick = StandIn.next(CheckSelectGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> size(goods) == 3);
        StockMenu.tap(pick.findViewById(R.id.tv_confirm));
        // Confirming with nothing ticked is refused with a toast, and the selection screen stays.
        assertEquals("请先选择至少一个", StockMenu.toast());
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.view_checked));
        StockMenu.tap(StockMenu.row(goods, 2).findViewById(R.id.view_checked));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm));
        // counting starts at the stock: 20 + 5, one more A4纸 → 26
        assertEquals(2, size(goods));
        assertEquals("本单合计 25 件商品", StockMenu.text(pick.getWindow().getDecorView(), R.id.tv_select_num1));
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.ib_add));
        assertEquals("本单合计 26 件商品", StockMenu.text(pick.getWindow().getDecorView(), R.id.tv_select_num1));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm1));
        // Saving is detected by a second entry for the sheet path, the first being the load when
        // the sheet opened.
        StandIn.waitFor("the count to be saved", () -> ServerLog.requests("/api-multiple/sdcheck/sdCheckMain").size() == 2);
        String sent = ServerLog.requests("/api-multiple/sdcheck/addCheck").get(0);
        // Passing the body as the assertion message prints it when the check fails; BG-002 was not
        // ticked and so must not appear.
        assertTrue(sent, sent.contains("\"checkNum\":21") && sent.contains("\"checkNum\":5") && !sent.contains("BG-002"));

        StockMenu.tap(sheet.findViewById(R.id.tv_submit));
        // An empty list marks the sheet as submitted, and the finishCheck request must name the
        // sheet id k1.
        StandIn.waitFor("the sheet to be submitted", () -> size(sheet.findViewById(R.id.rv)) == 0);
        assertTrue(ServerLog.requests("/api-multiple/sdcheck/finishCheck").get(0).contains("checkId=k1"));
        assertEquals("本单合计 0 件商品", StockMenu.text(screen, R.id.tv_total_num));
        assertEquals("开始盘点", StockMenu.text(screen, R.id.tv_operate));
        assertFalse(sheet.findViewById(R.id.tv_submit).isEnabled());
    }
}
