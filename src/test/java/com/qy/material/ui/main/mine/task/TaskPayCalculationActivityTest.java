/*
 * Walks from the 我的 tab to settings, then to the leave-management list, then to the first
 * application's details, and from that screen's second handover row reaches the pay-calculation
 * screen. Each screen is taken with StandIn.next after the tap that opens it. The requests logged
 * by ServerLog are checked for the task id, the leaver's user id and the penalty type. The pay
 * amount is then edited through a dialog that refuses an empty value with a toast. Finally the
 * voucher form refuses to save without an amount, and no settlement request is sent.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.setting.SettingActivity;
import com.qy.material.ui.main.setting.dimission.DimissionDeatilsActivity;
import com.qy.material.ui.main.setting.dimission.DimissionManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 设置 → 离职 → a leaver's application → 结算工资 (as the finance manager): the pay to settle, edited, then the voucher form checks its fields. */
@RunWith(RobolectricTestRunner.class)
public class TaskPayCalculationActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-dimission-manage", "mine2-paycalc");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Every tap in this test goes through this helper, so letTapsThrough is always called right
     * before the click.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /** The first list on screen that has rows. */
    private static RecyclerView listWithRows(View v) {
        // A RecyclerView counts only when it is shown and its adapter has at least one item.
        // Otherwise the search descends depth-first through the children in order, so the first
        // match in layout order wins.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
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
        // Null means no shown list with rows exists yet, which keeps the wait for the applications
        // going.
        return null;
    }

    @Test
    public void theFinanceManagerSettlesTheLeaversPay() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        tap(settings.findViewById(R.id.view_expand));
        tap(settings.findViewById(R.id.tv_dimission));
        DimissionManageActivity manage = StandIn.next(DimissionManageActivity.class);
        View root = manage.getWindow().getDecorView();
        // The whole decor view is searched because no id is used for the list. Waiting first
        // guarantees that the next call to listWithRows returns a list and not null.
        StandIn.waitFor("the applications", () -> listWithRows(root) != null);
        RecyclerView list = listWithRows(root);
        // A holder for position 0 exists only once the list has laid out its first row. The wait
        // protects the tap below from a null holder.
        StandIn.waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);

        DimissionDeatilsActivity details = StandIn.next(DimissionDeatilsActivity.class);
        RecyclerView handover = details.findViewById(R.id.rv_status);
        // The status list must hold exactly two handover rows. Only the salary row at position 1
        // is used.
        StandIn.waitFor("the handover", () -> handover.getAdapter() != null && handover.getAdapter().getItemCount() == 2);
        // Measuring and laying out at 480 by 4000 pixels gives the list room to bind both rows, so
        // findViewHolderForAdapterPosition(1) returns a holder.
        handover.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        handover.layout(0, 0, 480, 4000);
        View salaryRow = handover.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("待支付", ((TextView) salaryRow.findViewById(R.id.tv_status)).getText().toString());
        RecyclerView items = salaryRow.findViewById(R.id.rv_image);
        BaseQuickAdapter<?, ?> itemAdapter = (BaseQuickAdapter<?, ?>) items.getAdapter();
        // The inner list's item click is fired through the adapter's own listener with position 0,
        // not by tapping a view. The list itself is passed as the view argument.
        itemAdapter.getOnItemClickListener().onItemClick(itemAdapter, items, 0);

        // the finance manager, status 4 → the pay calculation for the application's task
        TaskPayCalculationActivity pay = StandIn.next(TaskPayCalculationActivity.class);
        // The test waits for bt1 to become visible before reading the pay fields below.
        StandIn.waitFor("the pay", () -> pay.findViewById(R.id.bt1).getVisibility() == View.VISIBLE);
        // The settlement request must carry the task id T9 from the application.
        assertTrue(ServerLog.requests("/api-task/temporarytaskhandover/settlementSalary").get(0).contains("id=T9"));
        assertTrue(((TextView) pay.findViewById(R.id.tv_deduct1)).getText().toString().contains("6000"));
        // The penalty list is fetched by its own request. The test waits until exactly one such
        // request is logged, then requires both userId 1002 and type 1 in it.
        StandIn.waitFor("the penalties", () -> ServerLog.requests("/api-multiple/dmine/rewardPunishmentList").size() == 1);
        String rp = ServerLog.requests("/api-multiple/dmine/rewardPunishmentList").get(0);
        assertTrue(rp, rp.contains("userId=1002") && rp.contains("type=1"));

        // the amount is editable; an empty one is refused
        tap(pay.findViewById(R.id.tv_deduct1));
        // The latest dialog is the amount editor, opened by tapping the amount.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("");
        edit.findViewById(R.id.tv_confirm).performClick();
        // The toast's text lives in a custom view, so it is read through the tv_toast view and not
        // from the toast itself.
        assertEquals("请先输入后再提交", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("5500");
        edit.findViewById(R.id.tv_confirm).performClick();
        // Once a non-empty value is confirmed, 5500 replaces the 6000 shown on the pay screen.
        assertTrue(((TextView) pay.findViewById(R.id.tv_deduct1)).getText().toString().contains("5500"));

        // 打款 → the voucher form; its required fields are checked before the signature
        tap(pay.findViewById(R.id.bt1));
        PaymentVoucherActivity voucher = StandIn.next(PaymentVoucherActivity.class);
        // Saving the voucher form with nothing filled in must stop at the payment-amount check.
        tap(voucher.findViewById(R.id.bt_save));
        assertEquals("支付金额未录入!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // No settlementSalarySub request is logged, so the refused save never reached the server.
        assertTrue(ServerLog.requests("/api-task/temporarytaskhandover/settlementSalarySub").isEmpty());
    }
}
