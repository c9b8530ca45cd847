/*
 * Drives SearchResultActivity under Robolectric for several searchType extras. Each test types a
 * query into et_search, fires IME_ACTION_SEARCH, and waits on the result list inside fl_container.
 * Each test starts StandIn and signs in, and three of them also start ServerLog so the requests
 * the screen sent can be checked by path afterwards. Screens are opened through open(Class,
 * Intent), which records each controller in opened so closeScreens can tear it down after the
 * test. Rows are exercised without layout: view holders are created and bound by hand, then the
 * adapter's listeners or performClick are fired, and the main looper is idled so posted work has
 * run before each assertion.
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.cooperation.AuditContactActivity;
import com.qy.material.ui.main.organization.BatchMoveToActivity;
import com.qy.material.ui.mainprocess.design.result.SheJiHeTongDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A feature's own search (合同列表's search icon → SearchResultActivity "合同列表"): the contracts found, and where a
 * contract opens by its flag: 5 (定金) and 1 look up the node and open the contract details, 2/3 look it up and open
 * nothing, any other flag opens the audit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Controllers of every screen opened through open(Class, Intent), in opening order. JUnit
     * makes a new test instance per test method, so the list starts empty for each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens the test opened, so their search pages leave the bus (a later test's "search" would reach them). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // Takes each screen back through pause, stop and destroy, the reverse of the create,
            // start and resume that setup() ran.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Builds the activity with the given intent, runs setup() on it and keeps the controller for
     * closeScreens. The static open overload below shares the name but taps a list row instead of
     * opening a screen.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Path of the node lookup request. The contract test counts and reads the logged requests to
     * this path to tell the flag cases apart.
     */
    private static final String LOOKUP = "/api-mainprocess/dmainprocess/getJumpAndNodeId";

    @Test
    public void contractSearchOpensEachContractByItsFlag() throws Exception {
        StandIn.start("mall2-contract");
        StandIn.signIn();
        // Started before the screen opens, so the search request is the first request logged for
        // its path.
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();
        SearchResultActivity search = open(SearchResultActivity.class,
                new Intent(app, SearchResultActivity.class).putExtra("searchType", "合同列表"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("西湖");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. The query 西湖
        // must come back as contractTitle in the supplierContractList request.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> contracts = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The answer arrives asynchronously, so the test polls until three contracts are in the
        // adapter's data, one for each flag case checked below.
        StandIn.waitFor("the contracts found", () -> contracts.getData().size() == 3);
        assertTrue(ServerLog.requests("/api-multiple/dmine/supplierContractList").get(0).contains("contractTitle=西湖"));

        open(contracts, list, 0);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it for the class check.
        StandIn.waitFor("the deposit contract", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SheJiHeTongDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ServerLog.requests(LOOKUP).get(0).contains("name=定金合同"));

        open(contracts, list, 1);
        // Row 1 has flag 2. Its only visible effect is a second lookup request, so that request is
        // what the test waits for.
        StandIn.waitFor("the lookup for flag 2", () -> ServerLog.requests(LOOKUP).size() == 2);
        // Lets the lookup's answer be handled, so the assertNull below shows that nothing started
        // even after the response.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServerLog.requests(LOOKUP).get(1).contains("name=施工合同"));
        // Null because the deposit intent was already taken by getNextStartedActivity and row 1
        // started nothing.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Row 2's flag is none of 1, 2, 3 or 5, so the audit screen starts at once with no lookup.
        // The idle inside open is enough here.
        open(contracts, list, 2);
        Intent audit = shadowOf(app).getNextStartedActivity();
        assertEquals(AuditContactActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("k3", audit.getStringExtra("contractId"));
    }

    /** Taps a contract row's body (ll_item) as the list binds it. */
    private static void open(BaseQuickAdapter<?, ?> contracts, RecyclerView list, int position) {
        // The raw RecyclerView.Adapter casts get round the wildcard types of BaseQuickAdapter.
        // Binding fills the row as the list would, so ll_item is the bound view.
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) contracts).createViewHolder(list, contracts.getItemViewType(position));
        ((RecyclerView.Adapter) contracts).bindViewHolder(holder, position);
        View item = holder.itemView.findViewById(R.id.ll_item);
        // The tap is delivered as an item-child click by calling the adapter's
        // OnItemChildClickListener directly with the ll_item view and the position.
        contracts.getOnItemChildClickListener().onItemChildClick(contracts, item, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 组织架构员工 (the batch screen's search): 移至 needs at least one employee, then moves the checked ones; with the
     * 转让 action of a permission the checked employee is sent as the new holder.
     */
    @Test
    public void organisationSearchMovesOrTransfersTheCheckedEmployees() throws Exception {
        // Seeds with mall2-org so that searching 王 finds rows whose employees include e1, e2 and
        // e3.
        StandIn.start("mall2-org");
        StandIn.signIn();
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();
        SearchResultActivity search = searchEmployees(new Intent(app, SearchResultActivity.class).putExtra("searchType", "组织架构员工"));
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        View moveTo = search.findViewById(R.id.tv_move_to);
        tap(moveTo);
        // The toast uses a custom view, so its text is read from tv_toast rather than from the
        // toast's own text.
        assertEquals("请至少选择一个", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast)).getText().toString());
        // Each row() call binds a fresh holder. Tapping rl_container checks that row, here rows 0
        // and 2.
        tap(row(list, 0).findViewById(R.id.rl_container));
        tap(row(list, 2).findViewById(R.id.rl_container));
        tap(moveTo);
        Intent move = shadowOf(app).getNextStartedActivity();
        assertEquals(BatchMoveToActivity.class.getName(), move.getComponent().getClassName());
        // The checked employees' ids travel as one comma-joined usersIds extra, in row order: rows
        // 0 and 2 give e1,e3.
        assertEquals("e1,e3", move.getStringExtra("usersIds"));

        // A second screen in the same test. Action 转让 with permission p9 and employee e0 turns the
        // 移至 button into a transferPermission request instead of a move screen.
        SearchResultActivity transfer = searchEmployees(new Intent(app, SearchResultActivity.class).putExtra("searchType", "组织架构员工")
                .putExtra("action", "转让").putExtra("applicationPermissionId", "p9").putExtra("employeeId", "e0"));
        RecyclerView people = transfer.findViewById(R.id.fl_container).findViewById(R.id.rv);
        tap(row(people, 1).findViewById(R.id.rl_container));
        tap(transfer.findViewById(R.id.tv_move_to));
        // The transfer goes to the server rather than starting a screen, so the test polls the
        // log.
        StandIn.waitFor("the transfer", () -> !ServerLog.requests("/api-multiple/organization/transferPermission").isEmpty());
        String sent = ServerLog.requests("/api-multiple/organization/transferPermission").get(0);
        // The request line doubles as the failure message. It must carry p9, the current holder e0
        // and e2, the employee on row 1.
        assertTrue(sent, sent.contains("applicationPermissionId=p9") && sent.contains("employeeId=e0") && sent.contains("e2"));
    }

    /**
     * Opens a search screen with the intent, searches 王 and waits for at least three rows, since
     * rows 0 to 2 are tapped afterwards.
     */
    private SearchResultActivity searchEmployees(Intent intent) {
        SearchResultActivity search = open(SearchResultActivity.class, intent);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("王");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> list.getAdapter().getItemCount() >= 3);
        return search;
    }

    /**
     * Creates and binds a holder for the position without layout, as the list would show it, and
     * returns its item view. Each call builds a new holder.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Calls StandIn.letTapsThrough, then performClick, then idles the main looper so the click's
     * posted work has run when the caller asserts.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A search that finds nothing (打卡审批抄送, the server has no approvals) shows the empty view: its picture and tip, nothing else. */
    @Test
    public void emptyResultShowsOnlyThePictureAndTip() throws Exception {
        // StandIn.start is called with no seed names, and ServerLog is not started because only
        // the views are checked.
        StandIn.start();
        StandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        SearchResultActivity search = open(SearchResultActivity.class,
                new Intent(app, SearchResultActivity.class).putExtra("searchType", "打卡审批抄送"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("请假");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.fl_container);
        // iv_empty exists inside fl_container only once the empty answer is shown, so its presence
        // is the signal to poll for.
        StandIn.waitFor("the empty view", () -> list.findViewById(R.id.iv_empty) != null);
        List<Integer> shown = new ArrayList<>();
        // Collects the visible leaves under the empty view's parent. Getting exactly iv_empty then
        // tv_tips means nothing else is showing there.
        shownLeaves((View) list.findViewById(R.id.iv_empty).getParent(), shown);
        assertEquals(java.util.Arrays.asList(R.id.iv_empty, R.id.tv_tips), shown);
        assertEquals("无搜索结果,换个词试试吧~", ((android.widget.TextView) list.findViewById(R.id.tv_tips)).getText().toString());
    }

    /** 应收款项's search pages what it finds: a full first page of 15, then the next page adds the other 5. */
    @Test
    public void receivableSearchLoadsTheNextPage() throws Exception {
        StandIn.start();
        StandIn.signIn();
        String path = "/api-multiple/financialManage/finacialCollectPayList";
        StringBuilder rows = new StringBuilder();
        // Builds twenty identical rows: the first page should hold 15 of them and the next page
        // the other 5.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"accountCategoryName\": \"工程款\", \"amount\": \"1.00\", \"objectTime\": \"2026-12-20\", \"img\": \"[]\", \"objectSource\": \"\"}");
        }
        // The answer file is the path without its leading slash plus .json. Its body wraps the
        // rows in data with code "200".
        StandIn.answer(path.substring(1) + ".json", "{\"code\": \"200\", \"otherData\": {}, \"data\": [" + rows + "]}");
        // Started after the answer is set and before the screen opens, so request 0 is the first
        // page.
        ServerLog.start();
        SearchResultActivity search = open(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("searchType", "应收款项"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("工程");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // (15 rows and the load-more row, once the list has found itself full)
        StandIn.waitFor("the first page", () -> ServerLog.requests(path).size() == 1 && found.getData().size() == 15 && found.getItemCount() == 16);
        // Binds row 14, the last row of the first page, as the list would on reaching it. The wait
        // below shows that this asks for the next page.
        com.qy.material.ui.main.mine.StockMenu.row(list, 14);
        StandIn.waitFor("the other 5", () -> found.getData().size() == 20);
        // The second logged request must ask for page=2. The request line serves as the failure
        // message.
        assertTrue(ServerLog.requests(path).get(1), ServerLog.requests(path).get(1).contains("page=2"));
    }

    /** The ids of the shown views under v that have no children of their own. */
    private static void shownLeaves(View v, List<Integer> out) {
        // A view that is not VISIBLE is skipped together with all its children, even visible ones.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A ViewGroup with no children counts as a leaf, so its id is collected.
        if (v instanceof android.view.ViewGroup && ((android.view.ViewGroup) v).getChildCount() > 0) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                shownLeaves(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        } else {
            // Ids are added in depth-first child order, and the asserted list depends on that
            // order.
            out.add(v.getId());
        }
    }
}
