/*
 * Covers the bad-debt list: its total and review badge, rejecting a debt from its detail screen,
 * the status tabs, the amount sort, the screen's filter dialog, and the BadDebtDialog2 class used
 * on its own. Every test starts with open, which goes through the financial hub and waits for two
 * rows. after wraps an action and returns the list request it caused, and param reads one value
 * from that line. The BadDebtDialog2 tests judge the dialog by what it sends on the bus, not by
 * server requests. For each tap, posted registers a subscriber and returns the one map the dialog
 * sends. Tests that need a customer register a one-entry customer list before open.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.financial.FinancialManagementActivity;
import com.qy.material.ui.main.mine.financial.Income.CustomerActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 财务管理 → 呆账列表: the bad debts with their total, status tabs and amount sort, and rejecting one. */
@RunWith(RobolectricTestRunner.class)
public class BadDebtListActivityTest {
    /**
     * Path of the bad-debt list request, read by open and after.
     */
    private static final String LIST = "/api-multiple/financialManage/badDebtsList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads one value from a request line printed as a map. Null means the key was not sent, which
     * the tab checks rely on.
     */
    private static String param(String line, String key) {
        Matcher m = Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Returns the list request caused by action and fails through the wait if none comes.
     */
    private static String after(Runnable action) {
        int before = ServerLog.requests(LIST).size();
        // Idling the main looper first runs any pending work, so a request it queues is counted in
        // before and is not mistaken for the action's result.
        shadowOf(Looper.getMainLooper()).idle();
        action.run();
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
        List<String> all = ServerLog.requests(LIST);
        return all.get(all.size() - 1);
    }

    /**
     * Opens the list from the hub and waits for its two rows. After this,
     * ServerLog.requests(LIST).get(0) is the first load.
     */
    private static BadDebtListActivity open() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "呆账列表");
        BadDebtListActivity a = StandIn.next(BadDebtListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the bad debts", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        return a;
    }

    @Test
    public void rejectingABadDebtNeedsAReason() {
        BadDebtListActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("3500.00", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_money));
        // The first debt shows the pending-review badge, which is why its detail screen offers
        // review buttons.
        assertEquals(View.VISIBLE, StockMenu.row(rv, 0).findViewById(R.id.tv_to_be_reviewed).getVisibility());

        StockMenu.tap(StockMenu.row(rv, 0));
        DetailsOfBadDebtsActivity detail = StandIn.next(DetailsOfBadDebtsActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The state text appears only after the detail loads, so the button checks wait for it.
        StandIn.waitFor("the detail", () -> "等待审核".equals(StockMenu.text(screen, R.id.tv_state)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn).getVisibility());
        StockMenu.tap(detail.findViewById(R.id.btn_reject));
        Dialog remark = ShadowDialog.getLatestDialog();
        // Confirming with no reason shows a toast and sends nothing.
        remark.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入后再提交", StockMenu.toast());
        ((EditText) remark.findViewById(R.id.et_name)).setText("客户已付款");
        remark.findViewById(R.id.tv_confirm).performClick();
        // With a reason, confirming sends the audit and the detail screen finishes, which is what
        // the wait watches for.
        StandIn.waitFor("the audit", detail::isFinishing);
        String sent = ServerLog.requests("/api-multiple/financialManage/auditBadDebts").get(0);
        assertEquals("b1", param(sent, "accountBadDebtsId"));
        // A rejection sends status 2 with the typed reason and the debt's id b1.
        assertEquals("2", param(sent, "status"));
        assertEquals("客户已付款", param(sent, "refuseReson"));
        // the list reloads
        StandIn.waitFor("the list to reload", () -> ServerLog.requests(LIST).size() >= 2);
    }

