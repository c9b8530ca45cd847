/*
 * Walks from the 我的 tab through the share screen and the withdrawal screen to the share bank card
 * list under Robolectric, then edits one card and removes the other. setUp loads four answer sets,
 * signs in, starts the request log and switches to real view animations, and tearDown switches
 * them back. The test checks the count and the masked number. It saves an edited card once the
 * empty number has been refused and checks the saved fields. Then it deletes the first card
 * through its form and checks the DELETE request.
 */
package com.qy.material.ui.main.mine.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.achievement.ApplicationWithdrawalActivity;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.setting.BankCardAddEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的 → invitation → 提现 → the card row → 管理: my share cards; editing one (an emptied card number is refused), removing another. */
@RunWith(RobolectricTestRunner.class)
public class ShareBankCardManageActivityTest {
    /**
     * The save path; its first logged request is the edited card.
     */
    private static final String SAVE = "/api-multiple/userbankcard/saveOrUpdate";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-share", "idx-share-withdraw", "dev3-sharecard");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
        // the feed reloads at the end of each 8 s animation cycle; Robolectric's own animation runner would cycle it
        // without drawing for the whole test, real view animations only move when drawn
        ShadowView.setUseRealViewAnimations(true);
    }

    /**
     * The animation flag is static, so it is reset after each test.
     */
    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void cardsAndEditingOne() {
        StockMenu.tap(MineTab.open().findViewById(R.id.iv_invitation));
        ShareLevel2Activity share = StandIn.next(ShareLevel2Activity.class);
        StandIn.waitFor("the share level", () -> StockMenu.text(share.getWindow().getDecorView(), R.id.tv_invitation_code).length() > 0);
        StockMenu.tap(share.findViewById(R.id.btn_withdrawal));
        ApplicationWithdrawalActivity w = StandIn.next(ApplicationWithdrawalActivity.class);
        // Waits for the default card to appear as bank name plus last four digits before opening
        // the card choice.
        StandIn.waitFor("the card", () -> "招商银行(2345)".equals(StockMenu.text(w.getWindow().getDecorView(), R.id.tv_bank_name)));
        StockMenu.tap(w.findViewById(R.id.ll_bank));
        // The dialog's ll_btn leads on to the management screen started below.
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn));

        ShareBankCardManageActivity a = StandIn.next(ShareBankCardManageActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_bank_card);
        // The adapter is set only after the cards load, hence the null check.
        StandIn.waitFor("the cards", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("共2张", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_card_num));
        // The card number is shown masked, with only the first and last four digits.
        assertEquals("6217 **** **** 6789", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_card_no));

        StockMenu.tap(StockMenu.row(rv, 1));
        BankCardAddEditActivity edit = StandIn.next(BankCardAddEditActivity.class);
        RecyclerView form = edit.findViewById(R.id.rv);
        // The form for an existing card has four rows; row 1 holds the card number.
        StandIn.waitFor("the card", () -> form.getAdapter() != null && form.getAdapter().getItemCount() == 4);
        assertEquals("编辑收款银行卡", StockMenu.text(edit.getWindow().getDecorView(), R.id.text));
        EditText number = StockMenu.row(form, 1).findViewById(R.id.et_value);
        assertEquals("6217000011116789", number.getText().toString());
        // An emptied number is refused by tv2 (the save) with a toast, and no save request is
        // made.
        number.setText("");
        StockMenu.tap(edit.findViewById(R.id.tv2));
        assertEquals("卡号未录入!", StockMenu.toast());
        number.setText("6217000011110000");
        StockMenu.tap(edit.findViewById(R.id.tv2));
        StandIn.waitFor("the card to be saved", edit::isFinishing);
        String sent = ServerLog.requests(SAVE).get(0);
        // Fields kept from the loaded card (id, holder name, bank and branch) are sent with the
        // new number and isShare=1.
        for (String part : new String[]{"id=b2", "isShare=1", "bankCardNumber=6217000011110000", "name=李四", "bankIcon=ccb", "bankBranchName=高新支行"}) {
            assertTrue(sent, sent.contains(part));
        }
        // The saved request must carry no familyCard key at all.
        assertFalse(sent, sent.contains("familyCard"));

        // the first card is removed from its form
        StockMenu.tap(StockMenu.row(rv, 0));
        BankCardAddEditActivity first = StandIn.next(BankCardAddEditActivity.class);
        // tv1 deletes; the confirm dialog's bt_confirm sends the request.
        StockMenu.tap(first.findViewById(R.id.tv1));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        StandIn.waitFor("the card to be removed", first::isFinishing);
        String removed = ServerLog.requests("/api-multiple/userbankcard/delete").get(0);
        // The log line contains the method within spaces; the delete sends isShare=true where the
        // save sent isShare=1.
        assertTrue(removed, removed.contains(" DELETE ") && removed.contains("id=b1") && removed.contains("isShare=true"));
    }
}
