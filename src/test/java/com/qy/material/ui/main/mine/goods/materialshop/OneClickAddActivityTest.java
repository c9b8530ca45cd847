/*
 * Tests copying a shop's goods into the user's own shop. Both tests walk 材料商城 → 店铺 → the first
 * shop and wait for the copy button. They then open the copy screen, whose list holds the shop's
 * two categories. The first test chooses one category, checks the request sent to MOVE, then
 * follows the success dialog into NewProductsActivity and steps through the copied goods, each
 * loaded through SHOW. The second chooses both categories, clears them with select-all and checks
 * that nothing is sent.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 材料商城 → 店铺 → a shop → 一键搬店: a category's goods chosen and copied, then on to editing them (moveShop). */
@RunWith(RobolectricTestRunner.class)
public class OneClickAddActivityTest {
    /**
     * Loads one goods into the edit form; each step through the copied goods logs one request
     * here.
     */
    private static final String SHOW = "/api-goods/supMallManage/editGoodsShow";
    /**
     * The copy request, which lists the chosen goods ids and the source shop.
     */
    private static final String MOVE = "/api-goods/material/confirmMoveShopV4";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void copiesTheChosenGoodsIntoMyShop() {
        StockMenu.open("材料商城");
        GoodsListActivity mall = StandIn.next(GoodsListActivity.class);
        StockMenu.tap(mall.findViewById(R.id.ib_shop));
        ShopListActivity shops = StandIn.next(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv);
        StandIn.waitFor("the shops", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        ShopMainActivity shop = StandIn.next(ShopMainActivity.class);
        View launch = shop.findViewById(R.id.iv_launch);
        StandIn.waitFor("the copy button", () -> launch.getVisibility() == View.VISIBLE);
        StockMenu.tap(launch);

        OneClickAddActivity copy = StandIn.next(OneClickAddActivity.class);
        RecyclerView types = copy.findViewById(R.id.rv);
        StandIn.waitFor("the shop's categories", () -> types.getAdapter() != null && ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().size() == 2);
        // Saving before anything is chosen is refused with a toast.
        StockMenu.tap(copy.findViewById(R.id.bt_save2));
        assertEquals("请至少选中一个", StockMenu.toast());
        // a category's box chooses all its goods
        StockMenu.tap(StockMenu.row(types, 0).findViewById(R.id.view_checked));
        // The first category holds two goods, so its box alone gives a count of 2; with only one
        // of the two categories chosen, select-all stays off.
        assertEquals("已选择 2 件商品", StockMenu.text(copy.getWindow().getDecorView(), R.id.tv_select_num));
        assertTrue(!copy.findViewById(R.id.tv_select_all).isSelected());
        StockMenu.tap(copy.findViewById(R.id.bt_save2));
        // The copy request is awaited in the log before it is read.
        StandIn.waitFor("the copy", () -> !ServerLog.requests(MOVE).isEmpty());
        String sent = ServerLog.requests(MOVE).get(0);
        // The goods ids are joined with commas, m1,m2 for the first category, and go with type=2
        // and supplierId=sp1; the sent line is the failure message.
        assertTrue(sent, sent.contains("type=2") && sent.contains("supplierId=sp1") && sent.contains("goodsIds=m1,m2"));

        // 立即前往: the copied goods open in the goods form, one after another
        StandIn.waitFor("the copy's result", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null
                && StockMenu.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title).getRootView(), R.id.tv_dialog_title).startsWith("搬店成功"));
        // The wait above polls until the dialog exists and its title starts with 搬店成功; bt_confirm
        // is its 立即前往 button.
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        NewProductsActivity edit = StandIn.next(NewProductsActivity.class);
        TextView counter = ((BackActionBar) edit.findViewById(R.id.action_bar)).getTvRight();
        // The counter reads position/total, so 1/2 means the first of two copied goods, whose SHOW
        // request carries goodsId=n1.
        StandIn.waitFor("the first copied goods", () -> "1/2 跳过当前".contentEquals(counter.getText())
                && !ServerLog.requests(SHOW).isEmpty());
        assertTrue(ServerLog.requests(SHOW).get(0).contains("goodsId=n1"));
        // 跳过当前: the next one
        StockMenu.tap(counter);
        // Tapping the counter skips ahead, so it reads 2/2 at once, and a second SHOW request with
        // n2 follows.
        assertEquals("2/2 跳过当前", counter.getText().toString());
        StandIn.waitFor("the second copied goods", () -> ServerLog.requests(SHOW).size() == 2);
        assertTrue(ServerLog.requests(SHOW).get(1).contains("goodsId=n2"));
        // By this point the copy screen has been finished.
        assertTrue(copy.isFinishing());
    }

    @Test
    public void unselectingEverythingWithSelectAllLeavesNothingToCopy() {
        StockMenu.open("材料商城");
        GoodsListActivity mall = StandIn.next(GoodsListActivity.class);
        StockMenu.tap(mall.findViewById(R.id.ib_shop));
        ShopListActivity shops = StandIn.next(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv);
        StandIn.waitFor("the shops", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        ShopMainActivity shop = StandIn.next(ShopMainActivity.class);
        View launch = shop.findViewById(R.id.iv_launch);
        StandIn.waitFor("the copy button", () -> launch.getVisibility() == View.VISIBLE);
        StockMenu.tap(launch);

        OneClickAddActivity copy = StandIn.next(OneClickAddActivity.class);
        RecyclerView types = copy.findViewById(R.id.rv);
        StandIn.waitFor("the shop's categories", () -> types.getAdapter() != null && ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData().size() == 2);
        // both categories' boxes choose all three goods, which turns select-all on
        StockMenu.tap(StockMenu.row(types, 0).findViewById(R.id.view_checked));
        // The categories hold two and one goods, so choosing both gives a count of 3 and turns
        // select-all on.
        StockMenu.tap(StockMenu.row(types, 1).findViewById(R.id.view_checked));
        assertEquals("已选择 3 件商品", StockMenu.text(copy.getWindow().getDecorView(), R.id.tv_select_num));
        View selectAll = copy.findViewById(R.id.tv_select_all);
        assertTrue(selectAll.isSelected());
        // select-all then unchooses them all: nothing is left to copy
        assertTrue("select-all shows", selectAll.isShown() && selectAll.getWidth() > 0 && selectAll.getHeight() > 0);
        // With every goods chosen, tapping select-all unchooses them all, so the count drops to 0.
        StockMenu.tap(selectAll);
        assertEquals("已选择 0 件商品", StockMenu.text(copy.getWindow().getDecorView(), R.id.tv_select_num));
        StockMenu.tap(copy.findViewById(R.id.bt_save2));
        assertEquals("请至少选中一个", StockMenu.toast());
        // The refusal leaves the log without any MOVE request in this test.
        assertTrue(ServerLog.requests(MOVE).isEmpty());
    }
}
