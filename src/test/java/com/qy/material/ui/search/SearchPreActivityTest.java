/*
 * Covers the home search. SearchPreActivity ignores an empty search and sends a keyword on to
 * IndexSearchActivity, whose three-page pager lists projects on its first page and functions on
 * its second. Tapping a project calls getMainViemJumpType first, and the screen opened follows
 * that call. Tapping a function starts the activity its entry leads to. Screens built through open
 * or next are kept in opened and torn down after each test.
 */
package com.qy.material.ui.search;

import java.util.List;
import java.util.ArrayList;
import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.R;
import com.qy.material.bean.MainProcessListBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.my.collection.IndexSearchActivity;
import com.qy.material.ui.main.mine.personalcenter.wish.WishListActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home search box (SearchPreActivity "index"): an empty search stays put; a keyword lists the projects; a project opens through its status gate. */
@RunWith(RobolectricTestRunner.class)
public class SearchPreActivityTest {

    /**
     * Every controller built by open, including those reached through next, kept so closeScreens
     * can take each one down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens the test opened, so their search pages leave the bus (a later test's "search" would reach them). */
    @After
    public void closeScreens() {
        // setup leaves each screen resumed, so each one is taken down in the order pause, stop,
        // destroy.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Runs setup and records the controller. Because @After runs even when a test fails, a
        // failing test still closes this screen.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen the app starts next, opened like StandIn.next but closed after the test. */
    private <T extends Activity> T next(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until some start is queued, then takes that intent and checks it names the
        // expected class. It opens the screen through open, so the screen is also closed after the
        // test.
        StandIn.waitFor(screen.getSimpleName() + " to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    @Test
    public void homeSearchFindsProjectsAndOpensThemThroughTheGate() throws Exception {
        StandIn.start("mall2-search");
        StandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        SearchPreActivity pre = open(SearchPreActivity.class, new Intent(app, SearchPreActivity.class).putExtra("type", "index"));
        EditText box = pre.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling runs any work the empty search queued before the test checks that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        ServerLog.start();
        box.setText("西湖");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword is carried into IndexSearchActivity, whose own search box shows it again.
        IndexSearchActivity results = next(IndexSearchActivity.class);
        assertEquals("西湖", ((EditText) results.findViewById(R.id.et_search)).getText().toString());
        ViewPager pager = results.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("工程", pager.getAdapter().getPageTitle(0).toString());
        SearchProjectFragment projects = (SearchProjectFragment) pager.getAdapter().instantiateItem(pager, 0);
        // The 工程 page's mAdapter is read directly. The wait checks it for null first, because the
        // adapter does not exist until the fragment sets it.
        StandIn.waitFor("the projects found", () -> projects.mAdapter != null && projects.mAdapter.getData().size() == 2);
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssell/list/dmainSellProessList").get(0).contains("keyword=西湖"));
        // Row 1 is the project the test opens next.
        assertEquals("西湖花园5-302", ((MainProcessListBean) projects.mAdapter.getData().get(1)).getProjectName());

        // the server answers 404 (unpaid) for this project: the unpaid notice opens, not the process map
        projects.mAdapter.getOnItemClickListener().onItemClick(projects.mAdapter, null, 1);
        // The wait covers the jump-type call, whose answer decides which screen is queued.
        StandIn.waitFor("the gate's screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent gate = shadowOf(app).getNextStartedActivity();
        assertEquals(NotPayInfoActivity.class.getName(), gate.getComponent().getClassName());
        // The jump-type request carries the homeId of row 1, h2.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/getMainViemJumpType").get(0).contains("homeId=h2"));
    }

    /** The 功能 page searches the user's functions with the same keyword; a function opens through its route. */
    @Test
    public void homeSearchFindsFunctionsAndOpensThem() throws Exception {
        StandIn.start("mall2-search");
        StandIn.signIn();
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();
        // Opened directly with searchType index and the keyword 设置, which skips SearchPreActivity.
        IndexSearchActivity results = open(IndexSearchActivity.class, new Intent(app, IndexSearchActivity.class)
                .putExtra("searchType", "index").putExtra("keywords", "设置"));
        ViewPager pager = results.findViewById(R.id.vp);
        pager.setCurrentItem(1); // the 功能 tab
        SearchFunctionFragment functions = (SearchFunctionFragment) pager.getAdapter().instantiateItem(pager, 1);
        StandIn.waitFor("the functions found", () -> functions.mAdapter != null && functions.mAdapter.getData().size() == 2);
        // The 功能 page requests searchEmployeePermissions with the same keyword the screen was
        // opened with.
        assertTrue(ServerLog.requests("/api-multiple/applicationpermission/searchEmployeePermissions").get(0).contains("keyword=设置"));

        // The functions list is grouped: each group row holds its own rv_mine_menu list with a
        // FunctionItemAdapter. Group 0 is bound by hand to reach its items.
        RecyclerView.Adapter<RecyclerView.ViewHolder> groups = (RecyclerView.Adapter) functions.mAdapter;
        RecyclerView list = functions.getView().findViewById(R.id.rv);
        RecyclerView.ViewHolder group = groups.createViewHolder(list, groups.getItemViewType(0));
        groups.bindViewHolder(group, 0);
        assertEquals("个人中心", ((TextView) group.itemView.findViewById(R.id.tv_title)).getText().toString());
        FunctionItemAdapter items = (FunctionItemAdapter) ((RecyclerView) group.itemView.findViewById(R.id.rv_mine_menu)).getAdapter();
        assertEquals("心愿单", items.getData().get(0).getName());
        // Item 0 of group 0, 心愿单, is tapped through its listener with a null view. It must start
        // WishListActivity.
        items.getOnItemClickListener().onItemClick(items, null, 0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WishListActivity.class.getName(), opened.getComponent().getClassName());
    }
}
