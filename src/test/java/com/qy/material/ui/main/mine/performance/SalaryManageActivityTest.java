/*
 * Robolectric tests that open the pay screen from the 我的 menu through the performance index, then
 * check the per-department pay list, its keyword filter, the edit and 本月之后 dialogs, and what each
 * action posts. setUp runs before every test and starts the answer sets, signs in, unregisters
 * leftover screens and starts ServerLog, in that order. open() drives the menu to
 * SalaryManageActivity, and each test then works on that activity's RecyclerView and
 * SalaryManageListAdapter. Server traffic is checked only through ServerLog.requests, which gives
 * the logged request strings for a path. The assertions look for text fragments inside those
 * strings, and every save click here comes right after StandIn.letTapsThrough.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.performance.adapter.SalaryManageListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 绩效系统 (star system off) → 工资管理: pay per employee by department; the keyword filter; saving the pay. */
@RunWith(RobolectricTestRunner.class)
public class SalaryManageActivityTest {

    @Before
    public void setUp() throws Exception {
        // These three answer sets are shared by every test; payAfterThisMonthSendsTheTypedValues
        // calls start again with one more set on top of them.
        StandIn.start("mine", "mine2", "mine2-salarymanage");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** 绩效系统 (switched off) → 工资管理. */
    @SuppressWarnings("unchecked")
    private static SalaryManageActivity open() {
        // Goes 我的 → 绩效系统 → the first index entry; the index is expected to show four entries with
        // 工资管理 first, after exactly one star-switch list request.
        MineMenu.tap("绩效系统");
        PerformanceIndexActivity index = StandIn.next(PerformanceIndexActivity.class);
        RecyclerView entries = index.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        // Both halves are needed: a logged request alone does not mean the adapter has been
        // filled, and four entries is the menu this test expects when the star switch is off.
        StandIn.waitFor("the off menu", () -> ServerLog.requests("/api-performance/starswitch/list").size() == 1 && menu.getData().size() == 4);
        assertEquals("工资管理", menu.getData().get(0).getTitle());
        // The click goes straight through the adapter's listener with the RecyclerView as the
        // view, so no row has to be laid out.
        menu.getOnItemClickListener().onItemClick(menu, entries, 0);
        return StandIn.next(SalaryManageActivity.class);
    }

    @Test
    public void payByDepartmentFilteredAndSaved() {
        SalaryManageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv);
        SalaryManageListAdapter adapter = (SalaryManageListAdapter) rv.getAdapter();
        // the first department opened: 销售一部, its 2 people, 设计部
        StandIn.waitFor("the pay list", () -> adapter.getData().size() == 4);
        // bt_save being visible is what separates this edit mode from the read mode, where
        // payAfterThisMonthSendsTheTypedValues expects it GONE.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_save).getVisibility());

        // the keyword matches a name, a second position or a department: "设计" → 王小明 (兼 设计) and 张三 (设计部)
        ((EditText) a.findViewById(R.id.et_title_search)).setText("设计");
        // The row count stays at four while other rows fill it, so the names at indexes 1 and 3
        // are what show the filter worked, not the size.
        assertEquals(4, adapter.getData().size());
        assertEquals("王小明", adapter.getData().get(1).getUserName());
        assertEquals("张三", adapter.getData().get(3).getUserName());
        ((EditText) a.findViewById(R.id.et_title_search)).setText("");
        // Clearing the keyword gives a four-row list again.
        assertEquals(4, adapter.getData().size());

        StandIn.letTapsThrough();
        // The save posts the pay list; the fragments checked are employee 21, a basic wage of 6000
        // and an isAdmin of 1.
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the save", () -> ServerLog.requests("/api-performance/userbasicprice/savePriceTiCheng").size() == 1);
        String sent = ServerLog.requests("/api-performance/userbasicprice/savePriceTiCheng").get(0);
        // Values are matched as quoted strings, so "6000" passes but an unquoted 6000 in the JSON
        // would fail.
        assertTrue(sent, sent.contains("\"employeeId\":\"21\"") && sent.contains("\"basicWage\":\"6000\"") && sent.contains("\"isAdmin\":\"1\""));
    }

