/*
 * Tests the 考勤设置 page, the second page of the clock-in 设置 tab, for an admin fixture. open() drives
 * the clock-in screen to that page and waits for its menu summary. tapMenu() finds a menu row by
 * name and fires its click listener. Both are public for the other setting-screen tests. The tests
 * cover turning reminder frequency off, and the order of checks when a new group is saved.
 */
package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.ClockInSettingBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivity;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.index.clockinnew.ClockInSettingFragment;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.widget.picker.PickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 打卡 → 设置 → 考勤设置 (admin): the reminder frequency, and a new group's checks in order. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    /** The 考勤设置 page of the 设置 tab, once it has its summary. */
    public static SettingFragment open() {
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the tabs", () -> clock.getSupportFragmentManager().findFragmentByTag(
                com.qy.material.ui.main.index.clockin.ClockInFragment.class.getName()) != null);
        clock.findViewById(R.id.rb_4).performClick();
        StandIn.waitFor("the settings", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()).getView() != null);
        ViewPager vp = clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()).getView().findViewById(R.id.vp);
        assertEquals(2, vp.getAdapter().getCount()); // hasPermission 1: 我的设置 + 考勤设置
        vp.setCurrentItem(1);
        SettingFragment page = (SettingFragment) vp.getAdapter().instantiateItem(vp, 1);
        StandIn.waitFor("the summary", () -> page.getView() != null && "1小时".equals(menu(page).getData().get(4).getFrequency()));
        return page;
    }

    /** Taps the 考勤设置 menu row with this name. */
    public static void tapMenu(SettingFragment page, String name) {
        BaseQuickAdapter<ClockInSettingBean, ?> m = menu(page);
        for (int i = 0; i < m.getData().size(); i++) {
            if (name.equals(m.getData().get(i).getName())) {
                StandIn.letTapsThrough();
                m.getOnItemClickListener().onItemClick(m, null, i);
                return;
            }
        }
        throw new AssertionError("no menu row " + name);
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ClockInSettingBean, ?> menu(Fragment page) {
        // Unchecked cast; the menu adapter is assumed to hold ClockInSettingBean rows.
        return (BaseQuickAdapter<ClockInSettingBean, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_setting_menu)).getAdapter();
    }

    @Test
    public void reminderFrequencyOffSendsTypeZeroOnly() {
        SettingFragment page = open();
        // Row 3 carries the start time and row 4 the reminder frequency.
        assertEquals("12:00", menu(page).getData().get(3).getStartTime());
        BaseQuickAdapter<ClockInSettingBean, ?> m = menu(page);
        // Row 4 opens a picker dialog, taken as the latest dialog shown.
        m.getOnItemClickListener().onItemClick(m, null, 4);
        Dialog picker = ShadowDialog.getLatestDialog();
        PickerView wheel = findPicker(picker.getWindow().getDecorView());
        // The last entry of the frequency list is 不提醒: with N entries, index N-1 is selected.
        wheel.setSelectedItemPosition(SettingFragment.getClockInFrequency().size() - 1); // 不提醒
        picker.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitFor("the label", () -> "不提醒".equals(menu(page).getData().get(4).getFrequency()));
        List<String> sent = ServerLog.requests("/api-performance/attendance/punch/setting/updateClockFrequency");
        // Turning reminders off sends type=0 and leaves out the frequency parameter.
        assertTrue(sent.get(0), sent.get(0).contains("type=0") && !sent.get(0).contains("frequency"));
    }

    @Test
    public void newGroupIsCheckedNameFirstThenTimes() {
        SettingFragment page = open();
        // Waits for groups to load before counting them; the fixture has two.
        StandIn.waitFor("the groups", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_group)).getAdapter()).getData().size() > 0);
        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.rv_group)).getAdapter().getItemCount());
        StandIn.letTapsThrough();
        page.getView().findViewById(R.id.tv_add).performClick();
        AddAttendanceGroupActivity add = StandIn.next(AddAttendanceGroupActivity.class);
        // The empty name is reported before the missing time, and with a name set the save moves
        // on to the time check.
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("考勤组名称不能为空", HomeTab.toast());
        ((android.widget.EditText) add.findViewById(R.id.et_name)).setText("售后组");
        StandIn.letTapsThrough();
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择考勤时间和班次", HomeTab.toast());
    }

    /**
     * Depth-first search of the view tree; returns the first PickerView found, or null if there is
     * none.
     */
    private static PickerView findPicker(android.view.View v) {
        if (v instanceof PickerView) {
            return (PickerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                PickerView p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
