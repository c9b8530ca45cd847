/*
 * Drives the wish list from the Mine menu through the weekly-plan form. It checks the five plan
 * rows, then saves the form three times: twice with fields missing and once complete. The helpers
 * lay out recycler rows, read labels, submit after idling the looper and read the last toast. The
 * SAVE path is read from ServerLog to prove that only the complete form reaches the server, with
 * the expected fields.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 心愿单 (a menu entry of the 我的 tab): five plan rows (day … year), and filling one in. */
@RunWith(RobolectricTestRunner.class)
public class WishListActivityTest {
    /**
     * Path whose logged requests show whether a plan was saved and with which fields.
     */
    private static final String SAVE = "/api-multiple/dwishordernew/saveOrUpdateDWishOrderNew";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-wish");
        StandIn.signIn();
        ServerLog.start();
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView that has not been laid out has no view holders, so it is measured and
        // laid out at 480 by 6000 before a position is looked up; 6000 px is tall enough for every
        // row of these short lists to be bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Saves the form (ButterKnife's click listener takes the next click only after the looper ran). */
    private static void save(AddWorkWishActivity add) {
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_save).performClick();
    }

    private static String toast() {
        // Reads the tv_toast label inside the latest toast's view, so the toast must have been
        // shown with a custom view that contains that id.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void fiveRowsAndAPlanNeedsEveryField() {
        RecyclerView menu = MineTab.open().findViewById(R.id.rv_mine_menu);
        // The outer menu must show two groups; the wish-list entry is the second item of the first
        // group.
        StandIn.waitFor("the menu", () -> menu.getChildCount() == 2);
        RecyclerView group = menu.getChildAt(0).findViewById(R.id.rv_mine_menu);
        assertEquals("心愿单", text(group.getChildAt(1), R.id.tv_menu));
        group.getChildAt(1).performClick();
        WishListActivity list = StandIn.next(WishListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the plans", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 5);

        // always 今日/本周/本月/本季/本年; the server's unknown cycle 9 is dropped
        assertEquals("今日计划", text(row(rv, 0), R.id.tv_type));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_edit).getVisibility());
        assertEquals("本年计划", text(row(rv, 4), R.id.tv_type));
        View week = row(rv, 1);
        assertEquals("填写本周计划", text(week, R.id.tv_edit));
        week.findViewById(R.id.tv_edit).performClick();

        AddWorkWishActivity add = StandIn.next(AddWorkWishActivity.class);
        assertEquals("本周计划", text(add.getWindow().getDecorView(), R.id.tv_label1));
        ((EditText) add.findViewById(R.id.et_input)).setText("20");
        // Only et_input is filled, so this save must be refused with the sign-count message.
        save(add);
        assertEquals("请输入签单量", toast());
        ((EditText) add.findViewById(R.id.et_sign)).setText("2");
        ((EditText) add.findViewById(R.id.et_sign_money)).setText("8000");
        // Count and amount are now filled but no level is picked, so the level message comes next.
        save(add);
        assertEquals("请选择级别", toast());
        // Neither refused save may reach the server.
        assertTrue(ServerLog.requests(SAVE).isEmpty());

        RecyclerView levels = add.findViewById(R.id.rv_level);
        RecyclerView stars = add.findViewById(R.id.rv_star);
        StandIn.waitFor("levels and stars", () -> ((BaseQuickAdapter<?, ?>) levels.getAdapter()).getData().size() == 2
                && ((BaseQuickAdapter<?, ?>) stars.getAdapter()).getData().size() == 2);
        // Picks the second level and the first star; the fields checked below, levelId=l2 and
        // startId=s1, come from these two rows.
        row(levels, 1).findViewById(R.id.tv_name).performClick();
        row(stars, 0).findViewById(R.id.tv_name).performClick();
        save(add);
        // isFinishing marks that the save went through and the form is closing; the request is
        // read only after that.
        StandIn.waitFor("the plan to be saved", () -> add.isFinishing());
        List<String> sent = ServerLog.requests(SAVE);
        assertEquals(1, sent.size());
        // cycleTime=2 matches the 本周 row, opened from position 1 above.
        for (String field : new String[]{"cycleTime=2", "inputNum=20", "signNum=2", "signPrice=8000", "levelId=l2", "levelName=高级顾问", "startId=s1", "startName=一星"}) {
            assertTrue(sent.get(0), sent.get(0).contains(field));
        }
    }
}
