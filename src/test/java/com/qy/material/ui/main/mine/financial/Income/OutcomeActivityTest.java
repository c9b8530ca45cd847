/*
 * Drives the expense list screen under Robolectric, reached through the financial hub, and checks
 * what it asks the server for, what it shows, and how its add form and refresh behave. Each test
 * opens the hub with StockMenu and takes the next activity from StandIn. It then waits on an
 * adapter or on request counts from ServerLog before asserting on view text or logged request
 * lines. ServerLog is started in setUp, so request counts begin fresh in each test. The second
 * test swaps the category answer for an error before any screen opens, so the list meets the error
 * on its first load.
 */
package com.qy.material.ui.main.mine.financial.Income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.event.IncomingRefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.financial.FinancialManagementActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 财务管理 → 出账列表: its own class beside 进账列表 (IncomeActivityTest); it asks for objectType 2 and adds expenses. */
@RunWith(RobolectricTestRunner.class)
public class OutcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void listsExpensesAndANewOneIsAnExpense() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "出账列表");
        OutcomeActivity list = StandIn.next(OutcomeActivity.class);
        RecyclerView years = list.findViewById(R.id.rv);
        // Waits until the year adapter holds exactly two entries, because the rows read below
        // exist only after the list request has returned.
        StandIn.waitFor("the entries", () -> years.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) years.getAdapter()).getData().size() == 2);
        // The first logged list request must carry objectType 2 and page 1. contains keeps the
        // check independent of parameter order, and the whole line doubles as the failure message.
        String asked = ServerLog.requests("/api-multiple/financialManage/finacialInOutList").get(0);
        assertTrue(asked, asked.contains("objectType=2") && asked.contains("page=1"));
        // Categories load in a separate request from the list, so the test waits for it before
        // checking that it asked for type 2.
        StandIn.waitFor("the categories", () -> !ServerLog.requests("/api-multiple/financialManage/accountCategorys").isEmpty());
        assertTrue(ServerLog.requests("/api-multiple/financialManage/accountCategorys").get(0).contains("type=2"));
        View screen = list.getWindow().getDecorView();
        assertEquals("总出账金额", StockMenu.text(screen, R.id.tv_income_entry));
        assertEquals("¥500.00", StockMenu.text(screen, R.id.tv_money));
        // Row 1 of the outer list is a year row. Its own nested rv holds that year's entries, and
        // row 0 of that nested list gives the first entry's name.
        View year = StockMenu.row(years, 1);
        assertEquals("2025年", StockMenu.text(year, R.id.tv_year));
        assertEquals("银行利息", StockMenu.text(StockMenu.row(year.findViewById(R.id.rv), 0), R.id.tv_name));

        // the add button opens the form as an expense; nothing filled in is refused
        StockMenu.tap(list.findViewById(R.id.iv_add));
        AddIncomeActivity add = StandIn.next(AddIncomeActivity.class);
        BackActionBar bar = add.findViewById(R.id.backbar);
        assertEquals("新增出账", bar.getTvCenter().getText().toString());
        // Tapping the right-hand title action with every field empty must raise the toast and
        // leave saveFinacial unrequested.
        StockMenu.tap(bar.getTvRight());
        assertEquals("请输入完整的信息", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/financialManage/saveFinacial").isEmpty());
    }

    @Test
    public void withoutCategoriesTheFilterAndARefreshStillWork() throws Exception {
        // The error answer is registered before StockMenu.open because the category request goes
        // out when the list screen opens.
        StandIn.answer("api-multiple/financialManage/accountCategorys.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "出账列表");
        OutcomeActivity list = StandIn.next(OutcomeActivity.class);
        // One list request plus a category request means the first load has finished even though
        // the categories failed.
        StandIn.waitFor("the entries", () -> ServerLog.requests("/api-multiple/financialManage/finacialInOutList").size() == 1
                && !ServerLog.requests("/api-multiple/financialManage/accountCategorys").isEmpty());
        // Tapping the title bar's right action after the failed category load must not throw.
        // Reaching the next line is the whole check.
        StockMenu.tap(((BackActionBar) list.findViewById(R.id.back)).getTvRight());
        // a saved entry refreshes the list
        RxBusUtil.postEvent(new IncomingRefreshEvent(true));
        StandIn.waitFor("the list to reload", () -> ServerLog.requests("/api-multiple/financialManage/finacialInOutList").size() == 2);
    }
}
