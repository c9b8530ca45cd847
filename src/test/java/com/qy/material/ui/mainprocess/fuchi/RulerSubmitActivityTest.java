/*
 * Walks one goods item from the map's 复尺 node (index 2) through RulerSubmitActivity. The outer
 * list holds one group whose inner list holds two rooms, and the push needs a size typed into the
 * first room's et1. The first test checks the missing-size toast, the dialog's 推送下单员 label and the
 * request body. The second makes the server refuse the push and sends it twice. Both tests read
 * the pushed body from ServerLog under SUBMIT.
 */
package com.qy.material.ui.mainprocess.fuchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 复尺: a goods item of the map's 复尺 node is re-measured per room (old format) and pushed to the order clerk. */
@RunWith(RobolectricTestRunner.class)
public class RulerSubmitActivityTest {
    private static final String SUBMIT = "/api-mainprocess/mainprocesssellceliangNew/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-fuchi");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void sizeIsRequiredThenTheRemeasureIsPushed() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 2);
        RulerGoodsListActivity list = StandIn.next(RulerGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // At least two rows are needed, but only row 0 is used, since that item opens
        // RulerSubmitActivity.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, null, 0);
        RulerSubmitActivity submit = StandIn.next(RulerSubmitActivity.class);
        RecyclerView outer = submit.findViewById(R.id.rv);
        // The rooms are nested: the single outer row's own rv must have laid out both room rows
        // before a room's field can be found by child index.
        StandIn.waitFor("the rooms", () -> outer.getChildCount() == 1
                && ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 2);
        RecyclerView rooms = outer.getChildAt(0).findViewById(R.id.rv);

        StandIn.letTapsThrough();
        // With no size entered, bt2 stops at a toast and no dialog opens.
        submit.findViewById(R.id.bt2).performClick();
        assertEquals("请填写尺寸", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        EditText length = rooms.getChildAt(0).findViewById(R.id.et1);
        // The field gets focus before its text is set, the same order as a user typing into it.
        length.requestFocus();
        length.setText("4100");
        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt2).performClick();
        // isOutImage "0": the dialog offers 推送下单员
        TextView push = ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm);
        // With the size filled, bt2 opens a dialog instead of a toast, and its confirm button
        // carries the push label.
        assertEquals("推送下单员", push.getText().toString());
        push.performClick();
        // The request goes out only after confirm, so the test polls the log before reading the
        // body.
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // the empty count went out as 1, the empty remark as 暂无描述
        assertTrue(sent, sent.contains("type=2") && sent.contains("nodeId=r1") && sent.contains("4100"));
        assertTrue(sent, sent.contains("\"count\":\"1\"") && sent.contains("暂无描述"));
        // textMsg, written back from the parsed row, still names its type
        assertTrue(sent, sent.contains("\\\"type\\\":\\\"1\\\""));
    }

    /** A push the server refused is sent again with the same sizes. */
    @Test
    public void aRefusedPushIsSentAgainWithItsSizes() throws Exception {
        // StandIn.answer replaces the submit response with code 500 and a message before the map
        // opens, so both pushes below get that refusal.
        StandIn.answer("api-mainprocess/mainprocesssellceliangNew/submitMeaResults.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 2);
        RulerGoodsListActivity list = StandIn.next(RulerGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, null, 0);
        RulerSubmitActivity submit = StandIn.next(RulerSubmitActivity.class);
        RecyclerView outer = submit.findViewById(R.id.rv);
        StandIn.waitFor("the rooms", () -> outer.getChildCount() == 1
                && ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 2);
        RecyclerView rooms = outer.getChildAt(0).findViewById(R.id.rv);
        EditText length = rooms.getChildAt(0).findViewById(R.id.et1);
        length.requestFocus();
        length.setText("4100");

        // Each pass taps bt2, confirms the dialog and waits until the log holds i requests; the
        // size typed once must be in both.
        for (int i = 1; i <= 2; i++) {
            StandIn.letTapsThrough();
            submit.findViewById(R.id.bt2).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
            // n copies i because the lambda can only capture an effectively final local.
            int n = i;
            StandIn.waitFor("push " + i, () -> ServerLog.requests(SUBMIT).size() == n);
            // get(i - 1) reads this pass's request: index 0 on the first pass, 1 on the second.
            String sent = ServerLog.requests(SUBMIT).get(i - 1);
            // The Java literal matches backslash-quote sequences, so type 1 is found inside
            // textMsg as JSON escaped within the body, after a refusal as well as the first time.
            assertTrue(sent, sent.contains("4100") && sent.contains("\\\"type\\\":\\\"1\\\""));
        }
    }
}
