/*
 * Tests the material mall's goods list and the shop list reached from it. param pulls one key's
 * value out of a logged request line, and tapAndRequest taps a view and returns the newest
 * goodsList request once the count grows. The first test checks the city shown and sent, the sort
 * keys each tap sends, and the detail request. The second checks that the copy button shows after
 * the permission request. The third checks that a brand checked and then unchecked in the filter
 * drawer leaves every shopList request without brandId.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 材料商城: the suppliers' goods in the user's city, the sales and price sorts, and a goods detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
    /**
     * Path of the goods list request, shared by tapAndRequest and the first test's checks.
     */
    private static final String LIST = "/api-goods/material/goodsList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    private static String param(String line, String key) {
        // The key must follow '{' or a space and its value runs to the next ',' or '}'; e.g. in
        // "{shi=杭州市, orderNumber=2}" the key orderNumber gives "2" and shi gives "杭州市".
        Matcher m = Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        // Null when the key is absent, which the sort checks use to show a blank sort was left out
        // of the request.
        return m.find() ? m.group(1) : null;
    }

    private static String tapAndRequest(View v) {
        // The count is taken before the tap, so the wait below passes only once a new request has
        // been logged after it.
        int before = ServerLog.requests(LIST).size();
        StockMenu.tap(v);
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
        List<String> all = ServerLog.requests(LIST);
        // The last entry is the newest request; if the tap caused more than one, the earlier ones
        // are ignored.
        return all.get(all.size() - 1);
    }

    @Test
    public void browsesGoodsOfTheCityAndSortsThem() {
        StockMenu.open("材料商城");
        GoodsListActivity a = StandIn.next(GoodsListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("杭州市", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_location));
        // The first goodsList request carries the city in its shi parameter, the same text as the
        // location label.
        assertEquals("杭州市", param(ServerLog.requests(LIST).get(0), "shi"));
        assertEquals("实木复合地板", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_name));

        // sales sort; price starts ascending (2), a second tap flips it (1); blank sorts are left out
        String line = tapAndRequest(a.findViewById(R.id.tv_sales));
        // Tapping sales sends orderNumber=2.
        assertEquals("2", param(line, "orderNumber"));
        // Switching to price drops orderNumber from the request and starts priceHighLow at 2; the
        // next tap on the same view flips it to 1.
        line = tapAndRequest(a.findViewById(R.id.tv_price));
        assertEquals("2", param(line, "priceHighLow"));
        assertEquals(null, param(line, "orderNumber"));
        line = tapAndRequest(a.findViewById(R.id.tv_price));
        assertEquals("1", param(line, "priceHighLow"));

        // The list is waited on again after the sort taps, and row 0 is tapped only once two goods
        // are bound.
        StandIn.waitFor("the goods", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.ll_container));
        StandIn.next(SupplierGoodsDetailActivity.class);
        // The detail request must mention m1.
        assertTrue(ServerLog.requests("/api-goods/material/goods/detail").get(0).contains("m1"));
    }

    @Test
    public void aShopOffersCopyingItsGoodsWithThePermission() {
        StockMenu.open("材料商城");
        GoodsListActivity a = StandIn.next(GoodsListActivity.class);
        StockMenu.tap(a.findViewById(R.id.ib_shop));
        ShopListActivity shops = StandIn.next(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv);
        StandIn.waitFor("the shops", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertEquals("4.6分", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_score));
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        ShopMainActivity shop = StandIn.next(ShopMainActivity.class);
        // the 材料商城 permission (isHasPermission true) and not a super store: 一键搬店 is offered
        View launch = shop.findViewById(R.id.iv_launch);
        StandIn.waitFor("the copy button", () -> launch.getVisibility() == View.VISIBLE);
        // The first isHasPermission request must name the 材料商城 module before the button counts as
        // shown.
        assertTrue(ServerLog.requests("/api-multiple/applicationpermission/isHasPermission").get(0).contains("name=材料商城"));
        StockMenu.tap(launch);
        // The started activity is read from the shadow application's queue of started intents
        // instead of waiting for the screen.
        assertEquals(OneClickAddActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopBrandCheckedAndUncheckedAgainFiltersNothing() throws Exception {
        // The brand answer is set before the mall opens and lists two brands, position 0 being the
        // one tapped twice below.
        StandIn.answer("api-goods/material/brandsList.json",
                "[{\"brandId\": \"b1\", \"name\": \"华美\"}, {\"brandId\": \"b2\", \"name\": \"宏达\"}]");
        StockMenu.open("材料商城");
        GoodsListActivity a = StandIn.next(GoodsListActivity.class);
        StockMenu.tap(a.findViewById(R.id.ib_shop));
        ShopListActivity shops = StandIn.next(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv);
        StandIn.waitFor("the shops", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(shops.findViewById(R.id.tv_filtrate));
        RecyclerView brands = shops.findViewById(R.id.rv_filtrate);
        StandIn.waitFor("the brands", () -> brands.getAdapter() != null && ((BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().size() == 2);
        DrawerLayout drawer = shops.findViewById(R.id.drawer_layout);
        // the drawer slides in as frames are drawn (computeScroll), which Robolectric does not do by itself
        StandIn.waitFor("the open drawer", () -> {
            // Each poll advances the drawer's slide one step, and the wait ends once the
            // right-hand drawer reports open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
        // 华美 tapped twice: checked, then unchecked again
        View[] brand = new View[1];
        for (int i = 0; i < 2; i++) {
            StandIn.waitFor("华美 shown (tap " + i + ")", () -> {
                RecyclerView.ViewHolder row = brands.findViewHolderForAdapterPosition(0);
                // The one-slot array lets the lambda hand the found view out, since a lambda
                // cannot assign a local variable; the holder is looked up afresh on each pass
                // because a tap can rebind the row.
                brand[0] = row == null ? null : row.itemView.findViewById(R.id.tv_name);
                // A row is tapped only when it is shown and has a non-zero size.
                return brand[0] != null && brand[0].isShown() && brand[0].getWidth() > 0 && brand[0].getHeight() > 0;
            });
            StockMenu.tap(brand[0]);
        }
        // After two taps the brand's name view must no longer be selected.
        StandIn.waitFor("华美 unchecked", () -> !brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).isSelected());
        // With no brand checked, confirm is refused with a toast.
        StockMenu.tap(shops.findViewById(R.id.tv_confirm));
        assertEquals("请先选择至少一个", StockMenu.toast());
        // Every shopList request logged so far is checked, so no load sent a brandId; the line
        // itself is the failure message.
        for (String line : ServerLog.requests("/api-goods/material/shopList")) {
            assertEquals(line, null, param(line, "brandId"));
        }
    }
}
