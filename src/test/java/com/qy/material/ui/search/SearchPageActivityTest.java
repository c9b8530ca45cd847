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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.publish.production.ProductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        SearchPageActivity pre = Robolectric.buildActivity(SearchPageActivity.class, intent).setup().get();
        EditText box = pre.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);   // nothing typed: stays
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(pre.isFinishing());
        box.setText("三居");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomePageSearchActivity search = StandIn.next(HomePageSearchActivity.class);
        assertTrue(pre.isFinishing());

        TabLayout tabs = search.findViewById(R.id.tl);
        StandIn.waitFor("the tabs", () -> tabs.getTabCount() == 4);
        String counts = ServerLog.requests("/api-multiple/caseManage/personPageListNumber").get(0);
        assertTrue(counts, counts.contains("keyword=三居") && counts.contains("employeeId=u1") && counts.contains("companyId=c1"));
        assertEquals("评价(0)", tabs.getTabAt(0).getText().toString());
        assertEquals("工程案例(3)", tabs.getTabAt(2).getText().toString());
        // the first tab whose count is not 0 is the one shown: 设计作品(2)
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pager = search.findViewById(R.id.vp);
        SearchProductionFragment works = (SearchProductionFragment) pager.getAdapter().instantiateItem(pager, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = works.getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the works found", () -> rows.getData().size() == 2);
        String sent = ServerLog.requests("/api-multiple/caseManage/personPageCaseList").get(0);
        assertTrue(sent, sent.contains("keyword=三居") && sent.contains("employeeId=u1"));

        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductionActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("w1", details.getStringExtra("productionId"));
        search.finish();
    }
}
