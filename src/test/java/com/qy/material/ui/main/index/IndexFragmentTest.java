/*
 * Exercises the home tab IndexFragment against the idx-home seeds: the customer list and its
 * query-type chips, the stage tabs and the server stage each one sends, opening a project by order
 * type and state, the filter sheet, the menu tiles, the task card and check mode. Each test opens
 * the tab through HomeTab, which waits until the fragment has a view. Pager pages are read through
 * HomeTab.list, which returns null until a page's view exists, so tests poll it with
 * StandIn.waitFor instead of reading it once. Requests are read back from ServerLog, which setUp
 * starts.
 */
package com.qy.material.ui.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.common.util.SpUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.util.DataHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.material.ui.main.index.achievement.AchievementActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsInvalidActivity;
import com.qy.material.ui.main.mine.integrate.IntegrateNewActivity;
import com.qy.material.ui.main.mine.personalcenter.wish.WishListActivity;
import com.qy.material.ui.mainprocess.celiang.OrderCancellationActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.rice_mall.ui.MiCoinMallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab (IndexFragment): customer and stage lists, query-type chips, the task line, a project, 成就. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-home");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void customerListChipsCountAndNarrowTheList() {
        IndexFragment index = HomeTab.open();
        StandIn.waitFor("the customer list", () -> HomeTab.list(index, 0) != null && HomeTab.list(index, 0).getData().size() == 3);
        RecyclerView chips = index.getView().findViewById(R.id.rv_query_type);
        // Each label is a chip's texts, joined by commas; the counts come from the loaded list,
        // three in all, two mine and one decoration order.
        StandIn.waitFor("the chip counts", () -> HomeTab.labels(chips).equals("全部(3),我的(2),装修订单(1)"));
        // the pager holding the list gets real height below the header
        assertTrue(index.getView().findViewById(R.id.viewPager).getHeight() > 0);
        StandIn.waitFor("the task count", () -> HomeTab.text(index.getView(), R.id.tv_undo_num).contains("条任务未完成"));
        // The task line is awaited first because its count arrives from its own request; the seed
        // gives five open tasks.
        assertEquals("您还有5条任务未完成,请合理安排时间哦~", HomeTab.text(index.getView(), R.id.tv_undo_num));

        // Clicks the name of the second chip, 我的, which reloads the customer list with
        // queryType=1.
        chips.getChildAt(1).findViewById(R.id.tv_name).performClick();
        StandIn.waitFor("the 我的 request", () -> ServerLog.requests("/api-mainprocess/mainprocesssell/list/dmainCustomerList")
                .stream().anyMatch(l -> l.contains("queryType=1")));
    }

    @Test
    public void stageTabsMapToServerStagesAndColumns() {
        IndexFragment index = HomeTab.open();
        ViewPager vp = index.getView().findViewById(R.id.viewPager);
        TabLayout tl = index.getView().findViewById(R.id.tl);
        // Tab 0 is the customer list; tabs 1 to 14 are stages.
        assertEquals(15, tl.getTabCount());
        // Server stage for each stage tab, starting at tab 1. Tab 5 sends 9 and tab 6 sends 6, so
        // the order is not simply ascending.
        int[] stages = {1, 2, 4, 5, 9, 6, 10, 7, 8, 11, 12, 13, 14, 15};
        for (int tab = 1; tab < 15; tab++) {
            // The key must follow { or a space and be followed by a comma or }, so stage=1 cannot
            // match stage=10 to 15.
            String sent = ".*[{ ]stage=" + stages[tab - 1] + "[,}].*";
            // Selecting a tab loads its page, which sends that tab's stage; every tab's request is
            // awaited in turn.
            tl.getTabAt(tab).select();
            StandIn.waitFor(tl.getTabAt(tab).getText() + " sending " + sent, () -> ServerLog.requests(
                    "/api-mainprocess/mainprocesssell/list/dmainSellProessList").stream().anyMatch(l -> l.matches(sent)));
        }
        // stages 1-2 use one column, the others two
        RecyclerView rv1 = ((Fragment) vp.getAdapter().instantiateItem(vp, 1)).getView().findViewById(R.id.rv);
        // Tab 3 holds server stage 4, one of the two-column stages.
        RecyclerView rv3 = ((Fragment) vp.getAdapter().instantiateItem(vp, 3)).getView().findViewById(R.id.rv);
        assertTrue(rv1.getLayoutManager() instanceof LinearLayoutManager);
        assertTrue(rv3.getLayoutManager() instanceof StaggeredGridLayoutManager);
    }

    @Test
    public void openingAProjectFollowsItsOrderTypeAndState() {
        IndexFragment index = HomeTab.open();
        StandIn.waitFor("the customer list", () -> HomeTab.list(index, 0) != null && HomeTab.list(index, 0).getData().size() == 3);
        BaseQuickAdapter<?, ?> all = HomeTab.list(index, 0);
        // 全部客户: a non-decoration order only toasts
        all.getOnItemClickListener().onItemClick(all, null, 1);
        // The toast appears during the click, so it is checked without a wait.
        assertEquals("仅装修订单可以查看订单详情", HomeTab.toast());
        // orderType 4 asks the server: 404 -> the not-paid screen
        all.getOnItemClickListener().onItemClick(all, null, 0);
        // HomeTab.started only takes the started intent; the not-paid screen is never built.
        assertEquals("h1", HomeTab.started(NotPayInfoActivity.class).getStringExtra("homeId"));

        ((TabLayout) index.getView().findViewById(R.id.tl)).getTabAt(1).select();
        // Tab 1 loads the first stage list, which holds two rows in the seed.
        StandIn.waitFor("the 业务阶段 list", () -> HomeTab.list(index, 1) != null && HomeTab.list(index, 1).getData().size() == 2);
        BaseQuickAdapter<?, ?> stage = HomeTab.list(index, 1);
        // Row 1 of that list opens the cancellation notice.
        stage.getOnItemClickListener().onItemClick(stage, null, 1);
        HomeTab.started(OrderCancellationActivity.class);
    }

    @Test
    public void phoneOnAGoodsRowDialsTheCustomer() throws Exception {
        // Replaces the stage list with one stage-1 row that has a phone number and an empty goods
        // list.
        StandIn.answer("api-mainprocess/mainprocesssell/list/dmainSellProessList.json", "{\"code\": \"200\", \"data\": [{\"homeId\": \"h7\","
                + " \"projectName\": \"东城小区\", \"cusPhone\": \"13800000007\", \"budgetPrice\": \"120000\", \"orderType\": 4, \"stage\": 1, \"goodsList\": []}]}");
        IndexFragment index = HomeTab.open();
        ((TabLayout) index.getView().findViewById(R.id.tl)).getTabAt(1).select();
        StandIn.waitFor("the 业务阶段 list", () -> HomeTab.list(index, 1) != null && HomeTab.list(index, 1).getData().size() == 1);
        ViewPager vp = index.getView().findViewById(R.id.viewPager);
        RecyclerView rv = ((Fragment) vp.getAdapter().instantiateItem(vp, 1)).getView().findViewById(R.id.rv);
        StandIn.waitFor("the row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        View phone = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_phone);
        // The phone view must be shown with a width, so the tap reaches a visible target.
        assertTrue(phone.isShown() && phone.getWidth() > 0);
        StandIn.letTapsThrough();
        phone.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000007", dial.getDataString());
    }

    /** A discard that failed half-way would leave its flag to later tests (DataHelper outlives a test). */
    @After
    public void tearDown() {
        DataHelper.getInstance().saveData("测量删除", null);
    }

    /**
     * 全部客户 → a cancelled project → discarded: the discard leaves "测量删除" for the stage lists' next resume. Back on
     * the home tab the stage list already shown (tab 3) reloads, and the stage tabs never shown (no list yet) skip it.
     */
    @Test
    public void discardingACancelledProjectReloadsTheShownStageList() throws Exception {
        // Adds the idx-home-cancel seeds, which give a two-row customer list whose row 0 is the
        // cancelled project h9.
        StandIn.start("idx-home", "idx-home-cancel");
        // Keeps the controller so MainActivity can be paused while the notice is open and resumed
        // afterwards; the resume is what makes the shown stage list reload.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        IndexFragment index = HomeTab.open(main);
        TabLayout tl = index.getView().findViewById(R.id.tl);
        // Shows tab 3 first so its stage list exists and is the one expected to reload.
        tl.getTabAt(3).select();
        StandIn.waitFor("the stage 4 list", () -> HomeTab.list(index, 3) != null);
        tl.getTabAt(0).select();
        StandIn.waitFor("the customer list", () -> HomeTab.list(index, 0) != null && HomeTab.list(index, 0).getData().size() == 2);
        BaseQuickAdapter<?, ?> all = HomeTab.list(index, 0);
        all.getOnItemClickListener().onItemClick(all, null, 0);
        // Pauses the main screen as the notice covers it, so the later resume has a pause to
        // return from.
        main.pause();
        OrderCancellationActivity notice = StandIn.next(OrderCancellationActivity.class);
        StandIn.letTapsThrough();
        ((BackActionBar) notice.findViewById(R.id.backbar)).getIbRight().performClick();
        // Confirming the discard sends delOrder for h9 and closes the notice.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the notice to close", notice::isFinishing);
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssell/delOrder").get(0).contains("homeId=h9"));
        // Counts stage-list requests before resuming, so only a reload that comes after the
        // discard ends the wait.
        int loads = ServerLog.requests(STAGE_LIST).size();

        main.resume();
        StandIn.waitFor("the stage list to reload", () -> ServerLog.requests(STAGE_LIST).size() > loads);
        // The first request after the resume is the tab 3 list, stage 4, and the flag has been
        // consumed.
        assertTrue(ServerLog.requests(STAGE_LIST).get(loads).contains("stage=4"));
        assertNull(DataHelper.getInstance().getData("测量删除"));
    }

    /**
     * Declared after its first use; as a static constant it is set before any test runs.
     */
    private static final String STAGE_LIST = "/api-mainprocess/mainprocesssell/list/dmainSellProessList";

    @Test
    public void achievementTileOpensTheRecordWhenHistoryIsOn() {
        IndexFragment index = HomeTab.open();
        // Finds the 成就 tile by title across the menu's pages.
        HomeTab.tapMenu(index, "成就");
        HomeTab.started(AchievementActivity.class);
    }

    @Test
    public void taskCardOpensAllTasksAndTheBadgeCounts() {
        IndexFragment index = HomeTab.open();
        View badge = index.getView().findViewById(R.id.tv_badge);
        // The badge appears only once the unread count loads; the seed gives 3.
        StandIn.waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", HomeTab.text(index.getView(), R.id.tv_badge));

        index.getView().findViewById(R.id.rl_new_task).performClick();
        TaskMainActivity tasks = StandIn.next(TaskMainActivity.class);
        ViewPager vp = tasks.findViewById(R.id.vp);
        // Waits until the first task page has its view and at least two tasks.
        StandIn.waitFor("all tasks", () -> {
            Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, 0);
            return page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 2;
        });
        // Takes the first newestTaskList request that has a sort key, the all-tasks load.
        String sent = ServerLog.requests("/api-task/taskManage/newestTaskList/v1").stream()
                .filter(l -> l.contains("sort=")).findFirst().get();
        // The all-tasks load asks for 15 per page and sends no event type or department filter.
        assertTrue(sent, sent.contains("limit=15") && !sent.contains("eventType") && !sent.contains("deptId"));
    }

    private static void tapChip(RecyclerView rv, int pos) {
        // Chips are in a RecyclerView, so a chip is clicked only after its row is bound.
        StandIn.waitFor("chip " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_name).performClick();
    }

    @Test
    public void filterSheetNarrowsTheListAndCountsItsChoices() {
        IndexFragment index = HomeTab.open();
        StandIn.waitFor("the customer list", () -> HomeTab.list(index, 0) != null && HomeTab.list(index, 0).getData().size() == 3);
        index.getView().findViewById(R.id.tv_filtrate).performClick();
        StandIn.waitFor("the filter sheet", () -> index.getChildFragmentManager().findFragmentByTag("dialog") != null
                && ((IndexFiltrateDialog) index.getChildFragmentManager().findFragmentByTag("dialog")).getDialog() != null);
        View sheet = ((IndexFiltrateDialog) index.getChildFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();

        StandIn.letTapsThrough();
        sheet.findViewById(R.id.tv_select_employee).performClick();
        // The employee picker asks for a department first.
        assertEquals("请先选择部门", HomeTab.toast());

        tapChip(sheet.findViewById(R.id.rv1), 1);          // 店面订单 -> order type "2" opens 录入来源
        tapChip(sheet.findViewById(R.id.rv2), 0);          // 设计师介绍
        tapChip(sheet.findViewById(R.id.rv2), 3);          // 朋友介绍
        StandIn.letTapsThrough();
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The confirm sends the order type and both sources as one comma list.
        StandIn.waitFor("the filtered request", () -> ServerLog.requests("/api-mainprocess/mainprocesssell/list/dmainCustomerList")
                .stream().anyMatch(l -> l.contains("orderType=2") && l.contains("sourceApproach=设计师介绍,朋友介绍")));
        // each entry of a comma list counts: two sources -> 筛选[2]
        assertEquals("筛选[2]", HomeTab.text(index.getView(), R.id.tv_filtrate));
    }

    /** The filter sheet of a stage tab reopened after 重置 sends no classify picked before the reset. */
    @Test
    public void aResetClassifyStaysOutOfTheReopenedSheet() throws Exception {
        // Answers the one-level type list with a single classify, so the picker shows exactly one
        // row.
        StandIn.answer("api-goods/platfromType/oneTypes.json", "[{\"goodsPlatformTypeId\": \"t3\", \"name\": \"瓷砖\"}]");
        IndexFragment index = HomeTab.open();
        TabLayout tl = index.getView().findViewById(R.id.tl);
        tl.getTabAt(3).select();
        StandIn.waitFor("the stage 4 list", () -> HomeTab.list(index, 3) != null);
        index.getView().findViewById(R.id.tv_filtrate).performClick();
        StandIn.waitFor("the filter sheet", () -> index.getChildFragmentManager().findFragmentByTag("dialog") != null
                && ((IndexFiltrateDialog) index.getChildFragmentManager().findFragmentByTag("dialog")).getDialog() != null);
        IndexFiltrateDialog filter = (IndexFiltrateDialog) index.getChildFragmentManager().findFragmentByTag("dialog");
        View sheet = filter.getDialog().getWindow().getDecorView();
        StandIn.letTapsThrough();
        sheet.findViewById(R.id.tv_select_classify).performClick();
        SelectMainProcessClassifyActivity types = StandIn.next(SelectMainProcessClassifyActivity.class);
        RecyclerView rv = types.findViewById(R.id.rv);
        StandIn.waitFor("the classifies", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        BaseQuickAdapter<?, ?> classifies = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        classifies.getOnItemClickListener().onItemClick(classifies, null, 0);
        // The picked classify's name appears on the sheet.
        StandIn.waitFor("the picked classify", () -> "瓷砖".equals(HomeTab.text(sheet, R.id.tv_select_classify)));

        // 重置, then the sheet again, confirmed as it opens
        StandIn.letTapsThrough();
        sheet.findViewById(R.id.tv_reset).performClick();
        // 重置 closes the sheet, and the fragment's dialog becomes null.
        StandIn.waitFor("the sheet to close", () -> filter.getDialog() == null);
        StandIn.letTapsThrough();
        index.getView().findViewById(R.id.tv_filtrate).performClick();
        // The same dialog fragment is shown again, so an empty classify shows that the reset
        // cleared it.
        StandIn.waitFor("the sheet again", () -> filter.getDialog() != null && filter.getDialog().isShowing());
        assertEquals("", HomeTab.text(filter.getDialog().getWindow().getDecorView(), R.id.tv_select_classify));
        int before = ServerLog.requests(STAGE_LIST).size();
        StandIn.letTapsThrough();
        filter.getDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        StandIn.waitFor("the stage list", () -> ServerLog.requests(STAGE_LIST).size() > before);
        String sent = ServerLog.requests(STAGE_LIST).get(before);
        // The stage 4 request must carry no platform type id.
        assertTrue(sent, sent.contains("stage=4") && !sent.contains("goodsPidPlatformTypeId"));
        // With no filter chosen, the label carries no count.
        assertEquals("筛选", HomeTab.text(index.getView(), R.id.tv_filtrate));
    }

    @Test
    public void otherTilesOpenTheirScreens() {
        IndexFragment index = HomeTab.open();
        // Each HomeTab.started call takes one started intent, so each tile is checked against its
        // own start.
        HomeTab.tapMenu(index, "捡漏商城");
        HomeTab.started(MiCoinMallActivity.class);
        HomeTab.tapMenu(index, "积分");
        HomeTab.started(IntegrateNewActivity.class);
        HomeTab.tapMenu(index, "心愿单");
        HomeTab.started(WishListActivity.class);
    }

    @Test
    public void checkModeShowsHotGoodsInsteadOfStages() throws Exception {
        StandIn.start("idx-home", "idx-check");
        // IS_CHECK switches the tab to a hot-goods list and hides the stage tabs and the menu.
        SpUtil.putValue(SpUtil.IS_CHECK, true);
        IndexFragment index = HomeTab.open();
        View v = index.getView();
        assertEquals(View.GONE, v.findViewById(R.id.layout_tabs).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.rl_index_menu).getVisibility());
        RecyclerView goods = v.findViewById(R.id.rv_goods_check);
        assertEquals(View.VISIBLE, goods.getVisibility());
        StandIn.waitFor("the hot goods", () -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 2);
        String sent = ServerLog.requests("/api-multiple/dcase/discoverHotBurstGoodsList").get(0);
        // The hot-goods load asks for page 1 with 15 per page.
        assertTrue(sent, sent.contains("limit=15") && sent.contains("page=1"));

        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) goods.getAdapter();
        a.getOnItemClickListener().onItemClick(a, null, 0);
        HomeTab.started(GoodsInvalidActivity.class); // isCollection 2
    }
}
