/*
 * Drives the pyramid screen, opened from the 我的 menu, under Robolectric. setUp loads named answer
 * sets, signs in and starts the request log before the test runs. The test waits for two contests,
 * checks their state labels and date range, fires the adapter's item click for row 0 and then
 * checks, on the detail screen, the request id and both totals. The row and text helpers lay out
 * the list and read one TextView.
 */
package com.qy.material.ui.main.mine.pyramid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.comprehensive.PyramidDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 金字塔 (a menu entry of the 我的 tab): my pyramid contests by state; one opened in the personal view. */
@RunWith(RobolectricTestRunner.class)
public class PyramindActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the test: the answer sets are named first, then sign-in and unregister, with
        // the request log started last.
        StandIn.start("mine", "mine2", "mine2-pyramid");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static View row(RecyclerView rv, int position) {
        // An exact 480×6000 px measure and layout makes the RecyclerView bind the rows that fit,
        // so findViewHolderForAdapterPosition returns a holder for the first positions; a position
        // that doesn't fit gives null and throws here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if no
        // view under root has it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myPyramidsAndOneOpened() {
        MineMenu.tap("金字塔");
        PyramindActivity a = StandIn.next(PyramindActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The list loads asynchronously; reading rows before both contests arrive would find no
        // holders.
        StandIn.waitFor("the pyramids", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // state 1 → the running label, state 3 → the ended label
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_state).getVisibility());
        // INVISIBLE rather than GONE, so the running row keeps the space of the ended label.
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.tv_end).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tv_end).getVisibility());
        assertEquals("2026-10-01 - 2026-12-31", text(row(rv, 0), R.id.tv_time));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Calls the listener directly with position 0 and rv as the clicked view, with no touch
        // involved.
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);
        PyramidDetailsActivity detail = StandIn.next(PyramidDetailsActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The totals arrive after the screen opens; a non-empty completed total marks the reply as
        // applied.
        StandIn.waitFor("the detail", () -> text(screen, R.id.tv_total_complete).length() > 0);
        // The first detail request must carry the id of row 0, py1.
        assertTrue(ServerLog.requests("/api-multiple/pyramidSet/selectMyPyramidById").get(0).contains("id=py1"));
        // an empty dividend total reads 0.00
        assertEquals("分红总额(元)￥0.00", text(screen, R.id.tv_total_bonus));
        assertEquals("完成总额(元)￥320000", text(screen, R.id.tv_total_complete));
    }
}
