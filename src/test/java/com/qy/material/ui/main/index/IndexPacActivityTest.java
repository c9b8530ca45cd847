/*
 * Robolectric tests that open the home menu's 活动 and 主材包 entries through HomeTab and StandIn, wait
 * for each list to hold at least two items, and check the sort keys sent with the package list
 * request. The package tests read the request lines that ServerLog records for
 * firstPageMainPackageList. tap clicks one sort control, waits until one more request has been
 * logged, and then compares the keys of the newest request using lastSort and key. setUp starts
 * StandIn, signs in and starts ServerLog before any test opens a screen.
 */
package com.qy.material.ui.main.index;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 活动 and 主材包 from the home menu (the menu's second page): the lists, and the packages' single sort key. */
@RunWith(RobolectricTestRunner.class)
public class IndexPacActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-pac");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void activitiesTileListsTheActivities() {
        HomeTab.tapMenu(HomeTab.open(), "活动");
        IndexActActivity a = StandIn.next(IndexActActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The test passes as soon as the adapter reports two or more rows; it asserts nothing
        // further.
        StandIn.waitFor("the activities", () -> rv.getAdapter().getItemCount() >= 2);
    }

    /** The sort keys of the last package request, as "isComprehensive/orderNumber/priceHighLow". */
    private static String lastSort() {
        List<String> sent = ServerLog.requests("/api-multiple/companypackageactivity/firstPageMainPackageList");
        // This takes the newest logged request, so at least one package request must already be
        // logged. With none, get(-1) throws IndexOutOfBoundsException.
        String l = sent.get(sent.size() - 1);
        return key(l, "isComprehensive") + "/" + key(l, "orderNumber") + "/" + key(l, "priceHighLow");
    }

    private static String key(String line, String k) {
        // The key must follow '{' or a space, and the value runs up to the next ',' or '}'. For
        // example, with "{isComprehensive=1, page=1}", the key isComprehensive gives "1" and the
        // key orderNumber gives "-". The leading character class keeps a key from matching the
        // tail of a longer name.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[{ ]" + k + "=([^,}]*)").matcher(line);
        return m.find() ? m.group(1) : "-";
    }

    private static void tap(IndexPacActivity a, int id, String expected) {
        // The count is taken before the click, so the wait below ends only on the request this tap
        // causes, not on an earlier load.
        int before = ServerLog.requests("/api-multiple/companypackageactivity/firstPageMainPackageList").size();
        StandIn.letTapsThrough();
        a.findViewById(id).performClick();
        StandIn.waitFor("the request after a sort tap", () ->
                ServerLog.requests("/api-multiple/companypackageactivity/firstPageMainPackageList").size() > before);
        assertEquals(expected, lastSort());
    }

    @Test
    public void packagesSendExactlyOneSortKey() {
        HomeTab.tapMenu(HomeTab.open(), "主材包");
        IndexPacActivity a = StandIn.next(IndexPacActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the packages", () -> rv.getAdapter().getItemCount() >= 2);
        // The first load sends only isComprehensive=1, with the other two keys absent.
        assertEquals("1/-/-", lastSort());
        tap(a, R.id.tv_sales, "-/2/-");   // first tap: ascending
        tap(a, R.id.tv_sales, "-/1/-");   // again: descending
        // Tapping price sets priceHighLow to 2 and drops orderNumber, so exactly one key stays
        // set.
        tap(a, R.id.tv_price, "-/-/2");
        tap(a, R.id.tv_recommend, "1/-/-");
    }

    @Test
    public void aThirdSalesTapSortsAscendingAgain() {
        HomeTab.tapMenu(HomeTab.open(), "主材包");
        IndexPacActivity a = StandIn.next(IndexPacActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the packages", () -> rv.getAdapter().getItemCount() >= 2);
        tap(a, R.id.tv_sales, "-/2/-");
        tap(a, R.id.tv_sales, "-/1/-");
        tap(a, R.id.tv_sales, "-/2/-");   // back to ascending
    }
}
