/*
 * Opens 财务管理 → 现金流结余 through StockMenu and checks this month's figures and the sign of each
 * record. A second test checks that reaching the end of a full 15-row page asks for page 2. Each
 * test opens the hub and then the screen with StandIn.next, waits for the adapter data, and reads
 * the request URLs from ServerLog.
 */
package com.qy.material.ui.main.mine.financial;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 财务管理 → 现金流结余: this month's balance, spending and income, and the records signed by direction. */
@RunWith(RobolectricTestRunner.class)
public class CashBalanceActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void showsTheMonthsCashFlow() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "现金流结余");
        CashBalanceActivity a = StandIn.next(CashBalanceActivity.class);
        View screen = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the records", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // The expected month is today's date formatted as yyyy-MM, so queryTime follows the test
        // machine's clock and default time zone.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertTrue(ServerLog.requests("/api-multiple/financialManage/finacialCushFlowList").get(0).contains("queryTime=" + month));
        // The balance 2180.00 is income 2300.00 minus spending 120.00, each shown with two
        // decimals.
        assertEquals("2180.00", StockMenu.text(screen, R.id.tv_money));
        assertEquals("支出: 120.00", StockMenu.text(screen, R.id.tv_cost));
        assertEquals("收入: 2300.00", StockMenu.text(screen, R.id.tv_income));
        // income is "+", anything else "-"
        View in = StockMenu.row(rv, 0);
        assertEquals("+2300.00", StockMenu.text(in, R.id.tv_num));
        assertTrue(in.findViewById(R.id.tv_num).isSelected());
        View out = StockMenu.row(rv, 1);
        assertEquals("-120.00", StockMenu.text(out, R.id.tv_num));
        assertFalse(out.findViewById(R.id.tv_num).isSelected());
    }

    @Test
    public void aFullFirstPageLoadsTheNext() throws Exception {
        String list = "/api-multiple/financialManage/finacialCushFlowList";
        // Builds 15 identical spending rows (objectType 2) joined by commas, so the first page
        // comes back full.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"objectType\": 2, \"title\": \"办公用品\", \"amount\": \"1.00\", \"objectSource\": \"{}\"}");
        }
        // answer is keyed by the path without its leading slash, plus .json; the body replaces the
        // list response with these 15 rows.
        StandIn.answer(list.substring(1) + ".json", "{\"code\": \"200\", \"otherData\": {}, \"data\": [" + rows + "]}");
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "现金流结余");
        CashBalanceActivity a = StandIn.next(CashBalanceActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the first page", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 15);
        // Laying out row 14, the last one of the page, should trigger loading more; the test then
        // waits for a request containing page=2.
        StockMenu.row(rv, 14);
        StandIn.waitFor("the second page asked for", () -> ServerLog.requests(list).stream().anyMatch(r -> r.contains("page=2")));
    }
}
