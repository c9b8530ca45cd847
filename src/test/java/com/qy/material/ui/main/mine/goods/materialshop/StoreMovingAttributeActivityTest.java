/*
 * Tests the move-to-warehouse screen, opened directly by intent instead of through menus. goods
 * and sku build the JSON of one goods and one SKU. open answers the goodsProperties request with
 * that JSON, starts the activity, and waits until the given number of goods rows is bound. One
 * test deletes a goods row and checks that the rest keep their order. The other deletes two of a
 * goods' SKUs and checks that the last one keeps its own prices.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.StoreMovingAttributeBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 移至仓库: the chosen goods with their SKUs and prices, rows deleted before the move. */
@RunWith(RobolectricTestRunner.class)
public class StoreMovingAttributeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * Builds one multi-spec goods object; skus is spliced in as is, so it must be zero or more sku
     * strings joined by commas.
     */
    private static String goods(String id, String name, String skus) {
        return "{\"goodsId\": \"" + id + "\", \"goodsName\": \"" + name + "\", \"isMultiSpec\": true, \"skuList\": [" + skus + "]}";
    }

    private static String sku(String id, String price) {
        // Every price gets the same value and the spec name equals the id, e.g. sku("s3", "30")
        // gives SKU s3 with all four prices 30.
        return "{\"goodsSkuId\": \"" + id + "\", \"goodsSpecName\": \"" + id + "\", \"retailPrice\": \"" + price
                + "\", \"originalPrice\": \"" + price + "\", \"wholesalePrice\": \"" + price + "\", \"purchasePrice\": \"" + price + "\"}";
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView open(String json, int count) throws Exception {
        // json is wrapped into an array here, and the answer is set before the activity is built.
        StandIn.answer("api-goods/material/goodsProperties.json", "[" + json + "]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMovingAttributeActivity.class)
                .putExtra("goodsIds", "g1").putExtra("supplierId", "sp1");
        StoreMovingAttributeActivity a = Robolectric.buildActivity(StoreMovingAttributeActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // count must equal the number of goods objects in json, or the wait does not pass.
        StandIn.waitFor("the goods", () -> ((BaseQuickAdapter<StoreMovingAttributeBean, ?>) rv.getAdapter()).getData().size() == count);
        return rv;
    }

    @Test
    public void deletingAGoodsRowShowsTheRestInOrder() throws Exception {
        RecyclerView rv = open(goods("g1", "A", sku("s1", "10")) + "," + goods("g2", "B", sku("s2", "20"))
                + "," + goods("g3", "C", sku("s3", "30")), 3);
        // Deleting row 0 of A, B, C must leave B and C in rows 0 and 1.
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.tv_delete));
        StandIn.waitFor("the rows", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("B", StockMenu.text(StockMenu.row(rv, 0), R.id.tv_title));
        assertEquals("C", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_title));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deletingSkusKeepsTheOthersPrices() throws Exception {
        RecyclerView rv = open(goods("g1", "A", sku("s1", "10") + "," + sku("s2", "20") + "," + sku("s3", "30")), 1);
        RecyclerView skus = StockMenu.row(rv, 0).findViewById(R.id.rv_attr);
        // The middle SKU goes first, then the first, so s3 moves from position 2 to 0 and must
        // still carry 30, not the 10 or 20 of the rows deleted.
        StockMenu.tap(StockMenu.row(skus, 1).findViewById(R.id.tv_delete));
        StandIn.waitFor("two SKUs", () -> skus.getChildCount() == 2);
        StockMenu.tap(StockMenu.row(skus, 0).findViewById(R.id.tv_delete));
        StandIn.waitFor("one SKU", () -> skus.getChildCount() == 1);
        List<StoreMovingAttributeBean.SkuListBean> left = ((BaseQuickAdapter<StoreMovingAttributeBean.SkuListBean, ?>) skus.getAdapter()).getData();
        assertEquals("s3", left.get(0).getGoodsSkuId());
        assertEquals("30", left.get(0).getRetailPrice());
        // The purchase price box in the remaining row must read 30, the value s3 was built with.
        assertEquals("30", StockMenu.text(StockMenu.row(skus, 0), R.id.et_purchase_price));
    }
}
