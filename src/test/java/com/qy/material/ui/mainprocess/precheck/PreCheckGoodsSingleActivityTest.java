/*
 * Checks two states of the 预检 item screen, opened from the goods list with the setups for a second
 * pre-check round. Row 0 opens a pre-check still under way, shown by PreCheck4Fragment. Its
 * earlier record and the completion are then chosen from the action bar's title popup and shown in
 * PreCheckGoodsHistoryFragment. Row 1 opens an item waiting for rectification in
 * PreCheck2Fragment. Rows are bound on demand through the adapters rather than read from the
 * screen. A third test checks on a phone-sized screen that the step area takes most of the height.
 */
package com.qy.material.ui.mainprocess.precheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.widget.TransActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** 预检 status views: an item under review (jumpType 4) with its earlier records, and one waiting for rectification (2). */
@RunWith(RobolectricTestRunner.class)
public class PreCheckGoodsSingleActivityTest {

    @Before
    public void setUp() throws Exception {
        // proc4-precheck is added so that the two goods come back in the under-way and
        // waiting-for-rectification states.
        StandIn.start("start", "proc2", "proc2-precheck", "proc4-precheck");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Opens the item at the given goods position through the list's child-click listener. It waits
     * first for both goods, since the listener reads the adapter's data at that position.
     */
    private static PreCheckGoodsSingleActivity open(int position) {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "预检");
        PreCheckGoodsListActivity list = StandIn.next(PreCheckGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        // The row view exists only to carry ll_container's id. It is never laid out.
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, position);
        return StandIn.next(PreCheckGoodsSingleActivity.class);
    }

    @Test
    public void reviewInProgressAndItsRecords() {
        PreCheckGoodsSingleActivity single = open(0);
        View page = page(single, PreCheck4Fragment.class);
        RecyclerView rooms = page.findViewById(R.id.rv_room);
        StandIn.waitFor("the rooms", () -> rooms.getAdapter().getItemCount() == 2);
        // While the pre-check is under way, the page shows its tip and no save button.
        assertEquals("预检进行中！", ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        assertFalse(page.findViewById(R.id.bt_save).isShown());
        assertTrue(ProcessMap.texts(row(rooms, 0)).contains("完成情况: 已安装"));
        // Room 0 shows its completion text, and room 1's ll_content is hidden.
        assertEquals(View.GONE, row(rooms, 1).findViewById(R.id.ll_content).getVisibility());

        pick(single, 1);
        // Record 1 swaps in the history page. Its rooms come from the viewHistoricalDetails reply
        // for historyId ph0.
        View record = page(single, PreCheckGoodsHistoryFragment.class);
        RecyclerView recorded = record.findViewById(R.id.rv_room);
        StandIn.waitFor("the earlier record", () -> recorded.getAdapter().getItemCount() == 1);
        assertTrue(ProcessMap.texts(row(recorded, 0)).contains("门缝过大"));
        assertTrue(ServerLog.requests("/api-mainprocess/dmaingoodpreflightgoods/viewHistoricalDetails").get(0).contains("historyId=ph0"));
        assertEquals("不合格", ((TextView) row(recorded, 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("木门第1次预检", ((TransActionBar) single.findViewById(R.id.action_bar)).getTvTiTle().getText().toString());

        // Record 2 reuses the same history page. It is filled from nodeCompleteSup for p2 and
        // shows the completed mark and both checked rooms.
        pick(single, 2);
        StandIn.waitFor("the completion", () -> record.findViewById(R.id.iv_completed).getVisibility() == View.VISIBLE);
        assertTrue(ServerLog.requests("/api-mainprocess/dmaingoodpreflightgoods/nodeCompleteSup").get(0).contains("nodeId=p2"));
        StandIn.waitFor("the checked rooms", () -> recorded.getAdapter().getItemCount() == 2);
        assertEquals("合格", ((TextView) row(recorded, 1).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void failedItemWaitsForRectification() {
        PreCheckGoodsSingleActivity single = open(1);
        View page = page(single, PreCheck2Fragment.class);
        StandIn.waitFor("the problem", () -> ((TextView) page.findViewById(R.id.tv_tips)).length() > 0);
        // The rectification page asks toBeRectifiedSup for p3, the node of goods row 1, before its
        // tip has text.
        assertTrue(ServerLog.requests("/api-mainprocess/dmaingoodpreflightgoods/toBeRectifiedSup").get(0).contains("nodeId=p3"));
        assertEquals("预检不合格，等待整改", ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        RecyclerView rooms = page.findViewById(R.id.rv_room);
        // The adapter itself is checked for null, because this page's room list only gets its
        // adapter after the reply.
        StandIn.waitFor("the room", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1);
        String shown = ProcessMap.texts(row(rooms, 0));
        assertTrue(shown, shown.contains("主卫") && shown.contains("门框破损"));
        // As on the under-way page, there is no save button while rectification is pending.
        assertFalse(page.findViewById(R.id.bt_save).isShown());
    }

    /** The view of the item screen's page of that class, once it is added. */
    private static View page(PreCheckGoodsSingleActivity single, Class<? extends Fragment> type) {
        // The array lets the lambda hand the match back. A fragment counts only once its view
        // exists.
        Fragment[] found = new Fragment[1];
        StandIn.waitFor(type.getSimpleName(), () -> {
            // Each poll scans every fragment, so if more than one of that type has a view, the
            // last one in the manager's order is taken.
            for (Fragment f : single.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** Picks the action bar's record at that position (0 本次预检, 1 第1次预检, 2 节点完成). */
    private static void pick(PreCheckGoodsSingleActivity single, int position) {
        TransActionBar bar = single.findViewById(R.id.action_bar);
        StandIn.waitFor("the records", () -> bar.getTvTiTle().hasOnClickListeners());   // set by the history's reply, not the page's
        bar.getTvTiTle().performClick();
        // The popup's list is taken from the application's latest popup window, and its item
        // listener is called with the position.
        RecyclerView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        history.getOnItemClickListener().onItemClick(history, null, position);
    }

    /** The row the list's adapter binds at that position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView rv, int position) {
        // A new holder is created and bound at the position. This gives the row's texts even when
        // the list has not laid that row out.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** On a phone, the step under the title bar gets most of the screen (the bar's parts do not take it all). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void stepAreaHasHeightOnAPhone() {
        // 360×780dp at xxhdpi, a scale of 3, is 1080×2340 px, so the step needs more than about
        // 1170 px.
        PreCheckGoodsSingleActivity single = open(0);
        ViewGroup step = single.findViewById(R.id.fl_container);
        StandIn.waitFor("the step", () -> step.getChildCount() > 0);
        // Advancing the main looper's clock by 100 ms runs the posted work due in that time, so
        // the heights are read after layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int window = single.getWindow().getDecorView().getHeight();
        // The step and its first child must both have height. The step must be over half of the
        // decor view's height.
        assertTrue(step.getHeight() + " of " + window, step.getHeight() > window / 2 && step.getChildAt(0).getHeight() > 0);
    }
}