    @Test
    public void tabsAndSortAskForTheirValues() {
        BadDebtListActivity a = open();
        TabLayout tl = a.findViewById(R.id.tl);
        // The first load, on tab 0, sends no status key at all.
        assertEquals(null, param(ServerLog.requests(LIST).get(0), "status"));
        // 待审核 → 1, 审核通过 → 3, 审核拒绝 → 2
        assertEquals("1", param(after(() -> tl.getTabAt(1).select()), "status"));
        assertEquals("3", param(after(() -> tl.getTabAt(2).select()), "status"));
        assertEquals("2", param(after(() -> tl.getTabAt(3).select()), "status"));
        // Going back to tab 0 drops the status key again rather than sending an empty value. param
        // would return "" for an empty value, not null.
        assertEquals(null, param(after(() -> tl.getTabAt(0).select()), "status"));
        // the amount sort: 1, then 2 and 1 in turn, never back to none
        View sort = a.findViewById(R.id.tv_sort);
        // Each click goes through after, so the looper is idled and a new request awaited per
        // click. Three clicks give three requests.
        assertEquals("1", param(after(sort::performClick), "amountHighLow"));
        assertEquals("2", param(after(sort::performClick), "amountHighLow"));
        assertEquals("1", param(after(sort::performClick), "amountHighLow"));
    }

