/*
 * Covers the mall's category flow and its requests to goodsListV2. MiCoinMallActivity's
 * tv_classify opens MiCoinMallClassifyActivity, and a category opens
 * MiCoinMallClassifyGoodsListActivity. Each sort button tap starts a new list request, and last()
 * reads its query back from ServerLog. The second test answers the list path with a full first
 * page of 15 rows, then switches the answer to an error so the load-more row shows its retry text.
 * tap idles the main looper after each click, and sortBy also waits until the log has grown.
 */
package com.qy.rice_mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.rice_mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The mall's 分类 button: the categories, then a category's goods; the sort buttons (综合, 销量, 价格 up/down) are sent with the list request. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallClassifyActivityTest {

    /**
     * Every request query in this class is read from the log entries for this path.
     */
    private static final String LIST = "/api-yougoods/customer/v2/rice/goods/goodsListV2";

    @Test
    public void categoryListsItsGoodsAndSorts() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        ServerLog.start();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        tap(mall.findViewById(R.id.tv_classify));
        MiCoinMallClassifyActivity classify = StandIn.next(MiCoinMallClassifyActivity.class);
        BaseQuickAdapter<?, ?> types = (BaseQuickAdapter<?, ?>) ((RecyclerView) classify.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the categories", () -> types.getData().size() == 2);

        // Picks the second category, 厨具 with id t2. Its name shows in iv_left and its id is sent
        // as goodsSupplierTypeId.
        types.getOnItemClickListener().onItemClick(types, null, 1);
        MiCoinMallClassifyGoodsListActivity goods = StandIn.next(MiCoinMallClassifyGoodsListActivity.class);
        assertEquals("厨具", ((TextView) goods.findViewById(R.id.iv_left)).getText().toString());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the category's goods", () -> rows.getData().size() == 2);
        assertTrue(last().contains("goodsSupplierTypeId=t2"));

        // 价格: first tap ascending (2), second descending (1); 销量 sends salesSort 2; 综合 1, again 2
        sortBy(goods.findViewById(R.id.tv_price));
        assertTrue(last(), last().contains("realPriceSort=2") && !last().contains("salesSort"));
        sortBy(goods.findViewById(R.id.tv_price));
        assertTrue(last(), last().contains("realPriceSort=1"));
        sortBy(goods.findViewById(R.id.tv_xiaoliang));
        assertTrue(last(), last().contains("salesSort=2") && !last().contains("realPriceSort"));
        sortBy(goods.findViewById(R.id.tv_zhonehe));
        // 综合 sends isComprehensive and no longer carries the salesSort that 销量 added.
        assertTrue(last(), last().contains("isComprehensive=1") && !last().contains("salesSort"));
        sortBy(goods.findViewById(R.id.tv_zhonehe));
        assertTrue(last(), last().contains("isComprehensive=2"));
    }

    /** A next page that fails offers a retry, which asks for that same page again. */
    @Test
    public void failedNextPageCanBeRetried() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        StringBuilder rows = new StringBuilder();
        // Fifteen rows fill the first page, which makes the list ask for page 2.
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"spuId\": \"s").append(i).append("\", \"storeName\": \"电饭煲\"}");
        }
        StandIn.answer(LIST.substring(1) + ".json", "[" + rows + "]");
        ServerLog.start();
        MiCoinMallClassifyGoodsListActivity goods = Robolectric.buildActivity(MiCoinMallClassifyGoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallClassifyGoodsListActivity.class)).setup().get();
        RecyclerView rv = goods.findViewById(R.id.rv);
        StandIn.waitFor("the first page", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 15);
        // Switching the answer after the first page makes the page 2 request get code 500.
        StandIn.answer(LIST.substring(1) + ".json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        // Position 15 comes right after the 15 data rows, so it is the load-more row.
        // StockMenu.row binds it and its text is read as a TextView.
        StandIn.waitFor("the failed next page", () -> ((TextView) StockMenu.row(rv, 15)).getText().toString().equals("加载失败，点击重试"));
        tap(StockMenu.row(rv, 15));
        // Two page=2 requests are expected: the failed one and the retry.
        StandIn.waitFor("page 2 asked for again", () -> ServerLog.requests(LIST).stream().filter(r -> r.contains("page=2")).count() == 2);
    }

    /**
     * Returns the latest logged list request; it throws if none was logged.
     */
    private static String last() {
        List<String> sent = ServerLog.requests(LIST);
        return sent.get(sent.size() - 1);
    }

    /** Taps a sort button and waits for the list request it starts. */
    private static void sortBy(View button) {
        // Counts the requests before the tap so the wait passes only on a new one.
        int before = ServerLog.requests(LIST).size();
        tap(button);
        StandIn.waitFor("the sorted list request", () -> ServerLog.requests(LIST).size() > before);
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
