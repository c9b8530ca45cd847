/*
 * Opens the admin management-level screen only through the home search. The test types 管理级别,
 * switches the results pager to its 功能 tab and clicks the single function found. One test edits a
 * level's completion count in a dialog and then deletes another level. One checks that a
 * department with a child that has no sub-departments still lists that child. The last opens a
 * level's appraisal settings in a template and shows that an empty pay field blocks updatePerfor,
 * while a full form sends every setting. Leftover screens are unregistered both before and after
 * each test.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.my.collection.IndexSearchActivity;
import com.qy.material.ui.search.SearchFunctionFragment;
import com.qy.material.ui.search.SearchPreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 管理级别 (admin; only the home search's 功能 results open it): the level list (completion count edited, a level
 * deleted) and a level's appraisal settings in a template, which need both pay fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementLevelActivityTest {

    /**
     * Starts the single scenario mine2-mlevel, then signs in, unregisters leftover screens and
     * starts ServerLog, in that order.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine2-mlevel");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** The search screens stay on the bus otherwise (a later test's "search" event would reach them). */
    @After
    public void leaveTheBus() {
        LeftoverScreens.unregister();
    }

    /**
     * Forces a measure and layout at 480 by 4000 px so the RecyclerView binds view holders without
     * a visible window. findViewHolderForAdapterPosition returns null for a position that was not
     * laid out, and reading itemView would then throw.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home → search box → "管理级别" → the 功能 tab → the function found. */
    private static ManagementLevelActivity search() {
        // HomeTab.open returns the home fragment, whose view holds the tv_search entry to the
        // search screen.
        HomeTab.open().getView().findViewById(R.id.tv_search).performClick();
        SearchPreActivity pre = StandIn.next(SearchPreActivity.class);
        EditText box = pre.findViewById(R.id.et_search);
        box.setText("管理级别");
        // Sending IME_ACTION_SEARCH to the box acts like pressing the keyboard's search key, which
        // opens the results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        IndexSearchActivity results = StandIn.next(IndexSearchActivity.class);
        ViewPager pager = results.findViewById(R.id.vp);
        // Page 1 is the 功能 tab. instantiateItem on the pager's adapter hands back that page's
        // fragment so its view can be read.
        pager.setCurrentItem(1);
        SearchFunctionFragment functions = (SearchFunctionFragment) pager.getAdapter().instantiateItem(pager, 1);
        // The test waits until the fragment has a view and its list holds exactly one group.
        StandIn.waitFor("the functions found", () -> functions.getView() != null
                && ((RecyclerView) functions.getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        // The typed keyword must appear in the first logged permission-search request.
        assertTrue(ServerLog.requests("/api-multiple/applicationpermission/searchEmployeePermissions").get(0).contains("keyword=管理级别"));
        RecyclerView groups = functions.getView().findViewById(R.id.rv);
        // Each result group nests its own RecyclerView of menu items; row 0 is laid out first so
        // that this inner adapter exists.
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) ((RecyclerView) row(groups, 0).findViewById(R.id.rv_mine_menu)).getAdapter();
        // The listener is called with a null view and position 0, the single function found.
        items.getOnItemClickListener().onItemClick(items, null, 0);
        return StandIn.next(ManagementLevelActivity.class);
    }

    @Test
    public void levelCountsAreEditedAndLevelsDeleted() {
        ManagementLevelActivity a = search();
        // Lets the tv_list tap through, since it is clicked directly rather than through a helper.
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_list).performClick();
        LevelListActivity list = StandIn.next(LevelListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> levels = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.waitFor("the levels", () -> levels.getData().size() == 2);
        // The second level has no completion count yet, and it is shown as --.
        assertEquals("--", ((TextView) row(rv, 1).findViewById(R.id.tv_num)).getText().toString());

        // A child click on row 1's ll_bg opens the count dialog for that level.
        levels.getOnItemChildClickListener().onItemChildClick(levels, row(rv, 1).findViewById(R.id.ll_bg), 1);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The dialog's field starts empty, matching the level's missing count.
        assertEquals("", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("4");
        edit.findViewById(R.id.tv_confirm).performClick();
        // Each poll lays the list out again and rereads row 1 until the new count shows.
        StandIn.waitFor("the new count", () -> "4".equals(((TextView) row(rv, 1).findViewById(R.id.tv_num)).getText().toString()));
        // Of the requests logged under the management-level path, the first one containing POST is
        // the count edit. The later delete is logged under the path that ends with the level id.
        String sent = ServerLog.requests("/api-multiple/useremployeemanagementlevel").stream().filter(l -> l.contains("POST")).findFirst().get();
        // The JSON body keeps the level's id and name next to the new count, and all three are
        // sent as quoted strings.
        assertTrue(sent, sent.contains("\"id\":\"lv2\"") && sent.contains("\"numCompleted\":\"4\"") && sent.contains("\"levelName\":\"M2\""));

        // A child click on row 0's tv_delete removes the first level; the test only waits for the
        // list to shrink to one item.
        levels.getOnItemChildClickListener().onItemChildClick(levels, row(rv, 0).findViewById(R.id.tv_delete), 0);
        StandIn.waitFor("the level deleted", () -> levels.getData().size() == 1);
        // Exactly one request is logged on the path that ends in the first level's id, lv1.
        assertEquals(1, ServerLog.requests("/api-multiple/useremployeemanagementlevel/lv1").size());
    }

    @Test
    public void aSubDepartmentWithNoSubDepartmentsIsShown() throws Exception {
        // Replaces the template-detail response with one department whose single child, 销售一部, has
        // no sonDepartmentList of its own.
        StandIn.answer("api-performance/managementlevelperformance/selectTemplateDestai.json",
                "[{\"id\": \"d1\", \"name\": \"销售中心\", \"sonDepartmentList\": [{\"id\": \"d11\", \"name\": \"销售一部\"}]}]");
        ManagementLevelActivity a = search();
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_assessment).performClick();
        LevelAppraisalTemplateActivity templates = StandIn.next(LevelAppraisalTemplateActivity.class);
        BaseQuickAdapter<?, ?> temps = (BaseQuickAdapter<?, ?>) ((RecyclerView) templates.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the templates", () -> temps.getData().size() == 2);
        // Position 0 opens the first of the two templates.
        temps.getOnItemClickListener().onItemClick(temps, null, 0);

        RecyclerView depts = StandIn.next(LevelTemplateDetailsActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the departments", () -> depts.getAdapter().getItemCount() > 0);
        // Two rows, one for the parent 销售中心 and one for its child, show that a child with no
        // sub-departments still gets its own row.
        assertEquals(2, depts.getAdapter().getItemCount());
        // Row 1 is the child, laid out first so its holder exists.
        assertEquals("销售一部", ((TextView) row(depts, 1).findViewById(R.id.tv_department)).getText().toString());
    }

    @Test
    public void aLevelsSettingsNeedBothPayFields() {
        ManagementLevelActivity a = search();
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_assessment).performClick();
        LevelAppraisalTemplateActivity templates = StandIn.next(LevelAppraisalTemplateActivity.class);
        BaseQuickAdapter<?, ?> temps = (BaseQuickAdapter<?, ?>) ((RecyclerView) templates.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the templates", () -> temps.getData().size() == 2);
        temps.getOnItemClickListener().onItemClick(temps, null, 0);

        LevelTemplateDetailsActivity detail = StandIn.next(LevelTemplateDetailsActivity.class);
        RecyclerView depts = detail.findViewById(R.id.rv);
        // The default template detail must show two department rows before row 0 is used.
        StandIn.waitFor("the departments", () -> depts.getAdapter().getItemCount() == 2);
        // Clicking the department name loads that department's levels into a list nested inside
        // the same row.
        row(depts, 0).findViewById(R.id.tv_department).performClick();
        StandIn.waitFor("the levels", () -> ((RecyclerView) row(depts, 0).findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        // The level request must name department d2 and then template mt1, in that order within
        // the logged text.
        assertTrue(ServerLog.requests("/api-performance/managementlevelperformance/selectManagementLevelByTempla").get(0).matches(".*dId=d2.*tempId=mt1.*"));
        BaseQuickAdapter<?, ?> ranks = (BaseQuickAdapter<?, ?>) ((RecyclerView) row(depts, 0).findViewById(R.id.rv)).getAdapter();
        // Position 1 opens the second level's performance settings.
        ranks.getOnItemClickListener().onItemClick(ranks, null, 1);

        LevelPerformanceSettingActivity set = StandIn.next(LevelPerformanceSettingActivity.class);
        RecyclerView tasks = set.findViewById(R.id.rv);
        // The settings are taken as loaded once the task list holds six rows.
        StandIn.waitFor("the level's settings", () -> tasks.getAdapter().getItemCount() == 6);
        // This call is made only for its measure and layout pass over the task list; the returned
        // row is not used.
        row(tasks, 4);
        EditText commission = set.findViewById(R.id.et_basic_have_project);
        // The team commission loads as 3.
        assertEquals("3", commission.getText().toString());
        // Clearing the commission leaves one of the pay fields empty.
        commission.setText("");
        StandIn.letTapsThrough();
        set.findViewById(R.id.bt_save).performClick();
        assertEquals("请填写完整的信息", HomeTab.toast());
        // A refused save must log no updatePerfor request.
        assertTrue(ServerLog.requests("/api-performance/managementlevelperformance/updatePerfor").isEmpty());

        commission.setText("4");
        StandIn.letTapsThrough();
        set.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the saved settings", () -> set.isFinishing());
        String sent = ServerLog.requests("/api-performance/managementlevelperformance/updatePerfor").get(0);
        // Besides id=ps2 and the new commission of 4, the body must contain each of the other
        // listed fields with exactly these values.
        for (String field : new String[]{"id=ps2", "teamCommission=4", "managementPrice=1500", "departPerformance=80", "leaveRate=5", "sheJiXiaoguo=20", "xieTiao=20"}) {
            assertTrue(sent, sent.contains(field));
        }
        // No key named he may follow an opening brace or a space anywhere in the request text.
        assertTrue(sent, !sent.matches(".*[{ ]he=.*"));
    }
}
