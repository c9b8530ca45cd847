/*
 * Covers the personal-homepage search. SearchPageActivity hands a typed keyword to
 * HomePageSearchActivity, which reads tab counts from personPageListNumber, selects the first tab
 * with results and lists the matches in SearchProductionFragment pages. pick opens a filter chip's
 * popup, chooses an entry and returns the request that choice caused, so the filter tests read
 * each reload's parameters from ServerLog. Other tests check that filters add up and can be
 * cleared, that picking a filter on one page does not reload another, that a failed next page can
 * be retried from the footer, and that chips still work after the screen restarts.
 */
package com.qy.material.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.publish.production.ProductionActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A person's homepage search (HomePageActivity's search → SearchPageActivity "个人主页" → HomePageSearchActivity): the
 * tab counts, the first tab with results opens, its works are searched by the keyword and open their details.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPageActivityTest {

    @Test
    public void homepageSearchOpensTheFirstTabWithResults() throws Exception {
        StandIn.start("mall2-homesearch");
        StandIn.signIn();
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();
        // the intent HomePageActivity builds (SearchPageActivity.startMe(…, "个人主页", userId, compId, compType, false))
        Intent intent = new Intent(app, SearchPageActivity.class).putExtra("type", "个人主页").putExtra("employeeId", "u1")
                .putExtra("companyId", "c1").putExtra("companyType", "2").putExtra("isMainProcess", false);
        // The screen gets the same extras HomePageActivity passes, and its type 个人主页 sends the
        // keyword on to HomePageSearchActivity.
        SearchPageActivity pre = Robolectric.buildActivity(SearchPageActivity.class, intent).setup().get();
        EditText box = pre.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);   // nothing typed: stays
        // peekNextStartedActivity leaves any queued intent in place. null here means the empty
        // search started nothing.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(pre.isFinishing());
        box.setText("三居");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // StandIn.next yields the HomePageSearchActivity that was started. The first screen
        // finishes itself once it has handed on the keyword.
        HomePageSearchActivity search = StandIn.next(HomePageSearchActivity.class);
        assertTrue(pre.isFinishing());

        TabLayout tabs = search.findViewById(R.id.tl);
        // The four tabs appear only after the counts call returns. That request carries the
        // keyword plus the employee and company ids from the first screen's extras.
        StandIn.waitFor("the tabs", () -> tabs.getTabCount() == 4);
        String counts = ServerLog.requests("/api-multiple/caseManage/personPageListNumber").get(0);
        assertTrue(counts, counts.contains("keyword=三居") && counts.contains("employeeId=u1") && counts.contains("companyId=c1"));
        // A count of 0 still gives a tab, as 评价(0) shows, but that tab is not the one selected.
        assertEquals("评价(0)", tabs.getTabAt(0).getText().toString());
        assertEquals("工程案例(3)", tabs.getTabAt(2).getText().toString());
        // the first tab whose count is not 0 is the one shown: 设计作品(2)
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pager = search.findViewById(R.id.vp);
        // Page 1 is the 设计作品 fragment. Idling runs the main-thread work that is queued before its
        // view and list are read.
        SearchProductionFragment works = (SearchProductionFragment) pager.getAdapter().instantiateItem(pager, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = works.getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the works found", () -> rows.getData().size() == 2);
        // The works list is requested from personPageCaseList with the same keyword and employeeId
        // as the counts call.
        String sent = ServerLog.requests("/api-multiple/caseManage/personPageCaseList").get(0);
        assertTrue(sent, sent.contains("keyword=三居") && sent.contains("employeeId=u1"));

        // The item click listener is called directly with a null view. It must start
        // ProductionActivity, passing row 0's id w1 as productionId.
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductionActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("w1", details.getStringExtra("productionId"));
        search.finish();
    }

    /** Taps a filter chip of the works page, picks entry pos of the popup it opens; returns the request it caused. */
    private static String pick(View works, int chip, String title, int pos) {
        // Uses the works list path by default. Pages that ask another list, such as 工程案例, call the
        // five-argument form with their own path.
        return pick(works, chip, title, pos, "/api-multiple/caseManage/personPageCaseList");
    }

    private static String pick(View works, int chip, String title, int pos, String path) {
        // before counts the requests already made, so a reload shows up as any request beyond that
        // count, and the newest request is the one returned.
        int before = ServerLog.requests(path).size();
        StandIn.letTapsThrough();
        works.findViewById(chip).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the bus hands the tap to the screen on the main thread
        // getLatestPopupWindow gives the popup shown last. Its title must match the filter the
        // chip belongs to, such as 户型 or 面积.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(title, ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = popup.getContentView().findViewById(R.id.rv);
        // The popup's list has no window to lay it out, so it is measured and laid out at 320 by
        // 400 by hand. Before layout, findViewHolderForAdapterPosition has no holders to return.
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 400);
        StandIn.waitFor("the popup entries", () -> rv.findViewHolderForAdapterPosition(pos) != null);
        // The tap goes to the entry's tv_name. Choosing an entry closes the popup and triggers a
        // reload.
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_name).performClick();
        assertFalse(popup.isShowing());
        StandIn.waitFor("the reload", () -> ServerLog.requests(path).size() > before);
        List<String> sent = ServerLog.requests(path);
        // Returns the newest request at the path. It carries every filter in effect at that
        // moment.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void filterPopupsNarrowTheWorks() throws Exception {
        StandIn.start("mall2-homesearch");
        StandIn.signIn();
        ServerLog.start();
        // the intent SearchPageActivity builds for "三居"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageSearchActivity.class).putExtra("searchType", "个人主页")
                .putExtra("keywords", "三居").putExtra("employeeId", "u1").putExtra("companyId", "c1").putExtra("companyType", "2");
        // Opened directly with the intent SearchPageActivity would build, which skips the first
        // screen.
        HomePageSearchActivity search = Robolectric.buildActivity(HomePageSearchActivity.class, intent).setup().get();
        TabLayout tabs = search.findViewById(R.id.tl);
        StandIn.waitFor("the tabs", () -> tabs.getTabCount() == 4);
        ViewPager pager = search.findViewById(R.id.vp);
        SearchProductionFragment works = (SearchProductionFragment) pager.getAdapter().instantiateItem(pager, 1);
        shadowOf(Looper.getMainLooper()).idle();
        View page = works.getView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the works found", () -> rows.getData().size() == 2);

        // 户型 entry 2 sends roomNum=3 and restarts at page=1. The chip then shows the entry's name,
        // 三居, and is selected.
        String sent = pick(page, R.id.tv_house_typed, "户型", 2);
        assertTrue(sent, sent.contains("roomNum=3") && sent.contains("keyword=三居") && sent.contains("page=1"));
        assertEquals("三居", ((TextView) page.findViewById(R.id.tv_house_typed)).getText().toString());
        assertTrue(page.findViewById(R.id.tv_house_typed).isSelected());
        // Filters add up. The area request keeps roomNum=3, and the style request later still
        // keeps coveredArea=60-90.
        sent = pick(page, R.id.tv_area, "面积", 2);
        assertTrue(sent, sent.contains("coveredArea=60-90") && sent.contains("roomNum=3"));
        // 预算 entry 5 sends priceRange=300000-5000000, and its chip then reads 30万以上.
        sent = pick(page, R.id.tv_budget, "预算", 5);
        assertTrue(sent, sent.contains("priceRange=300000-5000000"));
        sent = pick(page, R.id.tv_decoration_style, "装修风格", 0);
        assertTrue(sent, sent.contains("seriesName=现代简约风") && sent.contains("coveredArea=60-90"));
        assertEquals("30万以上", ((TextView) page.findViewById(R.id.tv_budget)).getText().toString());
        StandIn.waitFor("the rows found", () -> rows.getData().size() == 2);   // replaced, not appended
        // the chosen entry tapped again drops that filter and the chip reads 户型 again
        sent = pick(page, R.id.tv_house_typed, "户型", 2);
        assertTrue(sent, !sent.contains("roomNum") && sent.contains("coveredArea=60-90"));
        assertEquals("户型", ((TextView) page.findViewById(R.id.tv_house_typed)).getText().toString());
        assertFalse(page.findViewById(R.id.tv_house_typed).isSelected());

        // 工程案例: the same page asks its own list; the hidden 设计作品 page leaves the filter alone
        int worksAsked = ServerLog.requests("/api-multiple/caseManage/personPageCaseList").size();
        // Selecting tab 2 makes the 工程案例 page load from personPageModelProjectList. Its 面积 entry 0
        // sends coveredArea=0-30 with the same keyword.
        tabs.getTabAt(2).select();
        SearchProductionFragment cases = (SearchProductionFragment) pager.getAdapter().instantiateItem(pager, 2);
        StandIn.waitFor("the cases", () -> !ServerLog.requests("/api-multiple/caseManage/personPageModelProjectList").isEmpty());
        sent = pick(cases.getView(), R.id.tv_area, "面积", 0, "/api-multiple/caseManage/personPageModelProjectList");
        assertTrue(sent, sent.contains("coveredArea=0-30") && sent.contains("keyword=三居"));
        // An unchanged count on the works path shows that picking a filter on the 工程案例 page sent
        // no request for the 设计作品 page.
        assertEquals(worksAsked, ServerLog.requests("/api-multiple/caseManage/personPageCaseList").size());
        search.finish();
    }

    /** The works' next page fails: the footer offers a retry, and the retry asks for page 2 again and adds its rows. */
    @Test
    public void failedNextPageOfWorksCanBeRetried() throws Exception {
        StandIn.start("mall2-homesearch");
        StandIn.signIn();
        String path = "/api-multiple/caseManage/personPageCaseList";
        StringBuilder works = new StringBuilder();
        // Joins sixteen work objects, w0 to w15, into one JSON array, with a comma before every
        // object but the first.
        for (int i = 0; i < 16; i++) {
            works.append(i == 0 ? "" : ",").append("{\"id\": \"w").append(i).append("\", \"caseType\": 1, \"companyType\": 2, \"title\": \"三居\", \"thumbnail\": \"\"}");
        }
        String found = "{\"code\": \"200\", \"data\": [" + works + "]}";   // 16 works: a page of 15, then 1
        // StandIn.answer sets the body for this list call. Its key is the path without its leading
        // slash, plus .json.
        StandIn.answer(path.substring(1) + ".json", found);
        ServerLog.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageSearchActivity.class)
                .putExtra("keywords", "三居").putExtra("employeeId", "u1").putExtra("companyId", "c1").putExtra("companyType", "2");
        ActivityController<HomePageSearchActivity> screen = Robolectric.buildActivity(HomePageSearchActivity.class, intent).setup();
        ViewPager pager = screen.get().findViewById(R.id.vp);
        StandIn.waitFor("the tabs", () -> ((TabLayout) screen.get().findViewById(R.id.tl)).getTabCount() == 4);
        SearchProductionFragment page = (SearchProductionFragment) pager.getAdapter().instantiateItem(pager, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page stops at 15 rows, one short of the sixteen works.
        StandIn.waitFor("the first page", () -> rows.getData().size() == 15);

        // The body is swapped for a code-500 error before the next page is asked for, so the
        // page-2 request fails.
        StandIn.answer(path.substring(1) + ".json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        // Binding position 15, one past the fifteen rows, reaches the footer. That is what makes
        // the list ask for the next page.
        StockMenu.row(list, 15);   // scrolled to the end: the next page is asked for
        StandIn.waitFor("the failed page", () -> ServerLog.requests(path).size() == 2);
        assertTrue(ServerLog.requests(path).get(1), ServerLog.requests(path).get(1).contains("page=2"));
        // The footer is rebound on each check, so the wait reads its current text until the retry
        // message appears.
        StandIn.waitFor("the retry", () -> "加载失败，点击重试".equals(((TextView) StockMenu.row(list, 15)).getText().toString()));

        // With the good body restored, a click on the footer repeats the page-2 request, and the
        // one remaining work is appended, making 16 rows.
        StandIn.answer(path.substring(1) + ".json", found);
        StockMenu.row(list, 15).performClick();
        StandIn.waitFor("the second page", () -> rows.getData().size() == 16);
        assertTrue(ServerLog.requests(path).get(2), ServerLog.requests(path).get(2).contains("page=2"));
        screen.get().finish();
    }

    @Test
    public void filterChipsStillWorkAfterComingBack() throws Exception {
        StandIn.start("mall2-homesearch");
        StandIn.signIn();
        ServerLog.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageSearchActivity.class)
                .putExtra("keywords", "三居").putExtra("employeeId", "u1").putExtra("companyId", "c1").putExtra("companyType", "2");
        ActivityController<HomePageSearchActivity> screen = Robolectric.buildActivity(HomePageSearchActivity.class, intent).setup();
        ViewPager pager = screen.get().findViewById(R.id.vp);
        StandIn.waitFor("the tabs", () -> ((TabLayout) screen.get().findViewById(R.id.tl)).getTabCount() == 4);
        SearchProductionFragment works = (SearchProductionFragment) pager.getAdapter().instantiateItem(pager, 1);
        // The first works request is awaited before the lifecycle round-trip, so the restart
        // happens on a page that has already loaded.
        StandIn.waitFor("the works", () -> !ServerLog.requests("/api-multiple/caseManage/personPageCaseList").isEmpty());
        screen.pause().stop().restart().start().resume();   // a work's details opened over it, then closed
        // The chip on the same fragment view must still open its popup and reload with roomNum=3
        // after the screen comes back.
        String sent = pick(works.getView(), R.id.tv_house_typed, "户型", 2);
        assertTrue(sent, sent.contains("roomNum=3"));
        screen.get().finish();
    }
}
