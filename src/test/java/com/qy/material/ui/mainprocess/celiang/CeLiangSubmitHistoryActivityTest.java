package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** 测量: a finished measurement is viewed read-only, then its history is asked for. */
@RunWith(RobolectricTestRunner.class)
public class CeLiangSubmitHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-celiang", "proc1-history");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void finishedMeasurementAndItsHistory() {
        ProcessMap.tapNode(ProcessMap.open(), 0);
        CeLiangGoodsListActivity list = StandIn.next(CeLiangGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getItemCount() >= 2);
        StandIn.letTapsThrough();
        goods.getOnItemClickListener().onItemClick(goods, null, 1);
        CeLiangCompleteActivity done = StandIn.next(CeLiangCompleteActivity.class);
        RecyclerView rooms = done.findViewById(R.id.rv);
        StandIn.waitFor("the measured room", () -> rooms.getAdapter().getItemCount() == 1);
        assertEquals("测量已完成", ((TextView) done.findViewById(R.id.tv_tips)).getText().toString());
        // finished: only the gray button, which explains
        StandIn.letTapsThrough();
        done.findViewById(R.id.bt_gray).performClick();
        assertEquals("节点已完成，不需要再进行测量了", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        StandIn.letTapsThrough();
        ((BackActionBar) done.findViewById(R.id.action_bar)).getIbRight().performClick();
        StandIn.next(CeLiangSubmitHistoryActivity.class);
        StandIn.waitFor("the history request", () -> ServerLog.requests("/api-mainprocess/mainprocesssellceliangNew/getCeLiangHistoryList").size() == 1);
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssellceliangNew/getCeLiangHistoryList").get(0).contains("nodeId=g2"));
        // The entries and their screens by status (4 → CeLiangCompleteActivity, 3 → CeLiangReSubmitActivity) need the
        // core RxUtil to pass on the reply the screen builds itself (an HttpResult with no code): see notes-proc1.md.
    }
}
