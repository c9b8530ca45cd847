/*
 * Drives the dimission handover entries from a leaver's details screen under Robolectric. The
 * temporary-task test ticks all tasks, is refused confirm without a receiver, then uses the
 * employee picker's own empty-save check and submits. The supplies test opens the office-supplies
 * entry, filters it by tab and opens one item's history. handoverRow holds the shared navigation,
 * and tap calls StandIn.letTapsThrough before each click. Each test asserts on ServerLog.requests
 * for the paths the screens called after setUp started StandIn, signed in and started ServerLog.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A leaver's details → 临时任务交接: pick all tasks, pick who takes them over (the employee picker), submit. */
@RunWith(RobolectricTestRunner.class)
public class DimissionTemporaryTaskActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-dimission-manage", "pub-handover", "pub-batch");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Returns the first shown RecyclerView with more than one adapter item, searching depth-first
     * with parents before children, or null. A single-row list never counts here.
     */
    private static RecyclerView listWithRows(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 1) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listWithRows(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the Mine tab, settings, the expanded dimission entry, the first application and its
     * details. It returns the handover entry at the given position of the nested rv_image list,
     * which is 0 for temporary tasks and 1 for office supplies.
     */
    private static View handoverRow(int position) {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        tap(settings.findViewById(R.id.view_expand));
        tap(settings.findViewById(R.id.tv_dimission));
        DimissionManageActivity manage = StandIn.next(DimissionManageActivity.class);
        View root = manage.getWindow().getDecorView();
        StandIn.waitFor("the applications", () -> listWithRows(root) != null);
        tap(StockMenu.row(listWithRows(root), 0));
        DimissionDeatilsActivity details = StandIn.next(DimissionDeatilsActivity.class);
        // The details screen's status list must hold exactly one row before its nested handover
        // list is read.
        StandIn.waitFor("the handovers", () -> details.mRvStatus.getAdapter().getItemCount() == 1);
        RecyclerView handovers = StockMenu.row(details.mRvStatus, 0).findViewById(R.id.rv_image);
        return StockMenu.row(handovers, position);
    }

    @Test
    public void handsTheTasksOverToAPickedEmployee() {
        View row = handoverRow(0);
        assertEquals("临时任务交接(2)", StockMenu.text(row, R.id.tv_name));
        tap(row);

        DimissionTemporaryTaskActivity a = StandIn.next(DimissionTemporaryTaskActivity.class);
        // Both temporary tasks must be listed, and the list request carries the handover id h1.
        StandIn.waitFor("the tasks", () -> a.mRv.getAdapter().getItemCount() == 2);
        assertTrue(ServerLog.requests("/api-multiple/useremployeeleaveoffice/tempTaskHandoverList").get(0).contains("id=h1"));
        assertEquals("临时任务交接(2)", a.mTvTitle.getText().toString());
        assertEquals("交接中", a.mTvStatus.getText().toString());
        tap(a.mConfirm);
        // Confirming before a receiver is picked is refused with this toast.
        assertEquals("请选择更换人员", StockMenu.toast());

        tap(a.mTvSlAll);
        // Select-all ticks both rows, and the counter reports 2.
        assertEquals("已选择 2 项", a.mMtvSlNum.getText().toString());
        tap(a.mTvBtnSl);
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> people.getAdapter().getItemCount() == 3);
        // Saving the picker with nobody ticked gives a toast and leaves it open. Only after
        // ticking row 1 does save finish the picker.
        tap(pick.findViewById(R.id.bt_save));
        assertEquals("请至少选中一个", StockMenu.toast());
        tap(StockMenu.row(people, 1).findViewById(R.id.rl_container));
        tap(pick.findViewById(R.id.bt_save));
        assertTrue(pick.isFinishing());

        StandIn.waitFor("the new receiver", () -> a.mConfirm.getVisibility() == View.VISIBLE);
        // Here the new receiver is shown on the task row itself, not in a nested list.
        assertEquals("由韩梅梅接替", StockMenu.text(StockMenu.row(a.mRv, 0), R.id.iv_renovation_user));
        tap(a.mConfirm);
        StandIn.waitFor("the handover", a::isFinishing);
        String sent = ServerLog.requests("/api-task/temporarytaskhandover/tasksHandoverSub").get(0);
        // The submitted body must list tasks tt1 and tt2 as temporaryTaskId fields together with
        // employee e2.
        assertTrue(sent, sent.contains("id=h1") && sent.contains("\"temporaryTaskId\":\"tt1\"")
                && sent.contains("\"temporaryTaskId\":\"tt2\"") && sent.contains("\"employeeId\":\"e2\""));
    }

    /** 办公用品交接 (from 1) only shows what the leaver took; a tab filters it, 领用记录 opens the goods' history. */
    @Test
    public void showsTheSuppliesTheLeaverTook() {
        // Position 1 of the same handover list is the office-supplies entry.
        View row = handoverRow(1);
        assertEquals("办公用品交接(2)", StockMenu.text(row, R.id.tv_name));
        tap(row);
        DimissionSuppliesHandoverActivity a = StandIn.next(DimissionSuppliesHandoverActivity.class);
        // The first tab shows two goods, and the list request uses handover id h4.
        StandIn.waitFor("the goods", () -> a.rv.getAdapter().getItemCount() == 2);
        assertTrue(ServerLog.requests("/api-multiple/useremployeeleaveoffice/officeSupplyHandoverList").get(0).contains("id=h4"));
        assertEquals("交接中", a.mTvStatus.getText().toString());
        assertEquals("李雷 办公领用", a.tvName.getText().toString());
        // The footer text only has to start with the total of 3 goods, even though two rows are
        // listed.
        assertTrue(a.mTvCancel.getText().toString(), a.mTvCancel.getText().toString().startsWith("共 3 件商品"));
        assertEquals("可回收", StockMenu.text(StockMenu.row(a.rv, 0), R.id.tv_type));
        // Tab 2 narrows the list to one row, 签字笔.
        a.tl.getTabAt(2).select();
        StandIn.waitFor("the non-recyclable goods", () -> a.rv.getAdapter().getItemCount() == 1);
        assertEquals("签字笔", StockMenu.text(StockMenu.row(a.rv, 0), R.id.tv_title));
        // The history link of that row opens the history screen, and its request names the row's
        // goods g2.
        tap(StockMenu.row(a.rv, 0).findViewById(R.id.tv_history));
        StandIn.next(DimissionSuppliesHistoryActivity.class);
        assertTrue(ServerLog.requests("/api-multiple/useremployeeleaveoffice/getMateHistoryList").get(0).contains("goodsId=g2"));
    }
}
