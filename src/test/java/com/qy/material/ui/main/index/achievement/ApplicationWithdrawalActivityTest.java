/*
 * Walks from the mine tab's invitation button to the share level screen and on to its withdrawal
 * screen, which shows a saved card. There an amount of 0 is refused, the 全部 button fills the full
 * balance of 356.50, and the pay password sends it. setUp turns real view animations on and
 * tearDown turns them off, so the setting lasts only for this class. LeftoverScreens.unregister
 * runs before ServerLog starts.
 */
package com.qy.material.ui.main.index.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.share.ShareLevel2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的 → invitation → 提现 (share earnings, a card on file): 0 is refused, 全部 fills the balance, the pay password sends it. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationWithdrawalActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-share", "idx-share-withdraw");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
        // the feed reloads at the end of each 8 s animation cycle; Robolectric's own animation runner would cycle it
        // without drawing for the whole test, real view animations only move when drawn
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        // The animation flag is static, so restoring the default keeps it from carrying into tests
        // that run later in the same process.
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void shareEarningsWithdrawal() {
        MineTab.open().findViewById(R.id.iv_invitation).performClick();
        ShareLevel2Activity share = StandIn.next(ShareLevel2Activity.class);
        // The invitation code filling in shows that the share level data arrived, and only then is
        // the withdrawal button tapped.
        StandIn.waitFor("the share level", () -> HomeTab.text(share.getWindow().getDecorView(), R.id.tv_invitation_code).length() > 0);
        StandIn.letTapsThrough();
        share.findViewById(R.id.btn_withdrawal).performClick();

        ApplicationWithdrawalActivity a = StandIn.next(ApplicationWithdrawalActivity.class);
        // The withdrawal screen loads the card on file first. The wait holds until its label
        // appears in tv_bank_name, before any amount is entered.
        StandIn.waitFor("the card", () -> "招商银行(2345)".equals(HomeTab.text(a.getWindow().getDecorView(), R.id.tv_bank_name)));
        EditText money = a.findViewById(R.id.et_money);
        money.setText("0");
        money.onEditorAction(EditorInfo.IME_ACTION_GO);
        // A zero amount here gets the insufficient-balance message, not the too-low message that
        // the achievement withdrawal gives.
        assertEquals("可提现金额不足", HomeTab.toast());

        StandIn.letTapsThrough();
        a.findViewById(R.id.ll_all).performClick(); // 全部
        // 全部 writes the whole balance as text with two decimals, 356.50, and that exact string is
        // what the request must carry later.
        assertEquals("356.50", money.getText().toString());
        // No new text is set, so GO submits the amount that 全部 placed in the field.
        money.onEditorAction(EditorInfo.IME_ACTION_GO);
        ViewGroup code = ShadowDialog.getLatestDialog().findViewById(R.id.verify_view);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText("123456");
        StandIn.waitFor("the withdrawal", a::isFinishing);
        assertEquals("提现成功", HomeTab.toast());
        // This uses the same withdrawalSub endpoint as the achievement withdrawal, but the request
        // must carry accountType=2 and the amount exactly as 全部 wrote it.
        String sent = ServerLog.requests("/api-multiple/useraccountwithdrawalapply/withdrawalSub").get(0);
        assertTrue(sent, sent.contains("amount=356.50") && sent.contains("payPassword=123456") && sent.contains("accountType=2"));
    }
}
