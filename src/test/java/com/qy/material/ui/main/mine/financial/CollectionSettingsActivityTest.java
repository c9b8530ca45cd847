/*
 * Opens 财务管理 → 收款设置, renames the WeChat payee through a name dialog, and adds a bank card on
 * EditCollectionAccountActivity. The rename step checks that the payee request carries only the
 * changed field and the account id. The card step goes through the form's required fields in order
 * and checks that nothing is posted while one is missing. It then checks that the card's fields
 * are sent and that the account settings are fetched again.
 */
package com.qy.material.ui.main.mine.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 财务管理 → 收款设置: payee names (one field per change) and a new bank card (every field required). */
@RunWith(RobolectricTestRunner.class)
public class CollectionSettingsActivityTest {
    private static final String CODE = "/api-multiple/financialManage/saveCollectionCode";
    private static final String BANK = "/api-multiple/financialManage/saveOrUpdateBank";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Types into the et_value of the given card form row: row 0 is the account name, row 1 the
     * card number, row 3 the branch name; row 2 is picked through a dialog.
     */
    private static void type(RecyclerView form, int row, String text) {
        ((EditText) StockMenu.row(form, row).findViewById(R.id.et_value)).setText(text);
    }

    @Test
    public void renamesAPayeeAndAddsABankCard() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "收款设置");
        CollectionSettingsActivity a = StandIn.next(CollectionSettingsActivity.class);
        View screen = a.getWindow().getDecorView();
        // 共2张 shows that the two accounts have loaded; the WeChat payee then reads 王小明.
        StandIn.waitFor("the accounts", () -> "共2张".equals(StockMenu.text(screen, R.id.tv_account_num)));
        assertEquals("王小明", StockMenu.text(screen, R.id.iv_wx_name));

        // a new WeChat payee sends that one field
        StockMenu.tap(a.findViewById(R.id.iv_wx_name));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_name)).setText("李会计");
        name.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitFor("the payee", () -> !ServerLog.requests(CODE).isEmpty());
        String sent = ServerLog.requests(CODE).get(0);
        assertTrue(sent, sent.contains("wxPayee=李会计") && sent.contains("companyAccountId=ca1"));
        // Only wxPayee changed, so zfbPayee and wxImage must be absent from the request.
        assertFalse(sent, sent.contains("zfbPayee") || sent.contains("wxImage"));

        StockMenu.tap(a.findViewById(R.id.fl_add));
        EditCollectionAccountActivity add = StandIn.next(EditCollectionAccountActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        StockMenu.tap(add.findViewById(R.id.tv2));
        assertEquals("账户名未录入!", StockMenu.toast());
        type(form, 0, "赵六");
        type(form, 1, "6217000000009999");
        // Row 2 opens a dialog, and confirming it as shown accepts its default; the next missing
        // field is then the branch name.
        StockMenu.tap(StockMenu.row(form, 2).findViewById(R.id.tv_value));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StockMenu.tap(add.findViewById(R.id.tv2));
        assertEquals("支行名称未录入!", StockMenu.toast());
        // Nothing reaches BANK while a required field is still empty.
        assertTrue(ServerLog.requests(BANK).isEmpty());
        type(form, 3, "文三路支行");
        StockMenu.tap(add.findViewById(R.id.tv2));
        StandIn.waitFor("the card to be saved", add::isFinishing);
        String card = ServerLog.requests(BANK).get(0);
        // bankName= and bankIcon= are checked only for presence, since their values come from the
        // dialog's default.
        for (String part : new String[]{"name=赵六", "bankCardNumber=6217000000009999", "bankBranchName=文三路支行", "bankName=", "bankIcon="}) {
            assertTrue(card, card.contains(part));
        }
        // The count reaches 2 because the screen's opening load was the first settings request and
        // the reload after saving is the second.
        StandIn.waitFor("the accounts to reload", () -> ServerLog.requests("/api-multiple/financialManage/companyCollectionSettings").size() == 2);
    }
}
