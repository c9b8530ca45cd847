/*
 * Walks from the invoicing hub to the requisition history, checks one row's total, then fills a
 * new requisition step by step. Each tap on save checks the next missing field in a fixed order,
 * person, then time, then goods, and the test confirms each toast in turn. The goods picker
 * refuses a choice that includes an out-of-stock item. Only after that check passes are the picked
 * goods accepted. The final save is checked through the request recorded under ADD.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 进销存 → 物资领用: the requisitions, and a new one (person, time, goods in stock, in that order). */
@RunWith(RobolectricTestRunner.class)
public class MaterialsUseActivityTest {
    /**
     * Path under which the saved requisition is recorded; the final assertions read its first
     * entry.
     */
    private static final String ADD = "/api-multiple/sdmate/addMate";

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
    public void aRequisitionNeedsPersonTimeAndGoodsInStock() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "物资领用");
        MaterialsUseHistoryActivity list = StandIn.next(MaterialsUseHistoryActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the requisitions", () -> size(rv) == 2);
        // The second history row holds one item worth 25.
        assertEquals("共 1 件商品，合计 25 元", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_total));

        StockMenu.tap(((BackActionBar) list.findViewById(R.id.action_bar)).getTvRight());
        AddMaterialsUseActivity add = StandIn.next(AddMaterialsUseActivity.class);
        // Reused for every save attempt, so each following toast assertion reflects the form's
        // state right after one more field is filled.
        View save = add.findViewById(R.id.bt_save);
        StockMenu.tap(save);
        assertEquals("领取人员未录入!", StockMenu.toast());
        StockMenu.tap(add.findViewById(R.id.tv_select_person));
        SelectEmployeeActivity staff = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv);
        StandIn.waitFor("the staff", () -> size(people) == 2);
        // Row 0 of the staff list is 李四, whose id e1 appears in the saved payload.
        StockMenu.tap(StockMenu.row(people, 0).findViewById(R.id.rl_container));
        StockMenu.tap(staff.findViewById(R.id.bt_save));
        StandIn.waitFor("the person", () -> "李四".equals(StockMenu.text(add.getWindow().getDecorView(), R.id.tv_select_person)));
        StockMenu.tap(save);
        assertEquals("领取时间未录入!", StockMenu.toast());
        StockMenu.tap(add.findViewById(R.id.tv_select_time));
        // Confirms the time dialog with its preset value; the payload is only checked for the
        // getTime key, not a value.
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StockMenu.tap(save);
        assertEquals("领取商品未录入!", StockMenu.toast());

        // goods out of stock cannot be taken
        StockMenu.tap(add.findViewById(R.id.tv_select_goods));
        PurchSelectGoodsActivity pick = StandIn.next(PurchSelectGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> size(goods) == 3);
        // Rows 0 and 1 are both checked; row 1 is the out-of-stock item, so confirming is refused
        // with the toast below.
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.view_checked));
        StockMenu.tap(StockMenu.row(goods, 1).findViewById(R.id.view_checked));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm));
        assertEquals("选择中有库存不足商品！", StockMenu.toast());
        // Unchecks row 1, so the second confirm carries only row 0, and the form's goods list then
        // holds one entry.
        StockMenu.tap(StockMenu.row(goods, 1).findViewById(R.id.view_checked));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm));
        RecyclerView chosen = add.findViewById(R.id.rv_goods);
        StandIn.waitFor("the chosen goods", () -> size(chosen) == 1);

        StockMenu.tap(save);
        StandIn.waitFor("the requisition", () -> !ServerLog.requests(ADD).isEmpty());
        String sent = ServerLog.requests(ADD).get(0);
        // Person id and name, the time key, the one chosen good BG-001 and its default quantity 1
        // must all be in the request.
        for (String part : new String[]{"getUserId=e1", "getUserName=李四", "getTime=", "\"goodsId\":\"BG-001\"", "\"num\":1"}) {
            assertTrue(sent, sent.contains(part));
        }
        // Not null-checked because the time dialog from earlier is already the latest dialog, so
        // the lookup has a dialog to search until the tips replace it.
        StandIn.waitFor("the tips", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see));
        StandIn.waitFor("the form to close", add::isFinishing);
    }
}
