/*
 * Covers the filter sheets of the 发现 tabs at positions 3 and 5, each with its own list path.
 * openSheet reaches the tab from the home menu and waits for exactly one list request and at least
 * two rows. It then taps 筛选 and returns the page view, so the condition line can be read after
 * confirming. The tests pick labels by row through tapLabel and confirm with Sheets.confirm.
 * Requests counted on the tab's own path show when the filtered list was sent, and last() reads
 * it.
 */
package com.qy.material.ui.main.index.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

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

/** 发现 → 工程案例 and 装修视频: their own filter sheets, each sent with its own keys. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFiltersTest {
    /**
     * List path of the tab at position 3.
     */
    private static final String MODELS = "/api-multiple/caseManage/discoverModelProjectList";
    /**
     * List path of the tab at position 5.
     */
    private static final String VIDEOS = "/api-multiple/caseManage/discoverVideoList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-discover", "idx-discover-filters");
        StandIn.signIn();
        ServerLog.start();
    }

    /** 发现 tile → the tab; waits for its first page and opens its filter sheet. */
    private static View openSheet(int tab, String list) {
        HomeTab.tapMenu(HomeTab.open(), "发现");
        DiscoverActivity a = StandIn.next(DiscoverActivity.class);
        ((TabLayout) a.findViewById(R.id.tl)).getTabAt(tab).select();
        ViewPager vp = a.findViewById(R.id.vp);
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, tab);
        // Waiting for exactly one request keeps the sheet from opening before the first page
        // loads, so later counts of 2 and 3 belong to the confirmed filters.
        StandIn.waitFor("the list", () -> page.getView() != null && ServerLog.requests(list).size() == 1
                && ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);
        StandIn.letTapsThrough();
        page.getView().findViewById(R.id.tv_filtrate).performClick();
        return page.getView();
    }

    private static void tapLabel(Dialog sheet, int grid, int row) {
        RecyclerView rv = sheet.findViewById(grid);
        StandIn.waitFor("label " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name).performClick();
    }

    private static String last(String list) {
        List<String> sent = ServerLog.requests(list);
        // Newest request on the given path; throws if none was logged.
        return sent.get(sent.size() - 1);
    }

    /** 装修样板 (pre-ticked) shows the other filters; 主材样板 shows the platform categories instead. */
    @Test
    public void modelProjectSheetSwitchesByModelTypeAndSendsIt() {
        View v = openSheet(3, MODELS);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With the default type ticked, ll_container shows and the category grid is hidden.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.rv_category).getVisibility());
        tapLabel(sheet, R.id.rv_classify, 1); // 主材样板
        RecyclerView categories = sheet.findViewById(R.id.rv_category);
        // Picking row 1 of the type grid flips both views.
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_container).getVisibility());
        // The category grid fills after the switch, so its two rows are awaited rather than
        // asserted at once.
        StandIn.waitFor("the platform categories", () -> categories.getAdapter().getItemCount() == 2); // platFromTypeList
        // Returning to row 0 restores the default type before a source is picked.
        tapLabel(sheet, R.id.rv_classify, 0); // back to 装修样板
        tapLabel(sheet, R.id.rv_source, 1); // 代理商
        Sheets.confirm();
        StandIn.waitFor("filtered", () -> ServerLog.requests(MODELS).size() == 2);
        // companyType=3 comes from the type returned to; source row 1 sends companyClassify=2, as
        // source row 0 sends 1 in the video test.
        assertTrue(last(MODELS), last(MODELS).contains("companyType=3") && last(MODELS).contains("companyClassify=2"));
        // Keys of the design-work sheet are not sent from this sheet.
        assertFalse(last(MODELS), last(MODELS).contains("caseType") || last(MODELS).contains("coveredArea"));
        // Here the source and type labels are joined with no separator, while the video line below
        // uses a comma.
        assertEquals("筛选条件: 代理商装修样板", HomeTab.text(v, R.id.tv_condition));
    }

    /** 装修视频: source and style; with nothing ticked the line is bare and no filter key is sent. */
    @Test
    public void videoSheetSendsSourceAndStyle() {
        View v = openSheet(5, VIDEOS);
        // Confirming with nothing ticked still reloads the list.
        Sheets.confirm();
        StandIn.waitFor("unfiltered", () -> ServerLog.requests(VIDEOS).size() == 2);
        // With no labels the line keeps only its prefix and trailing space instead of being
        // hidden.
        assertEquals("筛选条件: ", HomeTab.text(v, R.id.tv_condition));
        assertFalse(last(VIDEOS), last(VIDEOS).contains("companyClassify") || last(VIDEOS).contains("seriesName"));

        StandIn.letTapsThrough();
        // The sheet is opened again for the second confirm.
        v.findViewById(R.id.tv_filtrate).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapLabel(sheet, R.id.rv_source, 0); // 装修公司
        tapLabel(sheet, R.id.rv_style, 1); // 轻奢时尚风
        Sheets.confirm();
        StandIn.waitFor("filtered", () -> ServerLog.requests(VIDEOS).size() == 3);
        // Source row 0 sends companyClassify=1; the style is sent by its label text.
        assertTrue(last(VIDEOS), last(VIDEOS).contains("companyClassify=1") && last(VIDEOS).contains("seriesName=轻奢时尚风"));
        assertEquals("筛选条件: 装修公司,轻奢时尚风", HomeTab.text(v, R.id.tv_condition));
    }
}
