/*
 * Checks the clock-in page and its tabs under different seeded states. setUp starts the seeds,
 * signs in and calls allowClockIn, which other test classes also call before they open this page.
 * clockIn looks up the ClockInFragment by its class-name tag and gives null until both the
 * fragment and its view exist, so the waits can poll it. One test taps the home menu and reads
 * today's shift, the clock button and the two pages of the plan dialog; the other builds the
 * activity directly for the no-team, starts-tomorrow and no-cycle seeds.
 */
package com.qy.material.ui.main.index.clockinnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.index.clockin.ClockInFragment;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Attendance (打卡 from the home menu): the tabs, the plan dialog, today's shift and the clock button. */
@RunWith(RobolectricTestRunner.class)
public class ClockInNewActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin");
        StandIn.signIn();
        allowClockIn();
    }

    /** What the clock page needs from the device: its five permissions granted and GPS on. */
    public static void allowClockIn() {
        // The Robolectric application shadow grants the permissions, so runtime permission checks
        // pass without a prompt.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // The location manager shadow reports the GPS provider as enabled.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static View clockIn(ClockInNewActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(ClockInFragment.class.getName());
        // Returning null while the fragment is missing or not yet inflated lets every wait poll
        // this without its own null checks.
        return f == null ? null : f.getView();
    }

    @Test
    public void menuTileOpensTodaysShiftAndThePlans() {
        IndexFragment index = HomeTab.open();
        HomeTab.tapMenu(index, "打卡");
        ClockInNewActivity a = StandIn.next(ClockInNewActivity.class);
        // Once the morning punch is in, the button reads 下班打卡, so waiting for that text means the
        // day's punches have loaded.
        StandIn.waitFor("the clock button", () -> clockIn(a) != null
                && HomeTab.text(clockIn(a), R.id.tv_clock_in_type).equals("下班打卡"));
        View v = clockIn(a);
        assertEquals("上班09:00", HomeTab.text(v, R.id.tv_start_time));
        assertEquals("下班18:00", HomeTab.text(v, R.id.tv_end_time));
        // The morning punch at 09:12 falls after the 09:00 start, which is why the late label is
        // checked below.
        assertEquals("09:12已打卡", HomeTab.text(v, R.id.tv_work_status));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_label2).getVisibility()); // late
        assertEquals("未打卡", HomeTab.text(v, R.id.tv_off_status));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_clock_in).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rb_3).getVisibility()); // an approver gets 审批

        // the plans: 今日 (nothing done) then 本月 (one status "1" counts as complete)
        StandIn.waitFor("the plan dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        // The latest dialog is the plan dialog, and its decor view holds the title and the button.
        Dialog plans = ShadowDialog.getLatestDialog();
        StandIn.waitFor("the first plan", () -> HomeTab.text(plans.getWindow().getDecorView(), R.id.tv_title).equals("今日计划"));
        assertEquals("好的,我知道了", HomeTab.text(plans.getWindow().getDecorView(), R.id.bt_i_see));
        ((Banner<?, ?>) plans.findViewById(R.id.banner)).setCurrentItem(2, false);
        // Moving the banner without animation changes the title and the button text to those of
        // the second plan.
        StandIn.waitFor("the second plan", () -> HomeTab.text(plans.getWindow().getDecorView(), R.id.tv_title).equals("本月计划"));
        assertEquals("好的,我会努力的", HomeTab.text(plans.getWindow().getDecorView(), R.id.bt_i_see));
    }

    @Test
    public void teamAndCycleStates() throws Exception {
        // Each row holds a seed, the message expected for it, and whether the set-group link
        // shows.
        String[][] cases = {
                {"idx-clockin-noteam", "暂未进入考勤组,无法打卡！", "visible"},
                {"idx-clockin-tomorrow", "考勤明天生效，就可以打卡了", "gone"}};
        for (String[] c : cases) {
            // Each case starts StandIn again with the base seed plus its own, then builds a fresh
            // activity.
            StandIn.start("idx-clockin", c[0]);
            ClockInNewActivity a = Robolectric.buildActivity(ClockInNewActivity.class).setup().get();
            // The wait is on the team message having text, which is the point where the team state
            // has been applied.
            StandIn.waitFor(c[0], () -> clockIn(a) != null && HomeTab.text(clockIn(a), R.id.tv_has_join_team).length() > 0);
            assertEquals(c[1], HomeTab.text(clockIn(a), R.id.tv_has_join_team));
            assertEquals(View.VISIBLE, clockIn(a).findViewById(R.id.ll_no_group).getVisibility());
            // only an admin whose team state is 0 gets the set-group link
            assertEquals(c[0], c[2].equals("visible") ? View.VISIBLE : View.GONE, clockIn(a).findViewById(R.id.tv_set_group).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.rb_3).getVisibility());
        }
        StandIn.start("idx-clockin", "idx-clockin-nocycle");
        ClockInNewActivity a = Robolectric.buildActivity(ClockInNewActivity.class).setup().get();
        // ll_loading going GONE marks the end of the load; only after that are the no-cycle panel
        // and the content checked.
        StandIn.waitFor("the no-cycle panel", () -> clockIn(a) != null && clockIn(a).findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, clockIn(a).findViewById(R.id.ll_no_cycle).getVisibility());
        assertEquals(View.GONE, clockIn(a).findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.VISIBLE, clockIn(a).findViewById(R.id.tv_set_cycle).getVisibility());
    }
}
