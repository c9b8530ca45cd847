/*
 * Follows a material package to its buyers: 套餐管理, then 材料包管理, then the first package, then its 参与人
 * label, which opens JoinPersonPacListActivity. The test checks the title count and which row
 * actions depend on the consumption state. It then checks that a renewal is refused without a date
 * and sent with the picked one. Last, it checks that every state tab asks the list with its own
 * state.
 */
package com.qy.material.ui.main.mine.pacmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 套餐管理 → 材料包管理 → a package → 参与人: the buyers by consumption state, and a buyer's validity renewed. */
@RunWith(RobolectricTestRunner.class)
public class JoinPersonPacListActivityTest {
    /**
     * The buyers list path. Every tab's request is logged here.
     */
    private static final String LIST = "/api-multiple/companypackageactivity/mainPackageJoinerList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-pac");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns the list on a pager page, or null while that page has not been created, so the waits
     * can poll it directly.
     */
    private static RecyclerView list(ViewPager vp, int tab) {
        View page = vp.getChildAt(tab);
        return page == null ? null : page.findViewById(R.id.rv);
    }

    @Test
    public void listsBuyersByStateAndRenewsOne() {
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "材料包管理");
        MaterialBagActivity bags = StandIn.next(MaterialBagActivity.class);
        ViewPager bagPages = bags.findViewById(R.id.vp);
        StandIn.waitFor("the packages", () -> list(bagPages, 0) != null && list(bagPages, 0).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list(bagPages, 0).getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(list(bagPages, 0), 0).findViewById(R.id.ll_container));
        MaterialPacDetailActivity detail = StandIn.next(MaterialPacDetailActivity.class);
        // The package page's 参与人 label is tapped only after it shows the loaded count, because
        // that label is the way into the buyers list.
        StandIn.waitFor("the package", () -> "参与人(5)".equals(StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_status)));
        StockMenu.tap(detail.findViewById(R.id.tv_status));

        JoinPersonPacListActivity a = StandIn.next(JoinPersonPacListActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the buyers", () -> list(vp, 0) != null && list(vp, 0).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list(vp, 0).getAdapter()).getData().size() == 2);
        StandIn.waitFor("the count in the title", () -> "参与人(2)".contentEquals(((BackActionBar) a.findViewById(R.id.action_bar)).getTvTiTle().getText()));
        // Row 0 is not consumed and is out of date. Row 1 is consumed.
        View open = StockMenu.row(list(vp, 0), 0);
        View used = StockMenu.row(list(vp, 0), 1);
        assertEquals("有效期2026-12-01", StockMenu.text(open, R.id.tv_time));
        // not consumed and out of date: renewal offered, the out-of-date label shown; consumed (state 1): neither
        assertEquals(View.VISIBLE, open.findViewById(R.id.tv_extension).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.tv_label_out_of_date).getVisibility());
        assertEquals(View.GONE, used.findViewById(R.id.tv_extension).getVisibility());
        assertEquals(View.GONE, used.findViewById(R.id.tv_label_out_of_date).getVisibility());

        // renewal: no date picked → refused; a picked date → sent for that buyer
        StockMenu.tap(open.findViewById(R.id.tv_extension));
        // The renewal dialog is the latest one shown. Its confirm is tapped once before any date
        // is picked, to reach the refusal.
        Dialog renew = ShadowDialog.getLatestDialog();
        StockMenu.tap(renew.findViewById(R.id.tv_confirm));
        assertEquals("请先选择时间", StockMenu.toast());
        StockMenu.tap(renew.findViewById(R.id.tv_select));
        Sheets.confirm();
        // The chosen date is read back from the dialog's own tv_select text, so the check does not
        // depend on which date the sheet preselects.
        String date = StockMenu.text(renew.findViewById(R.id.tv_select).getRootView(), R.id.tv_select);
        StockMenu.tap(renew.findViewById(R.id.tv_confirm));
        String renewal = "/api-multiple/companypackageactivity/mainPackageJoinerListRenewal";
        StandIn.waitFor("the renewal", () -> !ServerLog.requests(renewal).isEmpty());
        String sent = ServerLog.requests(renewal).get(0);
        // The renewal must carry the package id, the buyer's userId and that same date.
        assertTrue(sent, sent.contains("id=a1") && sent.contains("userId=u7") && sent.contains("date=" + date));

        // tabs 全部 / 未消费 / 消费中 / 已消费 → no state / 0 / 3 / 1
        String[] expected = {null, "state=0", "state=3", "state=1"};
        // Tabs 1 to 3 are switched in one pass without waiting, so their requests may arrive in
        // any order. The loop below therefore looks for each state among all list requests rather
        // than by index.
        for (int tab = 1; tab < 4; tab++) {
            vp.setCurrentItem(tab);
        }
        for (String want : expected) {
            // The null entry, 全部, is met by any request without a state parameter, such as the
            // load made on opening.
            StandIn.waitFor(want + " asked", () -> ServerLog.requests(LIST).stream()
                    .anyMatch(l -> want == null ? !l.contains("state=") : l.contains(want)));
        }
    }
}
