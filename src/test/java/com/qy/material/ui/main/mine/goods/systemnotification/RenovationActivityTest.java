/*
 * Opens the decoration mall screen from the stock menu and checks how its company list request
 * changes with the status tabs. It then checks that a company row opens the company detail screen.
 * The after helper taps a tab and returns the newest logged list request. The test also waits for
 * a request that names the city 杭州市. Rows are read from the adapter's data, where an item of
 * another type may come before the companies.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.ShopBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.my.collection.CompanyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 装修商城: decoration companies in the user's city by status (全部 sends none), and a company's page. */
@RunWith(RobolectricTestRunner.class)
public class RenovationActivityTest {
    /**
     * Path of the company search; each load logs one line on it.
     */
    private static final String LIST = "/api-goods/decoration/searchDecorations";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Notes how many list requests are already logged, taps the tab and waits for a newer one, so
     * the line returned is the one that tap caused. With two logged before the tap, it waits for a
     * third and returns it.
     */
    private static String after(View tab) {
        int before = ServerLog.requests(LIST).size();
        StockMenu.tap(tab);
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
        List<String> all = ServerLog.requests(LIST);
        return all.get(all.size() - 1);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void browsesCompaniesByStatusAndOpensOne() {
        StockMenu.open("装修商城");
        RenovationActivity a = StandIn.next(RenovationActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the companies", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() >= 2);
        // the list is asked again with the first city (the first load goes before the city is known)
        StandIn.waitFor("the city's companies", () -> ServerLog.requests(LIST).stream().anyMatch(line -> line.contains("shi=杭州市")));
        // Checked before any tab is tapped, so it covers every load made on opening.
        assertTrue(ServerLog.requests(LIST).stream().noneMatch(line -> line.contains("status=")));
        // The two status tabs send status 1 and status 2 respectively.
        assertTrue(after(a.findViewById(R.id.rb_ok)).contains("status=1"));
        assertTrue(after(a.findViewById(R.id.rb_no)).contains("status=2"));

        // the banner (if any) comes first; the company rows after it
        StandIn.waitFor("the companies", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() >= 2);
        List<ShopBean> data = (List<ShopBean>) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // If the first data item has item type 0 it is the company row; otherwise the company is
        // looked for at position 1.
        int row = data.get(0).getItemType() == 0 ? 0 : 1;
        View company = StockMenu.row(rv, row);
        assertEquals("美家装饰", StockMenu.text(company, R.id.tv_name));
        assertEquals("4.8分", StockMenu.text(company, R.id.tv_score));
        // Tapping the row's container must start CompanyDetailActivity with the company's id d1 as
        // its companyId extra; getNextStartedActivity reads the intent Robolectric recorded.
        StockMenu.tap(company.findViewById(R.id.rl_container));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("d1", opened.getStringExtra("companyId"));
    }
}
