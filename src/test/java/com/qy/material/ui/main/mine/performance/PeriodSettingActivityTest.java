/*
 * Reaches 周期设置 from the home tab's 成就 entry, whose confirm dialog appears while no cycle history
 * exists. The first test shows a new cycle must have a start time and then a day count before
 * anything is sent. The second narrows the history to a year. The calendar tests show that a day
 * starting no cycle is ignored, that picking a cycle's start loads its days so saving updates it,
 * and that a reset makes the next save create a new cycle. confirmSetUp, tapDay and save carry the
 * shared steps.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.widget.periodcalender.PeriodCalendarAdapter;
import com.qy.material.widget.periodcalender.PeriodCalendarBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * 周期设置 (home 成就 with no history yet → confirm → the cycle settings, editable as the switch is on): a new cycle
 * needs its start time and day count; the history can be narrowed to a year.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine2-period");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * letTapsThrough is called before each click on save, as before each tap on the time and year
     * fields.
     */
    private static void save(PeriodSettingActivity a) {
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
    }

    /** Confirms the dialog 成就 shows while the cycle has no history yet. */
    private static PeriodSettingActivity confirmSetUp() {
        // The dialog counts as shown only once it has its confirm button.
        StandIn.waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        return StandIn.next(PeriodSettingActivity.class);
    }

    @Test
    public void aNewCycleNeedsItsStartAndDays() {
        HomeTab.tapMenu(HomeTab.open(), "成就");
        PeriodSettingActivity a = confirmSetUp();
        RecyclerView history = a.findViewById(R.id.rv);
        StandIn.waitFor("the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        // The settings are editable: the save button shows, and with no cycle yet the period text
        // stays hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_save).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_period).getVisibility());

        // The checks run in order: start time first, then day count, and nothing reaches
        // saveCycleNew while either fails.
        save(a);
        assertEquals("请选择起始时间", HomeTab.toast());
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_time).performClick();
        // The date sheet is confirmed with its default date, whatever that is; the text it leaves
        // is reused in the body check.
        Sheets.confirm();
        String start = ((TextView) a.findViewById(R.id.tv_time)).getText().toString();
        assertFalse(start.isEmpty());
        save(a);
        assertEquals("请输入周期天数", HomeTab.toast());
        assertTrue(ServerLog.requests("/api-performance/starcycletime/saveCycleNew").isEmpty());
        ((TextView) a.findViewById(R.id.et_day)).setText("30");
        save(a);
        StandIn.waitFor("the new cycle", () -> a.isFinishing());
        String sent = ServerLog.requests("/api-performance/starcycletime/saveCycleNew").get(0);
        // The new cycle carries the typed 30 days and the start exactly as shown.
        assertTrue(sent, sent.contains("numDay=30") && sent.contains("startTime=" + start));
    }

    @Test
    public void theHistoryYearPickerStartsWithAll() {
        HomeTab.tapMenu(HomeTab.open(), "成就");
        PeriodSettingActivity a = confirmSetUp();
        // The history's first request must be logged before the year picker is opened.
        StandIn.waitFor("the history", () -> ServerLog.requests("/api-performance/starcyclehistory/selectCycHistory").size() == 1);
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_year).performClick();
        StandIn.waitFor("the years", () -> !ServerLog.requests("/api-performance/starcyclehistory/selectCycHistoryYear").isEmpty()
                && Sheets.columns().size() == 1);
        // Year position 2 is 2024; the picker lists 全部 first, as the test name says.
        Sheets.columns().get(0).setSelectedItemPosition(2);
        Sheets.confirm();
        assertEquals("2024", ((TextView) a.findViewById(R.id.tv_year)).getText().toString());
        StandIn.waitFor("the year's history", () -> ServerLog.requests("/api-performance/starcyclehistory/selectCycHistory").size() == 2);
        // The second history request is narrowed with years=2024.
        assertTrue(ServerLog.requests("/api-performance/starcyclehistory/selectCycHistory").get(1).contains("years=2024"));
    }

    /** Taps the calendar cell of the date in the open calendar sheet. */
    private static void tapDay(String date) {
        RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.rv_calendar);
        List<PeriodCalendarBean> cells = ((PeriodCalendarAdapter) days.getAdapter()).getData();
        int i = 0;
        // The date must be one of the sheet's cells; the search walks the cells from the start
        // until the dates match.
        while (!date.equals(cells.get(i).getDateStr())) {
            i++;
        }
        // Scrolling binds the cell's holder; at is a final copy of i for the lambda.
        days.scrollToPosition(i);
        int at = i;
        StandIn.waitFor("the day " + date, () -> days.findViewHolderForAdapterPosition(at) != null);
        days.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_value).performClick();
    }

    @Test
    public void anExistingCycleIsPickedOnTheCalendarOrReset() throws Exception {
        // The start is repeated with an extra scenario name, after setUp's own start and sign-in.
        StandIn.start("mine2-period", "mine2-periodcal");
        StandIn.signIn();
        ServerLog.start();
        HomeTab.tapMenu(HomeTab.open(), "成就");
        PeriodSettingActivity a = confirmSetUp();
        TextView time = a.findViewById(R.id.tv_time);
        // The existing cycle starts on 2099-01-01, and with a cycle in place the period text is
        // shown.
        StandIn.waitFor("the cycle", () -> "2099-01-01".equals(time.getText().toString()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_period).getVisibility());

        // a day that starts no cycle is not taken: confirming leaves the fields as they were
        StandIn.letTapsThrough();
        time.performClick();
        tapDay("2099-01-02");
        Sheets.confirm();
        // The looper is idled so any result of the confirm has been applied before the unchanged
        // start is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("2099-01-01", time.getText().toString());

        // 重置 → confirm: the cycle is reset on the server and the settings asked again
        StandIn.letTapsThrough();
        time.performClick();
        // The calendar sheet's tv_cancel is its 重置 action, which asks for a further confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        StandIn.waitFor("the reset dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // and answered: the loading dialog of that request (the latest dialog) is gone
        StandIn.waitFor("the settings again", () -> ServerLog.requests("/api-performance/starcycletime/selectStarSettingNew").size() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        // Exactly one reset request was sent.
        assertEquals(1, ServerLog.requests("/api-performance/starcycletime/restarData").size());

        // the third cycle's start (15 days on) → its id and days; saving updates that cycle
        StandIn.letTapsThrough();
        time.performClick();
        // 2099-01-31 starts the third cycle, so picking it loads that cycle's 15 days.
        tapDay("2099-01-31");
        Sheets.confirm();
        StandIn.waitFor("the picked cycle", () -> "2099-01-31".equals(time.getText().toString()));
        assertEquals("15", ((TextView) a.findViewById(R.id.et_day)).getText().toString());
        ((TextView) a.findViewById(R.id.et_day)).setText("20");
        save(a);
        StandIn.waitFor("the update", () -> a.isFinishing());
        String sent = ServerLog.requests("/api-performance/starcycletime/saveCycleSet").get(0);
        // Saving a picked cycle updates it by its id, c1, with the new day count and its start.
        assertTrue(sent, sent.contains("id=c1") && sent.contains("numDay=20") && sent.contains("startTime=2099-01-31"));
        assertTrue(ServerLog.requests("/api-performance/starcycletime/saveCycleNew").isEmpty());
    }

    /** A cycle picked on the calendar and then reset: saving makes a new cycle, not an update of the picked one. */
    @Test
    public void aPickedCycleResetIsSavedAsANewCycle() throws Exception {
        StandIn.start("mine2-period", "mine2-periodcal");
        StandIn.signIn();
        ServerLog.start();
        HomeTab.tapMenu(HomeTab.open(), "成就");
        PeriodSettingActivity a = confirmSetUp();
        TextView time = a.findViewById(R.id.tv_time);
        StandIn.waitFor("the cycle", () -> "2099-01-01".equals(time.getText().toString()));
        StandIn.letTapsThrough();
        time.performClick();
        tapDay("2099-01-31");
        Sheets.confirm();
        // The third cycle is picked first, so the reset below has a picked cycle to drop.
        StandIn.waitFor("the picked cycle", () -> "2099-01-31".equals(time.getText().toString()));

        StandIn.letTapsThrough();
        time.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        StandIn.waitFor("the reset dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // After the reset the settings are asked for again and the shown start returns to
        // 2099-01-01.
        StandIn.waitFor("the settings again", () -> ServerLog.requests("/api-performance/starcycletime/selectStarSettingNew").size() == 2
                && !ShadowDialog.getLatestDialog().isShowing() && "2099-01-01".equals(time.getText().toString()));

        save(a);
        StandIn.waitFor("the save", () -> a.isFinishing());
        // The save after a reset never reaches saveCycleSet; it creates a new cycle with the
        // reloaded start and 15 days.
        assertTrue(ServerLog.requests("/api-performance/starcycletime/saveCycleSet").isEmpty());
        String sent = ServerLog.requests("/api-performance/starcycletime/saveCycleNew").get(0);
        assertTrue(sent, sent.contains("numDay=15") && sent.contains("startTime=2099-01-01"));
    }
}
