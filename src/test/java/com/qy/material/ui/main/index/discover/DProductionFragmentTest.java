/*
 * Walks the 设计作品 tab of 发现 through a sort choice, a filter pass and a reset, counting list
 * requests to know when each step has applied. The page load is request 1, the radio sort request
 * 2, the confirmed filter request 3 and the reset request 4. Every check reads the newest request
 * through last(). tapLabel waits for a grid row's holder before clicking its label, because the
 * rows may not be laid out when the sheet appears.
 */
package com.qy.material.ui.main.index.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 发现 → 设计作品: a sort radio, then filters shown as "筛选条件: …" and sent; 重置 drops them but keeps the sort. */
@RunWith(RobolectricTestRunner.class)
public class DProductionFragmentTest {
    /**
     * Design-work list path; every step below re-sends it.
     */
    private static final String LIST = "/api-multiple/caseManage/discoverCaseList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-discover");
        StandIn.signIn();
        ServerLog.start();
    }

    private static String last() {
        List<String> sent = ServerLog.requests(LIST);
        // Reads the newest request; with no logged request get(-1) throws.
        return sent.get(sent.size() - 1);
    }

    private static void tapLabel(Dialog sheet, int grid, int row) {
        RecyclerView rv = sheet.findViewById(grid);
        // The holder for this row must exist before it is clicked.
        StandIn.waitFor("label " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name).performClick();
    }

    @Test
    public void sortThenFiltersWithTheirConditionLine() {
        HomeTab.tapMenu(HomeTab.open(), "发现");
        DiscoverActivity a = StandIn.next(DiscoverActivity.class);
        ((TabLayout) a.findViewById(R.id.tl)).getTabAt(2).select(); // 设计作品
        ViewPager vp = a.findViewById(R.id.vp);
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, 2);
        // Exactly one request means the first page has loaded and no sort has been sent yet.
        StandIn.waitFor("the works", () -> page.getView() != null && ServerLog.requests(LIST).size() == 1);
        View v = page.getView();

        ((RadioGroup) v.findViewById(R.id.rg)).getChildAt(1).performClick(); // 最多收藏
        StandIn.waitFor("sorted", () -> ServerLog.requests(LIST).size() == 2);
        // The second radio child sends sort=2.
        assertTrue(last(), last().contains("sort=2"));

        StandIn.letTapsThrough();
        v.findViewById(R.id.tv_filtrate).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapLabel(sheet, R.id.rv_classify, 1); // 实景案例
        tapLabel(sheet, R.id.rv_house_area, 2); // 60-90㎡
        Sheets.confirm();
        StandIn.waitFor("filtered", () -> ServerLog.requests(LIST).size() == 3);
        assertEquals("筛选条件: 实景案例60-90㎡", HomeTab.text(v, R.id.tv_condition)); // the labels are joined as written
        // The sort chosen before filtering is still sent, next to caseType=2 and coveredArea=60-90
        // from the labels at rows 1 and 2.
        assertTrue(last(), last().contains("caseType=2") && last().contains("coveredArea=60-90") && last().contains("sort=2"));
        // Filter groups left untouched send no key at all.
        assertFalse(last(), last().contains("priceRange") || last().contains("roomNum") || last().contains("seriesName"));

        StandIn.letTapsThrough();
        v.findViewById(R.id.tv_filtrate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // 重置
        StandIn.waitFor("reset", () -> ServerLog.requests(LIST).size() == 4);
        // After a reset the condition line is hidden rather than showing an empty prefix.
        assertEquals(View.GONE, v.findViewById(R.id.tv_condition).getVisibility());
        // Reset drops both filter keys but keeps sort=2.
        assertTrue(last(), last().contains("sort=2") && !last().contains("caseType") && !last().contains("coveredArea"));
    }
}
