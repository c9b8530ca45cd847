/*
 * Covers the single-item main-material settlement screen at each step the loaded state selects:
 * applying for material payment, recording a collection as not received, applying for settlement
 * with an extra charge, a settled read-only view, and the final collection. Each test enters
 * through MainMaterialActivityTest.openReceivable(0) and waits on a tips or total text that
 * identifies the step. It fills the form through its CommonFormAdapter data and signs by
 * dispatching touch strokes. It then checks the single request ServerLog recorded on that step's
 * endpoint. shown and collect flatten visible texts into a '|'-separated string, so an assertion
 * can match a label and its value as neighbours.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.mainprocess.GetRemarkSignActivity;
import com.qy.material.ui.mainprocess.menu.settlement.DamagesDetailActivity;
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.material.ui.mainprocess.menu.settlement.SupplierChangeDetail2Activity;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 申请料款 (主材单品): 应收款项 → a single-item row → 发起申请 with an amount no larger than the amount open, signed. */
@RunWith(RobolectricTestRunner.class)
public class MainMaterialSingleActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2");
        StandIn.signIn();
        // Requests are read back from this log by path, and each test expects exactly one request
        // on its endpoint after submitting.
        ServerLog.start();
    }

    @Test
    public void applyForMaterialPayment() {
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        // The tips text, not just the view's presence, tells which step the page reached; 可申请料款
        // means the payment application is offered.
        StandIn.waitFor("the payment page", () -> settle.findViewById(R.id.tv_tips) != null
                && "可申请料款".contentEquals(((TextView) settle.findViewById(R.id.tv_tips)).getText()));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        LaunchApplyActivity apply = StandIn.next(LaunchApplyActivity.class);
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) apply.findViewById(R.id.rv)).getAdapter();
        // Row 0 is the amount, and its tagging carries the amount open, 1000元, which is the cap
        // enforced below.
        assertEquals("1000元", form.getData().get(0).getTagging());
        View board = apply.findViewById(R.id.sign_board);
        // One down-move-up stroke lasting 40 ms, from (10,10) through (60,40) to (120,50), so the
        // board holds a signature when saved.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 50, 0));

        // more than the 1000 open
        form.getData().get(0).setValue("1500");
        // 1500 > 1000 open, so the save stops at the toast and sends nothing; 800 then passes the
        // same check.
        apply.findViewById(R.id.bt_save).performClick();
        assertEquals("申请金额不能大于可申请金额", StockMenu.toast());
        form.getData().get(0).setValue("800");
        // Row 1 is the remark, which is sent as applyRemark.
        form.getData().get(1).setValue("首批料款");
        apply.findViewById(R.id.bt_save).performClick();

        String path = "/api-mainprocess/dmainprocess/materials/main/single/orderApplyMaterialPayment";
        // Exactly one request proves the refused 1500 attempt never reached the server.
        StandIn.waitFor("the application", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The signature is checked only by the prefix of its stored path: appImages/ here,
        // authInfo/ in the other signed steps.
        assertTrue(sent, sent.contains("applyAmount=800") && sent.contains("applyRemark=首批料款") && sent.contains("homeSellId=hs7")
                && sent.contains("nodeName=瓷砖") && sent.contains("orderSign=appImages/"));
        // A successful application finishes the settlement page that launched it.
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** 确认收款 (step 33) switched to 未收到: a remark and a photo are required, then the signature; sent as type 2. */
    @Test
    public void collectionNotReceived() throws Exception {
        // Starting again with proc2-settle3 added changes which step the page opens at; the tips
        // text below confirms it.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle3");
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        StandIn.waitFor("the collection page", () -> settle.findViewById(R.id.tv_tips) != null
                && "业主已付料款，请确认收款".contentEquals(((TextView) settle.findViewById(R.id.tv_tips)).getText()));
        // rb2 selects 未收到, which makes the save check the remark first and then the photos, one
        // toast at a time.
        settle.findViewById(R.id.rb2).performClick();
        StockMenu.tap(settle.findViewById(R.id.bt_save));
        assertEquals("未收到备注信息未录入!", StockMenu.toast());
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) settle.findViewById(R.id.rv)).getAdapter();
        // Row 0 is the remark; once it is set, the next save fails on the photo instead.
        form.getData().get(0).setValue("未见到账");
        StockMenu.tap(settle.findViewById(R.id.bt_save));
        assertEquals("图片/视频未录入!", StockMenu.toast());

        // the photo row's add tile, then a picked photo
        StandIn.waitFor("the photo row", () -> form.getPhotoVideoAdapter("noCommentsReceivedFile") != null);
        PhotoVideoAdapter photos = form.getPhotoVideoAdapter("noCommentsReceivedFile");
        // The add tile is the last item of the photo adapter, so size() - 1 opens the picker;
        // settle.photo then hands back the chosen file.
        photos.getOnItemClickListener().onItemClick(photos, new View(settle), photos.getData().size() - 1);
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bank.jpg");
        // The three bytes only make the file exist with content; they are never checked.
        Files.write(shot.toPath(), new byte[]{3, 2, 1});
        settle.photo(Collections.singletonList(shot.getPath()));
        // Row 1 holds the photo value once accepted, and its name bank.jpg is what the request is
        // later searched for.
        StandIn.waitFor("the photo on the form", () -> String.valueOf(form.getData().get(1).getValue()).contains("bank.jpg"));
        StockMenu.tap(settle.findViewById(R.id.bt_save));
        SignActivity sign = StandIn.next(SignActivity.class);
        View board = sign.findViewById(R.id.sign_board);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 50, 0));
        // The request is sent only after tv_complete ends the signing.
        StockMenu.tap(sign.findViewById(R.id.tv_complete));

        String path = "/api-mainprocess/dmainprocess/materials/main/single/supplierCollection";
        StandIn.waitFor("the record", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // type=2 records 未收到; the remark and the photo name travel in the same request.
        assertTrue(sent, sent.contains("type=2") && sent.contains("noCommentsReceived=未见到账") && sent.contains("bank.jpg")
                && sent.contains("nodeName=瓷砖") && sent.contains("supFinanceSpecialistSign=authInfo/"));
    }

    /** 申请结算 (step 38): an extra charge needs its name; the total moves by it; signed → jieOrderApplySettlement. */
    @Test
    public void applyForSettlement() throws Exception {
        // Adding proc2-settle6 puts the page on the settlement step, recognised by its 800元 total.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle6");
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        StandIn.waitFor("the settlement page", () -> settle.findViewById(R.id.tv_payAmount_total) != null
                && "800元".contentEquals(((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText()));
        StandIn.letTapsThrough();
        // fl_add_money opens the extra-charge dialog; confirming with only an amount is refused
        // with 请输入名称, so the name is filled in and confirmed again.
        settle.findViewById(R.id.fl_add_money).performClick();
        Dialog extra = ShadowDialog.getLatestDialog();
        ((EditText) extra.findViewById(R.id.et_money)).setText("100");
        extra.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入名称", StockMenu.toast());
        ((EditText) extra.findViewById(R.id.et_name)).setText("安装费");
        extra.findViewById(R.id.tv_confirm).performClick();
        // 800 + 100 = 900, shown as 900.0元 after adding here, while the stored charge test below
        // expects 900元; each format is asserted as the screen shows it.
        assertEquals("900.0元", ((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText().toString());

        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        // This step signs on GetRemarkSignActivity and commits with bt_commit, not SignActivity's
        // tv_complete.
        GetRemarkSignActivity sign = StandIn.next(GetRemarkSignActivity.class);
        MainMaterialActivityTest.stroke(sign.findViewById(R.id.sign_board));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.bt_commit).performClick();
        String path = "/api-mainprocess/dmainprocess/materials/main/single/jieOrderApplySettlement";
        StandIn.waitFor("the application", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // paidInAmount carries the new total 900.0, and the charge name 安装费 is in the same
        // request.
        assertTrue(sent, sent.contains("paidInAmount=900.0") && sent.contains("安装费") && sent.contains("homeSellId=hs7")
                && sent.contains("nodeName=瓷砖") && sent.contains("orderSign=authInfo/"));
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** 申请结算 (step 38) with a charge already stored: the total is the paid-in amount plus it. */
    @Test
    public void storedChargeIsInTheTotal() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle6");
        // Replaces the supShow response so the page loads step 38 with 800 paid in and one stored
        // charge; additionalCost is a JSON string inside the JSON, hence the doubly escaped
        // quotes.
        StandIn.answer("api-mainprocess/dmainprocess/materials/main/single/supShow.json", "{\"jumpType\": 38, \"homeSellId\": \"hs7\", \"paidInAmount\": \"800\","
                + " \"additionalCost\": \"[{\\\"name\\\":\\\"安装费\\\",\\\"value\\\":\\\"100\\\"}]\", \"showPrice\": true}");
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        // One row in rv_extra means the stored charge was read; the total is then 800 + 100 =
        // 900元.
        StandIn.waitFor("the stored charge", () -> ((RecyclerView) settle.findViewById(R.id.rv_extra)).getAdapter().getItemCount() == 1);
        assertEquals("900元", ((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText().toString());
    }

    /** 确认结算 seen only (step 45, MSingle43): amounts, the payment, no form; 变更金额/违约金/更多 open their detail lists. */
    @Test
    public void settledViewAndDetails() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle8");
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        // The tips for this step contain a phone number, which marks the page as loaded.
        StandIn.waitFor("the tips", () -> settle.findViewById(R.id.tv_tips) != null
                && ((TextView) settle.findViewById(R.id.tv_tips)).getText().toString().contains("13800000001"));
        // The fee and payment sections are joined so each label and value can be matched as
        // |label|value|.
        String page = shown(settle.findViewById(R.id.ll_fee)) + shown(settle.findViewById(R.id.ll_pay_info));
        // 附加费用 is matched only on its leading 0.0, so what follows it is left unchecked.
        assertTrue(page, page.contains("|应结金额:|870元|") && page.contains("|实付金额:|870元|") && page.contains("|附加费用:|0.0"));
        // The step is view-only, so both the save button and the receipt section stay hidden.
        assertEquals(View.GONE, settle.findViewById(R.id.bt_save).getVisibility());
        assertEquals(View.GONE, settle.findViewById(R.id.ll_receive).getVisibility());

        // Tapped at 50元 here and at 20元 below, the change and penalty amounts inside ll_fee, each
        // opening its own detail list.
        StockMenu.tap(settle.findViewById(R.id.ll_fee), "50元");
        RecyclerView changes = StandIn.next(SupplierChangeDetail2Activity.class).findViewById(R.id.rv);
        StandIn.waitFor("the changes", () -> changes.getAdapter() != null && changes.getAdapter().getItemCount() > 0);
        String change = shown(StockMenu.row(changes, 0));
        assertTrue(change, change.contains("|加铺阳台|") && change.contains("|王工|"));
        // The change list is requested by homeId, while the goods list below uses homeSellId; both
        // are hs7.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/echoChangeOrderListSup").get(0).contains("homeId=hs7"));

        StockMenu.tap(settle.findViewById(R.id.ll_fee), "20元");
        RecyclerView penalties = StandIn.next(DamagesDetailActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the penalties", () -> penalties.getAdapter() != null && penalties.getAdapter().getItemCount() == 1);
        String penalty = shown(StockMenu.row(penalties, 0));
        // In the penalty row, node and party sit side by side as |瓷砖|供应商|, followed by a date.
        assertTrue(penalty, penalty.contains("|瓷砖|供应商|") && penalty.contains("2026-12-01"));

        StockMenu.tap(settle.findViewById(R.id.tv_more));
        RecyclerView goods = StandIn.next(MainMaterialListActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
        String item = shown(StockMenu.row(goods, 0));
        assertTrue(item, item.contains("|仿古砖|"));
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/materialsPay/materialsGoodsList").get(0).contains("homeSellId=hs7"));
    }

    /** 确认收款 (step 43, MSingle43: the form of 33 on jieSupplierCollection): a voucher is required, then signed → type 1. */
    @Test
    public void settlementCollectionReceived() throws Exception {
        // Adding proc2-settle11 brings the final collection step, told apart from step 33 by 尾款 in
        // the tips.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2", "proc2-settle11");
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        StandIn.waitFor("the collection page", () -> settle.findViewById(R.id.tv_tips) != null
                && "业主已付尾款，请确认收款".contentEquals(((TextView) settle.findViewById(R.id.tv_tips)).getText()));
        // With no voucher the save stops at 收款凭证未录入!; no 未收到 choice is made on this step.
        StockMenu.tap(settle.findViewById(R.id.bt_save));
        assertEquals("收款凭证未录入!", StockMenu.toast());
        File voucher = new File(RuntimeEnvironment.getApplication().getCacheDir(), "final.jpg");
        Files.write(voucher.toPath(), new byte[]{4, 5, 6});
        // Unlike the step 33 test, the photo goes straight to settle.photo without tapping an add
        // tile, and form row 0 receives it.
        settle.photo(Collections.singletonList(voucher.getPath()));
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) settle.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the voucher on the form", () -> String.valueOf(form.getData().get(0).getValue()).contains("final.jpg"));
        StockMenu.tap(settle.findViewById(R.id.bt_save));
        SignActivity sign = StandIn.next(SignActivity.class);
        MainMaterialActivityTest.stroke(sign.findViewById(R.id.sign_board));
        StockMenu.tap(sign.findViewById(R.id.tv_complete));

        String path = "/api-mainprocess/dmainprocess/materials/main/single/jieSupplierCollection";
        StandIn.waitFor("the record", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // type=1 records the collection as received; collectionVoucher and final.jpg are checked
        // separately.
        assertTrue(sent, sent.contains("type=1") && sent.contains("collectionVoucher=") && sent.contains("final.jpg")
                && sent.contains("homeSellId=hs7") && sent.contains("nodeName=瓷砖") && sent.contains("supFinanceSpecialistSign=authInfo/"));
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /**
     * Opens with '|' and ends every text with '|', so a match like |870元| cannot hit part of a
     * longer text; 应结金额: followed by 870元 gives |应结金额:|870元|.
     */
    public static String shown(View v) {
        StringBuilder seen = new StringBuilder("|");
        collect(v, seen);
        return seen.toString();
    }

    private static void collect(View v, StringBuilder seen) {
        // Empty texts are skipped so they leave no '||', and any view that is not VISIBLE adds
        // nothing.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) {
            seen.append(((TextView) v).getText()).append('|');
        }
        // A hidden group cuts off its whole subtree even if its children are VISIBLE; visits are
        // depth-first, children in index order.
        if (v instanceof android.view.ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), seen);
            }
        }
    }
}
