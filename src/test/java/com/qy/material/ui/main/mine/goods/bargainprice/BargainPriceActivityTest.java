/*
 * Robolectric tests that reach the group-buy goods screen through the 商城管理 menu and check choosing
 * goods, the empty-choice guard, removal, the list reload and the detail screen's labels. Both
 * tests repeat the same path: open the menu, tap 拼购低价 on the hub's list, then wait until the goods
 * adapter holds two rows before touching any row. setUp starts the environment, signs in and
 * starts ServerLog before each test, and the request assertions read that log by path.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 拼购低价: the group-buy goods, choosing some (select-all only when all are chosen) and removing them. */
@RunWith(RobolectricTestRunner.class)
public class BargainPriceActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void choosesGoodsAndRemovesThemFromTheGroupBuy() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "拼购低价");
        BargainPriceActivity a = StandIn.next(BargainPriceActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The cast and getData call run only once an adapter exists, and rows are read only after
        // both goods are present, so row 0 is never looked up in an empty list.
        StandIn.waitFor("the goods", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("已拼12单", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_crowd_num));

        // The delete icon enters the choosing mode; with nothing chosen yet, the confirm button
        // answers only with a toast.
        StockMenu.tap(a.findViewById(R.id.iv_delete));
        StockMenu.tap(a.findViewById(R.id.bt_save2));
        assertEquals("请至少选中一个", StockMenu.toast());
        View selectAll = a.findViewById(R.id.tv_select_all);
        // Select-all stays off after one of two rows is chosen and turns on only when the second
        // is chosen too, so it follows "all chosen", not "any chosen".
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        assertFalse(selectAll.isSelected());
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.rl_container));
        assertTrue(selectAll.isSelected());
        assertEquals("已选择 2件商品", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_select_num));
        // select-all again clears every choice, and once more chooses all
        StockMenu.tap(a.findViewById(R.id.llA));
        assertEquals("已选择 0件商品", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_select_num));
        StockMenu.tap(a.findViewById(R.id.llA));
        assertEquals("已选择 2件商品", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_select_num));

        // Confirming with both goods chosen opens the removal screen, whose remove button sends
        // the request and closes it.
        StockMenu.tap(a.findViewById(R.id.bt_save2));
        RemovePzzleActivity remove = StandIn.next(RemovePzzleActivity.class);
        StockMenu.tap(remove.findViewById(R.id.btn_remove));
        StandIn.waitFor("the removal", remove::isFinishing);
        // Three ids for two goods: every SKU of each chosen goods is sent, joined by commas in row
        // order.
        assertTrue(ServerLog.requests("/api-goods/supMallManage/removeGroupGoods").get(0).contains("groupGoodsSkuIds=s11,s12,s21"));
        // Reloads are counted by page=1 requests: one from the first load and a second after the
        // removal screen closes.
        StandIn.waitFor("the list to reload", () -> ServerLog.requests("/api-goods/supMallManage/groupGoodsList").stream()
                .filter(line -> line.contains("page=1")).count() == 2);
    }

    @Test
    public void goodsWithOneLabelOpenTheirDetail() throws Exception {
        // The detail answer is replaced before navigating; img and labels are JSON arrays held as
        // strings inside the JSON, here with one label.
        StandIn.answer("api-goods/groupgoods/detail.json",
                "{\"goodsName\": \"仿古砖 600×600\", \"img\": \"[]\", \"labels\": \"[\\\"本地发货\\\"]\"}");
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "拼购低价");
        BargainPriceActivity a = StandIn.next(BargainPriceActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        BargainPriceDetailActivity detail = StandIn.next(BargainPriceDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        StandIn.waitFor("the detail", () -> "仿古砖 600×600".equals(StockMenu.text(screen, R.id.tv_goods_name)));
        assertEquals("本地发货", StockMenu.text(screen, R.id.tv_lable1));
        // With a single label the second label view is left with empty text.
        assertEquals("", StockMenu.text(screen, R.id.tv_lable2));
    }
}
