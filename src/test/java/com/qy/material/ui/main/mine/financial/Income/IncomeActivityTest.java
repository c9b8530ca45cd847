/*
 * Covers 财务管理 → 进账列表: entries grouped by year with their total, deleting an entry, and the
 * AddIncomeActivity form with its category dialog, calculator keypad and save checks.
 * pickFirstCategory, keys and money are shared steps. The form builds its category dialog only
 * after the categories arrive, so a category can be picked only after that wait. The keypad is
 * taken as the latest dialog after tapping tv_money. Saved fields are read from the request URLs
 * that ServerLog records. Two tests first replace one endpoint's response with StandIn.answer and
 * only then open the screens.
 */
package com.qy.material.ui.main.mine.financial.Income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

/** 财务管理 → 进账列表: the entries by year with their total, deleting one, and a new entry on the calculator keypad. */
@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {
    /**
     * Path of the save request; tests check that it was never called when a save is refused.
     */
    private static final String SAVE = "/api-multiple/financialManage/saveFinacial";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    /** Taps the calculator keys (the keypad's bottom sheet). */
    private static void keys(Dialog pad, int... ids) {
        // Taps the keys in the given order, as a user would, so the order decides the expression
        // that is built.
        for (int id : ids) {
            pad.findViewById(id).performClick();
        }
    }

    /** Waits for the category list (the form builds its dialog once the categories came), opens it, taps 利息收入. */
    private static void pickFirstCategory(AddIncomeActivity add) {
        // The wait needs the latest dialog to hold a list of exactly two categories; row 0 is 利息收入
        // and row 1 is 工程款.
        StandIn.waitFor("the categories", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        StockMenu.tap(add.findViewById(R.id.tv_class));
        StockMenu.tap(StockMenu.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 0));
    }

    private static String money(AddIncomeActivity add) {
        return StockMenu.text(add.getWindow().getDecorView(), R.id.tv_money);
    }

    /**
     * Opens the form from the list, first waiting for the list's two year groups so that the list
     * has loaded.
     */
    private static AddIncomeActivity openForm() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "进账列表");
        IncomeActivity list = StandIn.next(IncomeActivity.class);
        RecyclerView years = list.findViewById(R.id.rv);
        StandIn.waitFor("the entries", () -> years.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) years.getAdapter()).getData().size() == 2);
        StockMenu.tap(list.findViewById(R.id.iv_add));
        return StandIn.next(AddIncomeActivity.class);
    }

    @Test
    public void listsAndDeletesEntriesAndSavesANewOne() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "进账列表");
        IncomeActivity list = StandIn.next(IncomeActivity.class);
        RecyclerView years = list.findViewById(R.id.rv);
        StandIn.waitFor("the entries", () -> years.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) years.getAdapter()).getData().size() == 2);
        // The first year group is 2026年, and the header total is ¥500.00.
        View year = StockMenu.row(years, 0);
        assertEquals("2026年", StockMenu.text(year, R.id.tv_year));
        assertEquals("¥500.00", StockMenu.text(list.getWindow().getDecorView(), R.id.tv_money));

        // deleting the 120.00 entry takes it off the total here
        RecyclerView entries = year.findViewById(R.id.rv);
        View second = StockMenu.row(entries, 1);
        assertEquals("滨江花园(张三)", StockMenu.text(second, R.id.tv_name));
        StockMenu.tap(second.findViewById(R.id.ll_delete));
        // Removing r2 takes its 120.00 off the header total: ¥500.00 becomes ¥380.00.
        StandIn.waitFor("the delete", () -> ((BaseQuickAdapter<?, ?>) entries.getAdapter()).getData().size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/financialManage/delFinacial").get(0).contains("accountFinancialRecordId=r2"));
        assertEquals("¥380.00", StockMenu.text(list.getWindow().getDecorView(), R.id.tv_money));

        // a new entry: nothing filled in is refused; 利息收入 (jump type 0) needs a typed source
        StockMenu.tap(list.findViewById(R.id.iv_add));
        AddIncomeActivity add = StandIn.next(AddIncomeActivity.class);
        BackActionBar bar = add.findViewById(R.id.backbar);
        // The bar's right text saves; with nothing filled in, the form refuses with 请输入完整的信息.
        StockMenu.tap(bar.getTvRight());
        assertEquals("请输入完整的信息", StockMenu.toast());
        pickFirstCategory(add);
        StockMenu.tap(add.findViewById(R.id.tv_money));
        Dialog pad = ShadowDialog.getLatestDialog();
        // Keys 1 2 . 5 + = : the trailing + is padded away, so the amount shows 12.5 and is later
        // sent as amount=12.50.
        keys(pad, R.id.tv_one, R.id.tv_two, R.id.tv_spot, R.id.tv_five, R.id.tv_add, R.id.tv_etc);
        assertEquals("12.5", money(add));
        StockMenu.tap(bar.getTvRight());
        // 利息收入 needs a typed source, so saving without one gives 请添加来源!.
        assertEquals("请添加来源!", StockMenu.toast());
        ((EditText) add.findViewById(R.id.et_source)).setText("银行利息");
        StockMenu.tap(bar.getTvRight());
        StandIn.waitFor("the entry to be saved", add::isFinishing);
        String sent = ServerLog.requests(SAVE).get(0);
        // The typed source goes as title and category c1 as accountCategoryId, together with
        // objectType=1; objectTime is checked only for presence.
        for (String part : new String[]{"amount=12.50", "accountCategoryId=c1", "objectType=1", "title=银行利息", "objectTime="}) {
            assertTrue(sent, sent.contains(part));
        }
    }

    @Test
    public void calculatorKeypadRules() {
        AddIncomeActivity add = openForm();
        pickFirstCategory(add);
        ((EditText) add.findViewById(R.id.et_source)).setText("退款");
        StockMenu.tap(add.findViewById(R.id.tv_money));
        Dialog pad = ShadowDialog.getLatestDialog();
        // no "00", one dot per number
        keys(pad, R.id.tv_zero, R.id.tv_zero, R.id.tv_spot, R.id.tv_five, R.id.tv_spot);
        assertEquals("0.5", StockMenu.text(add.getWindow().getDecorView(), R.id.tv_calculation));
        // a trailing operator is padded ("0.5+" → 0.5); "=" then reads 确定
        keys(pad, R.id.tv_add, R.id.tv_etc);
        assertEquals("0.5", money(add));
        assertEquals("确定", ((android.widget.TextView) pad.findViewById(R.id.tv_etc)).getText().toString());
        // an operator after a result goes on from it: 0.5 - 3 = -2.5, then a leading "-" becomes "0-"
        keys(pad, R.id.tv_reduce, R.id.tv_three, R.id.tv_etc);
        assertEquals("-2.5", money(add));
        keys(pad, R.id.tv_add, R.id.tv_one, R.id.tv_etc);
        assertEquals("-1.5", money(add));
        // a negative amount is not saved
        StockMenu.tap(((BackActionBar) add.findViewById(R.id.backbar)).getTvRight());
        assertEquals("金额过低！", StockMenu.toast());
        assertTrue(ServerLog.requests(SAVE).isEmpty());
    }

    @Test
    public void withoutCategoriesTheFilterAndARefreshStillWork() throws Exception {
        // The categories request answers code 500 with a message, so the list opens without
        // categories.
        StandIn.answer("api-multiple/financialManage/accountCategorys.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "进账列表");
        IncomeActivity list = StandIn.next(IncomeActivity.class);
        // Waits until one entries request and at least one categories request have been sent.
        StandIn.waitFor("the entries", () -> ServerLog.requests("/api-multiple/financialManage/finacialInOutList").size() == 1
                && !ServerLog.requests("/api-multiple/financialManage/accountCategorys").isEmpty());
        // The list bar's right text opens the filter, which must still work without categories.
        StockMenu.tap(((BackActionBar) list.findViewById(R.id.back)).getTvRight());
        // a saved entry refreshes the list
        RxBusUtil.postEvent(new IncomingRefreshEvent(true));
        StandIn.waitFor("the list to reload", () -> ServerLog.requests("/api-multiple/financialManage/finacialInOutList").size() == 2);
    }

    @Test
    public void anotherCategoryDropsTheProjectPickedBefore() throws Exception {
        // The project list answers with a single project, h1 (滨江花园, customer 张三).
        StandIn.answer("api-multiple/financialManage/projectList.json",
                "[{\"homeId\": \"h1\", \"projectName\": \"滨江花园\", \"customerId\": \"u1\", \"customerName\": \"张三\", \"phone\": \"13700000001\"}]");
        AddIncomeActivity add = openForm();
        pickFirstCategory(add);
        // 工程款 (jump type 1) picks a project first
        StockMenu.tap(add.findViewById(R.id.tv_class));
        // Picking 工程款 opens EngineeringActivity; selecting h1's row and confirming puts that
        // project on the form.
        StockMenu.tap(StockMenu.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 1));
        EngineeringActivity projects = StandIn.next(EngineeringActivity.class);
        RecyclerView rv = projects.findViewById(R.id.rv);
        StandIn.waitFor("the projects", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.ll_container));
        StockMenu.tap(projects.findViewById(R.id.tv_confirm));
        // then back to 利息收入, with a typed source
        StockMenu.tap(add.findViewById(R.id.tv_class));
        StockMenu.tap(StockMenu.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 0));
        ((EditText) add.findViewById(R.id.et_source)).setText("银行利息");
        StockMenu.tap(add.findViewById(R.id.tv_money));
        // Enters an amount of 5 with the keys 5 and =.
        keys(ShadowDialog.getLatestDialog(), R.id.tv_five, R.id.tv_etc);
        StockMenu.tap(((BackActionBar) add.findViewById(R.id.backbar)).getTvRight());
        StandIn.waitFor("the entry to be saved", () -> !ServerLog.requests(SAVE).isEmpty());
        String sent = ServerLog.requests(SAVE).get(0);
        assertTrue(sent, sent.contains("accountCategoryId=c1") && !sent.contains("objectIdOne") && !sent.contains("h1"));
    }
}
