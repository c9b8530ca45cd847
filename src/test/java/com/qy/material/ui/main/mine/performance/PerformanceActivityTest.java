/*
 * Opens 签单 and 绩效 from the 我的 tab and checks the header texts, the number of listed records and
 * the date range sent to the server. By default the first period, 2026 Q1, is used. The
 * performance test then picks another period with the two-column picker and checks the new request
 * and the shown period.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.rice_mall.widget.picker.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 签单 and 绩效 on the 我的 tab: records of the first period by default, totals above, another period picked. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceActivityTest {
    /**
     * Endpoint whose requests are counted: one on opening and a second after the new period is
     * confirmed.
     */
    private static final String PERFORMANCE = "/api-multiple/demployee/performanceDetails";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-perf");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Reads the current text of a TextView on the given screen.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns 0 while the list has no adapter yet, so waitFor can poll it before the first reply
     * arrives.
     */
    private static int rows(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void signedBillsOfTheFirstPeriod() {
        MineTab.open().findViewById(R.id.tv_sign_bill).performClick();
        SignBillActivity a = StandIn.next(SignBillActivity.class);
        StandIn.waitFor("the bills", () -> rows(a) == 2);

        // The default period is the first one, 2026 Q1, and the request's range is its first and
        // last day.
        assertEquals("2026年第一季度", text(a, R.id.tv_time));
        // Each header holds the number, a line break, then its label.
        assertEquals("9\n总签单量(笔)", text(a, R.id.tv_total));
        assertEquals("2\n当前签单量(笔)", text(a, R.id.tv_current));
        assertEquals("2", text(a, R.id.tv_count));
        String sent = ServerLog.requests("/api-multiple/demployee/signingDetails").get(0);
        assertTrue(sent, sent.contains("startTime=2026-01-01") && sent.contains("endTime=2026-03-31"));
    }

    @Test
    public void performanceOfAPickedPeriod() {
        MineTab.open().findViewById(R.id.tv_performance).performClick();
        PerformanceActivity a = StandIn.next(PerformanceActivity.class);
        StandIn.waitFor("the records", () -> rows(a) == 2);
        assertEquals("52000\n绩效总额(元)", text(a, R.id.tv_total));
        assertEquals("18000\n当前绩效总额(元)", text(a, R.id.tv_current));

        // the picker: years on the left, that year's periods on the right; 2025 第四季度
        a.findViewById(R.id.tv_time).performClick();
        List<PickerView> columns = Sheets.columns();
        // Year position 1 together with period position 0 gives 2025 第四季度, as the shown period and
        // the request's range confirm below.
        columns.get(0).setSelectedItemPosition(1);
        columns.get(1).setSelectedItemPosition(0);
        Sheets.confirm();
        StandIn.waitFor("the picked period", () -> ServerLog.requests(PERFORMANCE).size() == 2);
        assertEquals("2025年第四季度", text(a, R.id.tv_time));
        String sent = ServerLog.requests(PERFORMANCE).get(1);
        // The picked period's request starts again from page 1.
        assertTrue(sent, sent.contains("startTime=2025-10-01") && sent.contains("endTime=2025-12-31") && sent.contains("page=1"));
    }
}
