/*
 * Exercises the shop tab of MainActivity under Robolectric. It covers the recommended and
 * best-seller lists, price sorting, the filter drawer, the empty shop, long-press feature and
 * take-down, and reopening categories after an edit event. main() builds the activity and switches
 * to the shop tab, and shop() waits until the fragment tagged with a given class name is visible.
 * The tests then assert on the lists and on the newest request to a path from lastList. setUp
 * starts StandIn, signs in and starts ServerLog, and tearDown destroys the controller that main()
 * stored.
 */
package com.qy.material.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.xujiaji.happybubble.BubbleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The 商城 tab: the shop's lists, sorting, the filter drawer, and the empty shop. */
@RunWith(RobolectricTestRunner.class)
public class Shop2FragmentTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("pub-shop");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Set by main(). Each test here calls main(), so tearDown always has a controller to destroy.
     */
    private ActivityController<MainActivity> controller;

    /** The main screen leaves the bus when it is destroyed; a live one would also get the next test's events. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private MainActivity main() {
        // setup() takes the activity through create, start and resume. The shop tab is tapped only
        // after at least one fragment is attached.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StandIn.waitFor("the tabs", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        StandIn.letTapsThrough();
        main.findViewById(R.id.ll_bottom_shop).performClick();
        return main;
    }

    private static View shop(MainActivity main, Class<? extends Fragment> kind) {
        // The fragment is looked up by its class name as tag. Waiting for it to be visible with a
        // view avoids reading a fragment that is attached but not yet shown.
        StandIn.waitFor("the shop tab", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(kind.getName());
            return f != null && f.isVisible() && f.getView() != null;
        });
        return main.getSupportFragmentManager().findFragmentByTag(kind.getName()).getView();
    }

    /**
     * Returns the newest request to the path, or an empty string when none was made, so a contains
     * check inside a wait stays false instead of failing on an empty list.
     */
    private static String lastList(String path) {
        List<String> sent = ServerLog.requests(path);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1);
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void shopTabListsGoodsSortsByPriceAndFiltersFromTheDrawer() {
        MainActivity main = main();
        shop(main, Shop2Fragment.class);
        // the fragment's own views (the goods rows hold views with the same ids, e.g. tv_price)
        Shop2Fragment shop = (Shop2Fragment) main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName());
        RecyclerView rv = shop.rv;
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The recommended list starts with three goods.
        StandIn.waitFor("推荐 goods", () -> goods.getData().size() == 3);
        assertEquals("实木地板", ((GoodsBean) goods.getData().get(0)).getGoodsName());
        // the drawer's filter choices (filterCriteria type 7) load with the tab
        RecyclerView brands = main.findViewById(R.id.rv_brand);
        StandIn.waitFor("the filter choices", () -> brands.getAdapter() != null);

        // rb2 switches to the best-seller list, which holds two goods.
        tap(shop.rb2);
        StandIn.waitFor("爆款 goods", () -> goods.getData().size() == 2);
        assertEquals("爆款马桶", ((GoodsBean) goods.getData().get(0)).getGoodsName());

        // price: the first tap sorts ascending ("2"), the next one descending ("1")
        tap(shop.tvPrice);
        StandIn.waitFor("ascending", () -> lastList("/api-goods/supplier/burstGoodsList").contains("priceHighLow=2"));
        tap(shop.tvPrice);
        StandIn.waitFor("descending", () -> lastList("/api-goods/supplier/burstGoodsList").contains("priceHighLow=1"));

        // 筛选 opens the main screen's drawer; a brand and a price range go back to the list
        tap(shop.tvFiltrate);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // the drawer slides in as frames are drawn (computeScroll), which Robolectric does not do by itself
        StandIn.waitFor("the drawer", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
        // Brand row 1 must be bound before its tv_name is clicked to pick it. The price range is
        // typed straight into the drawer's fields.
        StandIn.waitFor("the brands", () -> brands.findViewHolderForAdapterPosition(1) != null);
        brands.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();
        ((EditText) main.findViewById(R.id.et_low)).setText("100");
        ((EditText) main.findViewById(R.id.et_high_price)).setText("500");
        tap(main.findViewById(R.id.tv_confirm));
        // The wait ends on the request that carries brandId=b2. The same request must also carry
        // the typed price range.
        StandIn.waitFor("the filtered list", () -> lastList("/api-goods/supplier/burstGoodsList").contains("brandId=b2"));
        String sent = lastList("/api-goods/supplier/burstGoodsList");
        assertTrue(sent, sent.contains("priceMin=100") && sent.contains("priceMax=500"));
    }

    @Test
    public void anEmptyShopOffersToAddTheFirstProduct() throws Exception {
        // This second start runs after setUp's and adds the empty-shop set, so the shop tab shows
        // EmptyShopFragment instead.
        StandIn.start("pub-shop", "pub-shop-empty");
        View empty = shop(main(), EmptyShopFragment.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.btn_implement).getVisibility());
        tap(empty.findViewById(R.id.btn_implement));
        StandIn.next(NewProductsActivity.class);
    }

    @Test
    public void longPressFeaturesAGoodsItemAndTakesOneDown() throws Exception {
        StandIn.start("pub-shop", "pub-shop-manage");
        MainActivity main = main();
        shop(main, Shop2Fragment.class);
        Shop2Fragment shop = (Shop2Fragment) main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName());
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) shop.rv.getAdapter();
        StandIn.waitFor("推荐 goods", () -> goods.getData().size() == 3);

        // 主推 on → confirm → goodsIsHot(1); the row leaves the list
        StockMenu.row(shop.rv, 1).performLongClick();
        // The long press raises a BubbleDialog, and flipping its sv2 switch asks for confirmation
        // in a new dialog.
        StandIn.waitFor("the bubble", () -> ShadowDialog.getLatestDialog() instanceof BubbleDialog);
        flip(ShadowDialog.getLatestDialog().findViewById(R.id.sv2));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否设置为主推?", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(ask.findViewById(R.id.bt_confirm));
        // The featured row is dropped from the adapter data, so three goods become two. The
        // goodsIsHot call sends the goods id g2 with isHot=1.
        StandIn.waitFor("the featured row to leave", () -> goods.getData().size() == 2);
        assertEquals("设置成功，可通过下拉刷新查看主推效果", StockMenu.toast());
        String hot = lastList("/api-goods/supMallManage/goodsIsHot");
        assertTrue(hot, hot.contains("goodsIds=g2") && hot.contains("isHot=1"));

        // the shelf switch only takes goods down
        StockMenu.row(shop.rv, 0).performLongClick();
        // Requiring the bubble to be showing stops an earlier bubble that is no longer shown from
        // ending the wait.
        StandIn.waitFor("the bubble", () -> ShadowDialog.getLatestDialog() instanceof BubbleDialog
                && ShadowDialog.getLatestDialog().isShowing());
        flip(ShadowDialog.getLatestDialog().findViewById(R.id.sv3));
        ask = ShadowDialog.getLatestDialog();
        assertEquals("确认下架吗?", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(ask.findViewById(R.id.bt_confirm));
        StandIn.waitFor("the row to leave", () -> goods.getData().size() == 1);
        String down = lastList("/api-goods/supMallManage/goodsShelves");
        assertTrue(down, down.contains("goodsIds=g1") && down.contains("isShelves=0"));
        assertEquals("吊灯", ((GoodsBean) goods.getData().get(0)).getGoodsName());
    }

    private static void flip(View sv) {
        // Delivers a single ACTION_UP at (10, 10), with zero down and event times and no meta
        // state, straight to onTouchEvent. The tests expect that event alone to toggle the switch
        // and open the confirm dialog.
        sv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** After the categories reload (an edited category), tapping one opens its goods list once. */
    @Test
    public void aCategoryOpensItsListOnceAfterTheCategoriesReload() {
        MainActivity main = main();
        shop(main, Shop2Fragment.class);
        Shop2Fragment shop = (Shop2Fragment) main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName());
        // The categories fill three tabs on the first load.
        StandIn.waitFor("the categories", () -> shop.mTl.getTabCount() == 3);
        // Posts the classify_edit refresh event on the bus. Leaving for the index tab and coming
        // back to the shop tab then reloads the categories.
        com.qy.rice_mall.util.RxBusUtil.postEvent("classify_edit", new com.qy.rice_mall.event.RefreshEvent(true));
        tap(main.findViewById(R.id.ll_bottom_index));
        tap(main.findViewById(R.id.ll_bottom_shop));
        // The category request must have been made exactly twice, once per load, with three tabs
        // shown again.
        StandIn.waitFor("the categories again", () -> ServerLog.requests("/api-goods/supplier/findOnePGoodsTypes").size() == 2
                && shop.mTl.getTabCount() == 3);
        shop.mTl.getTabAt(1).select();
        StandIn.next(com.qy.material.ui.main.mine.shop.ShopGoodsListActivity.class);
        // Selecting a category started the goods list, and no second start is left queued behind
        // it.
        assertEquals(null, org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity());
    }
}
