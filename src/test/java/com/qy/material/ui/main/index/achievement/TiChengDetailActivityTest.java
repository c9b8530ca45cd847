/*
 * Opens the team commission detail from the achievement screen and checks two loads of
 * tichengDetail. The first load uses commission type 1 and the cycle chosen on the achievement
 * screen, and it is listed as cycle headers with their rows. Tapping the second of six summary
 * tiles then starts a reload with commission type 4 and no cycle. Before tapping, the test waits
 * for the rewardPunishmentList request, so the cycle is known before the detail screen opens.
 */
package com.qy.material.ui.main.index.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 成就 → 团队提成: the commission list grouped by cycle for the chosen cycle; a total tile switches the type. */
@RunWith(RobolectricTestRunner.class)
public class TiChengDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-home", "idx-achievement", "idx-ticheng");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void teamCommissionsByCycleThenTheWithdrawableTile() {
        HomeTab.tapMenu(HomeTab.open(), "成就");
        AchievementActivity achievement = StandIn.next(AchievementActivity.class);
        StandIn.waitFor("the cycle", () -> !ServerLog.requests("/api-multiple/dmine/rewardPunishmentList").isEmpty());
        StandIn.letTapsThrough();
        // ll2 on the achievement screen opens the commission detail.
        achievement.findViewById(R.id.ll2).performClick();

        TiChengDetailActivity a = StandIn.next(TiChengDetailActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_detailed)).getAdapter();
        StandIn.waitFor("the commissions", () -> list.getData().size() == 5); // 12月 header + 2, 11月 header + 1
        // rv_classification is looked up on the whole window and exists only once the list header
        // is built, so the null check waits for it.
        StandIn.waitFor("the header", () -> a.findViewById(R.id.rv_classification) != null);
        View header = a.getWindow().getDecorView();
        assertEquals("团队提成明细", HomeTab.text(header, R.id.tv_ti_cheng_title));
        // tv_total shows 250 for the first, cycle-filtered load.
        assertEquals("250", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_total));
        String first = ServerLog.requests("/api-multiple/dmine/tichengDetail").get(0);
        // The first request must send commissionType=1, the cycle id under the name cylcleId
        // exactly as spelled, and the user id.
        assertTrue(first, first.contains("commissionType=1") && first.contains("cylcleId=c12") && first.contains("userId=1001"));

        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((RecyclerView) header.findViewById(R.id.rv_classification)).getAdapter();
        // The header holds six tiles, and position 1 is the 可提现 tile used below.
        StandIn.waitFor("the tiles", () -> tiles.getData().size() == 6);
        // Calls the adapter's item click listener directly with a null view, the same path a tap
        // on the tile takes. The title changes at once, before the reload arrives.
        tiles.getOnItemClickListener().onItemClick(tiles, null, 1); // 可提现(元)
        assertEquals("可提现明细", HomeTab.text(header, R.id.tv_ti_cheng_title));
        // The reload is a second tichengDetail request, and waiting for two entries makes sure
        // get(1) exists.
        StandIn.waitFor("the reload", () -> ServerLog.requests("/api-multiple/dmine/tichengDetail").size() == 2);
        String second = ServerLog.requests("/api-multiple/dmine/tichengDetail").get(1);
        // The second request drops the cycle filter entirely instead of sending it empty.
        assertTrue(second, second.contains("commissionType=4") && !second.contains("cylcleId"));
    }
}
