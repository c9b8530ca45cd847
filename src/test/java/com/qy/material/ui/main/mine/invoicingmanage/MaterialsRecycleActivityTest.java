/*
 * Walks from the invoicing hub to the recovery list and checks that each of its three pager tabs
 * queries the list endpoint with its own type filter. It then opens the first pending recovery,
 * lowers one line's recovered count by one and submits it. Requests recorded by ServerLog are read
 * by position, so the tab loop assumes the n-th list request comes from the n-th tab shown. The
 * test ends when the tips dialog is dismissed and the detail activity is finishing.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 进销存 → 物资回收: the recoveries by state, and a pending one taken back with fewer pieces. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsRecycleActivityTest {
    /**
     * Key into ServerLog.requests; the first page's load and each later tab switch each add one
     * entry under this path.
     */
    private static final String LIST = "/api-multiple/sdrecovery/getList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns -1 while the view or its adapter is absent, so a waitFor comparing against a real
     * count stays false until the list is bound instead of throwing.
     */
    private static int size(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void takesBackAPendingRecovery() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "物资回收");
        MaterialsRecycleActivity a = StandIn.next(MaterialsRecycleActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // The first page's load is list request 0; the loop below depends on it having happened
        // before any tab is switched.
        StandIn.waitFor("the recoveries", () -> vp.getChildAt(0) != null && size(vp.getChildAt(0).findViewById(R.id.rv)) == 2);
        // 全部 → no type, 待回收 → 1, 已回收 → 2
        String[] expected = {null, "type=1", "type=2"};
        for (int tab = 0; tab < 3; tab++) {
            vp.setCurrentItem(tab);
            // Tab 0 needs 1 request, which already exists, so its wait passes at once; tabs 1 and
            // 2 each wait for one more.
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
            String line = ServerLog.requests(LIST).get(tab);
            // For 全部 the check is that no "type=" parameter appears at all, not that some
            // particular value is sent.
            assertTrue(line, expected[tab] == null ? !line.contains("type=") : line.contains(expected[tab]));
        }
        vp.setCurrentItem(0);
        // Returns to tab 0 so that the row tapped belongs to the 全部 page that was loaded first.
        StockMenu.tap(StockMenu.row(vp.getChildAt(0).findViewById(R.id.rv), 0));

        MaterialsRecycleDetailActivity detail = StandIn.next(MaterialsRecycleDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView lines = detail.findViewById(R.id.rv);
        StandIn.waitFor("the recovery", () -> size(lines) == 2);
        assertEquals("待回收", StockMenu.text(screen, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_submit).getVisibility());
        // Both lines start with the recovered count equal to the out count, 3 of 3.
        assertEquals("出库 3 件，回收 3 件", StockMenu.text(screen, R.id.tv_total_num));
        StockMenu.tap(StockMenu.row(lines, 0).findViewById(R.id.ib_sub));
        // One tap on ib_sub lowers only the recovered side, from 3 to 2; the out count stays 3.
        assertEquals("出库 3 件，回收 2 件", StockMenu.text(screen, R.id.tv_total_num));
        StockMenu.tap(detail.findViewById(R.id.tv_submit));
        StandIn.waitFor("the recovery to be sent", () -> !ServerLog.requests("/api-multiple/sdrecovery/subRecovery").isEmpty());
        String sent = ServerLog.requests("/api-multiple/sdrecovery/subRecovery").get(0);
        // The lowered line goes out with inNum 1, and the other line's goods id BG-002 must still
        // be in the same payload.
        assertTrue(sent, sent.contains("recoveryId=HS-002") && sent.contains("mateId=LY-001")
                && sent.contains("\"inNum\":1") && sent.contains("BG-002"));
        // Null-checked because getLatestDialog returns null until some dialog has been shown in
        // this test.
        StandIn.waitFor("the tips", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see));
        StandIn.waitFor("the detail to close", detail::isFinishing);
    }
}