    @Test
    public void aPickedCustomerIsSentByItsId() throws Exception {
        // The one-entry customer list must be in place before open, because the customer screen
        // requests it when it opens.
        StandIn.answer("api-multiple/financialManage/customerList.json",
                "[{\"customerId\": \"k7\", \"username\": \"王五\", \"phone\": \"13700000007\", \"headImgUrl\": \"\"}]");
        BadDebtListActivity a = open();
        StockMenu.tap(a.findViewById(R.id.tv_screen));
        // Idling lets the filter dialog show before it is taken as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        StockMenu.tap(filter.findViewById(R.id.tv_select_one));
        CustomerActivity customers = StandIn.next(CustomerActivity.class);
        RecyclerView rv = customers.findViewById(R.id.rv);
        StandIn.waitFor("the customers", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.ll_container));
        StockMenu.tap(customers.findViewById(R.id.tv_confirm));
        // Idling after the customer list confirms delivers the pick back to the filter dialog,
        // whose customer field then shows the name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王五", StockMenu.text(filter.getWindow().getDecorView(), R.id.tv_select_one));
        String sent = after(() -> filter.findViewById(R.id.tv_confirm).performClick());
        // The search carries the picked customer's id, not the name shown in the field.
        assertEquals("k7", param(sent, "customerId"));
    }

    /** A period chosen in the filter is sent with the search. */
    @Test
    public void aChosenPeriodIsSent() {
        BadDebtListActivity a = open();
        StockMenu.tap(a.findViewById(R.id.tv_screen));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        StockMenu.tap(filter.findViewById(R.id.tv_start_time));
        // Tapping the start field opens a date sheet as the latest dialog. Its decor view is
        // searched for the picker.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar day = Calendar.getInstance();
        // clear zeroes the time fields before the date is set. Calendar months count from zero, so
        // 10 is the eleventh month, which the request shows as 11.
        day.clear();
        day.set(2026, 10, 1);
        picker(sheet).setSelectedDate(day);
        // The end field sits in the same sheet. After switching to it, the picker is looked up
        // again and given the last day of that month.
        sheet.findViewById(R.id.tv_end_time).performClick();
        day.set(2026, 10, 30);
        picker(sheet).setSelectedDate(day);
        sheet.findViewById(R.id.tv_confirm).performClick();
        // Confirming the date sheet first and then the filter makes the period part of the search
        // request.
        String sent = after(() -> filter.findViewById(R.id.tv_confirm).performClick());
        assertEquals("2026-11-01", param(sent, "startTime"));
        assertEquals("2026-11-30", param(sent, "endTime"));
    }

    /**
     * Depth-first search that checks a view before its children, in child order, and returns the
     * first DateTimePickerView found, or null if there is none.
     */
    private static DateTimePickerView picker(View v) {
        if (v instanceof DateTimePickerView) {
            return (DateTimePickerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                DateTimePickerView found = picker(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The plain filter dialog answers taps: its customer field opens the customer list, 确定 closes it. */
    @Test
    public void thePlainFilterDialogAnswersTaps() {
        // The dialog is built directly on the opened list rather than from a button, so these
        // tests exercise the dialog class alone.
        BadDebtDialog2 filter = new BadDebtDialog2(open(), 0);
        filter.show();
        shadowOf(Looper.getMainLooper()).idle();
        // A width above zero after idling shows the dialog has been laid out, so taps reach its
        // views.
        assertTrue(filter.findViewById(R.id.tv_select_one).getWidth() > 0);
        StockMenu.tap(filter.findViewById(R.id.tv_select_one));
        StandIn.next(CustomerActivity.class);
        StandIn.letTapsThrough();
        StockMenu.tap(filter.findViewById(R.id.tv_confirm));
        // 确定 with nothing picked still closes the dialog.
        assertFalse(filter.isShowing());
    }

    /** Picks the one customer on the customer list the plain filter dialog opens. */
    private static void pickCustomer(BadDebtDialog2 filter) {
        StockMenu.tap(filter.findViewById(R.id.tv_select_one));
        CustomerActivity customers = StandIn.next(CustomerActivity.class);
        RecyclerView rv = customers.findViewById(R.id.rv);
        StandIn.waitFor("the customers", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.ll_container));
        StockMenu.tap(customers.findViewById(R.id.tv_confirm));
        // Idling delivers the pick from the closed customer list back to the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the plain filter dialog posts when a button of it is tapped (it reports through the bus). */
    private static Map<?, ?> posted(BadDebtDialog2 filter, int button) {
        // Collects every map posted while the button is tapped.
        List<Map<?, ?>> posted = new ArrayList<>();
        Object listener = new Object() {
            // The parameter type HashMap<String, Object> decides which bus events reach this
            // subscriber.
            @Subscribe
            public void onFilter(HashMap<String, Object> map) {
                posted.add(map);
            }
        };
        RxBusUtil.register(listener);
        // finally unregisters even when the count assertion fails, so a subscriber from one call
        // never collects maps from a later call.
        try {
            StockMenu.tap(filter.findViewById(button));
            shadowOf(Looper.getMainLooper()).idle();
            // Each tap must post exactly one map.
            assertEquals(1, posted.size());
            return posted.get(0);
        } finally {
            RxBusUtil.unRegister(listener);
        }
    }

    /** A customer picked in the plain filter dialog is posted by its id on 确定. */
    @Test
    public void thePlainFilterDialogPostsThePickedCustomer() throws Exception {
        StandIn.answer("api-multiple/financialManage/customerList.json",
                "[{\"customerId\": \"k7\", \"username\": \"王五\", \"phone\": \"13700000007\", \"headImgUrl\": \"\"}]");
        BadDebtDialog2 filter = new BadDebtDialog2(open(), 0);
        filter.show();
        pickCustomer(filter);
        // The picked customer is posted under customerId by its id, k7.
        assertEquals("k7", posted(filter, R.id.tv_confirm).get("customerId"));
    }

    /** The plain filter dialog, closed and shown again, still takes the customer picked in it. */
    @Test
    public void thePlainFilterDialogShownAgainTakesAPick() throws Exception {
        StandIn.answer("api-multiple/financialManage/customerList.json",
                "[{\"customerId\": \"k7\", \"username\": \"王五\", \"phone\": \"13700000007\", \"headImgUrl\": \"\"}]");
        BadDebtDialog2 filter = new BadDebtDialog2(open(), 0);
        filter.show();
        // Confirming with nothing picked closes the dialog. Showing it again must still accept a
        // pick.
        posted(filter, R.id.tv_confirm);
        assertFalse(filter.isShowing());
        filter.show();
        pickCustomer(filter);
        assertEquals("k7", posted(filter, R.id.tv_confirm).get("customerId"));
    }

    /** After 重置, a later 确定 of the plain filter dialog posts no customer picked before the reset. */
    @Test
    public void thePlainFilterDialogForgetsAResetCustomer() throws Exception {
        StandIn.answer("api-multiple/financialManage/customerList.json",
                "[{\"customerId\": \"k7\", \"username\": \"王五\", \"phone\": \"13700000007\", \"headImgUrl\": \"\"}]");
        BadDebtDialog2 filter = new BadDebtDialog2(open(), 0);
        filter.show();
        pickCustomer(filter);
        // 重置 posts an empty map.
        assertTrue(posted(filter, R.id.tv_reset).isEmpty());
        filter.show();
        Map<?, ?> sent = posted(filter, R.id.tv_confirm);
        // The later 确定 must lack any customerId key. The map's text serves as the failure message.
        assertFalse(sent.toString(), sent.containsKey("customerId"));
    }
}
