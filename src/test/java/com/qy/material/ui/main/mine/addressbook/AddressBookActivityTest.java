/*
 * Robolectric tests of 通讯录 reached from the 我的 menu, run against the StandIn server with the
 * "coop-addressbook" seed and ServerLog capturing the requests. The first test reads one tab per
 * department, then opens the first row's colleague card and checks how its optional rows show. The
 * second test goes through the action bar's search field to SearchResultActivity and searches by
 * keyboard action. It then opens the one match and taps the phone row, checking the dial intent it
 * starts. page finds the department list shown in AddressBookActivity.
 */
package com.qy.material.ui.main.mine.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 通讯录 on the 我的 tab: one tab per department, a colleague's card. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-addressbook");
        StandIn.signIn();
        // Started after sign-in, so requests(...).get(0) below is the first request made by the
        // address book itself.
        ServerLog.start();
    }

    @Test
    public void listsDepartmentsAndOpensAColleague() {
        MineMenu.tap("通讯录");
        AddressBookActivity a = StandIn.next(AddressBookActivity.class);
        TabLayout tl = a.findViewById(R.id.tl);
        // Tabs are added only once the department list arrives, so a count of two means loading is
        // done.
        StandIn.waitFor("the departments", () -> tl.getTabCount() == 2);
        assertEquals("设计部", tl.getTabAt(0).getText().toString());
        assertEquals("工程部", tl.getTabAt(1).getText().toString());
        // an empty search field: no keyword is sent
        assertFalse(ServerLog.requests("/api-multiple/dmine/addressBookList").get(0).contains("keyword"));

        // The page is null until an AddressBookFragment has created its view.
        StandIn.waitFor("the first page", () -> page(a) != null);
        // BaseQuickAdapter's getData() holds the loaded rows, and this test expects two.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page(a).findViewById(R.id.rv)).getAdapter();
        assertEquals(2, rows.getData().size());
        // Calls the listener directly with a null view for position 0, which is the first
        // colleague.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);

        AddressBookDetailActivity card = StandIn.next(AddressBookDetailActivity.class);
        TextView talent = card.findViewById(R.id.tv_talent);
        // tv_talent is filled even for an empty skill (暂无), so a non-empty text means the card has
        // loaded.
        StandIn.waitFor("the card", () -> talent.length() > 0);
        // Only one detail request is made for the card.
        assertEquals(1, ServerLog.requests("/api-multiple/dmine/addressBookUserDetail").size());
        assertEquals("李四", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("13900000008", ((TextView) card.findViewById(R.id.tv_phone)).getText().toString());
        // an empty skill shows 暂无; the part-time row only when it has a text
        assertEquals("暂无", talent.getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_pluralism).getVisibility());
        // ll_son_dept is hidden for this colleague while ll_pluralism shows.
        assertEquals(View.GONE, card.findViewById(R.id.ll_son_dept).getVisibility());
    }

    @Test
    public void searchesAColleagueAndDials() {
        MineMenu.tap("通讯录");
        AddressBookActivity a = StandIn.next(AddressBookActivity.class);
        ((com.qy.material.widget.BackActionBar) a.findViewById(R.id.action_bar)).getEtSearch().performClick();
        com.qy.material.ui.search.SearchResultActivity search = StandIn.next(com.qy.material.ui.search.SearchResultActivity.class);
        android.widget.EditText box = search.findViewById(R.id.et_search);
        assertEquals("搜索姓名/权限/特长", box.getHint().toString());
        box.setText("李");
        // Simulates the keyboard's search key, which sends the query typed into the box.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        String path = "/api-multiple/dmine/searchAddressBookList";
        StandIn.waitFor("the search", () -> ServerLog.requests(path).size() == 1);
        org.junit.Assert.assertTrue(ServerLog.requests(path).get(0).contains("keyword=李"));
        // The results list lives inside fl_container, so rv is looked up there and not across the
        // whole activity.
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the search result to fill the adapter with the single match.
        StandIn.waitFor("the colleague found", () -> found.getData().size() == 1);
        found.getOnItemClickListener().onItemClick(found, null, 0);

        AddressBookDetailActivity card = StandIn.next(AddressBookDetailActivity.class);
        StandIn.waitFor("the card", () -> ((TextView) card.findViewById(R.id.tv_talent)).length() > 0);
        // Clears StandIn's guard, because the phone tap follows the earlier row tap.
        StandIn.letTapsThrough();
        card.findViewById(R.id.fl_phone).performClick();
        // Robolectric records the intent started by the tap instead of launching a dialer, and the
        // test reads it back here.
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        // The number from the card is passed as a tel: URI with ACTION_DIAL.
        assertEquals("tel:13900000008", dial.getDataString());
    }

    /**
     * Returns the view of the first AddressBookFragment in the manager's list that has one, or
     * null before any has.
     */
    private static View page(AddressBookActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressBookFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
