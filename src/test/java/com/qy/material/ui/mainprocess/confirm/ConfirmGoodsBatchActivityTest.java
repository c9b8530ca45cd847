/*
 * Covers the batch confirm path on the process map's 确认 node. Batch mode narrows the goods list to
 * the fee lists still to submit. Select all then opens ConfirmGoodsBatchActivity, which shows one
 * fee list per page. The test fills the missing bedroom quantity on the first page and submits it.
 * It then checks that this page leaves and the last remaining page hides the page indicator.
 */
package com.qy.material.ui.mainprocess.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 确认 批量操作: the fee lists still to submit (jump type 102) are submitted page by page. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmGoodsBatchActivityTest {
    /**
     * Submit endpoint whose logged body carries the node id and the computed total.
     */
    private static final String SUBMIT = "/api-mainprocess/dmainconfirmduibigoodsNew/submitConfirmationData";

    @Before
    public void setUp() throws Exception {
        // The extra proc3-confirmbatch name adds, on top of the single-confirm setup, what the
        // batch flow relies on.
        StandIn.start("start", "proc1-map", "proc1-confirm", "proc3-confirmbatch");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void selectedFeeListsAreSubmittedPageByPage() {
        MainProcessActivity map = ProcessMap.open();
        // Node index 3 on the map is the 确认 step that opens the goods list.
        ProcessMap.tapNode(map, 3);
        ConfirmGoodsListActivity list = StandIn.next(ConfirmGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // All three goods rows must load before batch mode is switched on, since the mode filters
        // the loaded rows.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 3);
        StandIn.letTapsThrough();
        // The operate button switches the list into batch mode.
        list.findViewById(R.id.tv_operate).performClick();
        // batch mode lists only the fee lists still to submit
        assertEquals("地板(2)", ((TextView) list.findViewById(R.id.tv_type_name)).getText().toString());
        StandIn.letTapsThrough();
        list.findViewById(R.id.bt_confirm).performClick();
        // Confirming with nothing selected is refused with this toast.
        assertEquals("请至少选中一项", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        StandIn.letTapsThrough();
        list.findViewById(R.id.tv_select_all).performClick();
        StandIn.letTapsThrough();
        // Select all, then confirm, opens the batch screen with the two selected fee lists.
        list.findViewById(R.id.bt_confirm).performClick();

        ConfirmGoodsBatchActivity batch = StandIn.next(ConfirmGoodsBatchActivity.class);
        TextView pages = batch.findViewById(R.id.tv_actionbar_right);
        // The right side of the action bar reads current/total pages followed by 跳过.
        assertEquals("1/2  跳过", pages.getText().toString());
        // The first fragment is the page on show, and its fee room list is read from that
        // fragment's view.
        View page = batch.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rooms = page.findViewById(R.id.rv_fee);
        // The bedroom row used below exists only once both room rows are laid out.
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getChildCount() == 2);
        TextView commit = page.findViewById(R.id.bt_commit);
        assertEquals("提交并下一个", commit.getText().toString());
        // Child 1 is the bedroom row; its actual-quantity cell is input_1_2, whose inner EditText
        // is et_input.
        EditText count = rooms.getChildAt(1).findViewById(R.id.input_1_2).findViewById(R.id.et_input);
        count.requestFocus();
        // 7.5 fills the bedroom quantity that would otherwise block the submit.
        count.setText("7.5");
        StandIn.letTapsThrough();
        commit.performClick();
        StandIn.waitFor("the first submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // 2340.0 is 1440 for the first room plus 7.5 × 120 for the bedroom, with no extra charge
        // on this page.
        assertTrue(sent, sent.contains("\"nodeId\":\"q1\"") && sent.contains("\"allPrice\":\"2340.0\""));

        // the submitted page leaves; the other fee list is the last page
        StandIn.waitFor("the last page", () -> "1/1".equals(pages.getText().toString()));
        // With a single page left, the page indicator is hidden even though its text was updated
        // to 1/1.
        assertEquals(View.GONE, pages.getVisibility());
        // The submitted page has been removed from the pager rather than just skipped.
        assertEquals(1, batch.getPageCount());
    }
}
