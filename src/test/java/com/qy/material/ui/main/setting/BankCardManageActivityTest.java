/*
 * Walks from the Mine tab through settings to the bank-card list. It checks the two rows the
 * scenario gives, then adds a family card through the second row and checks the saveOrUpdate body.
 * Submitting an empty form shows a toast and sends nothing. Rows 0, 1 and 3 of the add form are
 * typed, and row 2 is set through a dialog.
 */
package com.qy.material.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings → 管理银行账号: two fixed slots (two salary cards: the last fills slot 1, slot 2 is empty); adding the family card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardManageActivityTest {
    /**
     * Save path read twice: once to show that nothing was sent before submit, and once to read the
     * body after the card is saved.
     */
    private static final String SAVE = "/api-multiple/userbankcard/saveOrUpdate";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "dev3-bankcard");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Sets the row's et_value text directly, without tapping it.
     */
    private static void type(RecyclerView form, int row, String text) {
        ((EditText) StockMenu.row(form, row).findViewById(R.id.et_value)).setText(text);
    }

    @Test
    public void slotsAndAddingAFamilyCard() {
        StockMenu.tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity s = StandIn.next(SettingActivity.class);
        StockMenu.tap(s.findViewById(R.id.tv_manage_bank_card));
        BankCardManageActivity a = StandIn.next(BankCardManageActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_bank_card);
        // Waits until the list has two rows. The header reads 共2张 for those two rows.
        StandIn.waitFor("the cards", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("共2张", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_card_num));
        View salary = StockMenu.row(rv, 0);
        assertEquals("招商银行", StockMenu.text(salary, R.id.tv_bank_name));
        assertEquals("张三 | 信用卡", StockMenu.text(salary, R.id.tv_card_type));
        // The card number is shown in groups with only its first four and last four digits.
        assertEquals("6225 **** **** 2222", StockMenu.text(salary, R.id.tv_card_no));
        assertEquals("工资卡", StockMenu.text(salary, R.id.tv_state));
        // Row 1 is the empty slot. Its name reads 绑定亲属卡, and tapping it opens the add screen
        // titled 添加亲属银行卡.
        assertEquals("绑定亲属卡", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_bank_name));

        StockMenu.tap(StockMenu.row(rv, 1));
        BankCardAddEditActivity add = StandIn.next(BankCardAddEditActivity.class);
        assertEquals("添加亲属银行卡", StockMenu.text(add.getWindow().getDecorView(), R.id.text));
        RecyclerView form = add.findViewById(R.id.rv);
        // tv2 submits the form. With every row empty, the first check to fail is the account name.
        StockMenu.tap(add.findViewById(R.id.tv2));
        assertEquals("账户名未录入!", StockMenu.toast());
        type(form, 0, "张父");
        type(form, 1, "6217000000009999");
        // The bank row's tv_value opens a dialog whose tv_confirm is clicked with nothing chosen.
        // The body's bankName 中国工商银行 and bankIcon ICBC come from this pick alone, since no bank is
        // typed.
        StockMenu.tap(StockMenu.row(form, 2).findViewById(R.id.tv_value));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        type(form, 3, "文三路支行");
        assertTrue(ServerLog.requests(SAVE).isEmpty());
        StockMenu.tap(add.findViewById(R.id.tv2));
        // The add screen finishes once the card is saved, and only then is the body read.
        StandIn.waitFor("the card to be saved", add::isFinishing);
        String sent = ServerLog.requests(SAVE).get(0);
        for (String part : new String[]{"familyCard=2", "name=张父", "bankCardNumber=6217000000009999", "bankBranchName=文三路支行", "bankName=中国工商银行", "bankIcon=ICBC"}) {
            assertTrue(sent, sent.contains(part));
        }
        // A new card carries neither "id=" nor isShare. The "id=" check is a substring check, so
        // any key ending in id would also fail it.
        assertFalse(sent, sent.contains("id=") || sent.contains("isShare"));
    }
}
