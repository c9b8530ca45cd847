/*
 * Checks the 收藏 screen from the 我的 tab: the per-kind counts, the 装修材料 tab switching caseType on
 * and back to 0, and deleting a collected design work by long press. Each list load is a request
 * to LIST, and the test counts those requests to know how many replies have arrived. Deletion goes
 * through the like-or-collect path with type 2, and the test checks that no goods-collection
 * delete is sent.
 */
package com.qy.material.ui.main.mine.my;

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
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 收藏 on the 我的 tab (route "app/我的收藏"): counts per kind, a kind tab that toggles, deleting a collected item. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivity3Test {
    /**
     * This path is used both to count loads and to read each load's caseType.
     */
    private static final String LIST = "/api-multiple/customerlikeNew/customerCollectionList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-my");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lays the list out at 480 by 6000 before returning the bound item view at position.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of a view on the activity. It throws if the id is missing or the view is not
     * a TextView.
     */
    private static String text(MyCollectionActivity3 a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void kindsToggleAndACollectedItemIsDeleted() {
        MineTab.open().findViewById(R.id.tv_collect).performClick();
        MyCollectionActivity3 a = StandIn.next(MyCollectionActivity3.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The label text is awaited as well as the rows, since the counts are read next.
        StandIn.waitFor("the collections", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2 && text(a, R.id.tv1).length() > 0);
        assertEquals("装修材料(1)", text(a, R.id.tv1));
        // A kind with nothing collected still shows its label with a count of 0.
        assertEquals("工程案例(0)", text(a, R.id.tv3));

        // 装修材料 → caseType 8; tapping it again → back to all (0)
        // (each reply puts in a list of its own: wait for it, so a late reply cannot undo the delete below)
        List<?> first = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        a.findViewById(R.id.tv1).performClick();
        // The new list must differ by identity from first, so an earlier reply cannot be mistaken
        // for this one.
        StandIn.waitFor("goods", () -> ServerLog.requests(LIST).size() == 2 && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != first);
        List<?> second = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        a.findViewById(R.id.tv1).performClick();
        StandIn.waitFor("all", () -> ServerLog.requests(LIST).size() == 3 && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != second);
        List<String> sent = ServerLog.requests(LIST);
        // Expected trace: caseType 0, then 8, then 0 again.
        assertTrue(sent.get(0), sent.get(0).contains("caseType=0"));
        assertTrue(sent.get(1), sent.get(1).contains("caseType=8"));
        assertTrue(sent.get(2), sent.get(2).contains("caseType=0"));

        // a long press asks first; a design work is deleted by its like-or-collect id, type 2
        StandIn.waitFor("the list again", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // Position 1 is the design work with likeOrCollectId lc2.
        row(rv, 1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the delete", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        String delete = ServerLog.requests("/api-multiple/customerlikeNew/deleteLikeOrCollect").get(0);
        assertTrue(delete, delete.contains("likeOrCollectId=lc2") && delete.contains("type=2"));
        // A design work must not be deleted through the goods-collection path.
        assertTrue(ServerLog.requests("/api-goods/goodscollection/delete").isEmpty());
    }
}
