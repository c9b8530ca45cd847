/*
 * Opens the 初送 node (index 6) of the process map and its goods list, then two kinds of goods
 * screen. The first test opens row 4, a delivery under review shown read-only. It then picks the
 * second entry in the title bar's history popup and checks that delivery's problem remarks and the
 * historyId in the request it sends. The second test opens row 1 and rebuilds
 * DeliverNotStartedActivity through an ActivityController so that it can be recreated.
 */
package com.qy.material.ui.mainprocess.songhuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.TransActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 初送: a delivered item under review (status 4) is viewed read-only, and an earlier delivery through the title's history. */
@RunWith(RobolectricTestRunner.class)
public class DeliverActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-songhuo");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void reviewAndAnEarlierDelivery() {
        ProcessMap.tapNode(ProcessMap.open(), 6);
        DeliverGoodsListActivity list = StandIn.next(DeliverGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Five rows must be present before a position is clicked, so row 4 exists.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 5);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.letTapsThrough();
        goods.getOnItemClickListener().onItemClick(goods, null, 4);
        DeliverActivity deliver = StandIn.next(DeliverActivity.class);
        // The null check keeps the wait from throwing while tv_tips is not yet in the layout;
        // contentEquals compares the CharSequence without converting it.
        StandIn.waitFor("the review", () -> deliver.findViewById(R.id.tv_tips) != null
                && "已送货，等待审核".contentEquals(((TextView) deliver.findViewById(R.id.tv_tips)).getText()));
        // texts comes from the ProcessMap in the menu package, a different class from the one
        // imported here, hence the full name.
        assertTrue(com.qy.material.ui.mainprocess.menu.ProcessMap.texts(deliver.findViewById(R.id.fl_container)).contains("2026-12-12 10:00"));

        // the title lists the deliveries; an earlier one shows what went wrong and how it was handled
        TransActionBar bar = deliver.findViewById(R.id.action_bar);
        // A click before a listener is set would do nothing, so the wait comes first.
        StandIn.waitFor("the history", () -> bar.getTvTiTle().hasOnClickListeners());
        bar.getTvTiTle().performClick();
        // The popup is reached through the application shadow's latest popup window, not through
        // the activity.
        RecyclerView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        assertEquals(2, history.getItemCount());
        history.getOnItemClickListener().onItemClick(history, null, 1);
        StandIn.waitFor("the earlier delivery", () -> deliver.findViewById(R.id.tv_remark1) != null
                && "处理措施：立即补货".contentEquals(((TextView) deliver.findViewById(R.id.tv_remark1)).getText()));
        assertEquals("商品异常问题描述：包装破损，补货 1 件", ((TextView) deliver.findViewById(R.id.tv_remark2)).getText().toString());
        // The history choice must show up in the request: the first echo request has to name dh1.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocessgooddelivergoods/echoHasCompletedNormally").get(0).contains("historyId=dh1"));
    }

    /** Goods that can't be delivered yet (jump type 1) stay on the waiting screen after it is recreated (a rotation). */
    @Test
    public void notStartedGoodsSurviveARotation() {
        ProcessMap.tapNode(ProcessMap.open(), 6);
        DeliverGoodsListActivity list = StandIn.next(DeliverGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 5);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.letTapsThrough();
        goods.getOnItemClickListener().onItemClick(goods, null, 1);
        // setup() runs create, start and resume; building through the controller is what makes
        // recreate() available to simulate the rotation.
        ActivityController<DeliverNotStartedActivity> c = Robolectric.buildActivity(DeliverNotStartedActivity.class,
                HomeTab.started(DeliverNotStartedActivity.class)).setup();
        c.recreate();
        assertTrue(com.qy.material.ui.mainprocess.menu.ProcessMap.texts(c.get().findViewById(R.id.goods_holder)).contains("踢脚线"));
    }
}
