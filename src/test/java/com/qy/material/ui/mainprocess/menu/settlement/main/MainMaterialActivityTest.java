/*
 * Drives MainMaterialActivity through its settlement steps. These are: recording a collection with
 * a voucher and signature, applying for settlement with a signature, a stored fee counted in the
 * total, the submit button fitting on a phone screen, and starting a collection. openReceivable
 * goes through 财务管理 → 应收款项 and opens a row, and stroke draws one line on a signature board; both
 * are public static, and the auxiliary settlement test calls them too. Each test that sends a
 * request waits until ServerLog holds exactly one line for that endpoint, checks the line, and
 * then waits for the activity to finish.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.financial.FinancialManagementActivity;
import com.qy.material.ui.main.mine.financial.collection.adapter.AccountReceiveActivity;
import com.qy.material.ui.mainprocess.GetRemarkSignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/** 结算 (主材): 财务管理 → 应收款项 → a main-material row → record the owner's payment as received (voucher, signature). */
@RunWith(RobolectricTestRunner.class)
public class MainMaterialActivityTest {

    @Before
    public void setUp() throws Exception {
        // Tests that need another step call StandIn.start again, with proc2-settle4 or
        // proc2-settle5 added to this list.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2");
        StandIn.signIn();
        ServerLog.start();
    }

    /** Opens the receivable at that position as its row does (ll_root). */
    public static void openReceivable(int position) {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "应收款项");
        AccountReceiveActivity receivables = StandIn.next(AccountReceiveActivity.class);
        RecyclerView rows = receivables.findViewById(R.id.rv);
        // The list must hold exactly two rows, so only positions 0 and 1 are valid; in these tests
        // 0 opens the auxiliary settlement and 1 opens the main one.
        StandIn.waitFor("the receivables", () -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        BaseQuickAdapter list = (BaseQuickAdapter) rows.getAdapter();
        // The holder is created for the position's own view type and bound to that position, so
        // the clicked ll_root belongs to the requested row.
        BaseViewHolder row = (BaseViewHolder) list.createViewHolder(rows, list.getItemViewType(position));
        list.bindViewHolder(row, position);
        row.getView(R.id.ll_root).performClick();
    }

    @Test
    public void recordCollectionWithVoucherAndSignature() throws Exception {
        openReceivable(1);
        MainMaterialActivity settle = StandIn.next(MainMaterialActivity.class);
        StandIn.waitFor("the collection page", () -> settle.findViewById(R.id.tv_tips) != null
                && "业主已付款，请确认收款".contentEquals(((TextView) settle.findViewById(R.id.tv_tips)).getText()));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        // Saving with no voucher is refused, and no signature screen opens.
        assertEquals("收款凭证未录入!", StockMenu.toast());

        File voucher = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        Files.write(voucher.toPath(), new byte[]{7, 8, 9});
        // The voucher path goes straight to the activity's photo method; the form's first item
        // then shows it.
        settle.photo(Collections.singletonList(voucher.getPath()));
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) settle.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the voucher on the form", () -> String.valueOf(form.getData().get(0).getValue()).contains("voucher.jpg"));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        SignActivity sign = StandIn.next(SignActivity.class);
        View board = sign.findViewById(R.id.sign_board);
        long t = SystemClock.uptimeMillis();
        // A press at (10,10), a move to (60,40) and a release at (120,50) draw the same stroke
        // that the stroke helper draws.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 50, 0));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.tv_complete).performClick();

