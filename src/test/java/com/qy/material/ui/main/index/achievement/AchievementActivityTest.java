/*
 * Robolectric tests of AchievementActivity, opened from the home menu's 成就 entry after StandIn
 * starts with the idx-home and idx-achievement setups. The first test checks the header texts, and
 * that the salary and balance contrast at least 3:1 with the colour behind them. It also checks
 * the cycle ids and user id on the logged requests, and the extras of the TiChengDetailActivity
 * intent. The second test, on a 360dp by 780dp screen, scrolls the first reward row into view and
 * checks that it is fully visible. The third confirms the cycle sheet and checks that the records
 * are not duplicated.
 */
package com.qy.material.ui.main.index.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.IndexFragment;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 成就 from the home menu (history on): my pay for the cycle the server picks, rewards and penalties, drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-home", "idx-achievement");
        StandIn.signIn();
        ServerLog.start();
    }

    /** The colour the code gives the amount: its text's last colour span (Html's font colour). */
    private static int amountColour(TextView v) {
        // The cast fails if the text has no spans, that is, if it was set as a plain String.
        Spanned text = (Spanned) v.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertTrue("the amount has a colour", spans.length > 0);
        return spans[spans.length - 1].getForegroundColor();
    }

    /** The colour behind a view: the background colour of the nearest view up its parents (the window's at the top) that has one. */
    private static int colourBehind(View v) {
        // The walk climbs while the parent is a View. At the top, the parent is the view root,
        // which is not a View, so the loop ends.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            Drawable d = p.getBackground();
            if (d instanceof ColorDrawable) {
                return ((ColorDrawable) d).getColor();
            }
            // GradientDrawable.getColor is null when no solid colour was set, so such a drawable
            // is passed over and the walk goes on upward.
            if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
                return ((GradientDrawable) d).getColor().getDefaultColor();
            }
        }
        throw new AssertionError("nothing behind " + v + " has a colour");
    }

    /** The user can read the amount: its colour stands out from the colour behind it (3:1, as for large text). */
    private static void readable(TextView v) {
        int text = amountColour(v);
        int behind = colourBehind(v);
        // ColorUtils.calculateContrast throws if the background is not opaque, so the alpha is
        // forced to full. For example, white text on 0x00FFFFFF becomes white on white, with a
        // ratio of 1, and fails.
        assertTrue(String.format("%s: text #%08X on #%08X", v.getText(), text, behind),
                ColorUtils.calculateContrast(text, behind | 0xFF000000) >= 3);
    }

    @Test
    public void showsMyPayForTheServersCycleAndOpensACommission() {
        IndexFragment index = HomeTab.open();
        HomeTab.tapMenu(index, "成就");
        AchievementActivity a = StandIn.next(AchievementActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the records", () -> rv.getAdapter().getItemCount() >= 2);
        StandIn.waitFor("the header", () -> HomeTab.text(a.getWindow().getDecorView(), R.id.tv_user_name).length() > 0);

        assertEquals("王小明", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_user_name));
        assertEquals("¥12000", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_salary));
        assertEquals("余额：¥0", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_withdraw2)); // empty balance
        // the code writes the total and the balance in white: they must not sit on white
        readable(a.findViewById(R.id.tv_salary));
        readable(a.findViewById(R.id.tv_withdraw2));
        assertEquals("2026 12月", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_salary_filtrate));
        assertEquals("米币\n20", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_number1));
        assertEquals("人民币\n150", HomeTab.text(a.getWindow().getDecorView(), R.id.tv_number3));
        // the own record: cycle "0" first, then the cycle the server answered with
        assertTrue(ServerLog.requests("/api-multiple/dmine/getCycSalaryDeatail").get(0).contains("cylcleId=0"));
        assertTrue(ServerLog.requests("/api-multiple/dmine/rewardPunishmentList").get(0).contains("cylcleId=c12"));
        assertTrue(ServerLog.requests("/api-multiple/dmine/rewardPunishmentList").get(0).contains("userId=1001"));

        StandIn.letTapsThrough();
        a.findViewById(R.id.ll2).performClick();
        // HomeTab.started returns the intent that opened TiChengDetailActivity. It must carry
        // commissionType 1 and cycle c12.
        Intent team = HomeTab.started(TiChengDetailActivity.class);
        assertEquals(1, team.getIntExtra("commissionType", -1));
        assertEquals("c12", team.getStringExtra("cylcleId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void theRewardRowsAreOnAPhoneScreen() {
        IndexFragment index = HomeTab.open();
        HomeTab.tapMenu(index, "成就");
        AchievementActivity a = StandIn.next(AchievementActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the rows", () -> rv.getChildCount() >= 2);

        View row = rv.getChildAt(0);
        // Passing true scrolls at once. Idling the main looper then lets layout settle before the
        // visible area is measured.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true); // the user scrolls to it
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue("the row is in the window", row.getGlobalVisibleRect(shown));
        assertTrue(row.getHeight() > 0 && row.getWidth() > 0);
        // The visible height equals the full height only when no part of the row is clipped.
        assertEquals(row.getHeight(), shown.height());
    }

    @Test
    public void pickingACycleListsItsRecordsOnce() {
        HomeTab.tapMenu(HomeTab.open(), "成就");
        AchievementActivity a = StandIn.next(AchievementActivity.class);
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the records", () -> records.getData().size() == 2);
        // Each poll taps the filter again until a dialog is showing and Sheets reports columns. A
        // tap made before the cycles arrive may not open the sheet.
        StandIn.waitFor("the cycle sheet", () -> { // it opens once the cycles are in
            if (ShadowDialog.getLatestDialog() != null && !Sheets.columns().isEmpty()) {
                return true;
            }
            StandIn.letTapsThrough();
            a.findViewById(R.id.tv_salary_filtrate).performClick();
            return false;
        });
        Sheets.confirm();
        // The second getCycSalaryDeatail request is the one for the confirmed cycle.
        StandIn.waitFor("the cycle's records", () -> ServerLog.requests("/api-multiple/dmine/getCycSalaryDeatail").size() == 2
                && records.getData().size() == 2);
        // After a further second of wall time, any late reply would have arrived. If records were
        // appended twice, the count would then be above two.
        long settled = System.currentTimeMillis() + 1000;
        StandIn.waitFor("every reply", () -> System.currentTimeMillis() > settled);
        assertEquals(2, records.getData().size());
    }
}
