/*
 * Walks from MainActivity's bottom 商城 button into Shop2Fragment and selects its third category
 * tab. It then checks ShopGoodsListActivity: the first goods request, the filter-conditions query
 * for that category, how 销量 and 价格 change the goods query, and that a row opens
 * ShopGoodsDetailActivity with the goods id. Every goods request is read back from ServerLog
 * through last(). The test assigns the MainActivity controller so that tearDown can pause, stop
 * and destroy it.
 */
package com.qy.material.ui.main.mine.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.shop.Shop2Fragment;
import com.qy.material.ui.main.shop.ShopGoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** 商城 tab → a category tab other than the first (推荐新品): that category's goods, its filters, the sorts, a goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsListActivityTest {
    /**
     * Endpoint path whose logged requests last() reads.
     */
    private static final String LIST = "/api-goods/supplier/goodsList";
    /**
     * Assigned inside the test; tearDown calls through it, so every test here must set it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start("pub-shop", "mine1b-shop");
        StandIn.signIn();
        ServerLog.start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Returns the newest logged request to LIST, or "" when none has been sent yet, so contains
     * checks inside waitFor stay false instead of throwing.
     */
    private static String last() {
        List<String> sent = ServerLog.requests(LIST);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1);
    }

    @Test
    public void aCategoryTabListsItsGoodsAndSorts() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The bottom-bar click waits until the activity has added at least one fragment.
        StandIn.waitFor("the tabs", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        StandIn.letTapsThrough();
        main.findViewById(R.id.ll_bottom_shop).performClick();
        StandIn.waitFor("the shop tab", () -> {
            // The shop fragment is looked up with its class name as tag; it must be visible and
            // have a view, since the TabLayout is read from that view.
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName());
            return f != null && f.isVisible() && f.getView() != null;
        });
        TabLayout tabs = ((Shop2Fragment) main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName()))
                .getView().findViewById(R.id.tl);
        // Exactly three categories are expected; index 2 is 灯具, whose type id t2 shows up in the
        // goods request.
        StandIn.waitFor("the categories", () -> tabs.getTabCount() == 3);
        // Selecting this tab starts the list screen that StandIn.next picks up below.
        tabs.getTabAt(2).select();

        ShopGoodsListActivity list = StandIn.next(ShopGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("灯具 goods", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("灯具", StockMenu.text(list.getWindow().getDecorView(), R.id.iv_left));
        String asked = last();
        // The first request asks for page=1 with limit=15 for category t2 and carries no title
        // parameter.
        assertTrue(asked, asked.contains("goodsPidSupplierTypeId=t2") && asked.contains("limit=15") && asked.contains("page=1")
                && !asked.contains("title="));
        // (the shop tab asked for its own choices first)
        StandIn.waitFor("the filter choices of 灯具", () -> ServerLog.requests("/api-goods/search/conditions").stream()
                .anyMatch(line -> line.contains("goodsPidSupplierTypeId=t2") && line.contains("type=7")));

        // 销量 → orderNumber 2; 价格 → ascending (2) without the sales order, again → descending (1); the category stays
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_sales).performClick();
        StandIn.waitFor("by sales", () -> last().contains("orderNumber=2"));
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_price).performClick();
        StandIn.waitFor("ascending", () -> last().contains("priceHighLow=2"));
        assertTrue(last(), !last().contains("orderNumber=2") && last().contains("goodsPidSupplierTypeId=t2"));
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_price).performClick();
        StandIn.waitFor("descending", () -> last().contains("priceHighLow=1"));

        // a goods → the shop goods page with its id
        StandIn.waitFor("the goods", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // Position 1 is the second goods, whose id g8 is passed to the detail page.
        StockMenu.row(rv, 1).performClick();
        ShopGoodsDetailActivity detail = StandIn.next(ShopGoodsDetailActivity.class);
        assertEquals("g8", detail.getIntent().getStringExtra("id"));
    }
}
