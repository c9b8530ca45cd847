/*
 * Robolectric tests for the client sea (客户公海). They cover the counters, the companyType of the
 * first tab, claiming a customer from a list card's share view and from the detail card, and a
 * search list that ends without a further request. The last test covers a detail that failed to
 * load and then claims nothing. Results are read from the screens and from the
 * internationalWatersList, internationalWatersDetail and joinThePrivatePool requests that
 * ServerLog keeps.
 */
package com.qy.material.ui.main.mine.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.client.adapter.CustomerSeaSearchAdapter;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 客户公海 on the 我的 tab: the counters, the shared customers, one claimed into my private pool. */
@RunWith(RobolectricTestRunner.class)
public class ClientSeaActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-client");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns the visible ClientSeaFragment that has a view, or null.
     */
    private static ClientSeaFragment firstPage(ClientSeaActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClientSeaFragment && f.getView() != null && f.getUserVisibleHint()) {
                return (ClientSeaFragment) f;
            }
        }
        return null;
    }

    @Test
    public void showsTheSeaAndClaimsACustomer() {
        MineMenu.tap("客户公海");
        ClientSeaActivity a = StandIn.next(ClientSeaActivity.class);
        TextView remaining = a.findViewById(R.id.tv1);
        StandIn.waitFor("the counters", () -> remaining.length() > 0);
        // Each counter shows its number and its caption on two lines joined by \n, for example 5
        // remaining and 2 shared.
        assertEquals("5\n剩余次数", remaining.getText().toString());
        assertEquals("2\n已分享", ((TextView) a.findViewById(R.id.tv2)).getText().toString());
        StandIn.waitFor("the customers", () -> firstPage(a) != null && firstPage(a).mAdapter.getData().size() == 2);
        // the first tab (装修端分享) asks for companyType 3
        assertTrue(ServerLog.requests("/api-multiple/dmine/internationalWatersList").get(0).contains("companyType=3"));

        ClientSeaFragment page = firstPage(a);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        StandIn.waitFor("the first card", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // The card's view_share is passed as the clicked child, and the dialog's tv_name then
        // confirms the claim.
        View share = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_share);
        page.mAdapter.getOnItemChildClickListener().onItemChildClick(page.mAdapter, share, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_name).performClick();
        StandIn.waitFor("the claim", () -> ServerLog.requests("/api-multiple/dmine/joinThePrivatePool").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/joinThePrivatePool").get(0);
        // The claim must send the sea entry's id s1 together with its customerId 101.
        assertTrue(sent, sent.contains("customerId=101") && sent.contains("id=s1"));
        // the list is asked again after the claim
        StandIn.waitFor("the reload", () -> ServerLog.requests("/api-multiple/dmine/internationalWatersList").size() >= 2);
    }

    @Test
    public void claimsACustomerFromItsCard() {
        MineMenu.tap("客户公海");
        ClientSeaActivity a = StandIn.next(ClientSeaActivity.class);
        StandIn.waitFor("the customers", () -> firstPage(a) != null && firstPage(a).mAdapter.getData().size() == 2);
        ClientSeaFragment page = firstPage(a);
        page.mAdapter.getOnItemClickListener().onItemClick(page.mAdapter, null, 0);

        ClientSeaDetailActivity card = StandIn.next(ClientSeaDetailActivity.class);
        TextView phone = card.findViewById(R.id.tv_owner_phone);
        StandIn.waitFor("the card", () -> phone.length() > 0);
        // The detail must be requested for the clicked customer, 101.
        assertTrue(ServerLog.requests("/api-multiple/dmine/internationalWatersDetail").get(0).contains("customerId=101"));
        // the phone is shown masked; two houses
        assertEquals("139****5678", phone.getText().toString());
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv_house)).getAdapter().getItemCount());

        card.findViewById(R.id.tv_add).performClick();
        StandIn.waitFor("the claim", () -> ServerLog.requests("/api-multiple/dmine/joinThePrivatePool").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/joinThePrivatePool").get(0);
        assertTrue(sent, sent.contains("customerId=101") && sent.contains("id=s1"));
        StandIn.waitFor("the card to close", card::isFinishing);
    }

    @Test
    public void aSearchScrolledToItsEndAsksNoMore() throws Exception {
        // Builds a JSON array of 16 customers, s1 to s16 with customerId 101 to 116, each with no
        // houses and an empty thumbnail.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= 16; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\": \"s").append(i).append("\", \"customerId\": \"").append(100 + i)
                    .append("\", \"customerName\": \"周先生").append(i).append("\", \"houseNumt\": 0, \"thumbnail\": \"\"}");
        }
        // The list answer is replaced before the screen starts, so the search receives exactly
        // these 16 rows.
        StandIn.answer("api-multiple/dmine/internationalWatersList.json", rows.append("]").toString());
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(com.qy.material.ui.search.SearchResultActivity.class,
                new android.content.Intent().putExtra("searchType", "客户公海")).setup().get();
        android.widget.EditText box = a.findViewById(R.id.et_search);
        box.setText("周");
        // IME_ACTION_SEARCH sent to the box starts the search for 周.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.fl_container).findViewById(R.id.rv);
        StandIn.waitFor("the customers", () -> ((CustomerSeaSearchAdapter) list.getAdapter()).getData().size() == 16);
        // The main looper runs for 100 ms so pending layout and posts settle before scrolling.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The last adapter position is scrolled into view, so the list reaches its end.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        StandIn.waitFor("the end of the list", () -> list.findViewHolderForAdapterPosition(last) != null);
        // Polls up to 20 times, with a 50 ms sleep and looper run each time, and stops early once
        // a second list request appears.
        for (int i = 0; i < 20 && ServerLog.requests("/api-multiple/dmine/internationalWatersList").size() < 2; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Exactly one list request and 16 rows means reaching the end asked for no further page.
        assertEquals(1, ServerLog.requests("/api-multiple/dmine/internationalWatersList").size());
        assertEquals(16, ((CustomerSeaSearchAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aCardThatFailedToLoadClaimsNothing() throws Exception {
        // The detail answers with code 500, so the card holds no loaded customer.
        StandIn.answer("api-multiple/dmine/internationalWatersDetail.json", "{\"code\": 500, \"msg\": \"服务器繁忙\"}");
        MineMenu.tap("客户公海");
        ClientSeaActivity a = StandIn.next(ClientSeaActivity.class);
        StandIn.waitFor("the customers", () -> firstPage(a) != null && firstPage(a).mAdapter.getData().size() == 2);
        firstPage(a).mAdapter.getOnItemClickListener().onItemClick(firstPage(a).mAdapter, null, 0);
        ClientSeaDetailActivity card = StandIn.next(ClientSeaDetailActivity.class);
        View add = card.findViewById(R.id.tv_add);
        // The test waits until the failed detail request is kept and the add button is shown and
        // laid out with a width.
        StandIn.waitFor("the failed card", () -> ServerLog.requests("/api-multiple/dmine/internationalWatersDetail").size() == 1
                && add.isShown() && add.getWidth() > 0);
        StandIn.letTapsThrough();
        add.performClick();
        // Tapping add on the failed card must send no joinThePrivatePool request.
        assertTrue(ServerLog.requests("/api-multiple/dmine/joinThePrivatePool").isEmpty());
    }
}
