/*
 * Drives the withdrawal screen reached from the achievement record through the home menu. The test
 * checks that amounts of 0 and 5000 are refused with toasts when 3000 can be withdrawn, and that
 * 1000 plus a six-digit code reaches the withdrawalSub request. setUp must run first, so that
 * StandIn is started and signed in and ServerLog records requests before any screen opens. The
 * test then walks the screens in order and waits for each one to load before acting on it.
 */
package com.qy.material.ui.main.index.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 成就 → 提现: the amount must be above 0 and within what can be withdrawn; then the pay password sends it. */
@RunWith(RobolectricTestRunner.class)
public class AchievementWithdrawalActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-home", "idx-achievement", "idx-withdraw");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Fills the amount field and then fires the GO editor action, the same path the keyboard
     * takes, so each call runs the screen's amount check and the toast can be read right after.
     */
    private static void go(EditText money, String amount) {
        money.setText(amount);
        money.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    @Test
    public void checksTheAmountThenWithdraws() {
        HomeTab.tapMenu(HomeTab.open(), "成就");
        AchievementActivity record = StandIn.next(AchievementActivity.class);
        StandIn.waitFor("the record", () -> HomeTab.text(record.getWindow().getDecorView(), R.id.tv_user_name).length() > 0);
        StandIn.letTapsThrough();
        record.findViewById(R.id.tv_withdraw).performClick();
        AchievementWithdrawalActivity a = StandIn.next(AchievementWithdrawalActivity.class);
        EditText money = a.findViewById(R.id.et_money);
        // The field is prefilled with the withdrawable amount, 3000, which is also the upper bound
        // that the 5000 entry below breaks.
        StandIn.waitFor("the withdrawable amount", () -> money.getText().toString().equals("3000"));
        StandIn.waitFor("the card", () -> ((RecyclerView) a.findViewById(R.id.rv_card)).getAdapter().getItemCount() == 1);

        go(money, "0");
        assertEquals("提现金额过低，无法提现！", HomeTab.toast());
        go(money, "5000");
        assertEquals("可提现金额3000.0元，无法提现！", HomeTab.toast());

        go(money, "1000");
        // A valid amount opens the pay password dialog. The last child of its verify view is the
        // EditText that takes the six digits, and setting 123456 there is all the test does to
        // send the request.
        ViewGroup code = ShadowDialog.getLatestDialog().findViewById(R.id.verify_view);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText("123456");
        // isFinishing turns true once the screen closes after the withdrawal. Waiting on it puts
        // the toast and log checks after the response.
        StandIn.waitFor("the withdrawal", a::isFinishing);
        assertEquals("提现成功", HomeTab.toast());
        // The first logged withdrawalSub request must carry the entered amount, the typed code as
        // payPassword, and accountType=1. If it fails, the assertion message is the request
        // itself.
        List<String> sent = ServerLog.requests("/api-multiple/useraccountwithdrawalapply/withdrawalSub");
        assertTrue(sent.get(0), sent.get(0).contains("amount=1000") && sent.get(0).contains("payPassword=123456")
                && sent.get(0).contains("accountType=1"));
    }
}
