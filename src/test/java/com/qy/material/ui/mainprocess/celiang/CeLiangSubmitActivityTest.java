/*
 * Drives the 测量 flow on screen. The process map's first node opens the goods list, a row opens the
 * screen its jump type selects, and the measuring screens check sizes and post them to the path
 * SUBMIT names. Each test starts from the scenario set and sign-in in setUp. The helpers are used
 * in the order goodsList, then tapRow or a screen lookup, then type. Sent requests are read back
 * through ServerLog, so the assertions check what actually went out. Toasts are read from the
 * app's own tv_toast view inside the toast.
 */
package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 测量: the map's 测量 node lists the goods by jump type; a goods item to measure takes sizes per room and is pushed. */
@RunWith(RobolectricTestRunner.class)
public class CeLiangSubmitActivityTest {
    /**
     * Path matched against the logged requests; every test here that checks a measurement
     * submission looks it up by this path.
     */
    private static final String SUBMIT = "/api-mainprocess/mainprocesssellceliangNew/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-celiang");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Opens the process map, taps its first node and waits for at least five goods. Five is the
     * most rows any test here taps: jumpTypeOpensItsScreen uses rows 0 to 4.
     */
    private static CeLiangGoodsListActivity goodsList() {
        com.qy.material.ui.mainprocess.MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 0);
        CeLiangGoodsListActivity list = StandIn.next(CeLiangGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 5);
        return list;
    }

    /**
     * Calls the adapter's item-click listener directly with a null view, so the row need not be
     * laid out. The listener must therefore not depend on the view argument.
     */
    private static void tapRow(CeLiangGoodsListActivity list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.letTapsThrough();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for rows that are not
     * bound. The argument input is the id of one input widget in the row, and that widget's own
     * et_input receives the text. Focus is requested before setText, as typing by a user would
     * have it.
     */
    private static void type(RecyclerView rv, int row, int input, String value) {
        rv.scrollToPosition(row);
        StandIn.waitFor("row " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
        EditText et = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(input).findViewById(R.id.et_input);
        et.requestFocus();
        et.setText(value);
    }

    /**
     * Reads the text from the tv_toast view that the app's toasts carry. This fails with a null
     * pointer if no toast has been shown yet.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void measuresARoomAndPushesToTheDesigner() {
        CeLiangGoodsListActivity list = goodsList();
        assertEquals("地板(6)", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());
        tapRow(list, 0);
        // Row 0 is a goods item still to measure, so the tap lands on the submit screen, which
        // must list two rooms before any input.
        CeLiangSubmitActivity submit = StandIn.next(CeLiangSubmitActivity.class);
        RecyclerView rv = submit.findViewById(R.id.rv);
        StandIn.waitFor("the rooms", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);

        // the living room has no sizes yet
        StandIn.letTapsThrough();
        // Submitting while the sizes are empty is refused, and the toast names the first room.
        submit.findViewById(R.id.bt2).performClick();
        assertEquals("客厅：请完善尺寸", toast());

        // Row 0's first and second inputs take the two sizes of the living room.
        type(rv, 0, R.id.input_1, "4000");
        type(rv, 0, R.id.input_2, "3000");
        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt2).performClick();
        // A valid submit opens a confirm dialog whose button reads 推送设计师. The request is awaited
        // only after that button is pressed.
        TextView push = ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm);
        assertEquals("推送设计师", push.getText().toString());
        push.performClick();
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // type=2 and nodeId=g1 tie the request to the goods item in row 0. The typed 4000 and 3000
        // are sent as 4000.0 and 3000.0, and 2500 is a value the test never types.
        assertTrue(sent, sent.contains("type=2") && sent.contains("nodeId=g1"));
        assertTrue(sent, sent.contains("4000.0") && sent.contains("3000.0") && sent.contains("2500"));
        // On success the screen finishes, and the latest toast then reports it.
        StandIn.waitFor("the success", () -> submit.isFinishing());
        assertEquals("操作成功", toast());
    }

    @Test
    public void batchMeasuresTheSelectedGoodsPageByPage() {
        CeLiangGoodsListActivity list = goodsList();
        // After bt_save, a confirm with nothing chosen is refused by toast instead of opening the
        // batch screen.
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_save).performClick();
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请至少选中一项", toast());
        // select all takes the goods still to measure (jump type 2): g1 and g6
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_select_all).performClick();
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_confirm).performClick();
        CeLiangBatchActivity batch = StandIn.next(CeLiangBatchActivity.class);
        TextView pages = batch.findViewById(R.id.tv_actionbar_right);
        // The action-bar text starts at 1/2, one page for each of the two selected goods.
        StandIn.waitFor("the first page", () -> pages.getText().toString().startsWith("1/2"));
        // Fragment 0 is the first page. Its rooms list and its own bt2 do the work that the
        // single-item screen did in the test above.
        RecyclerView rv = batch.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        StandIn.waitFor("the rooms", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        type(rv, 0, R.id.input_1, "4000");
        type(rv, 0, R.id.input_2, "3000");
        StandIn.letTapsThrough();
        batch.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.bt2).performClick();
        // The confirm is pressed here without its label being checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the first commit", () -> !ServerLog.requests(SUBMIT).isEmpty());
        // The first commit belongs to g1, the first of the selected goods.
        assertTrue(ServerLog.requests(SUBMIT).get(0).contains("nodeId=g1"));
        // the committed page leaves; the other goods is the only page now
        StandIn.waitFor("the second page", () -> pages.getText().toString().startsWith("1/1"));
    }

    @Test
    public void aRemarkLandsOnlyOnThePageThatAskedForIt() {
        CeLiangGoodsListActivity list = goodsList();
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_save).performClick();
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_select_all).performClick();
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_confirm).performClick();
        CeLiangBatchActivity batch = StandIn.next(CeLiangBatchActivity.class);
        // The first page's list is kept so its data can still be checked after the remark goes to
        // the other page.
        RecyclerView first = batch.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        StandIn.waitFor("the first page's rooms", () -> first.getAdapter() != null && first.getAdapter().getItemCount() == 2);
        // skip to the second page, the first stays behind it
        StandIn.letTapsThrough();
        // Tapping the page counter in the action bar moves on. The wait for two fragments shows
        // that the first page's fragment is still attached.
        batch.findViewById(R.id.tv_actionbar_right).performClick();
        StandIn.waitFor("the second page", () -> batch.getSupportFragmentManager().getFragments().size() == 2);
        // Index 1 is the page just opened. Its first row must also be bound before its remark area
        // can be tapped.
        RecyclerView second = batch.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        StandIn.waitFor("the second page's rooms", () -> second.getAdapter() != null && second.getAdapter().getItemCount() > 0
                && second.findViewHolderForAdapterPosition(0) != null);
        StandIn.letTapsThrough();
        second.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_remark).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("靠窗一侧");
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        // The remark returned by GetRemarkActivity must land in row 0 of the second page's data.
        StandIn.waitFor("the remark", () -> "靠窗一侧".equals(((CeLiangInputBean) ((BaseQuickAdapter<?, ?>) second.getAdapter()).getData().get(0)).getRemark()));
        // Row 0 of the first page has the same row index yet keeps a null remark, so the result is
        // routed by page and not by row position.
        assertNull(((CeLiangInputBean) ((BaseQuickAdapter<?, ?>) first.getAdapter()).getData().get(0)).getRemark());
    }

    /** Old-format sizes: a push the server refused is sent again with the size typed since. */
    @Test
    public void aRefusedOldFormatPushIsSentAgainWithItsSize() throws Exception {
        // The echo for the first goods item is set to one room in the old format: type 1 with an
        // empty num. Every submission is answered with code 500.
        StandIn.answer("api-mainprocess/mainprocesssellceliangNew/echoToBeMeasuredFirst.json", "{\"showButton\": true, \"noOutMsg\": \"确定推送下单员吗？\","
                + " \"dataMsg\": [{\"roomName\": \"客厅\", \"textMsg\": \"{\\\"type\\\":\\\"1\\\",\\\"data\\\":{\\\"num\\\":\\\"\\\"}}\"}]}");
        StandIn.answer("api-mainprocess/mainprocesssellceliangNew/submitMeaResults.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        tapRow(goodsList(), 0);
        CeLiangSubmitActivity submit = StandIn.next(CeLiangSubmitActivity.class);
        RecyclerView outer = submit.findViewById(R.id.rv);
        // Two rounds, each typing a new length into the same room and pushing. The refused push
        // leaves the screen open, so the second round reuses it.
        for (String size : new String[]{"4100", "4200"}) {
            // The room row sits in a RecyclerView nested inside row 0 of the outer list; its
            // single child holds the length field et1.
            StandIn.waitFor("the room", () -> ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 1);
            EditText length = ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.et1);
            length.requestFocus();
            length.setText(size);
            // n is the request count this round expects, one more than is already logged, so each
            // round reads its own request.
            int n = ServerLog.requests(SUBMIT).size() + 1;
            StandIn.letTapsThrough();
            submit.findViewById(R.id.bt2).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
            StandIn.waitFor("push " + n, () -> ServerLog.requests(SUBMIT).size() == n);
            String sent = ServerLog.requests(SUBMIT).get(n - 1);
            // The nth request must carry the size typed in this round, not the first round's, and
            // keep the old-format type 1 inside the escaped textMsg.
            assertTrue(sent, sent.contains(size) && sent.contains("\\\"type\\\":\\\"1\\\""));
        }
    }

    /** Old-format size: deleting the 1 of "1005" leaves "005", which is cut back to "5" with the cursor after it. */
    @Test
    public void twoLeadingZerosAreCutFromASize() throws Exception {
        StandIn.answer("api-mainprocess/mainprocesssellceliangNew/echoToBeMeasuredFirst.json", "{\"showButton\": true,"
                + " \"dataMsg\": [{\"roomName\": \"客厅\", \"textMsg\": \"{\\\"type\\\":\\\"1\\\",\\\"data\\\":{\\\"num\\\":\\\"\\\"}}\"}]}");
        tapRow(goodsList(), 0);
        RecyclerView outer = StandIn.next(CeLiangSubmitActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the room", () -> ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 1);
        EditText length = ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.et1);
        length.requestFocus();
        length.setText("1005");
        // delete(0, 1) edits the Editable in place, as a backspace at the start would. The field's
        // own handling must then reset both the text and the selection.
        length.getText().delete(0, 1);
        assertEquals("5", length.getText().toString());
        assertEquals(1, length.getSelectionEnd());
    }

    @Test
    public void jumpTypeOpensItsScreen() {
        CeLiangGoodsListActivity list = goodsList();
        Application app = RuntimeEnvironment.getApplication();
        // Rows 0 to 4 map in order to these five screens, and row i carries nodeId g(i+1). For
        // example, row 2 opens CeLiangNotStartedActivity with nodeId g3.
        Class<?>[] expected = {CeLiangSubmitActivity.class, CeLiangCompleteActivity.class, CeLiangNotStartedActivity.class,
                CeLiangReSubmitActivity.class, CeLiangNodeCompleteActivity.class};
        for (int i = 0; i < expected.length; i++) {
            tapRow(list, i);
            // peekNextStartedActivity only looks at the queue. getNextStartedActivity then takes
            // the intent off it, so the next round reads the next row's start.
            StandIn.waitFor("row's screen", () -> shadowOf(app).peekNextStartedActivity() != null);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
            assertEquals("g" + (i + 1), started.getStringExtra("nodeId"));
        }
    }

    /** Old-format count: "05" is cut back to "0", and the room keeps that 0. */
    @Test
    public void aLeadingZeroCountIsCutBackToZero() throws Exception {
        StandIn.answer("api-mainprocess/mainprocesssellceliangNew/echoToBeMeasuredFirst.json", "{\"showButton\": true,"
                + " \"dataMsg\": [{\"roomName\": \"客厅\", \"textMsg\": \"{\\\"type\\\":\\\"1\\\",\\\"data\\\":{\\\"num\\\":\\\"\\\"}}\"}]}");
        tapRow(goodsList(), 0);
        RecyclerView outer = StandIn.next(CeLiangSubmitActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the room", () -> ((RecyclerView) outer.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 1);
        RecyclerView rooms = outer.getChildAt(0).findViewById(R.id.rv);
        EditText count = rooms.getChildAt(0).findViewById(R.id.count_view).findViewById(R.id.et_input);
        // 05 becomes 0 in the field, and the room's bean stores the count as the decimal string
        // 0.0.
        count.setText("05");
        assertEquals("0", count.getText().toString());
        assertEquals("0.0", ((CeLiangDataMsgBean) ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().get(0)).getCount());
    }
}
