/*
 * Checks the 盈亏明细 screen: the four figures shown for type 4 and the date range sent for each tab.
 * After the two-item list loads, the first ServerLog entry must ask for type 4 from today to
 * today. Selecting tabs 2 and 3 must each add a request starting 7 or 30 days back and ending
 * today, with the dates built from the local calendar by the day helper.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 进销存 → 盈亏明细: the four gain/loss figures (type 4) and the date tabs' ranges. */
@RunWith(RobolectricTestRunner.class)
public class GainOrLossStatisticsActivityTest {
    /**
     * Each range chosen adds one entry under this path, which the loop below counts to spot the
     * new one.
     */
    private static final String STATS = "/api-multiple/sdpurch/statisticsDetails";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Pulls a key's value out of a map-style line: the key must follow an opening brace or a
     * space, and the value runs up to the next comma or closing brace. For {a=1, type=4} and key
     * type the result is 4; a key that is missing gives null. The prefix keeps type from matching
     * inside a longer key ending in type.
     */
    private static String param(String line, String key) {
        Matcher m = Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Formats the local date offset days from now as yyyy-MM-dd; Calendar rolls across month and
     * year ends, so day(-30) early in a month lands in the previous one.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    @Test
    public void showsTheFourFiguresAndAsksForEachRange() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "盈亏明细");
        GainOrLossStatisticsActivity a = StandIn.next(GainOrLossStatisticsActivity.class);
        View screen = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the figures", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // The fourth figure block is shown for this type, and the first label reads 盘点数.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tag4).getVisibility());
        assertEquals("盘点数", StockMenu.text(screen, R.id.tv_tag1));
        assertEquals("2", StockMenu.text(screen, R.id.tv_num1));
        assertEquals("25", StockMenu.text(screen, R.id.tv_num2));
        assertEquals("-3", StockMenu.text(screen, R.id.tv_num3));
        assertEquals("-35.5", StockMenu.text(screen, R.id.tv_num4));
        String first = ServerLog.requests(STATS).get(0);
        assertEquals("4", param(first, "type"));
        assertEquals(day(0), param(first, "startTime"));
        assertEquals(day(0), param(first, "endTime"));

        // 近7天 and 近30天 run from that many days ago to today
        TabLayout tl = a.findViewById(R.id.tl);
        // Pairs of tab index and expected start date; tab 1 is not exercised here.
        String[][] expected = {{"2", day(-7)}, {"3", day(-30)}};
        for (String[] tab : expected) {
            // The count is taken before selecting, so the wait can tell that a new request
            // arrived, and the newest entry is then read instead of a fixed index.
            int before = ServerLog.requests(STATS).size();
            tl.getTabAt(Integer.parseInt(tab[0])).select();
            StandIn.waitFor("the range", () -> ServerLog.requests(STATS).size() > before);
            List<String> all = ServerLog.requests(STATS);
            String line = all.get(all.size() - 1);
            assertEquals(tab[1], param(line, "startTime"));
            assertEquals(day(0), param(line, "endTime"));
        }
    }
}
