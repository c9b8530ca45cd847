/*
 * Exercises the sort headers and the filter sheet of the fifth 发现 tab against the goods list
 * request. Each sort tap goes through tap(): it notes the log size, clicks, waits for a new
 * request and returns the newest one, so each assertion reads what that tap caused. The filter
 * request is read at the index that was the log size just before confirming. This lets the sort
 * kept from the sales tap be checked together with the filters.
 */
package com.qy.material.ui.main.index.discover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 发现 → 高性价比材料: one ordering key at a time (price asc "2", desc "1", sales), the filter sheet omits empty fields. */
@RunWith(RobolectricTestRunner.class)
public class DMaterialFragmentTest {
    /**
     * Goods list path; each sort or filter change sends it again.
     */
    private static final String LIST = "/api-multiple/dcase/discoverHotBurstGoodsList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-discover", "idx-discover-material");
        StandIn.signIn();
        ServerLog.start();
    }

    /** Taps the view and returns the list request it causes. */
    private static String tap(View v) {
        // The count is taken before the click so the wait can tell the new request from earlier
        // ones.
        int before = ServerLog.requests(LIST).size();
        StandIn.letTapsThrough();
        v.performClick();
        StandIn.waitFor("the reload", () -> ServerLog.requests(LIST).size() > before);
        List<String> sent = ServerLog.requests(LIST);
        return sent.get(sent.size() - 1);
    }

    @Test
    public void sortsOneKeyAtATimeAndFilters() {
        HomeTab.tapMenu(HomeTab.open(), "发现");
        DiscoverActivity a = StandIn.next(DiscoverActivity.class);
        ((TabLayout) a.findViewById(R.id.tl)).getTabAt(4).select(); // 高性价比材料
        ViewPager vp = a.findViewById(R.id.vp);
        // instantiateItem returns the pager's fragment for position 4, the handle used to reach
        // its view.
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, 4);
        StandIn.waitFor("the goods", () -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);
        View v = page.getView();

        String price = tap(v.findViewById(R.id.tv_price));
        // The first price tap sends priceHighLow=2 and no other ordering key.
        assertTrue(price, price.contains("priceHighLow=2") && !price.contains("orderNumber") && !price.contains("isComprehensive"));
        price = tap(v.findViewById(R.id.tv_price));
        // A second tap on the same header flips it to 1.
        assertTrue(price, price.contains("priceHighLow=1"));
        String sales = tap(v.findViewById(R.id.tv_sales));
        // Switching to sales sends orderNumber=2 and drops priceHighLow, so only one ordering key
        // is present at a time.
        assertTrue(sales, sales.contains("orderNumber=2") && !sales.contains("priceHighLow"));

        StandIn.letTapsThrough();
        v.findViewById(R.id.tv_filtrate).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView brands = sheet.findViewById(R.id.rv_brand);
        // The adapter can report two brands before its rows are laid out, so the holder at
        // position 1 is awaited too.
        StandIn.waitFor("the brands", () -> brands.getAdapter().getItemCount() == 2 && brands.findViewHolderForAdapterPosition(1) != null);
        brands.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();
        ((EditText) sheet.findViewById(R.id.et_low)).setText("100"); // no upper price
        int before = ServerLog.requests(LIST).size();
        Sheets.confirm();
        StandIn.waitFor("the filtered list", () -> ServerLog.requests(LIST).size() > before);
        // Index before is the first request sent after confirming.
        String filtered = ServerLog.requests(LIST).get(before);
        // orderNumber=2 carries over from the sales tap, so filtering keeps the current sort.
        assertTrue(filtered, filtered.contains("brandId=br2") && filtered.contains("priceMin=100") && filtered.contains("orderNumber=2"));
        // The empty upper price and the untouched style are left out, not sent empty.
        assertFalse(filtered, filtered.contains("priceMax") || filtered.contains("goodsStyleId"));
    }
}
