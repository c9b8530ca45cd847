/*
 * Robolectric test of the main screen's office check. RxJava's computation scheduler is replaced
 * with a TestScheduler, so the 10-second check fires only when the test advances the clock. setUp
 * installs that handler before StandIn.start, signIn and ServerLog.start. tearDown removes it so
 * later tests run on real time. officeDialog picks out this screen's field-work dialog among all
 * dialogs shown.
 */
package com.qy.material;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.TextView;

import com.qy.common.util.SpUtil;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.clockin.ApplyOutsideActivity;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The main screen asks every 10 s whether the user is at the office; a message from the server offers field work. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityOfficePollTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // Installed before MainActivity is built, so its poll timer is created on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        StandIn.start();
        StandIn.signIn();
        ServerLog.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The office dialog of this main screen (main screens of earlier tests may still poll the server). */
    private static Dialog officeDialog(MainActivity main) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            // A dialog's context may wrap the activity in several ContextWrapper layers, so the
            // chain is unwrapped until it reaches main or a context that is not a wrapper.
            while (c != main && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // The dialog must be showing and have a title, content and confirm view, with 外勤 in
            // the title; this skips other dialogs belonging to the same screen.
            if (c == main && d.isShowing() && d.findViewById(R.id.tv_dialog_content) != null && d.findViewById(R.id.bt_confirm) != null
                    && d.findViewById(R.id.tv_dialog_title) != null
                    && ((TextView) d.findViewById(R.id.tv_dialog_title)).getText().toString().contains("外勤")) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aMessageOffersFieldWork() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check request below is matched on empId, so the user's id must be stored first.
        StandIn.waitFor("the user's id", () -> !SpUtil.getUserId().isEmpty());
        // an empty answer (at the office) shows nothing
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // ServerLog shows that the first tick sent the check with this user's id.
        StandIn.waitFor("the first check", () -> ServerLog.requests("/api-performance/zuserinofficecheck/normal/checkUserInOffice")
                .stream().anyMatch(sent -> sent.contains("empId=" + SpUtil.getUserId())));
        assertEquals(null, officeDialog(main));

        StandIn.start("pub3-office");
        // The next tick sends the check again, now answered from the "pub3-office" start, which
        // yields the dialog.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        StandIn.waitFor("the office dialog", () -> officeDialog(main) != null);
        Dialog dialog = officeDialog(main);
        assertEquals("您还未到达办公室，请申请外勤", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Tapping the content view, not the confirm button, opens ApplyOutsideActivity.
        dialog.findViewById(R.id.tv_dialog_content).performClick();
        StandIn.next(ApplyOutsideActivity.class);
        main.finish();
    }
}
