/*
 * Goes through the financial hub and the receivables list into AuxiliaryMaterialActivity and
 * checks its settlement steps. These are: applying with an added and a deducted charge plus a
 * signature, a stored charge counted in the total, recording a collection with a voucher and
 * signature, starting a collection, and the order-amount detail for each node. Tests that send
 * something read ServerLog's request lines for the auxiliary endpoints. The later tests reach the
 * screen through MainMaterialActivityTest.openReceivable(0), and one of them also uses its stroke
 * helper. The first test spells out both the walk and the stroke inline.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.financial.FinancialManagementActivity;
import com.qy.material.ui.main.mine.financial.collection.adapter.AccountReceiveActivity;
import com.qy.material.ui.mainprocess.GetRemarkSignActivity;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivityTest;
import com.qy.material.ui.mainprocess.menu.settlement.mainsingle.MainMaterialSingleActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 结算 (辅材): 财务管理 → 应收款项 → an auxiliary-material row → apply for settlement with extra charges (the running total), signed. */
@RunWith(RobolectricTestRunner.class)
public class AuxiliaryMaterialActivityTest {

    @Before
    public void setUp() throws Exception {
        // Tests that need a different page state call StandIn.start again, with more names, after
        // this sign-in.
        StandIn.start("mine", "stock", "proc2-settle");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void applyWithAnExtraChargeAndSign() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "应收款项");
        AccountReceiveActivity receivables = StandIn.next(AccountReceiveActivity.class);
        RecyclerView rows = receivables.findViewById(R.id.rv);
        // Exactly two receivable rows must be present before row 0 is built, and row 0 opens the
        // auxiliary settlement.
        StandIn.waitFor("the receivables", () -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        BaseQuickAdapter list = (BaseQuickAdapter) rows.getAdapter();
        BaseViewHolder row = (BaseViewHolder) list.createViewHolder(rows, list.getItemViewType(0));
        list.bindViewHolder(row, 0);
        row.getView(R.id.ll_root).performClick();

        AuxiliaryMaterialActivity settle = StandIn.next(AuxiliaryMaterialActivity.class);
        // The page is ready once tv_payAmount_total exists and shows the starting 1000元.
        StandIn.waitFor("the settlement page", () -> settle.findViewById(R.id.tv_payAmount_total) != null
                && ((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText().toString().equals("1000元"));
        TextView total = settle.findViewById(R.id.tv_payAmount_total);

        // an extra charge: the name is required, then +200 moves the running total
        StandIn.letTapsThrough();
        settle.findViewById(R.id.fl_add_money).performClick();
        Dialog extra = ShadowDialog.getLatestDialog();
        // Confirming with an empty name is refused with 请输入名称; the same dialog is then filled in
        // and confirmed.
        extra.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入名称", StockMenu.toast());
        ((EditText) extra.findViewById(R.id.et_name)).setText("搬运费");
        ((EditText) extra.findViewById(R.id.et_money)).setText("200");
        extra.findViewById(R.id.tv_confirm).performClick();
        // 1000 + 200 = 1200.0; after a charge is added, the total is shown with one decimal place,
        // unlike the 1000元 shown on load.
        assertEquals("1200.0元", total.getText().toString());
        // a deduction (the "-" option) moves it down
        StandIn.letTapsThrough();
        settle.findViewById(R.id.fl_add_money).performClick();
        Dialog less = ShadowDialog.getLatestDialog();
        less.findViewById(R.id.rb2).performClick();
        ((EditText) less.findViewById(R.id.et_name)).setText("折让");
        ((EditText) less.findViewById(R.id.et_money)).setText("50.5");
        // With rb2 chosen, the amount is subtracted: 1200.0 − 50.5 = 1149.5.
        less.findViewById(R.id.tv_confirm).performClick();
        assertEquals("1149.5元", total.getText().toString());

        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        GetRemarkSignActivity sign = StandIn.next(GetRemarkSignActivity.class);
        StandIn.letTapsThrough();
        sign.findViewById(R.id.bt_commit).performClick();
        // Committing before any stroke is refused, so the board is touched next.
        assertEquals("请先签名", StockMenu.toast());
        View board = sign.findViewById(R.id.sign_board);
        long t = SystemClock.uptimeMillis();
        // A press at (10,10), a move to (40,30) and a release at (80,40), each 20 ms apart, form
        // one stroke on the board.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 30, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 80, 40, 0));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.bt_commit).performClick();

        String path = "/api-mainprocess/dmainprocess/materials/auxiliary/orderApplySettlement";
        // Exactly one application must be sent; a second one would break this count.
        StandIn.waitFor("the application", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The paid-in amount sent is the running total after both charges, the added charge's name
        // travels with it, and orderSign holds an authInfo/ path for the signature.
        assertTrue(sent, sent.contains("paidInAmount=1149.5") && sent.contains("homeSellId=hs9") && sent.contains("搬运费")
                && sent.contains("orderSign=authInfo/"));
    }

    /** 申请结算 (辅材, step 15) with an extra charge already stored: the total is the paid-in amount plus it. */
    @Test
    public void storedExtraChargeIsInTheTotal() throws Exception {
        // additionalCost is a JSON array stored inside a string field, which is why its quotes are
        // escaped twice.
        StandIn.answer("api-mainprocess/dmainprocess/materials/auxiliary/supShow.json", "{\"jumpType\": 15, \"homeSellId\": \"hs9\","
                + " \"paidInAmount\": \"1000\", \"additionalCost\": \"[{\\\"name\\\":\\\"搬运费\\\",\\\"value\\\":\\\"200\\\"}]\"}");
        MainMaterialActivityTest.openReceivable(0);
        AuxiliaryMaterialActivity settle = StandIn.next(AuxiliaryMaterialActivity.class);
        StandIn.waitFor("the stored charge", () -> ((RecyclerView) settle.findViewById(R.id.rv_extra)).getAdapter().getItemCount() == 1);
        // The stored 200 plus 1000 gives 1200元 with no decimal, unlike the total after a charge
        // added through the dialog.
        assertEquals("1200元", ((TextView) settle.findViewById(R.id.tv_payAmount_total)).getText().toString());
    }

    /** 确认收款 (辅材, step 21): the voucher is required; voucher → SignActivity → supplierCollection type 1. */
    @Test
    public void recordCollectionWithVoucher() throws Exception {
        // StandIn.start is called again with proc2-settle7 added, before the receivable is opened.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle7");
        MainMaterialActivityTest.openReceivable(0);
        AuxiliaryMaterialActivity settle = StandIn.next(AuxiliaryMaterialActivity.class);
        StandIn.waitFor("the collection page", () -> settle.findViewById(R.id.tv_tips) != null
                && "业主已付款，请确认收款".contentEquals(((TextView) settle.findViewById(R.id.tv_tips)).getText()));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        // Saving with no voucher is refused with this toast, and no signature screen opens.
        assertEquals("收款凭证未录入!", StockMenu.toast());
        File voucher = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        // Three bytes are written so that the voucher file exists at the path handed to photo.
        Files.write(voucher.toPath(), new byte[]{7, 8, 9});
        // The path list goes straight to the activity's photo method, and the form's first item
        // then holds that path.
        settle.photo(Collections.singletonList(voucher.getPath()));
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) settle.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the voucher on the form", () -> String.valueOf(form.getData().get(0).getValue()).contains("voucher.jpg"));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        SignActivity sign = StandIn.next(SignActivity.class);
        // One stroke from MainMaterialActivityTest.stroke is enough for tv_complete to proceed.
        MainMaterialActivityTest.stroke(sign.findViewById(R.id.sign_board));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.tv_complete).performClick();
        String path = "/api-mainprocess/dmainprocess/materials/auxiliary/supplierCollection";
        StandIn.waitFor("the collection record", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The record is sent for hs9 with type=1, the voucher's file name, and an authInfo/ path
        // in supFinanceSpecialistSign.
        assertTrue(sent, sent.contains("homeSellId=hs9") && sent.contains("type=1") && sent.contains("voucher.jpg")
                && sent.contains("supFinanceSpecialistSign=authInfo/"));
        // The settlement activity finishes only after the record has been sent.
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** 发起收款 (辅材, step 19: Auxiliary17, the screen of Main17): one button, nothing to check; the auxiliary endpoint. */
    @Test
    public void startCollection() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle9");
        MainMaterialActivityTest.openReceivable(0);
        AuxiliaryMaterialActivity settle = StandIn.next(AuxiliaryMaterialActivity.class);
        StandIn.waitFor("the collection page", () -> settle.findViewById(R.id.bt_save) != null
                && settle.findViewById(R.id.bt_save).getVisibility() == View.VISIBLE);
        // Here StockMenu.tap performs the click, instead of letTapsThrough followed by
        // performClick.
        StockMenu.tap(settle.findViewById(R.id.bt_save));
        String path = "/api-mainprocess/dmainprocess/materials/auxiliary/initiateCollection";
        StandIn.waitFor("the collection request", () -> ServerLog.requests(path).size() == 1);
        assertTrue(ServerLog.requests(path).get(0).contains("homeSellId=hs9"));
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }

    /** 订货款 by node (辅材): a node's amount → OrderAmountDetailActivity, a tab per goods group; noShowPriceMsg hides the prices. */
    @Test
    public void orderAmountOfANode() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle9");
        MainMaterialActivityTest.openReceivable(0);
        AuxiliaryMaterialActivity settle = StandIn.next(AuxiliaryMaterialActivity.class);
        StandIn.waitFor("the fee rows", () -> settle.findViewById(R.id.rv_extra) != null);
        RecyclerView nodes = settle.findViewById(R.id.rv_extra);
        View water = StockMenu.row(nodes, 0);
        // Row 0 of rv_extra shows a node together with its amount, 水电辅材: 600.
        assertEquals("水电辅材: 600", StockMenu.text(water, R.id.tv_name));
        StockMenu.tap(water);
        OrderAmountDetailActivity detail = StandIn.next(OrderAmountDetailActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tl);
        // Two tabs, one for each goods group, must appear before the detail is read.
        StandIn.waitFor("the tabs", () -> tabs.getTabCount() == 2);
        // The detail is loaded through echoNodeComplete with the tapped node's id, n31.
        assertTrue(ServerLog.requests("/api-mainprocess/echoNodeComplete").get(0).contains("nodeId=n31"));
        assertEquals("瓦工辅材", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        RecyclerView groups = detail.findViewById(R.id.rv);
        // The assertions expect the row's texts separated by bars: the group name first, then each
        // item's name, brand and size, quantity, order-price label and unit price.
        String pipes = MainMaterialSingleActivityTest.shown(StockMenu.row(groups, 0));
        assertTrue(pipes, pipes.startsWith("|水管|") && pipes.contains("|PPR水管|品牌：伟星  属性：20mm|x10.0|订货价：|") && pipes.contains("¥12.5/米")
                && pipes.contains("|弯头|"));
        // Selecting tab 1 refills the same rv with the second group, where 瓷砖胶 costs ¥30/包.
        tabs.getTabAt(1).select();
        String glue = MainMaterialSingleActivityTest.shown(StockMenu.row(groups, 0));
        assertTrue(glue, glue.startsWith("|胶|") && glue.contains("|瓷砖胶|") && glue.contains("¥30/包"));

        // proc2-settle10 is added before the second node is tapped; the tap goes to row 1 of the
        // same nodes list used for the first detail.
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle9", "proc2-settle10");
        StockMenu.tap(StockMenu.row(nodes, 1));
        OrderAmountDetailActivity hidden = StandIn.next(OrderAmountDetailActivity.class);
        StandIn.waitFor("the no-price note", () -> "价格仅对财务可见".contentEquals(((TextView) hidden.findViewById(R.id.tv_tips)).getText()));
        String noPrice = MainMaterialSingleActivityTest.shown(StockMenu.row(hidden.findViewById(R.id.rv), 0));
        // With prices hidden, the row keeps the item name but contains neither ¥ nor 订货价.
        assertTrue(noPrice, noPrice.contains("|瓷砖胶|") && !noPrice.contains("¥") && !noPrice.contains("订货价"));
    }
}
