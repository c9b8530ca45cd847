/*
 * Drives the 奖惩列表 screen under Robolectric through two tests that share setUp, the row, text and
 * toast helpers and the tap helper. The first test waits for two records, checks how rewards and
 * penalties read, and opens the add form from the action bar. It saves the form at each step so
 * each missing field in turn is refused by a toast, then fills in type, event, recipient and the
 * four value rows and checks the single add request. The second test pages through the tabs and
 * checks the type that each list request carries.
 */
package com.qy.material.ui.main.mine.rewardpunishment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.common.SelectTaskStaffActivity;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 奖惩列表 (a menu entry of the 我的 tab): records by tab, and (with the permission) issuing a reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardPunishmentActivityTest {
    /**
     * Paths whose logged requests the tests read through ServerLog.requests.
     */
    private static final String LIST = "/api-multiple/rewardPunishment/allList";
    private static final String ADD = "/api-multiple/rewardPunishment/add";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-reward");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Reads the app's custom toast layout; if no toast has been shown, getLatestToast returns
        // null and this throws.
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_toast);
    }

    /** A tap on a ButterKnife-bound view (its click listener takes one tap until the looper ran). */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void listsRecordsAndIssuesAReward() {
        MineMenu.tap("奖惩列表");
        RewardPunishmentActivity a = StandIn.next(RewardPunishmentActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // Checks the child count first, so getChildAt(0) is not null while the pager is still
        // empty.
        StandIn.waitFor("the records", () -> vp.getChildCount() > 0
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        // a reward shows +, a penalty no sign
        assertEquals("米币 +50", text(row(rv, 0), R.id.tv_rice_coin));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_reward).getVisibility());
        assertEquals("米币 5", text(row(rv, 1), R.id.tv_rice_coin));
        assertEquals("接收人: 张三", text(row(rv, 1), R.id.tv_user_name));

        // The add button is the action bar's right image button; it is checked as visible before
        // the click below.
        View add = ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AddRewardPunishmentActivity form = StandIn.next(AddRewardPunishmentActivity.class);
        // Saving an empty form: the type is the first field checked.
        tap(form.findViewById(R.id.bt_save));
        assertEquals("请选择奖惩类型", toast());

        // Confirming the sheet without changing anything picks 奖励, which then reads in
        // tv_recipient.
        tap(form.findViewById(R.id.tv_recipient));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertEquals("奖励", text(form.getWindow().getDecorView(), R.id.tv_recipient));
        // Custom mode, so the event name comes from et_task, sent as eventName=客户表扬.
        tap(form.findViewById(R.id.rb_custom));
        ((EditText) form.findViewById(R.id.et_task)).setText("客户表扬");
        tap(form.findViewById(R.id.bt_save));
        // With type and event set, the recipient is the next field refused.
        assertEquals("请选择接收人", toast());

        tap(form.findViewById(R.id.tv_receive));
        SelectTaskStaffActivity staff = StandIn.next(SelectTaskStaffActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv);
        StandIn.waitFor("the staff", () -> ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 2);
        // Row 1 is the staff member shown as 张三, sent below as receiverId=22.
        row(people, 1).findViewById(R.id.rl_container).performClick();
        tap(staff.findViewById(R.id.bt_save));
        // The form shows the recipient only after the staff screen returns its result, so the test
        // waits for it.
        StandIn.waitFor("the recipient", () -> text(form.getWindow().getDecorView(), R.id.tv_receive).equals("张三"));

        RecyclerView fields = form.findViewById(R.id.rv);
        // The four value rows in order become riceCoin=20, integration=5, money=100 and
        // remark=主动加班 in the add request.
        String[] values = {"20", "5", "100", "主动加班"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) row(fields, i).findViewById(R.id.et_value)).setText(values[i]);
        }
        tap(form.findViewById(R.id.bt_save));
        // The form finishes once the save succeeds; only then is the add request complete in the
        // log.
        StandIn.waitFor("the reward to be sent", () -> form.isFinishing());
        List<String> sent = ServerLog.requests(ADD);
        assertEquals(1, sent.size());
        // Each pair is checked as a substring of the single logged request, with that request as
        // the failure message.
        for (String field : new String[]{"type=1", "businessType=2", "eventName=客户表扬", "receiverId=22", "riceCoin=20", "integration=5", "money=100", "remark=主动加班"}) {
            assertTrue(sent.get(0), sent.get(0).contains(field));
        }
    }

    @Test
    public void tabsAskForTheirType() {
        MineMenu.tap("奖惩列表");
        RewardPunishmentActivity a = StandIn.next(RewardPunishmentActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // 全部 → no type, 奖励 → 1, 惩罚 → 2
        for (int tab = 1; tab < 3; tab++) {
            vp.setCurrentItem(tab);
            // Copied to an effectively final local so the lambda can use it.
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
        }
        List<String> sent = ServerLog.requests(LIST);
        assertTrue(sent.get(0), !sent.get(0).contains("type="));
        // Checked with anyMatch, so the order of the later requests does not matter.
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("type=1")));
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(l -> l.contains("type=2")));
    }
}
