/*
 * Opens the stock-out history, checks the first row's linked requisition, then opens that
 * stock-out's detail. It checks the operator and totals, then switches the recycle tabs. The tab
 * assertions run straight after each select with no wait, so the two goods already loaded are
 * filtered on the screen without another request.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 进销存 → 出库历史: the stock-outs, and one stock-out's goods split by the recycle tabs. */
@RunWith(RobolectricTestRunner.class)
public class OutStockHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Assumes the view exists; only a missing adapter yields -1.
     */
    private static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void showsAStockOutByRecycleKind() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "出库历史");
        OutStockHistoryActivity list = StandIn.next(OutStockHistoryActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the stock-outs", () -> size(rv) == 2);
        assertEquals("关联领用单：LY-001", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_sub1));
        // Runs pending main-thread work so the row is bound and clickable before it is clicked
        // directly rather than through StockMenu.tap.
        shadowOf(Looper.getMainLooper()).idle();
        StockMenu.row(rv, 0).performClick();

        OutStockDetailActivity detail = StandIn.next(OutStockDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView goods = detail.findViewById(R.id.rv);
        StandIn.waitFor("the stock-out", () -> size(goods) == 2);
        // The detail query carries CK-002, the id of the first history row.
        assertTrue(ServerLog.requests("/api-multiple/sdoutstock/find").get(0).contains("CK-002"));
        assertEquals("操作员： 王小明", StockMenu.text(screen, R.id.tv_handle_user_name));
        // Three pieces across the two goods, worth 17 in total.
        assertEquals("共 3 件商品，合计 17 元", StockMenu.text(screen, R.id.tv_stock_total));
        // 可回收 → isRecycle 2, 不可回收 → isRecycle 1
        TabLayout tl = detail.findViewById(R.id.tl);
        // Tab 1 keeps only 墨盒 and tab 2 only A4纸, so each tab shows exactly one of the two goods.
        tl.getTabAt(1).select();
        assertEquals(1, size(goods));
        assertEquals("墨盒", ((com.qy.material.bean.OutStockDetailBean.DataDTO.SdGoodsListDTO)
                ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().get(0)).getGoodsName());
        tl.getTabAt(2).select();
        assertEquals("A4纸", ((com.qy.material.bean.OutStockDetailBean.DataDTO.SdGoodsListDTO)
                ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().get(0)).getGoodsName());
    }
}
