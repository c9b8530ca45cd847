/*
 * Checks the three 复尺 screens that a goods item can open from the map's node at index 2: the saved
 * re-measurement pushed to the designer, the finished view and the not-started view. Both tests go
 * through the list helper, which opens the map and returns the goods adapter once its four rows
 * are in. They then pick positions 1, 2 and 3 to reach each screen. Requests recorded by
 * ServerLog, started in setUp, show which node id each screen loaded and what the push sent.
 */
package com.qy.material.ui.mainprocess.fuchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitHistoryActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 复尺: a saved re-measurement (jump type 3) is pushed to the designer; the finished (4) and not started (1) views. */
@RunWith(RobolectricTestRunner.class)
public class RulerReSubmitActivityTest {
    /**
     * Path of the push request; the log is keyed by it, so an empty list means nothing was sent.
     */
    private static final String SUBMIT = "/api-mainprocess/mainprocesssellceliangNew/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-fuchi", "proc3-fuchi");
        StandIn.signIn();
        ServerLog.start();
    }

    private static BaseQuickAdapter<?, ?> list() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 2);
        RulerGoodsListActivity list = StandIn.next(RulerGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // The list loads after it opens, and all four rows must be present because the tests use
        // positions up to 3.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 4);
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    @Test
    public void savedRemeasureIsPushed() {
        BaseQuickAdapter<?, ?> goods = list();
        goods.getOnItemClickListener().onItemClick(goods, null, 1);
        RulerReSubmitActivity saved = StandIn.next(RulerReSubmitActivity.class);
        TextView push = saved.findViewById(R.id.bt2);
        // bt2 has no text until the saved re-measurement loads, so its length marks the screen as
        // ready.
        StandIn.waitFor("the saved re-measurement", () -> push.length() > 0);
        assertEquals("推送设计师", push.getText().toString());
        assertEquals("再次复尺", ((TextView) saved.findViewById(R.id.bt1)).getText().toString());

        // the user backs out of the question first: nothing is sent
        StandIn.letTapsThrough();
        push.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要推送设计师吗？", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Cancelling closes the question without a request, so the submit log stays empty.
        ask.findViewById(R.id.bt_cancel).performClick();
        assertTrue(ServerLog.requests(SUBMIT).isEmpty());

        StandIn.letTapsThrough();
        // The same tap again, this time confirmed; the request goes out after the dialog's
        // confirm, so the test waits on the log instead of reading it at once.
        push.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the push", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // The screen loaded its saved rooms with node r3, and the push reuses that node id.
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssellceliangNew/echoToBeMeasuredSave").get(0).contains("nodeId=r3"));
        // the saved rooms go back unchanged; the empty count as 1, the bedroom's empty remark as 暂无描述
        assertTrue(sent, sent.contains("type=2") && sent.contains("nodeId=r3") && sent.contains("4100") && sent.contains("3200"));
        assertTrue(sent, sent.contains("门口留缝") && sent.contains("暂无描述") && sent.contains("\"count\":\"1\""));
        // After the push the screen finishes itself; isFinishing turns true once that has run.
        StandIn.waitFor("the screen to close", saved::isFinishing);
    }

    @Test
    public void finishedAndNotStartedViews() {
        BaseQuickAdapter<?, ?> goods = list();
        goods.getOnItemClickListener().onItemClick(goods, null, 2);
        RulerCompleteActivity done = StandIn.next(RulerCompleteActivity.class);
        TextView tips = done.findViewById(R.id.tv_tips);
        // tv_tips fills only after echoToBeSucessSheJiShi answers, which is the request checked
        // below with node r2.
        StandIn.waitFor("the finished re-measurement", () -> tips.length() > 0);
        assertEquals("复尺已完成", tips.getText().toString());
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssellceliangNew/echoToBeSucessSheJiShi").get(0).contains("nodeId=r2"));
        // The finished view hides bt, and the visible bt_gray answers with a toast instead of
        // opening a screen.
        assertEquals(View.GONE, done.findViewById(R.id.bt).getVisibility());
        StandIn.letTapsThrough();
        done.findViewById(R.id.bt_gray).performClick();
        assertEquals("复尺节点已完成，不需要再进行复尺了", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // the clock icon opens the node's history (the measuring history screen, as the code joins it)
        ((BackActionBar) done.findViewById(R.id.action_bar)).getIbRight().performClick();
        // The intent is taken from the application's started-activity queue; it names the history
        // class and carries node r2.
        android.content.Intent history = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CeLiangSubmitHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("r2", history.getStringExtra("nodeId"));

        // The goods adapter from the list screen is still used after the other screens have
        // opened, and position 3 leads to the not-started view.
        goods.getOnItemClickListener().onItemClick(goods, null, 3);
        RulerNotStartedActivity waiting = StandIn.next(RulerNotStartedActivity.class);
        assertEquals("不满足复尺条件，无法开启复尺，请耐心等待!", ((TextView) waiting.findViewById(R.id.tv_tips)).getText().toString());
        // menu.ProcessMap is written out in full because the ProcessMap imported here is the
        // mainprocess one; its texts gathers the text in goods_holder, which fills after
        // getNoStart answers.
        StandIn.waitFor("the goods", () -> com.qy.material.ui.mainprocess.menu.ProcessMap.texts(waiting.findViewById(R.id.goods_holder)).contains("地脚线"));
        // getNoStart carries node r4 for the fourth goods row.
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssellceliangNew/getNoStart").get(0).contains("nodeId=r4"));
    }
}
