/*
 * Opens 作品审核 from the 我的 menu and checks how the tab and the kind filter shape the list request.
 * The first request carries neither auditState nor caseType. Moving to the second tab adds
 * auditState=0. Picking row 2 of the kind sheet then adds caseType=1 and keeps the tab's state.
 */
package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 作品审核 (a menu entry of the 我的 tab): the review queue by tab and by kind of work. */
@RunWith(RobolectricTestRunner.class)
public class WorkReviewActivityTest {
    /**
     * Path of the review list request, whose logged query strings carry the filters.
     */
    private static final String LIST = "/api-multiple/caseManage/caseManageAuditList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-review");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void tabsAndKindsNarrowTheQueue() {
        MineMenu.tap("作品审核");
        WorkReviewActivity a = StandIn.next(WorkReviewActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // Waits for a pager child, its adapter and two rows, in that order, before any request is
        // read.
        StandIn.waitFor("the queue", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        // 全部: no auditState and (kind 全部 = 4) no caseType
        String first = ServerLog.requests(LIST).get(0);
        assertTrue(first, !first.contains("auditState") && !first.contains("caseType"));

        // 待处理 → auditState 0
        vp.setCurrentItem(1);
        // Searches every logged request for auditState=0, not only the last one.
        StandIn.waitFor("待处理", () -> ServerLog.requests(LIST).stream().anyMatch(l -> l.contains("auditState=0")));

        // the kind 3D作品 → caseType 1 for the tab shown
        int before = ServerLog.requests(LIST).size();
        // The count taken just before marks the point past which the filtered request must appear.
        a.findViewById(R.id.tv_filtrate).performClick();
        // Row 2 of the first sheet column is the kind that is sent as caseType 1.
        Sheets.columns().get(0).setSelectedItemPosition(2);
        Sheets.confirm();
        StandIn.waitFor("3D works", () -> ServerLog.requests(LIST).size() > before);
        List<String> sent = ServerLog.requests(LIST);
        // The newest request is the filtered one, and it must keep auditState=0 from the tab
        // shown.
        String last = sent.get(sent.size() - 1);
        assertTrue(last, last.contains("caseType=1") && last.contains("auditState=0"));
    }
}
