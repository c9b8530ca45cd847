/*
 * Creates a materials loss sheet under Robolectric. From the loss list, the right action-bar text
 * opens a requisition picker; ticking the first requisition and submitting opens
 * AddMaterialsLossActivity, where line quantities are adjusted and a remark added before the sheet
 * is sent. The checks show that each line starts at its taken-out quantity, can be lowered, cannot
 * be raised past it, and that the request carries the requisition, the user and both lines.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 进销存 → 物资损耗单: a loss sheet for a requisition; every line starts at the whole quantity taken out. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsLossActivityTest {
    /**
     * Only entry 0 is read, so exactly this one submit is expected to reach the path.
     */
    private static final String ADD = "/api-multiple/sdloss/addLoss";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns -1 until an adapter is attached so waits can poll; otherwise the adapter's data
     * size.
     */
    private static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void aLossSheetStartsAtTheQuantitiesTakenOut() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "物资损耗单");
        MaterialsLossActivity list = StandIn.next(MaterialsLossActivity.class);
        StandIn.waitFor("the loss sheets", () -> size(list.findViewById(R.id.rv)) == 2);

        StockMenu.tap(((BackActionBar) list.findViewById(R.id.action_bar)).getTvRight());
        SelectMaterialsLossGoodsActivity pick = StandIn.next(SelectMaterialsLossGoodsActivity.class);
        RecyclerView requisitions = pick.findViewById(R.id.rv);
        StandIn.waitFor("the requisitions", () -> size(requisitions) == 2);
        StockMenu.tap(pick.findViewById(R.id.tv_submit));
        // Submitting with nothing ticked gives a toast and opens no screen, so the next
        // StandIn.next still finds AddMaterialsLossActivity.
        assertEquals("请选择物资领用单", StockMenu.toast());
        StockMenu.tap(StockMenu.row(requisitions, 0).findViewById(R.id.view_checked));
        StockMenu.tap(pick.findViewById(R.id.tv_submit));

        AddMaterialsLossActivity add = StandIn.next(AddMaterialsLossActivity.class);
        View screen = add.getWindow().getDecorView();
        RecyclerView lines = add.findViewById(R.id.rv);
        StandIn.waitFor("the requisition", () -> size(lines) == 2);
        // The add screen loads the ticked requisition's lines by its number LY-001.
        assertTrue(ServerLog.requests("/api-multiple/sdloss/findLossMateDetail").get(0).contains("LY-001"));
        assertEquals("领用 5 件，损耗 5 件", StockMenu.text(screen, R.id.tv_total_num));
        // The loss starts equal to the 5 taken; lowering row 0 by one brings the total loss to 4.
        StockMenu.tap(StockMenu.row(lines, 0).findViewById(R.id.ib_sub));
        assertEquals("领用 5 件，损耗 4 件", StockMenu.text(screen, R.id.tv_total_num));
        // a loss cannot exceed what was taken out
        StockMenu.tap(StockMenu.row(lines, 1).findViewById(R.id.ib_add));
        assertEquals("领用 5 件，损耗 4 件", StockMenu.text(screen, R.id.tv_total_num));
        StockMenu.tap(StockMenu.row(lines, 0).findViewById(R.id.tv_remarks));
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_name)).setText("受潮");
        remark.findViewById(R.id.tv_confirm).performClick();

        StockMenu.tap(add.findViewById(R.id.tv_submit));
        StandIn.waitFor("the loss sheet", () -> !ServerLog.requests(ADD).isEmpty());
        String sent = ServerLog.requests(ADD).get(0);
        // Both lines go out as lossNum 2: row 0 dropped from 3 to 2 and carries 受潮, row 1 stayed
        // at 2 with an empty remark, giving the 4 lost of 5 shown above.
        for (String part : new String[]{"mateId=LY-001", "getUserId=e1", "\"lossNum\":2,\"remark\":\"受潮\"", "\"lossNum\":2,\"remark\":\"\""}) {
            assertTrue(sent, sent.contains(part));
        }
    }
}
