/*
 * Covers three cooperation flows and one adapter rule. Making a contract from the first
 * cooperation must be signed on the board before it is sent. Agreeing to the third cooperation's
 * contract goes through the signing screen. Ending the second cooperation uses a two-level reason.
 * The payment node adapter requires ratios that add up to exactly 100. The helpers open the list,
 * scroll a row into view, draw a stroke on a signing board and search a view tree for a view of a
 * given type. Each flow first checks a toast for missing input, then the single logged request and
 * its parameters, then that the screen finishes.
 */
package com.qy.material.ui.main.mine.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.NodeBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** 合作管理: a contract made and signed, a contract agreed by signing, a cooperation ended with a reason from the sheet. */
@RunWith(RobolectricTestRunner.class)
public class CooperationContractTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-cooperation");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads the latest toast through its tv_toast child, because these toasts carry a custom view.
     * It throws if no toast has been shown yet.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Scrolls the row into view and polls until its holder is bound, since an off-screen position
     * has no holder.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 合作管理 → the 全部 page's row at that position. */
    private static View cooperation(int position) {
        // Each call taps the menu entry and opens a new CooperationManageActivity.
        MineMenu.tap("合作管理");
        CooperationManageActivity a = StandIn.next(CooperationManageActivity.class);
        // A one-slot array lets the lambda hand the found list back, because lambdas can only
        // capture effectively final locals.
        RecyclerView[] rv = new RecyclerView[1];
        StandIn.waitFor("the cooperations", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Only the visible page whose adapter already holds all four cooperations is
                // accepted.
                if (f instanceof CooperationManageFragment && f.getView() != null && f.getUserVisibleHint()
                        && ((CooperationManageFragment) f).mAdapter.getData().size() == 4) {
                    rv[0] = f.getView().findViewById(R.id.rv);
                    return true;
                }
            }
            return false;
        });
        return row(rv[0], position);
    }

    /**
     * Sends a down, a move and an up event with one shared down time, 20 ms apart. Together they
     * draw one stroke from (20,20) through (60,50) to (100,30), which the signing board records as
     * a signature.
     */
    private static void sign(View board) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 30, 0));
    }

    /**
     * Depth-first search that returns the first view of the given type, including the root itself,
     * or null if the tree has none. It is used to reach the date picker inside the sheet's window.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void makesAContractAndSignsIt() {
        // Row 0 is the pending cooperation; its bt3 button opens the contract form.
        cooperation(0).findViewById(R.id.bt3).performClick();
        CreateContractActivity contract = StandIn.next(CreateContractActivity.class);
        RecyclerView form = contract.findViewById(R.id.rv);
        // The form is ready once its adapter lists six fields.
        StandIn.waitFor("the contract form", () -> form.getAdapter().getItemCount() == 6);
        // the payment nodes, all checked at first
        assertEquals("测量", ((TextView) row(contract.findViewById(R.id.rv1), 0).findViewById(R.id.tv)).getText().toString());
        // The first four fields receive the values checked below as bond, discount, guarantee and
        // advert.
        String[] figures = {"10000", "90", "24", "500"};
        for (int i = 0; i < figures.length; i++) {
            ((EditText) row(form, i).findViewById(R.id.et_value)).setText(figures[i]);
        }
        // the period: start is today; the end picked in the sheet
        row(form, 4).findViewById(R.id.tv_value).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_end_time).performClick();
        // The end date is set one year ahead, and only its year is checked in the request.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        // Setting the picker's date directly and then confirming fills the period field.
        find(sheet.getWindow().getDecorView(), DateTimePickerView.class).setSelectedDate(end);
        sheet.findViewById(R.id.tv_confirm).performClick();
        ((EditText) contract.findViewById(R.id.et_dedit1)).setText("5000");
        // 月结: no payment nodes
        row(contract.findViewById(R.id.rv_type), 1).findViewById(R.id.tv_name).performClick();

        // Without a signature the save stops at a toast and sends nothing.
        contract.findViewById(R.id.bt_save).performClick();
        assertEquals("签字未录入", toast());
        String path = "/api-goods/cooperation/add";
        assertTrue(ServerLog.requests(path).isEmpty());

        sign(contract.findViewById(R.id.sign_board));
        contract.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the contract", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // settlement=2 follows the second settlement type picked above, and punishMoney is the
        // 5000 that was typed. No nodes parameter is sent even though every node was checked at
        // first.
        assertTrue(sent, sent.contains("cooperationId=co1") && sent.contains("bond=10000") && sent.contains("discount=90")
                && sent.contains("guarantee=24") && sent.contains("advert=500") && sent.contains("settlement=2")
                && sent.contains("punishType=2") && sent.contains("punishMoney=5000")
                && sent.contains("endTime=" + end.get(Calendar.YEAR)) && sent.contains("signature=authInfo")
                && !sent.contains("nodes="));
        StandIn.waitFor("the contract screen to close", contract::isFinishing);
    }

    @Test
    public void agreesToAContractBySigning() {
        // Row 2 is the cooperation awaiting review. ll_operate becomes visible once the contract
        // has loaded, and bt2 leads to the signing screen.
        cooperation(2).findViewById(R.id.bt3).performClick();
        AuditContactActivity contract = StandIn.next(AuditContactActivity.class);
        StandIn.waitFor("the contract", () -> contract.findViewById(R.id.ll_operate).getVisibility() == View.VISIBLE);
        contract.findViewById(R.id.bt2).performClick();

        SignActivity signing = StandIn.next(SignActivity.class);
        // Called before each tap on tv_complete.
        StandIn.letTapsThrough();
        signing.findViewById(R.id.tv_complete).performClick();
        // Completing with an empty board only shows a toast.
        assertEquals("请先签名", toast());
        sign(signing.findViewById(R.id.sign_board));
        StandIn.letTapsThrough();
        signing.findViewById(R.id.tv_complete).performClick();

        String path = "/api-goods/cooperation/examineCooperation";
        StandIn.waitFor("the agreement", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The agreement is sent with status=1 for the third cooperation.
        assertTrue(sent, sent.contains("cooperationId=co3") && sent.contains("status=1") && sent.contains("signature=authInfo"));
        // Both the signing screen and the contract screen must close.
        StandIn.waitFor("both screens to close", () -> signing.isFinishing() && contract.isFinishing());
    }

    @Test
    public void endsACooperationWithAReasonFromTheSheet() {
        // Row 1 is the running cooperation; ib_complete opens the ending form.
        cooperation(1).findViewById(R.id.ib_complete).performClick();
        FinishCooperationActivity finish = StandIn.next(FinishCooperationActivity.class);
        finish.findViewById(R.id.tv_reason).performClick();
        // The reason sheet is polled for until the latest dialog contains rv_data.
        StandIn.waitFor("the reasons", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_data) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.rv_data);
        BaseQuickAdapter<?, ?> first = (BaseQuickAdapter<?, ?>) reasons.getAdapter();
        // a reason with sub-reasons opens the second level
        first.getOnItemClickListener().onItemClick(first, null, 1);
        // On the second level rl_title is shown and the same list is given a new adapter holding
        // two sub-reasons.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rl_title).getVisibility());
        BaseQuickAdapter<?, ?> second = (BaseQuickAdapter<?, ?>) reasons.getAdapter();
        assertEquals(2, second.getItemCount());
        second.getOnItemClickListener().onItemClick(second, null, 0);
        // Picking a sub-reason closes the sheet and shows the parent and child reasons joined by a
        // hyphen.
        assertFalse(sheet.isShowing());
        assertEquals("存在严重分歧-价格分歧", ((TextView) finish.findViewById(R.id.tv_reason)).getText().toString());

        ((EditText) finish.findViewById(R.id.et_remark)).setText("报价长期谈不拢");
        StandIn.letTapsThrough();
        finish.findViewById(R.id.tv_commit).performClick();
        String path = "/api-goods/cooperation/breakCooperation";
        StandIn.waitFor("the ending", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // only the sub-reason's id goes out; no files
        assertTrue(sent, sent.contains("cooperationId=co2") && sent.contains("breakReasonId=r21")
                && sent.contains("breakRemark=报价长期谈不拢") && !sent.contains("breakRemarkFile"));
        StandIn.waitFor("the screen to close", finish::isFinishing);
    }

    @Test
    public void paymentNodesMustAddUpToAHundred() {
        // The adapter is built directly without any screen; checkParams still reports its problems
        // through toasts.
        NodeSettleScaleAdapter nodes = new NodeSettleScaleAdapter(new ArrayList<>(Arrays.asList(
                new NodeBean("水电"), new NodeBean("竣工"))));
        // The checks run in order: a blank ratio names its node first, then a sum below 100 is
        // rejected, then a sum above 100. So 40+50 is short, 40+70 is over and 40+60 passes.
        nodes.getData().get(0).setScale("40");
        assertFalse(nodes.checkParams());
        assertEquals("请输入竣工付款比例", toast());
        nodes.getData().get(1).setScale("50");
        assertFalse(nodes.checkParams());
        assertEquals("付款比例不足100%", toast());
        nodes.getData().get(1).setScale("70");
        assertFalse(nodes.checkParams());
        assertEquals("付款比例不能超过100%", toast());
        nodes.getData().get(1).setScale("60");
        assertTrue(nodes.checkParams());
        // unticking a node drops its row; ticking puts it on top
        nodes.dataChange("水电", false);
        // After 水电 is removed and 测量 is ticked, the list reads 测量 then 竣工, still two rows.
        nodes.dataChange("测量", true);
        assertEquals("测量", nodes.getData().get(0).getName());
        assertEquals(2, nodes.getData().size());
    }
}
