/*
 * Reaches the sales statistics screen through the mall management hub, then checks the parameters
 * of its category request and the totals it shows. The test waits until the list holds two
 * categories and the goods statistics request has been logged. It reads the category request's
 * parameters with param, compares the header counts and totals, and clicks the first row to open
 * the category analysis screen.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 商城管理 → 销售统计: sales by category and goods (default: most sold first, no date), and a category's analysis. */
@RunWith(RobolectricTestRunner.class)
public class SalesStatisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Pulls one value out of a logged line in map form. For {numHighLow=2, year=} the key must
     * follow a brace or a space, and the value runs to the next comma or brace. So "year" gives an
     * empty string, a missing key gives null, and a longer key that merely ends in the name does
     * not match.
     */
    private static String param(String line, String key) {
        Matcher m = Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void showsSalesByCategoryAndOpensOne() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "销售统计");
        SalesStatisticsActivity a = StandIn.next(SalesStatisticsActivity.class);
        View screen = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waiting on the goods statistics request as well as the two category rows makes sure both
        // loads were made before any count is checked.
        StandIn.waitFor("the categories", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2
                && !ServerLog.requests("/api-goods/supMallManage/decGoodsStatistics").isEmpty());
        String line = ServerLog.requests("/api-goods/supMallManage/decCategoryStatistics").get(0);
        // numHighLow goes as 2, while year and decorationId are sent as empty values rather than
        // left out; param tells the two cases apart by returning "" or null.
        assertEquals("2", param(line, "numHighLow"));
        assertEquals("", param(line, "year"));
        assertEquals("", param(line, "decorationId"));
        // The radio button labels carry the counts of categories and goods, and each total is
        // prefixed with its unit.
        StandIn.waitFor("the counts", () -> "类目(2)".equals(StockMenu.text(screen, R.id.rb_category)));
        assertEquals("商品(2)", StockMenu.text(screen, R.id.rb_commodity));
        assertEquals("总销量(件) 12", StockMenu.text(screen, R.id.tv_all_sale));
        assertEquals("总销售额(元) 36000", StockMenu.text(screen, R.id.tv_all_sale_num));

        // Drains the main looper's pending tasks before the first row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        StockMenu.row(rv, 0).performClick();
        // The click passes only if StandIn.next yields a CommodityAnalysisActivity.
        StandIn.next(CommodityAnalysisActivity.class);
    }
}
