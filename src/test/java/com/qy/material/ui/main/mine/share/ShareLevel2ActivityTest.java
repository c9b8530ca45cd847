/*
 * Drives the share screen, opened from the invitation icon on the 我的 tab, under Robolectric
 * through four tests that share setUp, tearDown and the text helper. They cover the level rates,
 * switching to earnings, the missing-card dialog and the withdrawal list with its request fields.
 * They also cover loading a second page of earnings by a pull up, and a poster download that does
 * nothing after the posters fail to load. Some tests replace single answers with StandIn.answer
 * before opening the screen, so the changed reply is in place for the first request. Real view
 * animations are on for each test and off again after it.
 */
package com.qy.material.ui.main.mine.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.qy.material.ui.main.setting.BankCardAddEditActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** The invitation icon on the 我的 tab: my share level and earnings; withdrawing needs a bank card first. */
@RunWith(RobolectricTestRunner.class)
public class ShareLevel2ActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-share");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
        // the feed reloads at the end of each 8 s animation cycle; Robolectric's own animation runner would cycle it
        // without drawing for the whole test, real view animations only move when drawn
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        // The flag is static and would otherwise last into later tests.
        ShadowView.setUseRealViewAnimations(false);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void levelEarningsAndNoCardNoWithdrawal() {
        // The first tap on the icon needs no letTapsThrough.
        MineTab.open().findViewById(R.id.iv_invitation).performClick();
        ShareLevel2Activity a = StandIn.next(ShareLevel2Activity.class);
        View screen = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Both the level reply and the two friends must arrive before any check.
        StandIn.waitFor("the level and friends", () -> text(screen, R.id.tv_invitation_code).length() > 0
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // level 2 reads the second level's share rate and renewal discount
        assertEquals("邀请码：AB12CD", text(screen, R.id.tv_invitation_code));
        assertEquals("8%", text(screen, R.id.tv_proporation));
        assertEquals("9.0折", text(screen, R.id.tv_renew));

        // 我的收益 → the earnings list
        StandIn.letTapsThrough();
        a.findViewById(R.id.tl_earnings).performClick();
        StandIn.waitFor("the earnings", () -> ServerLog.requests("/api-multiple/decorator/userMyProfit").size() == 1
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);

        // no bank card: withdrawing asks to add one
        StandIn.letTapsThrough();
        a.findViewById(R.id.btn_withdrawal).performClick();
        // With no card the withdrawal button shows a dialog, not the withdrawal screen.
        assertEquals("请添加一张银行卡", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_title));
    }
    /** 提现明细 → my share withdrawals (accountType 2), each shown as a "-￥" amount; no card → 去添加 opens the card form. */
    @Test
    public void withdrawalDetailsAndAddingACard() throws Exception {
        // Called again with an extra answer set after setUp has already run start and sign-in.
        StandIn.start("mine", "mine2-share", "mine2-share-details");
        MineTab.open().findViewById(R.id.iv_invitation).performClick();
        ShareLevel2Activity a = StandIn.next(ShareLevel2Activity.class);
        View screen = a.getWindow().getDecorView();
        StandIn.waitFor("the level", () -> text(screen, R.id.tv_invitation_code).length() > 0);

        StandIn.letTapsThrough();
        a.findViewById(R.id.btn_withdrawal_details).performClick();
        ShareWithdrawalDetailsActivity details = StandIn.next(ShareWithdrawalDetailsActivity.class);
        RecyclerView rows = details.findViewById(R.id.rv);
        StandIn.waitFor("the withdrawals", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        String asked = ServerLog.requests("/api-multiple/useraccountwithdrawalapply/selectWithdrawalByUserId").get(0);
        // The withdrawal list asks for share withdrawals (accountType=2), page 1, 15 rows a page.
        assertTrue(asked, asked.contains("accountType=2") && asked.contains("limit=15") && asked.contains("page=1"));
        // A 2000 px high layout is enough for the two rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        assertEquals("-￥50", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_price));

        StandIn.letTapsThrough();
        a.findViewById(R.id.btn_withdrawal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // Confirming the dialog must start the card form; next fails otherwise.
        StandIn.next(BankCardAddEditActivity.class);
    }

    /** 2 friends, 16 earnings: on 我的收益, scrolled to the end of the first 15, a pull up brings the 16th under them. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void secondPageOfEarnings() throws Exception {
        // One object plus 15 appended gives 16 earnings, one more than the 15-row first page.
        StringBuilder rows = new StringBuilder("[{\"type\": 2}");
        for (int i = 1; i < 16; i++) rows.append(", {\"type\": 2}");
        StandIn.answer("api-multiple/decorator/userMyProfit.json", rows + "]");
        MineTab.open().findViewById(R.id.iv_invitation).performClick();
        ShareLevel2Activity a = StandIn.next(ShareLevel2Activity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.waitFor("the level and friends", () -> text(a.getWindow().getDecorView(), R.id.tv_invitation_code).length() > 0
                && list.getData().size() == 2);
        StandIn.letTapsThrough();
        a.findViewById(R.id.tl_earnings).performClick();
        // The first page stops at 15, so the 16th has to come from the second request.
        StandIn.waitFor("the first page", () -> list.getData().size() == 15);
        rv.scrollToPosition(14);
        // Loading more only starts from the end of the list, so the test waits until it can no
        // longer scroll down.
        StandIn.waitFor("the end of the list", () -> rv.getHeight() > 0 && !rv.canScrollVertically(1));
        // a pull up of 300 dp from near the list's foot
        View pull = a.findViewById(R.id.refreshLayout);
        // y is 10 px above the refresh layout's foot; under xxhdpi the density is 3, so moves of
        // 100 and 300 dp lift the finger by 300 and 900 px.
        float y = pull.getHeight() - 10, dp = pull.getResources().getDisplayMetrics().density;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            // Each event has the same x (100), with y at its offset above the start; down and
            // event times stay 0.
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, y - e[1] * dp, 0));
        }
        StandIn.waitFor("the second page", () -> ServerLog.requests("/api-multiple/decorator/userMyProfit").size() == 2
                && list.getData().size() != 15);
        assertEquals(16, list.getData().size());
    }

    /** The posters could not be had (the server failed): 下载 in the share popup does nothing, the screen stays. */
    @Test
    public void downloadWithoutPosters() throws Exception {
        // A 500 reply makes the poster request fail with the message 服务繁忙.
        StandIn.answer("api-multiple/wxshare/querySharePost.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        MineTab.open().findViewById(R.id.iv_invitation).performClick();
        ShareLevel2Activity a = StandIn.next(ShareLevel2Activity.class);
        // The toast shows the server's message, which marks the failure as handled.
        StandIn.waitFor("the failed posters", () -> !ServerLog.requests("/api-multiple/wxshare/querySharePost").isEmpty()
                && ShadowToast.getLatestToast() != null
                && "服务繁忙".equals(text(ShadowToast.getLatestToast().getView(), R.id.tv_toast)));

        StandIn.letTapsThrough();
        a.findViewById(R.id.btn_share).performClick();
        // The share popup is a PopupWindow, found through the application shadow, not as a Dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View download = popup.getContentView().findViewById(R.id.tv_download);
        // The popup must be shown and laid out before its download button can take a click.
        StandIn.waitFor("the share popup", () -> download.isShown() && download.getWidth() > 0);
        download.performClick();
        // With no posters the download click neither closes the popup nor finishes the screen.
        assertTrue(popup.isShowing());
        assertTrue(!a.isFinishing());
    }
}
