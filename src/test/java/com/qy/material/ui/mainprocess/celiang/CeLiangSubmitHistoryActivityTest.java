/*
 * Walks a finished 测量 goods item from the goods list to its read-only view, then to its history
 * list, and opens two history entries. The second goods row opens CeLiangCompleteActivity. Its
 * right action-bar button opens CeLiangSubmitHistoryActivity, whose entries each open a screen
 * chosen by their status. The request log started in setUp shows which history entry was fetched.
 */
package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 测量: a finished measurement is viewed read-only, then its history; an entry opens by its status. */
@RunWith(RobolectricTestRunner.class)
public class CeLiangSubmitHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        // proc1-history is added to the three scenario names the submit tests use.
        StandIn.start("start", "proc1-map", "proc1-celiang", "proc1-history");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void finishedMeasurementAndItsHistory() {
        ProcessMap.tapNode(ProcessMap.open(), 0);
        CeLiangGoodsListActivity list = StandIn.next(CeLiangGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // Two goods are enough because only row 1 is tapped; the item-click listener is called
        // with a null view.
        StandIn.waitFor("the goods", () -> goods.getItemCount() >= 2);
        StandIn.letTapsThrough();
        goods.getOnItemClickListener().onItemClick(goods, null, 1);
        CeLiangCompleteActivity done = StandIn.next(CeLiangCompleteActivity.class);
        RecyclerView rooms = done.findViewById(R.id.rv);
        // One measured room and the tip 测量已完成 show that the node is finished.
        StandIn.waitFor("the measured room", () -> rooms.getAdapter().getItemCount() == 1);
        assertEquals("测量已完成", ((TextView) done.findViewById(R.id.tv_tips)).getText().toString());
        // finished: only the gray button, which explains
        StandIn.letTapsThrough();
        // The gray button's tap is answered only by a toast, and the test stays on the same
        // screen.
        done.findViewById(R.id.bt_gray).performClick();
        assertEquals("节点已完成，不需要再进行测量了", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        StandIn.letTapsThrough();
        ((BackActionBar) done.findViewById(R.id.action_bar)).getIbRight().performClick();
        CeLiangSubmitHistoryActivity history = StandIn.next(CeLiangSubmitHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv);
        StandIn.waitFor("the history", () -> rv.getAdapter().getItemCount() == 2);
        // In the history screen only the gray bottom button is visible, and bt2 is gone.
        assertEquals(View.VISIBLE, history.findViewById(R.id.bt2_gray).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.bt2).getVisibility());

        // status 4 opens the finished view of that entry, status 3 the re-push screen
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.letTapsThrough();
        entries.getOnItemClickListener().onItemClick(entries, null, 0);
        CeLiangCompleteActivity past = StandIn.next(CeLiangCompleteActivity.class);
        assertEquals("张三 12-01", ((BackActionBar) past.findViewById(R.id.action_bar)).getTvTiTle().getText().toString());
        // The tips text becomes 历史测量 only once the entry's data arrives, so the test waits for it
        // instead of reading it at once.
        StandIn.waitFor("the entry", () -> ((TextView) past.findViewById(R.id.tv_tips)).getText().toString().equals("历史测量"));
        // The history fetch for entry 0 carries mh2.
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssellceliangNew/echoToBeHistroyInfo").get(0).contains("mh2"));
        StandIn.letTapsThrough();
        entries.getOnItemClickListener().onItemClick(entries, null, 1);
        // For entry 1 only the type of the opened screen is checked.
        StandIn.next(CeLiangReSubmitActivity.class);
    }
}
