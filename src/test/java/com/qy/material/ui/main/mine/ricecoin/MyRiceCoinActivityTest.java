/*
 * Drives the 米币 screen, opened from the 我的 tab, under Robolectric. After setUp loads the answers,
 * signs in and starts the request log, the test waits for the five list items and checks the
 * total, the month title, its income, the signed amounts and the expense. It then uses the month
 * sheet three times: an unlisted month is refused with a toast, a listed one adds a request with
 * yearMonths, and the sheet's other button adds a request without it and resets the title to 全部.
 */
package com.qy.material.ui.main.mine.ricecoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 米币 on the 我的 tab (route "app/米币中心"): the total, records grouped by month, the month filter and 重置. */
@RunWith(RobolectricTestRunner.class)
public class MyRiceCoinActivityTest {
    /**
     * The ledger request; month picks add yearMonths to it.
     */
    private static final String LIST = "/api-multiple/demployee/myRiceCoin";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-rice");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ledgerByMonthAndTheMonthFilter() {
        // Here the screen opens from the tab's tv_rice_coin view, not through the menu.
        MineTab.open().findViewById(R.id.tv_rice_coin).performClick();
        MyRiceCoinActivity a = StandIn.next(MyRiceCoinActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        MultiRiceCoinAdapter adapter = (MultiRiceCoinAdapter) rv.getAdapter();
        // Five items: the total at 0, the 2025年11月 title with its income at 1, two records at 2
        // and 3, and at 4 the item with the month's expense.
        StandIn.waitFor("the records and the total", () -> adapter.getData().size() == 5
                && text(row(rv, 0), R.id.tv_rice_coin_num).length() > 0);

        assertEquals("88", text(row(rv, 0), R.id.tv_rice_coin_num));
        // the first listed month is asked for, so the titles read their month; income +, expense -
        assertEquals("2025年11月", text(row(rv, 1), R.id.tv_time));
        assertEquals("收入：100", text(row(rv, 1), R.id.tv_income));
        assertEquals("+100", text(row(rv, 2), R.id.tv_num));
        assertEquals("-12", text(row(rv, 3), R.id.tv_num));
        assertEquals("支出：30", text(row(rv, 4), R.id.tv_cost));

        // a month without records is refused; a listed one is asked for and titled
        Sheets.pickMonth(a.findViewById(R.id.tv_time), 2025, 3);
        assertEquals("您选择的月份暂无数据", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
        // The request count before the pick; the new request is then found at that index.
        int before = ServerLog.requests(LIST).size();
        Sheets.pickMonth(a.findViewById(R.id.tv_time), 2025, 10);
        StandIn.waitFor("October", () -> ServerLog.requests(LIST).size() > before);
        // Picking 2025-10 sends yearMonths=2025-10.
        assertTrue(ServerLog.requests(LIST).get(before).contains("yearMonths=2025-10"));
        // the reply titles the bar with its first month
        StandIn.waitFor("the October list", () -> text(a.getWindow().getDecorView(), R.id.tv_time).equals("2025年11月"));

        // 重置 (the sheet's other button) drops the month filter
        int picked = ServerLog.requests(LIST).size();
        // Lets the bound view take this tap even if an earlier tap was taken before the looper
        // ran.
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_time).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_cancel).performClick();
        StandIn.waitFor("all months", () -> ServerLog.requests(LIST).size() > picked);
        // The first request after the reset, at index picked, carries no yearMonths at all.
        assertTrue(!ServerLog.requests(LIST).get(picked).contains("yearMonths"));
        StandIn.waitFor("全部", () -> text(a.getWindow().getDecorView(), R.id.tv_time).equals("全部"));
    }
}
