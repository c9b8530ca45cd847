/*
 * Opens the receivables screen from the financial hub and checks the list request, the total and
 * the rows, then how the filter sheet counts applied filters in its button label. confirm and
 * pickDate both work on one sheet dialog, which the test keeps using after each reopening. confirm
 * returns the newest list request, so each filter step can be checked by its parameters. The
 * filter steps build on one another: a category, then a start date, then an end date, then a
 * reset. Each count asserted depends on the steps before it.
 */
package com.qy.material.ui.main.mine.financial.collection.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.financial.FinancialManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 财务管理 → 应收款项: the receivables with their total, and the filter (a date range counts once both ends are set). */
@RunWith(RobolectricTestRunner.class)
public class AccountReceiveActivityTest {
    /**
     * Path of the list request that each filter confirmation produces.
     */
    private static final String LIST = "/api-multiple/financialManage/finacialCollectPayList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads one value from a request line printed as a map, and gives null when the key is absent.
     */
    private static String param(String line, String key) {
        Matcher m = Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    /** Confirms the filter sheet and gives the request it made. */
    private static String confirm(Dialog sheet) {
        // Counting first lets the wait tell a new request from those already logged. The last line
        // in the log is then the one this confirm caused.
        int before = ServerLog.requests(LIST).size();
        StockMenu.tap(sheet.findViewById(R.id.tv_confirm));
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
        List<String> all = ServerLog.requests(LIST);
        return all.get(all.size() - 1);
    }

    /** Opens a date picker of the sheet and takes the date it offers. */
    private static void pickDate(Dialog sheet, int field) {
        StockMenu.tap(sheet.findViewById(field));
        // The picker is the latest dialog, and confirming it right away takes the date it offers.
        // Both picks below therefore give the same day.
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void listsReceivablesAndCountsTheFilters() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "应收款项");
        AccountReceiveActivity a = StandIn.next(AccountReceiveActivity.class);
        View screen = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the receivables", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // The first list request marks receivables with objectType 3.
        assertEquals("3", param(ServerLog.requests(LIST).get(0), "objectType"));
        assertEquals("¥5000.00", StockMenu.text(screen, R.id.tv_money));
        assertEquals("滨江花园 张三 13900000031", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_name));
        assertEquals("应于2026-12-20收款", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_time));

        // a category counts 1; a start date alone adds nothing; both ends add 1
        StandIn.waitFor("the categories", () -> !ServerLog.requests("/api-multiple/financialManage/accountCategorys").isEmpty());
        StockMenu.tap(a.findViewById(R.id.tv_filter));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView kinds = sheet.findViewById(R.id.rv);
        // The sheet's category list fills asynchronously, so it must have two rows before row 1 is
        // tapped.
        StandIn.waitFor("the categories", () -> kinds.getAdapter().getItemCount() == 2);
        StockMenu.tap(StockMenu.row(kinds, 1).findViewById(R.id.tv_name));
        String line = confirm(sheet);
        // One category selected gives a count of 1, and the request carries that category's name.
        assertEquals("筛选（1）", StockMenu.text(screen, R.id.tv_filter));
        assertEquals("工程款", param(line, "accountCategoryName"));

        StockMenu.tap(a.findViewById(R.id.tv_filter));
        // The sheet fetched earlier is used again, so this relies on the filter button reopening
        // that same dialog.
        pickDate(sheet, R.id.tv_time_start);
        confirm(sheet);
        // A start date with no end leaves the count at 1, the category alone.
        assertEquals("筛选（1）", StockMenu.text(screen, R.id.tv_filter));
        StockMenu.tap(a.findViewById(R.id.tv_filter));
        pickDate(sheet, R.id.tv_time_end);
        line = confirm(sheet);
        // With both ends set the count becomes 2. Both pickers took their offered date, so
        // startTime and endTime come out equal.
        assertEquals("筛选（2）", StockMenu.text(screen, R.id.tv_filter));
        assertEquals(param(line, "startTime"), param(line, "endTime"));

        StockMenu.tap(a.findViewById(R.id.tv_filter));
        // Reset clears every filter, and the label drops its count.
        StockMenu.tap(sheet.findViewById(R.id.tv_reset));
        assertEquals("筛选", StockMenu.text(screen, R.id.tv_filter));
    }
}
