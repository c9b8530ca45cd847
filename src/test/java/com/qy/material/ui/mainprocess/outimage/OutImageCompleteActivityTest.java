/*
 * Opens the map's 出图 node and picks the second goods row, whose result is finished. It checks
 * OutImageCompleteActivity shows that result read-only: total ¥1800, the completed mark, two fee
 * rows and one extra row. The action bar's right button then opens the submit history, and its
 * request must carry the node id o2.
 */
package com.qy.material.ui.mainprocess.outimage;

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

/** 出图: a finished drawing result (jumpType 4) is viewed read-only with its fee list, then its history is asked for. */
@RunWith(RobolectricTestRunner.class)
public class OutImageCompleteActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-outimage", "proc1-history");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void finishedResultIsShownReadOnly() {
        ProcessMap.tapNode(ProcessMap.open(), 1);
        OutImageGoodsListActivity list = StandIn.next(OutImageGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // At least two rows are needed because position 1 is clicked; the listener is called
        // directly with a null view.
        StandIn.waitFor("the goods", () -> goods.getItemCount() >= 2);
        StandIn.letTapsThrough();
        goods.getOnItemClickListener().onItemClick(goods, null, 1);
        OutImageCompleteActivity done = StandIn.next(OutImageCompleteActivity.class);
        // The total is the load signal, and the fee and extra lists are counted only after it
        // reads ¥1800.
        StandIn.waitFor("the result", () -> "¥1800".contentEquals(((TextView) done.findViewById(R.id.tv_total)).getText()));
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_completed).getVisibility());
        assertEquals(2, ((RecyclerView) done.findViewById(R.id.rv_fee)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) done.findViewById(R.id.rv_extra)).getAdapter().getItemCount());

        StandIn.letTapsThrough();
        ((BackActionBar) done.findViewById(R.id.action_bar)).getIbRight().performClick();
        StandIn.next(OutImageSubmitHistoryActivity.class);
        String path = "/api-mainprocess/mainprocessselloutimageNew/getHistroyList";
        StandIn.waitFor("the history request", () -> ServerLog.requests(path).size() == 1);
        // The history is requested for this goods item's node id, o2.
        assertTrue(ServerLog.requests(path).get(0).contains("nodeId=o2"));
    }
}