        String path = "/api-mainprocess/dmainprocess/materials/main/supplierCollection";
        StandIn.waitFor("the collection record", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // This is the same record as the auxiliary one, but for hs8 on the main-material endpoint.
        assertTrue(sent, sent.contains("homeSellId=hs8") && sent.contains("type=1") && sent.contains("voucher.jpg")
                && sent.contains("supFinanceSpecialistSign=authInfo/"));
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** 申请结算 (step 15): the remark-and-sign screen wants a signature; then mainOrderApplySettlement with the total. */
    @Test
    public void applyForSettlementSigned() throws Exception {
        // Adding proc2-settle4 brings the page to the apply-for-settlement step.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle4");
        openReceivable(1);
        MainMaterialActivity settle = StandIn.next(MainMaterialActivity.class);
        StandIn.waitFor("the settlement page", () -> settle.findViewById(R.id.tv_payAmount_total) != null
                && "2000元".contentEquals(((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText()));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        GetRemarkSignActivity sign = StandIn.next(GetRemarkSignActivity.class);
        StandIn.letTapsThrough();
        sign.findViewById(R.id.bt_commit).performClick();
        // Committing before any stroke is refused with 请先签名.
        assertEquals("请先签名", StockMenu.toast());
        stroke(sign.findViewById(R.id.sign_board));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.bt_commit).performClick();

        String path = "/api-mainprocess/dmainprocess/materials/main/orderApplySettlement";
        StandIn.waitFor("the application", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The total is sent as 2000.0, with one decimal place, even though the page shows 2000元.
        assertTrue(sent, sent.contains("paidInAmount=2000.0") && sent.contains("homeSellId=hs8") && sent.contains("orderSign=authInfo/"));
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** 申请结算 (step 15) with a fee already stored: the total is the paid-in amount plus it. */
    @Test
    public void storedFeeIsInTheTotal() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle4");
        // The stored fee of 300 is kept in additionalCost as an escaped JSON string, and showPrice
        // is set to true.
        StandIn.answer("api-mainprocess/dmainprocess/materials/main/supShow.json", "{\"jumpType\": 15, \"homeSellId\": \"hs8\", \"paidInAmount\": \"2000\","
                + " \"additionalCost\": \"[{\\\"name\\\":\\\"搬运费\\\",\\\"value\\\":\\\"300\\\"}]\", \"showPrice\": true}");
        openReceivable(1);
        MainMaterialActivity settle = StandIn.next(MainMaterialActivity.class);
        StandIn.waitFor("the stored fee", () -> ((RecyclerView) settle.findViewById(R.id.rv_extra)).getAdapter().getItemCount() == 1);
        // 2000 + 300 from the stored fee gives 2300元.
        assertEquals("2300元", ((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText().toString());
    }

    /** 申请结算 (step 15) on a phone: 提交 is inside the window, with its size and word. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void step15SubmitIsOnAPhoneScreen() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle4");
        openReceivable(1);
        MainMaterialActivity settle = StandIn.next(MainMaterialActivity.class);
        StandIn.waitFor("the settlement page", () -> settle.findViewById(R.id.tv_payAmount_total) != null
                && "2000元".contentEquals(((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText()));
        // Idling the main looper for 100 ms lets the page lay out before the button's position and
        // size are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView save = settle.findViewById(R.id.bt_save);
        int[] at = new int[2];
        save.getLocationInWindow(at);
        int window = settle.getWindow().getDecorView().getHeight();
        // The button must have a size, and its top plus its height must not go past the decor
        // view's height; the qualifiers set a 360 by 780 dp screen at xxhdpi. The message shows
        // all three numbers.
        assertTrue(at[1] + "+" + save.getHeight() + " of " + window, save.getHeight() > 0 && save.getWidth() > 0 && at[1] + save.getHeight() <= window);
        assertEquals("提交", save.getText().toString());
    }

    /** 发起收款 (step 19): one button, no input (nothing for the code to check); initiateCollection, then the hub closes. */
    @Test
    public void startCollection() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle5");
        openReceivable(1);
        MainMaterialActivity settle = StandIn.next(MainMaterialActivity.class);
        // The page is ready once bt_save is visible; nothing needs to be entered first.
        StandIn.waitFor("the collection page", () -> settle.findViewById(R.id.bt_save) != null
                && settle.findViewById(R.id.bt_save).getVisibility() == View.VISIBLE);
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmainprocess/materials/main/initiateCollection";
        StandIn.waitFor("the collection request", () -> ServerLog.requests(path).size() == 1);
        assertTrue(ServerLog.requests(path).get(0).contains("homeSellId=hs8"));
        // The activity finishes after the collection request has been sent.
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** A stroke on a signature board. */
    public static void stroke(View board) {
        // A press at (10,10), a move to (60,40) and a release at (120,50), each 20 ms apart, form
        // one stroke; no other input is needed.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 50, 0));
    }
}
