/*
 * Robolectric tests of TestActivity, opened from the home menu's 上门历史 entry, and of
 * IndexHistoryDeatilActivity, reached from its first row. The first test works the filter dialog.
 * A start time on its own is refused with a toast. Once both times are set, a logged
 * updoorHistoryList request must carry keyword, startTime and endTime, and tv_time becomes
 * visible. The second test checks the detail's goods count and content. It then checks the remark
 * dialog's toast for empty input, and the updateRemarkById request followed by a reload through
 * findById.
 */
package com.qy.material.ui.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 上门历史 (TestActivity) from the home menu: the visit list and its date and keyword filter. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-history");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void pickTime(Dialog filter, int field) {
        filter.findViewById(field).performClick();
        // The newest dialog is taken to be the picker opened by the click above. Confirming it
        // keeps whatever time the picker shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void filtersByDateRangeAndKeyword() {
        IndexFragment index = HomeTab.open();
        HomeTab.tapMenu(index, "上门历史");
        TestActivity a = StandIn.next(TestActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the visits", () -> rv.getAdapter().getItemCount() >= 2);

        a.findViewById(R.id.tv_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pickTime(filter, R.id.tv_time_start);
        ((EditText) filter.findViewById(R.id.tv_content)).setText("李雷");
        filter.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择结束时间", HomeTab.toast()); // half a range is refused

        pickTime(filter, R.id.tv_time_end);
        filter.findViewById(R.id.tv_confirm).performClick();
        // anyMatch searches every logged request, so the earlier unfiltered loads do not matter.
        // Only the presence of the time keys is checked, not their values.
        StandIn.waitFor("the filtered request", () -> ServerLog.requests("/api-multiple/sscan/updoorHistoryList").stream()
                .anyMatch(l -> l.contains("keyword=李雷") && l.contains("startTime=") && l.contains("endTime=")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_time).getVisibility());
    }

    @Test
    public void aVisitShowsItsGoodsAndTakesANewRemark() {
        HomeTab.tapMenu(HomeTab.open(), "上门历史");
        TestActivity list = StandIn.next(TestActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the visits", () -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> visits = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The adapter's item listener is called directly for row 0, with a null view.
        visits.getOnItemClickListener().onItemClick(visits, null, 0);
        IndexHistoryDeatilActivity a = StandIn.next(IndexHistoryDeatilActivity.class);
        StandIn.waitFor("the visit", () -> HomeTab.text(a.getWindow().getDecorView(), R.id.tv_list_num).equals("商品列表[2]"));
        assertEquals("李雷看了地板", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_content));

        StandIn.letTapsThrough();
        a.findViewById(R.id.img_edit).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_name)).setText("");
        remark.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入后再提交", HomeTab.toast());
        ((EditText) remark.findViewById(R.id.et_name)).setText("周六再约");
        remark.findViewById(R.id.tv_confirm).performClick();
        // Opening the detail already sent one findById, so a count of two means the update
        // triggered a reload.
        StandIn.waitFor("the update and the reload", () -> !ServerLog.requests("/api-multiple/sscan/updateRemarkById").isEmpty()
                && ServerLog.requests("/api-multiple/sscan/findById").size() >= 2);
        String sent = ServerLog.requests("/api-multiple/sscan/updateRemarkById").get(0);
        assertTrue(sent, sent.contains("id=v1") && sent.contains("remark=周六再约"));
    }
}
