/*
 * Opens the payroll list from the financial hub and checks that it picks the latest cycle of the
 * latest year, requests that cycle's payroll, and splits the staff by department tab. The header
 * month and the requested cycle id are checked together. The tab switch is asserted straight after
 * selecting, with no wait and no new request awaited.
 */
package com.qy.material.ui.main.mine.financial.wages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.financial.FinancialManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 财务管理 → 工资列表: the payroll of the latest cycle of the latest year, by department. */
@RunWith(RobolectricTestRunner.class)
public class PayrollListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void showsTheLatestCyclesPayrollByDepartment() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "工资列表");
        PayrollListActivity a = StandIn.next(PayrollListActivity.class);
        View screen = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waits for two rows, the first department's staff, before reading the header and the
        // rows.
        StandIn.waitFor("the payroll", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("2026年12月", StockMenu.text(screen, R.id.tv_time));
        // The payroll request asks for cycle c3, the one whose month the header shows. The key is
        // spelled as the request spells it.
        assertTrue(ServerLog.requests("/api-multiple/dmine/payrollList").get(0).contains("cylcleId=c3"));
        assertEquals("2人", StockMenu.text(screen, R.id.tv_num));
        assertEquals("孙七", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_name));

        ((TabLayout) a.findViewById(R.id.tl)).getTabAt(1).select();
        assertEquals("1人", StockMenu.text(screen, R.id.tv_num));
        assertEquals("周八", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_name));
    }
}