    /** A wage edited in its three-field dialog (a commission over 100 % is refused) is saved; the avatar opens the history. */
    @Test
    public void aWageEditedThenSavedAndItsHistory() {
        SalaryManageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv);
        SalaryManageListAdapter adapter = (SalaryManageListAdapter) rv.getAdapter();
        StandIn.waitFor("the pay list", () -> adapter.getData().size() == 4);
        // Measuring and laying out at 480×4000 makes the RecyclerView bind view holders, without
        // which findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        View li = rv.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 is an employee row; clicking its ll_container through the child-click listener
        // opens the three-field edit dialog, fetched next with ShadowDialog.getLatestDialog.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, li.findViewById(R.id.ll_container), 1);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_value_one)).setText("4500");
        ((EditText) edit.findViewById(R.id.et_value_two)).setText("120");
        // A commission of 120 is refused with a toast, read from the custom tv_toast view, and the
        // dialog stays usable so the same fields can be corrected.
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals("提成比例不能超过100%", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_value_two)).setText("4");
        // With 4 the dialog accepts, and the row object at index 1 holds 4500 before any save is
        // sent.
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals("4500", adapter.getData().get(1).getBasicWage());

        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the save", () -> ServerLog.requests("/api-performance/userbasicprice/savePriceTiCheng").size() == 1);
        String sent = ServerLog.requests("/api-performance/userbasicprice/savePriceTiCheng").get(0);
        // The whole object fragment is matched here, so the key order basicWage, employeeId,
        // isAdmin, personalCommission is part of the check, and isAdmin is 0.
        assertTrue(sent, sent.contains("{\"basicWage\":\"4500\",\"employeeId\":\"21\",\"isAdmin\":\"0\",\"personalCommission\":\"4\""));

        // After the save the list comes back; a bound holder at position 1 is needed before its
        // avatar can be reached.
        StandIn.waitFor("the list again", () -> adapter.getData().size() == 4 && rv.findViewHolderForAdapterPosition(1) != null);
        // The avatar of the same row opens WageSetHistoryActivity, expected to list two entries
        // and show the name 李四.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avatar), 1);
        WageSetHistoryActivity history = StandIn.next(WageSetHistoryActivity.class);
        StandIn.waitFor("the history", () -> ((RecyclerView) history.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        assertEquals("李四", ((TextView) history.findViewById(R.id.tv_name)).getText().toString());
        // The history query carries the employee as the query parameter empId=21.
        assertTrue(ServerLog.requests("/api-performance/userbasicprice/querySalarySettingHistory").get(0).contains("empId=21"));
    }
    /** A wage edited while the keyword filter shows it (its department closed) is saved once the filter is cleared. */
    @Test
    public void aWageEditedWhileFilteredIsSaved() {
        SalaryManageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv);
        SalaryManageListAdapter adapter = (SalaryManageListAdapter) rv.getAdapter();
        StandIn.waitFor("the pay list", () -> adapter.getData().size() == 4);
        ((EditText) a.findViewById(R.id.et_title_search)).setText("设计");
        // With 设计 typed, index 3 is 张三 of 设计部, the department the Javadoc says is closed without
        // the filter.
        assertEquals("张三", adapter.getData().get(3).getUserName());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        View li = rv.findViewHolderForAdapterPosition(3).itemView;
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, li.findViewById(R.id.ll_container), 3);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_value_one)).setText("5500");
        edit.findViewById(R.id.tv_confirm).performClick();
        ((EditText) a.findViewById(R.id.et_title_search)).setText("");

        // The filter is cleared before saving, so the post must still carry 5500 for employee 22,
        // which shows that the edit reached the list behind the filtered view.
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the save", () -> ServerLog.requests("/api-performance/userbasicprice/savePriceTiCheng").size() == 1);
        String sent = ServerLog.requests("/api-performance/userbasicprice/savePriceTiCheng").get(0);
        assertTrue(sent, sent.contains("{\"basicWage\":\"5500\",\"employeeId\":\"22\""));
    }

    /** Read mode: 本月之后 posts the values typed in its dialog (an empty field is refused); the row keeps this month's pay. */
    @Test
    public void payAfterThisMonthSendsTheTypedValues() throws Exception {
        // Adding mine2-salaryview to setUp's sets makes the test expect the read-mode list: three
        // rows, the cycle 2026年11月 and bt_save GONE.
        StandIn.start("mine", "mine2", "mine2-salarymanage", "mine2-salaryview");
        SalaryManageActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv);
        SalaryManageListAdapter adapter = (SalaryManageListAdapter) rv.getAdapter();
        StandIn.waitFor("the pay list", () -> adapter.getData().size() == 3);
        StandIn.waitFor("the cycle", () -> "2026年11月".equals(((TextView) a.findViewById(R.id.tv_time)).getText().toString()));
        assertEquals(View.GONE, a.findViewById(R.id.bt_save).getVisibility());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        View li = rv.findViewHolderForAdapterPosition(1).itemView;
        // In this mode the row's tv_change opens a dialog titled 本月之后, not the edit dialog.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, li.findViewById(R.id.tv_change), 1);
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("本月之后", ((TextView) change.findViewById(R.id.tv_dialog_title)).getText().toString());
        ((EditText) change.findViewById(R.id.et_value_one)).setText("");
        // An empty first field is refused with 请先输入后再提交; the later wait for exactly one request
        // shows this refusal sent nothing.
        change.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入后再提交", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) change.findViewById(R.id.et_value_one)).setText("4800");
        ((EditText) change.findViewById(R.id.et_value_two)).setText("5");
        change.findViewById(R.id.tv_confirm).performClick();
        // The adjustment post carries the typed 4800 and 5 together with the row id w1.
        StandIn.waitFor("the adjustment", () -> ServerLog.requests("/api-performance/userbasicprice/setAdjustmentSalary").size() == 1);
        String sent = ServerLog.requests("/api-performance/userbasicprice/setAdjustmentSalary").get(0);
        assertTrue(sent, sent.contains("\"basicWage\":\"4800\"") && sent.contains("\"personalCommission\":\"5\"") && sent.contains("\"id\":\"w1\""));

        // the row keeps this month's pay and now offers the adjustment (status 4 → tv_red)
        StandIn.waitFor("the row marked", () -> "4".equals(adapter.getData().get(1).getStatus()));
        // The row's basic wage stays 4000 after the post; only its status changes, to 4.
        assertEquals("4000", adapter.getData().get(1).getBasicWage());
        // The status change needs a rebind, so the test waits for a holder whose tv_red is visible
        // before clicking it.
        StandIn.waitFor("the row bound", () -> rv.findViewHolderForAdapterPosition(1) != null
                && rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE);
        // tv_red asks viewAdjustedData for the same row id, w1.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_red), 1);
        StandIn.waitFor("the adjusted data", () -> ServerLog.requests("/api-performance/userbasicprice/viewAdjustedData").size() == 1);
        assertTrue(ServerLog.requests("/api-performance/userbasicprice/viewAdjustedData").get(0).contains("id=w1"));
    }
}
