/*
 * Checks batch ordering on the 下单 node. Selecting all goods in the list opens
 * PlaceOrdersDetail1Activity, which shows one goods item per page and keeps a page counter in the
 * action bar's right text. The test orders the first page with a quantity and a batch number. It
 * then waits for the counter to drop to one page and for a fresh pending-order request for the
 * remaining goods.
 */
package com.qy.material.ui.mainprocess.placeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 下单 批量操作: the goods still to order (jump type 2) are ordered page by page. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrdersBatchTest {
    /**
     * This is the path every order is posted to. The test's assertions match request bodies
     * recorded under it.
     */
    private static final String SUBMIT = "/api-mainprocess/dmainprocessgoodplaceorder/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        // proc3-placebatch is added to the single-item 下单 setups, so the list returns the three
        // goods awaited below.
        StandIn.start("start", "proc1-map", "proc1-placeorder", "proc3-placebatch");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void selectedGoodsAreOrderedPageByPage() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 4);
        PlaceOrdersActivity list = StandIn.next(PlaceOrdersActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 3);
        // StandIn.letTapsThrough is called right before the taps on the list and page views here.
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_operate).performClick();
        StandIn.letTapsThrough();
        // Confirming before anything is selected is refused with the custom toast's tv_toast text,
        // and the batch screen does not open.
        list.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请至少选中一项", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_select_all).performClick();
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_confirm).performClick();

        PlaceOrdersDetail1Activity batch = StandIn.next(PlaceOrdersDetail1Activity.class);
        TextView pages = ((BackActionBar) batch.findViewById(R.id.action_bar)).getTvRight();
        // Whitespace is stripped before comparing the counter. Two selected goods give 1/2 next to
        // 跳过.
        assertEquals("1/2跳过", pages.getText().toString().replaceAll("\\s+", ""));
        // The first fragment's view is the current page. Its tv_company is awaited because it only
        // fills in after the goods reply.
        View page = batch.getSupportFragmentManager().getFragments().get(0).getView();
        StandIn.waitFor("the first goods", () -> ((TextView) page.findViewById(R.id.tv_company)).length() > 0);

        StandIn.letTapsThrough();
        page.findViewById(R.id.tv_real_num).performClick();
        // The quantity dialog is the latest one shown. Its et_name receives 18.5 and tv_confirm
        // applies it.
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_name)).setText("18.5");
        count.findViewById(R.id.tv_confirm).performClick();
        // The tap on tv_pi_hao is repeated on each poll, since it only opens a sheet once the
        // batch numbers are there. The loop ends when the latest dialog is no longer the quantity
        // dialog.
        StandIn.waitFor("the batch sheet", () -> {
            StandIn.letTapsThrough();
            page.findViewById(R.id.tv_pi_hao).performClick();
            return ShadowDialog.getLatestDialog() != count;
        });
        Dialog numbers = ShadowDialog.getLatestDialog();
        RecyclerView picks = numbers.findViewById(R.id.rv);
        StandIn.waitFor("the batch numbers", () -> picks.getChildCount() == 2);
        // The first batch number row is chosen once the sheet's list has two children. Confirming
        // it fills the page before bt1 orders it.
        picks.getChildAt(0).findViewById(R.id.tv_name).performClick();
        numbers.findViewById(R.id.tv_confirm).performClick();
        StandIn.letTapsThrough();
        page.findViewById(R.id.bt1).performClick();
        StandIn.waitFor("the first order", () -> !ServerLog.requests(SUBMIT).isEmpty());
        // The first order names nodeId p1, the goods on the first page.
        assertTrue(ServerLog.requests(SUBMIT).get(0).contains("\"nodeId\":\"p1\""));

        // the ordered page leaves; the other goods is the last page
        StandIn.waitFor("the last page", () -> pages.getText().toString().replaceAll("\\s+", "").equals("1/1"));
        StandIn.waitFor("the last page's request", () -> ServerLog.requests("/api-mainprocess/dmainprocessgoodplaceorder/echoPendingOrderSup").size() > 1);
        // The second pending-order request, at index 1, is for p5. This shows the last page loads
        // the goods that was not yet ordered.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocessgoodplaceorder/echoPendingOrderSup").get(1).contains("nodeId=p5"));
    }
}
