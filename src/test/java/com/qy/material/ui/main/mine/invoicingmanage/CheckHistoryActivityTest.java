/*
 * Checks the 盘点历史 list: how each sheet's gain or loss total and audit state are shown, and which
 * auditState each tab's list request carries. The first ViewPager page holds the list; the test
 * waits for its three sheets, reads the three rows, then selects the tabs in order and checks the
 * ServerLog entry at each tab's index.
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

/** 进销存 → 盘点历史: the count sheets with their gain/loss totals and audit states, and the state tabs. */
@RunWith(RobolectricTestRunner.class)
public class CheckHistoryActivityTest {
    private static final String LIST = "/api-multiple/sdcheck/getList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns null until the ViewPager has built its first child, so the wait can poll before the
     * page exists.
     */
    private static RecyclerView list(ViewPager vp) {
        return vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
    }

    @Test
    public void showsTotalsAndStatesAndAsksPerTab() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "盘点历史");
        CheckHistoryActivity a = StandIn.next(CheckHistoryActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the count sheets", () -> list(vp) != null && list(vp).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list(vp).getAdapter()).getData().size() == 3);
        RecyclerView rv = list(vp);

        // a loss shows as is; none or a gain gets "+"
        View loss = StockMenu.row(rv, 0);
        assertEquals("盈亏合计 -2 件，-35 元", StockMenu.text(loss, R.id.tv_total));
        assertEquals("待审批", StockMenu.text(loss, R.id.tv_status));
        View none = StockMenu.row(rv, 1);
        assertEquals("盈亏合计 +0 件，+0 元", StockMenu.text(none, R.id.tv_total));
        assertEquals("审批通过", StockMenu.text(none, R.id.tv_status));
        View gain = StockMenu.row(rv, 2);
        assertEquals("盈亏合计 +3 件，+12 元", StockMenu.text(gain, R.id.tv_total));
        assertEquals("审批拒绝", StockMenu.text(gain, R.id.tv_status));

        // 全部 → no state, 待审批 → 1, 审批拒绝 → 3, 审批通过 → 2
        String[] expected = {null, "auditState=1", "auditState=3", "auditState=2"};
        // Indexing by tab relies on one request per tab in this order: the initial load is entry 0
        // for 全部, and each later tab adds the next entry.
        for (int tab = 0; tab < 4; tab++) {
            vp.setCurrentItem(tab);
            // n is copied into a local so the lambda can capture it, since tab changes on each
            // pass.
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
            String line = ServerLog.requests(LIST).get(tab);
            // For 全部 the check is that no auditState key appears at all, not that it is empty.
            assertTrue(line, expected[tab] == null ? !line.contains("auditState=") : line.contains(expected[tab]));
        }
    }
}
