/*
 * Checks the withdrawal record screen and its five-page pager. The 全部 page must load without any
 * status filter, and the 拒绝 page must load with examineStatus=4. A refused row on 全部 must open a
 * detail showing the card, the 拒绝理由 label and the reason. The page helper reaches each page's
 * fragment through the pager adapter, so a page is read only after the waits have seen its list
 * filled.
 */
package com.qy.material.ui.main.index.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 成就 → 提现记录: 全部 lists all withdrawals (no status), 拒绝 filters status 4; a refused one shows its reason. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-home", "idx-achievement", "idx-withdrawals");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Asks the pager adapter for the fragment at position i and returns its rv list, or null while
     * the fragment has no view yet. The waits below treat null as not ready.
     */
    private static RecyclerView page(ViewPager vp, int i) {
        androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) vp.getAdapter().instantiateItem(vp, i);
        return f.getView() == null ? null : f.getView().findViewById(R.id.rv);
    }

    @Test
    public void listsByStatusAndShowsARefusal() {
        HomeTab.tapMenu(HomeTab.open(), "成就");
        AchievementActivity achievement = StandIn.next(AchievementActivity.class);
        StandIn.letTapsThrough();
        achievement.findViewById(R.id.tv_withdraw1).performClick();
        WithdrawalActivity a = StandIn.next(WithdrawalActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        assertEquals(5, vp.getAdapter().getCount());
        // 全部 is page 0, and it is ready once its list holds at least two rows.
        StandIn.waitFor("全部", () -> page(vp, 0) != null && page(vp, 0).getAdapter().getItemCount() >= 2);
        String all = ServerLog.requests("/api-multiple/useraccountwithdrawalapply/selectWithdrawalByUserId").get(0);
        // The first list request belongs to 全部. It must carry accountType=1 and leave out
        // examineStatus entirely.
        assertTrue(all, all.contains("accountType=1") && !all.contains("examineStatus"));

        // Moving to the last page makes the pager build it, and that page sends its own request
        // with the status.
        vp.setCurrentItem(4);
        StandIn.waitFor("拒绝", () -> page(vp, 4) != null && page(vp, 4).getAdapter().getItemCount() >= 2);
        // anyMatch is used because the test does not check which position the 拒绝 request takes in
        // the log.
        assertTrue(ServerLog.requests("/api-multiple/useraccountwithdrawalapply/selectWithdrawalByUserId").stream()
                .anyMatch(r -> r.contains("examineStatus=4")));

        // The 全部 list is held before switching back, so the same RecyclerView is then scrolled and
        // read.
        RecyclerView rows = page(vp, 0);
        vp.setCurrentItem(0);
        rows.scrollToPosition(1);
        // scrollToPosition only asks for a layout, so the wait gives the holder at position 1 time
        // to bind.
        StandIn.waitFor("the refused row", () -> rows.findViewHolderForAdapterPosition(1) != null);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 of 全部 is the refused withdrawal, shown with the 拒绝 type.
        assertEquals("拒绝", HomeTab.text(row, R.id.tv_type));
        StandIn.letTapsThrough();
        // rlStart is the part of the row that opens the detail screen.
        row.findViewById(R.id.rlStart).performClick();
        WithdrawalDetailActivity d = StandIn.next(WithdrawalDetailActivity.class);
        View screen = d.getWindow().getDecorView();
        StandIn.waitFor("the detail", () -> HomeTab.text(screen, R.id.tv_reason).length() > 0);
        assertEquals("提现到招商银行(2345)", HomeTab.text(screen, R.id.tv_bank));
        assertEquals("拒绝理由", HomeTab.text(screen, R.id.tv_voucher));
        assertEquals("银行卡信息有误", HomeTab.text(screen, R.id.tv_reason));
        // The detail request carries wd2, the id of the tapped row.
        assertTrue(ServerLog.requests("/api-multiple/useraccountwithdrawalapply/withdrawalDetail").get(0).contains("id=wd2"));
    }
}
