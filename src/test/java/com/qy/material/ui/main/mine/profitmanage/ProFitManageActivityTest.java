/*
 * Exercises the profit-management screen opened from the Mine menu. It covers the nine figure
 * cards, the project list below them, the line chart in a WebView, and the pages reached from a
 * project and from the account-flow line. Each test waits for the loaded data before acting, then
 * checks the views and the requests that ServerLog recorded under the list path. Several tests set
 * the list answer with StandIn.answer and page(n) and load a second page with pullUpAtTheEnd. They
 * then check that a card, a sort or a chart point asks for page 1 and replaces the 30 rows with a
 * single page of 15.
 */
package com.qy.material.ui.main.mine.profitmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 利润管理 (a menu entry of the 我的 tab): the nine figure cards, the projects of the chosen card and time view. */
@RunWith(RobolectricTestRunner.class)
public class ProFitManageActivityTest {
    /**
     * Path of the project-list request; tests compare its logged query strings for profitType,
     * type, page and the sort fields.
     */
    private static final String LIST = "/api-profit/dmainprocessprofit/profitList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-profit");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static String text(ProFitManageActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The colour behind a view: the first opaque background colour up its parents. */
    private static int colourBehind(View v) {
        // Walks from the view up through its View parents; the loop ends when a parent is not a
        // View, as at the top of the hierarchy.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            // Only a ColorDrawable with alpha 255 counts, since a translucent colour alone does
            // not fix what is seen behind the text; other drawables are passed over.
            if (p.getBackground() instanceof ColorDrawable && ((ColorDrawable) p.getBackground()).getAlpha() == 255) {
                return ((ColorDrawable) p.getBackground()).getColor();
            }
        }
        // Reaching the top without such a background fails the test rather than assuming a colour.
        throw new AssertionError("nothing behind " + v + " has a colour");
    }

    @Test
    public void cardsAndTheirProjects() {
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        RecyclerView projects = a.findViewById(R.id.rv);
        // Nine cards and two projects mark the first load as done; the labels read next belong to
        // the first card.
        StandIn.waitFor("the cards and projects", () -> cards.getAdapter().getItemCount() == 9
                && ((BaseQuickAdapter<?, ?>) projects.getAdapter()).getData().size() == 2);
        assertEquals("合同价", text(a, R.id.tv_name));
        assertEquals("2个", text(a, R.id.tv_num));
        // the code writes the title white: the bar behind it must not be white
        TextView title = a.findViewById(R.id.iv_left);
        assertEquals("利润管理", title.getText().toString());
        // The title colour needs a contrast ratio of at least 3 against the first opaque colour
        // behind it; white on white would give 1.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), colourBehind(title)) >= 3);

        // the card 未收款 → profitType 3; 周 → type 2
        BaseQuickAdapter<?, ?> top = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // The count taken before the clicks lets the test find the two requests that the clicks
        // cause, whatever was logged earlier.
        int before = ServerLog.requests(LIST).size();
        // Calls the adapter's item-click listener directly with position 2, so no layout or touch
        // is needed to choose the card.
        top.getOnItemClickListener().onItemClick(top, cards, 2);
        assertEquals("未收款", text(a, R.id.tv_name));
        assertEquals("未收款情况", text(a, R.id.tv_type_name));
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_week).performClick();
        // Choosing the card and then 周 each send a list request, hence at least before + 2.
        StandIn.waitFor("both lists", () -> ServerLog.requests(LIST).size() >= before + 2);
        List<String> sent = ServerLog.requests(LIST);
        // The very first request is the initial load: card 合同价 as profitType 1 with type 1.
        assertTrue(sent.get(0), sent.get(0).contains("profitType=1") && sent.get(0).contains("type=1"));
        // the two requests go out together, so the server may log them in either order
        String both = sent.get(before) + sent.get(before + 1);
        // Joining the two logged requests lets one check pass in either order; each pair must
        // appear with exactly this separator, so the expected text follows the log's format.
        assertTrue(both, both.contains("type=1, profitType=3") && both.contains("type=2, profitType=3"));
    }
    /** A project's 工程支出 breakdown: its 共享结算 cell opens the detail on that tab; 账户流水 lists the expected collections. */
    @Test
    public void aSettlementCellOpensItsTabAndTheAccountFlow() throws Exception {
        // StandIn.start runs again here with a fourth name for the project detail screens; setUp
        // has already signed in and started ServerLog.
        StandIn.start("mine", "mine2", "mine2-profit", "mine2-profit-detail");
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView projects = a.findViewById(R.id.rv);
        StandIn.waitFor("the projects", () -> ((BaseQuickAdapter<?, ?>) projects.getAdapter()).getData().size() == 2);
        // The project list is laid out at 480 by 4000 so that row 0's view holder, with its nested
        // breakdown list, exists.
        projects.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        projects.layout(0, 0, 480, 4000);
        RecyclerView cells = projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> breakdown = (BaseQuickAdapter<?, ?>) cells.getAdapter();
        // Each project row carries four breakdown cells; the one at position 2 is 共享结算.
        assertEquals(4, breakdown.getData().size());
        // the third cell, 共享结算 → the detail opens on the 共享结算 tab and asks for the workers' payments
        breakdown.getOnItemClickListener().onItemClick(breakdown, cells, 2);
        ProfitCollectionInforActivity detail = StandIn.next(ProfitCollectionInforActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tl);
        // Tab index 2 is the 共享结算 tab that the cell asked for.
        assertEquals(2, tabs.getSelectedTabPosition());
        StandIn.waitFor("the workers' payments", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        String asked = ServerLog.requests("/api-mainprocess/dmainprocess/profit/workerExpenditureDetail").get(0);
        assertTrue(asked, asked.contains("homeId=h3") && asked.contains("type=1"));
        // Only the workers' payment path is asked for; the general expenditure path stays unused
        // on this tab.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/profit/expenditureDetail").isEmpty());
        assertEquals("支出总额: 300000", ((TextView) detail.findViewById(R.id.tv_total)).getText().toString());

        // 账户流水 → the expected collections, 15 a page
        StandIn.letTapsThrough();
        // tv_top_msg is clicked on the dashboard activity, not on the detail screen, so the next
        // screen is opened from the profit screen.
        a.findViewById(R.id.tv_top_msg).performClick();
        ProFitAccountBalanceActivity flow = StandIn.next(ProFitAccountBalanceActivity.class);
        // (the dashboard's notice line asks the same path without paging)
        StandIn.waitFor("the flow", () -> ServerLog.requests("/api-profit/dmainprocessprofit/profitNoticeList").stream().anyMatch(l -> l.contains("limit=15") && l.contains("page=1")));
        RecyclerView rows = flow.findViewById(R.id.rv);
        StandIn.waitFor("the rows", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
    }

    /** The line chart gets the dates along its axis and the amounts as its values. */
    @Test
    public void theLineChartGetsTheDatesAndAmounts() {
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        WebView chart = a.findViewById(R.id.web_view_id);
        // Waits until the activity has loaded a URL into the WebView, then checks that it is the
        // bundled asset page.
        StandIn.waitFor("the chart", () -> shadowOf(chart).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/line_curve.html", shadowOf(chart).getLastLoadedUrl());
        // Robolectric's WebView runs no page, so onPageFinished is called on the activity's own
        // client; the script that the client then loads becomes the last loaded URL.
        shadowOf(chart).getWebViewClient().onPageFinished(chart, "file:///android_asset/line_curve.html");
        // Whitespace is stripped so the checks do not depend on how the script is formatted.
        String script = shadowOf(chart).getLastLoadedUrl().replaceAll("\\s", "");
        // The x axis must hold the two dates and the series the two amounts, under the 收入 label of
        // the default card.
        assertTrue(script, script.contains("\"xAxis\":{\"data\":[\"12-14\",\"12-15\"]")
                && script.contains("\"data\":[\"120000\",\"80000\"]") && script.contains("收入:"));
    }

    /** The line chart names its values after the chosen card: 工程支出 in the day view → 支出. */
    @Test
    public void theLineChartNamesTheChosenCard() {
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        RecyclerView projects = a.findViewById(R.id.rv);
        WebView chart = a.findViewById(R.id.web_view_id);
        StandIn.waitFor("the cards and projects", () -> cards.getAdapter().getItemCount() == 9
                && ((BaseQuickAdapter<?, ?>) projects.getAdapter()).getData().size() == 2);
        // The current client is kept so the wait below can see that choosing a card installs a new
        // one.
        android.webkit.WebViewClient first = shadowOf(chart).getWebViewClient();
        BaseQuickAdapter<?, ?> top = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        top.getOnItemClickListener().onItemClick(top, cards, 3);
        assertEquals("工程支出", text(a, R.id.tv_name));
        StandIn.waitFor("the 工程支出 chart", () -> shadowOf(chart).getWebViewClient() != first);
        // The third list request must carry profitType=4, sent for the 工程支出 card at position 3.
        assertTrue(ServerLog.requests(LIST).get(2).contains("profitType=4"));
        shadowOf(chart).getWebViewClient().onPageFinished(chart, "file:///android_asset/line_curve.html");
        String script = shadowOf(chart).getLastLoadedUrl().replaceAll("\\s", "");
        assertTrue(script, script.contains("支出:") && !script.contains("收入:"));
    }

    /** After a second page is loaded, another card's projects replace the list instead of being added below it. */
    @Test
    public void anotherCardReplacesTheLoadedPages() throws Exception {
        // Builds fifteen rows, one full page, with homeId h1 to h15; with count 30 against 15 rows
        // there is a further page to ask for.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            rows.append(i > 1 ? "," : "").append("{\"profitType\": 1, \"homeId\": \"h").append(i)
                    .append("\", \"projectName\": \"项目").append(i).append("\", \"projectTotalPrice\": \"1000\", \"img\": \"\"}");
        }
        // The answer is set before the screen opens, so the first load gets these fifteen rows;
        // the same body answers page 2 as well, which gives 30.
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", "{\"count\": \"30\", \"statisticEntity\": {\"projectTotalPrice\": \"860000\"},"
                + " \"imgDate\": {\"xDate\": []}, \"imgListDate\": [], \"profitList\": [" + rows + "]}");
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        RecyclerView projects = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) projects.getAdapter();
        StandIn.waitFor("the first page", () -> cards.getAdapter().getItemCount() == 9 && list.getData().size() == 15);

        // scrolled to the end, the list is pulled up: the second page is added below the first
        View refresh = a.findViewById(R.id.refreshLayout);
        // Laid out once so the list can scroll, and again after scrollToPosition so that the
        // scroll takes effect before the touches.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);
        projects.scrollToPosition(14);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);
        long t = android.os.SystemClock.uptimeMillis();
        // A down at y 600 and moves to 500 and then 100 drag the finger up by 500 px inside the
        // 800 px layout, pulling past the end of the list to ask for more.
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 240, 600, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 240, 500, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 240, 100, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 240, 100, 0));
        StandIn.waitFor("the second page", () -> list.getData().size() == 30);
        assertTrue(ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("page=2")));

        // the card 未收款 → its first page alone
        BaseQuickAdapter<?, ?> top = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // Picking 未收款 after two pages must send page 1 alone; the wait passes once its request is
        // logged and the size has moved off 30.
        top.getOnItemClickListener().onItemClick(top, cards, 2);
        StandIn.waitFor("the 未收款 list", () -> ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("profitType=3"))
                && list.getData().size() != 30);
        // Exactly 15 rows: the new page replaced the 30 loaded rows instead of being added to
        // them.
        assertEquals(15, list.getData().size());
    }

    /** Scrolls the projects to their end and pulls the list up, as a finger asking for the next page does. */
    private static void pullUpAtTheEnd(ProFitManageActivity a) {
        View refresh = a.findViewById(R.id.refreshLayout);
        RecyclerView projects = a.findViewById(R.id.rv);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);
        // Scrolls to the last adapter position, whatever the current row count is.
        projects.scrollToPosition(projects.getAdapter().getItemCount() - 1);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);
        // This is the same upward drag as above; the four events share the down time t and are 10
        // ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 240, 600, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 240, 500, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 240, 100, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 240, 100, 0));
    }

    /**
     * Builds a list body with the given number of rows, each with profitType 1 and homeId from h1
     * up; count stays 30 whatever rows is, so page(3) still reports 30.
     */
    private static String page(int rows) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= rows; i++) {
            list.append(i > 1 ? "," : "").append("{\"profitType\": 1, \"homeId\": \"h").append(i)
                    .append("\", \"projectName\": \"项目").append(i).append("\", \"projectTotalPrice\": \"1000\", \"img\": \"\"}");
        }
        return "{\"count\": \"30\", \"statisticEntity\": {\"projectTotalPrice\": \"860000\"},"
                + " \"imgDate\": {\"xDate\": []}, \"imgListDate\": [], \"profitList\": [" + list + "]}";
    }

    /** A card with a short list, then one with a full page: that card's next page can still be pulled up. */
    @Test
    public void aFullCardLoadsMoreAfterAShortOne() throws Exception {
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", page(15));
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the first page", () -> cards.getAdapter().getItemCount() == 9 && list.getData().size() == 15);
        BaseQuickAdapter<?, ?> top = (BaseQuickAdapter<?, ?>) cards.getAdapter();

        // 未收款 has 3 projects, so there is no next page to ask for
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", page(3));
        top.getOnItemClickListener().onItemClick(top, cards, 2);
        StandIn.waitFor("the 未收款 list", () -> list.getData().size() == 3);

        // back on 合同价: a full first page, and pulling up asks for page 2
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", page(15));
        top.getOnItemClickListener().onItemClick(top, cards, 0);
        StandIn.waitFor("the 合同价 list", () -> list.getData().size() == 15);
        // After the short list, this pull-up must still load page 2 of 合同价, that is profitType 1.
        pullUpAtTheEnd(a);
        StandIn.waitFor("the second page", () -> list.getData().size() == 30);
        assertTrue(ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("page=2") && l.contains("profitType=1")));
    }

    /** After a second page is loaded, the time sort asks for page 1 again and shows that page alone. */
    @Test
    public void theTimeSortStartsAgainFromTheFirstPage() throws Exception {
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", page(15));
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the first page", () -> cards.getAdapter().getItemCount() == 9 && list.getData().size() == 15);
        pullUpAtTheEnd(a);
        StandIn.waitFor("the second page", () -> list.getData().size() == 30);

        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_time_sort).performClick();
        // The wait needs both the timeSort request and a size other than 30, so the response has
        // been applied before the count is checked.
        StandIn.waitFor("the sorted list", () -> ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("timeSort=1"))
                && list.getData().size() != 30);
        // findFirst takes the earliest request with timeSort=1; its page must be 1.
        String sent = ServerLog.requests(LIST).stream().filter(l -> l.contains("timeSort=1")).findFirst().get();
        assertTrue(sent, sent.contains("page=1"));
        assertEquals(15, list.getData().size());
    }

    /** After a second page is loaded, the price sort asks for page 1 again and shows that page alone. */
    @Test
    public void thePriceSortStartsAgainFromTheFirstPage() throws Exception {
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", page(15));
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the first page", () -> cards.getAdapter().getItemCount() == 9 && list.getData().size() == 15);
        pullUpAtTheEnd(a);
        StandIn.waitFor("the second page", () -> list.getData().size() == 30);

        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_price_sort).performClick();
        StandIn.waitFor("the sorted list", () -> ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("priceSort=1"))
                && list.getData().size() != 30);
        // The first request with priceSort=1 is the one the tap sent; its page must be 1, not the
        // 2 reached by the pull-up.
        String sent = ServerLog.requests(LIST).stream().filter(l -> l.contains("priceSort=1")).findFirst().get();
        assertTrue(sent, sent.contains("page=1"));
        assertEquals(15, list.getData().size());
    }

    /** After a second page is loaded, a tapped chart point's projects replace the list instead of being added below it. */
    @Test
    public void aChartPointReplacesTheLoadedPages() throws Exception {
        StandIn.answer("api-profit/dmainprocessprofit/profitList.json", page(15));
        // The point query also answers a full page, so a replaced list (15 rows) can be told apart
        // from an added one (45).
        StandIn.answer("api-profit/dmainprocessprofit/findListByCondition.json", page(15));
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the first page", () -> cards.getAdapter().getItemCount() == 9 && list.getData().size() == 15);
        pullUpAtTheEnd(a);
        StandIn.waitFor("the second page", () -> list.getData().size() == 30);

        // the chart page calls its "android" bridge with the tapped point's label
        WebView chart = a.findViewById(R.id.web_view_id);
        ((ProFitManageActivity) shadowOf(chart).getJavascriptInterface("android")).get("12-14");
        String path = "/api-profit/dmainprocessprofit/findListByCondition";
        StandIn.waitFor("the point's list", () -> !ServerLog.requests(path).isEmpty() && list.getData().size() != 30);
        assertTrue(ServerLog.requests(path).get(0), ServerLog.requests(path).get(0).contains("page=1"));
        assertEquals(15, list.getData().size());
    }
}
