/*
 * Fills the temporary-task form reached from 我发出的任务's right action-bar button and checks what
 * insertTemporaryTask receives. The first test picks an event in EventBaseActivity, which names
 * the task and fills the amount rows, and then a colleague in SelectTaskStaffActivity. It shows
 * that empty times block saving, and that two picked times plus a frequency let the save through.
 * The second test switches to 自定义 after picking an event and shows that the typed name, not the
 * event's, is sent. Form rows are addressed by adapter position: 0 holds the amount shown as 20, 3
 * and 4 the two times, and 5 the frequency.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.SelectTaskStaffActivity;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.event.EventBaseActivity;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** 我发出的任务 → + (admin): a temporary task from an event (its amounts filled in) for one colleague; every form row is required. */
@RunWith(RobolectricTestRunner.class)
public class AddTemporaryTasksActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-task", "mine2-eventpick", "mine2-reward");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Calls StandIn.letTapsThrough before each click made through this helper.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Same layout trick as in the other list tests, with a 4000-pixel height so positions up to 5
     * get bound.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads tv_toast from the latest toast's custom view; it throws if no toast has been shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Depth-first search that returns the first DateTimePickerView in the tree, or null when there
     * is none; pickTime would then fail on the null.
     */
    private static DateTimePickerView timePicker(View v) {
        if (v instanceof DateTimePickerView) {
            return (DateTimePickerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DateTimePickerView found = timePicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Next year (the picker offers ten years from now). */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /** Opens a time row's sheet, sets a January day and hour of next year, confirms. */
    private static void pickTime(View timeRow, int day, int hour) {
        tap(timeRow.findViewById(R.id.tv_time));
        Calendar c = Calendar.getInstance();
        // clear() resets every field, so after set() the minute, second and millisecond are all
        // zero and the time is exactly on the hour.
        c.clear();
        c.set(YEAR, Calendar.JANUARY, day, hour, 0);
        // The date is set straight on the picker inside the sheet that the tap just opened, so
        // that sheet must be the latest dialog.
        timePicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setSelectedDate(c);
        Sheets.confirm();
    }

    @Test
    public void aTaskFromAnEventForAColleague() {
        MineTab.open().findViewById(R.id.tv_task_sent).performClick();
        TaskAllocationActivity tasks = StandIn.next(TaskAllocationActivity.class);
        // getIbRight is the add button; the test waits for it to become visible before clicking.
        View add = ((BackActionBar) tasks.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AddTemporaryTasksActivity form = StandIn.next(AddTemporaryTasksActivity.class);

        // 事件: the picked event names the task and fills its three amounts
        tap(form.findViewById(R.id.rb_event));
        tap(form.findViewById(R.id.tv_sl_task));
        EventBaseActivity picker = StandIn.next(EventBaseActivity.class);
        ViewPager vp = picker.findViewById(R.id.vp);
        StandIn.waitFor("the events", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        // Calls the adapter's item-click listener for position 0 directly, with a null view,
        // instead of tapping a row.
        events.getOnItemClickListener().onItemClick(events, null, 0);
        StandIn.waitFor("the event", () -> "整理样品间".equals(((TextView) form.findViewById(R.id.tv_sl_task)).getText().toString()));
        RecyclerView fields = form.findViewById(R.id.rv);
        // Row 0 holds the event's first amount, 20, which is later sent as riceCoin=20.
        assertEquals("20", ((EditText) row(fields, 0).findViewById(R.id.et_value)).getText().toString());

        // 接收人: 内部员工 → the staff picker
        tap(form.findViewById(R.id.tv_recipient));
        // Confirms the sheet without changing its choice.
        Sheets.confirm();
        SelectTaskStaffActivity staff = StandIn.next(SelectTaskStaffActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv);
        StandIn.waitFor("the staff", () -> ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 2);
        // The first staff row is 李四, sent as receiveId=21.
        row(people, 0).findViewById(R.id.rl_container).performClick();
        tap(staff.findViewById(R.id.bt_save));
        StandIn.waitFor("the recipient", () -> "李四".equals(((TextView) form.findViewById(R.id.tv_recipient)).getText().toString()));

        // every row is required: the times are still empty
        tap(form.findViewById(R.id.bt_save));
        // With both times empty, the expiry time is the row reported, and no request is sent.
        assertEquals("到期时间未录入!", toast());
        assertTrue(ServerLog.requests("/api-task/task/insertTemporaryTask").isEmpty());
        // Expiry on 31 January at 18:00 and reminder on 30 January at 09:00 of YEAR.
        pickTime(row(fields, 3), 31, 18);
        pickTime(row(fields, 4), 30, 9);
        ((EditText) row(fields, 5).findViewById(R.id.et_value)).setText("30");
        tap(form.findViewById(R.id.bt_save));
        // The form finishing is the sign that the save went through.
        StandIn.waitFor("the task", () -> form.isFinishing());
        String sent = ServerLog.requests("/api-task/task/insertTemporaryTask").get(0);
        // integral=5 was never typed here, so it comes from the picked event along with riceCoin.
        for (String field : new String[]{"taskName=整理样品间", "eventId=e1", "receiveId=21", "riceCoin=20", "integral=5",
                "expirationTime=" + YEAR + "-01-31 18:00", "remindTime=" + YEAR + "-01-30 09:00", "frequency=30"}) {
            assertTrue(sent, sent.contains(field));
        }
        assertEquals("保存成功", toast());
    }

    /** An event picked, then 自定义 with no name typed: nothing is sent until a name is typed, and that name is sent. */
    @Test
    public void aCustomTaskNeedsItsOwnName() {
        MineTab.open().findViewById(R.id.tv_task_sent).performClick();
        TaskAllocationActivity tasks = StandIn.next(TaskAllocationActivity.class);
        View add = ((BackActionBar) tasks.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AddTemporaryTasksActivity form = StandIn.next(AddTemporaryTasksActivity.class);

        tap(form.findViewById(R.id.rb_event));
        tap(form.findViewById(R.id.tv_sl_task));
        EventBaseActivity picker = StandIn.next(EventBaseActivity.class);
        ViewPager vp = picker.findViewById(R.id.vp);
        StandIn.waitFor("the events", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        events.getOnItemClickListener().onItemClick(events, null, 0);
        StandIn.waitFor("the event", () -> "整理样品间".equals(((TextView) form.findViewById(R.id.tv_sl_task)).getText().toString()));
        // 自定义: the picked event is hidden and the name field is still empty
        tap(form.findViewById(R.id.rb_custom));

        tap(form.findViewById(R.id.tv_recipient));
        Sheets.confirm();
        SelectTaskStaffActivity staff = StandIn.next(SelectTaskStaffActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv);
        StandIn.waitFor("the staff", () -> ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 2);
        row(people, 0).findViewById(R.id.rl_container).performClick();
        tap(staff.findViewById(R.id.bt_save));
        StandIn.waitFor("the recipient", () -> "李四".equals(((TextView) form.findViewById(R.id.tv_recipient)).getText().toString()));
        RecyclerView fields = form.findViewById(R.id.rv);
        pickTime(row(fields, 3), 31, 18);
        pickTime(row(fields, 4), 30, 9);
        ((EditText) row(fields, 5).findViewById(R.id.et_value)).setText("30");

        tap(form.findViewById(R.id.bt_save));
        // With 自定义 and an empty et_task, the general message is shown rather than a row-specific
        // one, and nothing is sent.
        assertEquals("请把数据填写完整", toast());
        assertTrue(ServerLog.requests("/api-task/task/insertTemporaryTask").isEmpty());

        ((EditText) form.findViewById(R.id.et_task)).setText("清点库存");
        tap(form.findViewById(R.id.bt_save));
        StandIn.waitFor("the task", () -> form.isFinishing());
        String sent = ServerLog.requests("/api-task/task/insertTemporaryTask").get(0);
        assertTrue(sent, sent.contains("taskName=清点库存") && sent.contains("receiveId=21"));
    }
}
