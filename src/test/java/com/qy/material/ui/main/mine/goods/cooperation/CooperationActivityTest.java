package com.qy.material.ui.main.mine.goods.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;
import com.qy.material.ui.main.mine.goods.salesstatistics.SalesStatisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 商城管理 → 合作情况: the cooperating companies' purchases, their sort columns and status, and a company's sales. */
@RunWith(RobolectricTestRunner.class)
public class CooperationActivityTest {
    private static final String LIST = "/api-goods/supMallManage/cooDecorationStatistics";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /** Taps, waits for the list to be asked again, and gives that request. */
    private static String tapAndRequest(View v) {
        int before = ServerLog.requests(LIST).size();
        StockMenu.tap(v);
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
        List<String> all = ServerLog.requests(LIST);
        return all.get(all.size() - 1);
    }

    /** The value of a parameter in a logged request ("{a=1, b=} -> 200"), null when it was not sent. */
    private static String param(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void sortsFiltersAndOpensACompanysSales() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "合作情况");
        CooperationActivity a = StandIn.next(CooperationActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the companies", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        String first = ServerLog.requests(LIST).get(0);
        assertEquals("", param(first, "year"));

        // the active column flips drop ↔ rise (销售水平 starts at drop, so the first tap gives rise); another column
        // starts at drop and clears the others
        String line = tapAndRequest(a.findViewById(R.id.tv_sales));
        assertEquals("1", param(line, "numHighLow"));
        line = tapAndRequest(a.findViewById(R.id.tv_sales_num));
        assertEquals("2", param(line, "moneyHighLow"));
        assertEquals("", param(line, "numHighLow"));
        line = tapAndRequest(a.findViewById(R.id.tv_sales_num));
        assertEquals("1", param(line, "moneyHighLow"));
        line = tapAndRequest(a.findViewById(R.id.rb_no));
        assertEquals("6", param(line, "cooStatus"));
        assertEquals("1", param(line, "moneyHighLow"));

        // a company without sales has no details; one with sales opens its statistics
        StandIn.waitFor("the companies", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.ll_all));
        assertEquals("暂无明细，继续加油！", StockMenu.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title).getRootView(), R.id.tv_dialog_title));
        ShadowDialog.getLatestDialog().dismiss();
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.ll_all));
        StandIn.next(SalesStatisticsActivity.class);
        StandIn.waitFor("the statistics", () -> !ServerLog.requests("/api-goods/supMallManage/decCategoryStatistics").isEmpty());
        assertTrue(ServerLog.requests("/api-goods/supMallManage/decCategoryStatistics").get(0).contains("decorationId=d1"));
    }
}
