/*
 * Checks the 办公商品 screen: the stock totals above the list, the isRecycle filter each tab sends,
 * and deleting a goods from its detail. The first ViewPager page holds the three-item list; after
 * the totals are read, tabs 0 to 2 are selected in order and matched to ServerLog entries by
 * index. Back on tab 0, the first row opens InvoicingGoodsDetailActivity, whose right action-bar
 * button and the dialog's confirm send the delete.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 进销存 → 办公商品: the office goods with the stock totals, the recycle tabs, and deleting a goods. */
@RunWith(RobolectricTestRunner.class)
public class InvoicingGoodsManageActivityTest {
    private static final String LIST = "/api-multiple/sdGoods/getList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void showsTotalsAndDeletesAGoods() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "办公商品");
        InvoicingGoodsManageActivity a = StandIn.next(InvoicingGoodsManageActivity.class);
        View screen = a.getWindow().getDecorView();
        ViewPager vp = a.findViewById(R.id.vp);
        // Guards the lazily built page and its adapter before counting, so the wait keeps polling
        // instead of throwing.
        StandIn.waitFor("the goods", () -> {
            RecyclerView rv = vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3;
        });
        // The totals are waited on separately as they may arrive after the list; the cost field is
        // the signal, and the other two are read once it shows 395.
        StandIn.waitFor("the totals", () -> "395".equals(StockMenu.text(screen, R.id.tv_repertory_cost)));
        assertEquals("25", StockMenu.text(screen, R.id.tv_goods_total));
        assertEquals("1", StockMenu.text(screen, R.id.tv_repertory_warn));

        // 全部 → no filter, 可回收 → isRecycle 2, 不可回收 → isRecycle 1
        String[] expected = {null, "isRecycle=2", "isRecycle=1"};
        for (int tab = 0; tab < 3; tab++) {
            vp.setCurrentItem(tab);
            int n = tab + 1;
            // Each tab must add exactly the next entry, so entry tab is the request for that tab;
            // for 全部 no isRecycle key may appear.
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
            String line = ServerLog.requests(LIST).get(tab);
            assertTrue(line, expected[tab] == null ? !line.contains("isRecycle=") : line.contains(expected[tab]));
        }

        // Returning to the first page means the row opened comes from the unfiltered list.
        vp.setCurrentItem(0);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        StockMenu.tap(StockMenu.row(rv, 0));
        InvoicingGoodsDetailActivity detail = StandIn.next(InvoicingGoodsDetailActivity.class);
        StandIn.waitFor("the goods", () -> "A4纸".equals(StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        assertEquals("不可回收", StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_is_recycle));
        // The right image button of the action bar starts the delete, which waits for the latest
        // dialog's bt_confirm.
        StockMenu.tap(((BackActionBar) detail.findViewById(R.id.action_bar)).getIbRight());
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        StandIn.waitFor("the delete", () -> !ServerLog.requests("/api-multiple/sdGoods/delete").isEmpty());
        // The delete request must name g1, the goods that was opened; the success toast may come
        // later, hence the wait.
        assertTrue(ServerLog.requests("/api-multiple/sdGoods/delete").get(0).contains("g1"));
        StandIn.waitFor("the toast", () -> "删除成功".equals(StockMenu.toast()));
    }
}
