/*
 * Checks the 喜欢 screen from the 我的 tab: the kind counts, switching from one kind to another so
 * that only one is selected, and removing a like by long press. The test counts LIST requests to
 * know when each reply is in, and compares list identity so a late reply is not taken for the
 * current one. The removal must send the like's id with type 1.
 */
package com.qy.material.ui.main.mine.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 喜欢 on the 我的 tab (route "app/我的喜欢"): liked works by kind; a like removed (type 1). */
@RunWith(RobolectricTestRunner.class)
public class MyLikeActivity3Test {
    /**
     * This path is used both to count loads and to read each caseType sent.
     */
    private static final String LIST = "/api-multiple/customerlikeNew/customerLikeList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-like");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lets the click through and then performs it.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void kindsAndARemovedLike() {
        MineTab.open().findViewById(R.id.tv_like).performClick();
        MyLikeActivity3 a = StandIn.next(MyLikeActivity3.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        TextView videos = a.findViewById(R.id.tv3);
        // The label text is needed as well as the two rows, since its count is read next.
        StandIn.waitFor("the likes", () -> adapter.getData().size() == 2 && videos.length() > 0);
        assertEquals("装修视频(1)", videos.getText().toString());

        // 装修视频 → caseType 4; then 设计作品 → caseType 1 (one kind at a time)
        // (each reply puts in a list of its own: wait for it, so a late reply cannot undo the removal below)
        List<?> first = adapter.getData();
        tap(videos);
        StandIn.waitFor("videos", () -> ServerLog.requests(LIST).size() == 2 && adapter.getData() != first);
        List<?> second = adapter.getData();
        tap(a.findViewById(R.id.tv1));
        // Expected caseType trace: 0 for the first load, 4 for videos, then 1 for designs, with
        // two rows again.
        StandIn.waitFor("designs", () -> ServerLog.requests(LIST).size() == 3 && adapter.getData() != second && adapter.getData().size() == 2);
        List<String> sent = ServerLog.requests(LIST);
        assertTrue(sent.get(0), sent.get(0).contains("caseType=0"));
        assertTrue(sent.get(1), sent.get(1).contains("caseType=4"));
        assertTrue(sent.get(2), sent.get(2).contains("caseType=1"));
        // After switching, only the newly chosen kind is selected.
        assertTrue(a.findViewById(R.id.tv1).isSelected() && !videos.isSelected());

        // a long press asks first, then removes the like by its id with type 1
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        rv.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the removal", () -> adapter.getData().size() == 1);
        String delete = ServerLog.requests("/api-multiple/customerlikeNew/deleteLikeOrCollect").get(0);
        // Position 1 is like lk2, removed with type 1.
        assertTrue(delete, delete.contains("likeOrCollectId=lk2") && delete.contains("type=1"));
    }
}
