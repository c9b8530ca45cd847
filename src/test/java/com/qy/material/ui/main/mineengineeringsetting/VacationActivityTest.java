/*
 * Robolectric tests of the holiday settings screen, reached through the third entry of the
 * engineering settings hub. The first test adds a company holiday through the add screen's period
 * sheet. It checks that a start after the end is refused with a toast before an ordered range is
 * saved, then deletes the second holiday of the list by its id. The second test opens an order
 * from the screen's other list and deletes that order's single holiday. The helpers build plain
 * dates and find the date picker inside the sheet, and both tests judge the outcome by the request
 * text in ServerLog.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** 工程设置 → 假期设置: the company holidays; a new one needs a start not after its end; deleting one. */
@RunWith(RobolectricTestRunner.class)
public class VacationActivityTest {
    /**
     * Path of the add request; the first test expects exactly one request on it, which also proves
     * that the save tapped with no range sent nothing.
     */
    private static final String SAVE = "/api-projectconfig/dmainwaterprooftemplate/saveHoliday";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-vacation");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * clear() zeroes every field, so no time of day from the current moment is left, and the month
     * is shifted to Calendar's zero-based months: day(2027, 10, 1) sets month 9, which is October
     * 1.
     */
    private static Calendar day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return c;
    }

    /**
     * Depth-first search that checks a view before its children and returns the first
     * DateTimePickerView found, or null when the tree has none.
     */
    private static DateTimePickerView picker(View v) {
        if (v instanceof DateTimePickerView) {
            return (DateTimePickerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                DateTimePickerView found = picker(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks start and end in the period sheet (the start field is the one selected first) and confirms. */
    private static void period(Dialog sheet, Calendar start, Calendar end) {
        // The tap on a time field picks which field the next picker change applies to, so each
        // setSelectedDate must follow its own tap; the order start, end, then confirm is what the
        // sheet needs.
        View root = sheet.getWindow().getDecorView();
        root.findViewById(R.id.tv_start_time).performClick();
        picker(root).setSelectedDate(start);
        root.findViewById(R.id.tv_end_time).performClick();
        picker(root).setSelectedDate(end);
        root.findViewById(R.id.tv_confirm).performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aHolidayNeedsAnOrderedRange() {
        MineMenu.tap("工程设置");
        EngineeringSettingActivity hub = StandIn.next(EngineeringSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> hubAdapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // Index 2 of the hub list is the holiday entry; PromptInformationActivityTest opens index
        // 0 of the same list.
        hubAdapter.getOnItemClickListener().onItemClick(hubAdapter, entries, 2);
        VacationActivity a = StandIn.next(VacationActivity.class);
        RecyclerView holidays = a.findViewById(R.id.rv_holidays);
        // Both holidays from the server must be listed before the add screen opens, because the
        // delete later reads position 1 of this list.
        StandIn.waitFor("the holidays", () -> ((BaseQuickAdapter<?, ?>) holidays.getAdapter()).getData().size() == 2);

        ((BackActionBar) a.findViewById(R.id.backbar)).getIbRight().performClick();
        AddVacationActivity add = StandIn.next(AddVacationActivity.class);
        // no range: nothing is sent
        StandIn.letTapsThrough();
        // This save has no range and must not post; the count of one saveHoliday request checked
        // after the ordered save proves it.
        add.findViewById(R.id.tv_save).performClick();
        StandIn.letTapsThrough();
        add.findViewById(R.id.tv_time).performClick();
        // The tap on tv_time shows the period sheet, so the latest dialog is that sheet; both
        // period calls below reuse it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        period(sheet, day(2027, 10, 7), day(2027, 10, 1));
        // A start of October 7 against an end of October 1 is refused with this toast, and the
        // second call then picks the ordered range in the same sheet.
        assertEquals("开始时间不能大于结束时间", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        period(sheet, day(2027, 10, 1), day(2027, 10, 7));
        StandIn.letTapsThrough();
        add.findViewById(R.id.tv_save).performClick();
        StandIn.waitFor("the holiday", () -> add.isFinishing());
        List<String> sent = ServerLog.requests(SAVE);
        assertEquals(1, sent.size());
        // The saved range is sent as yyyy-MM-dd dates, here 2027-10-01 and 2027-10-07, and the
        // body must hold no homeId field.
        assertTrue(sent.get(0), sent.get(0).contains("2027-10-01") && sent.get(0).contains("2027-10-07") && !sent.get(0).contains("homeId"));

        // delete the second holiday by its id
        holidays.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Laying the holiday list out binds its rows, so the holder at position 1 exists for the
        // delete tap.
        holidays.layout(0, 0, 480, 4000);
        holidays.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete).performClick();
        // the list may reload after the save at any time, so the request is what is checked
        StandIn.waitFor("the delete", () -> !ServerLog.requests("/api-projectconfig/dmainwaterprooftemplate/deleteHoliday").isEmpty());
        // The company holiday delete uses the dmainwaterprooftemplate path and names the second
        // holiday as id=v2.
        assertTrue(ServerLog.requests("/api-projectconfig/dmainwaterprooftemplate/deleteHoliday").get(0).contains("id=v2"));
    }

    @Test
    public void aHolidayOfAnOrderIsDeletedWithItsButton() {
        MineMenu.tap("工程设置");
        EngineeringSettingActivity hub = StandIn.next(EngineeringSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> hubAdapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        hubAdapter.getOnItemClickListener().onItemClick(hubAdapter, entries, 2);
        VacationActivity a = StandIn.next(VacationActivity.class);
        // This screen shows orders in rv and company holidays in rv_holidays; this test uses only
        // the orders list.
        RecyclerView orders = a.findViewById(R.id.rv);
        StandIn.waitFor("the orders", () -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 2);
        orders.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 480, 4000);
        // Tapping the whole first order row, not a button inside it, opens that order's holiday
        // screen.
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();

        AddVacationOderActivity order = StandIn.next(AddVacationOderActivity.class);
        RecyclerView holidays = order.findViewById(R.id.rv);
        // getItemCount is read straight from the adapter, so no cast is needed; the order holds
        // one holiday.
        StandIn.waitFor("the order's holidays", () -> holidays.getAdapter().getItemCount() == 1);
        holidays.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        holidays.layout(0, 0, 480, 4000);
        holidays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        StandIn.waitFor("the delete", () -> !ServerLog.requests("/api-projectconfig/dmainholidaydata/deleteHoliday").isEmpty());
        // An order's holiday is deleted through the dmainholidaydata path rather than the company
        // holiday path, and named by id=hd1.
        assertTrue(ServerLog.requests("/api-projectconfig/dmainholidaydata/deleteHoliday").get(0).contains("id=hd1"));
    }
}
