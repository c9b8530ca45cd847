/*
 * Tests ConfirmGoodsSingleActivity, the per-goods confirm screen reached from the 确认 node's goods
 * list. The shared open helper goes map, node 3, goods list, then the chosen row's child-click
 * path. Row 2 is an already submitted list, and the test withdraws it through a confirm dialog.
 * Row 0 is totalled, given an extra charge, blocked until the bedroom quantity is filled, and then
 * submitted. A phone-sized configuration checks that the step container gets real height.
 */
package com.qy.material.ui.mainprocess.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 确认: the fee list of a goods item (jump type 102) is totalled with an extra charge and submitted for the customer. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmGoodsSingleActivityTest {
    /**
     * Same submit endpoint as the batch test; its logged body is searched for the total, node id
     * and extra charge.
     */
    private static final String SUBMIT = "/api-mainprocess/dmainconfirmduibigoodsNew/submitConfirmationData";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-confirm");
        StandIn.signIn();
        ServerLog.start();
    }

    /** The map's 确认 node, then the goods row at that position (its child-click path, as the list joins it). */
    private static ConfirmGoodsSingleActivity open(int row) {
        // Each test opens the map anew, so open can be called once per test without leftover
        // screens.
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 3);
        ConfirmGoodsListActivity list = StandIn.next(ConfirmGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // At least three rows are needed so that rows 0 and 2 both exist.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 3);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The child-click listener is called with a null view, which this path accepts, so no row
        // needs to be laid out.
        goods.getOnItemChildClickListener().onItemChildClick(goods, null, row);
        return StandIn.next(ConfirmGoodsSingleActivity.class);
    }

    @Test
    public void submittedFeeListIsWithdrawn() {
        ConfirmGoodsSingleActivity single = open(2);
        TextView total = single.findViewById(R.id.tv_total);
        // An empty total means the submitted list has not loaded yet.
        StandIn.waitFor("the submitted list", () -> total.length() > 0);
        // Row 2's submitted list totals ¥2400.0, the same sum the other test reaches after
        // submitting.
        assertEquals("¥2400.0", total.getText().toString());
        StandIn.letTapsThrough();
        single.findViewById(R.id.btn_cancel).performClick();
        // Withdraw does not call the server at once; it opens a dialog whose title asks for
        // confirmation.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认要撤回本次费用清单吗？撤回后请重新提交", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Only the dialog's confirm button sends undoData.
        ask.findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the withdrawal", () -> !ServerLog.requests("/api-mainprocess/dmainconfirmduibigoodsNew/undoData").isEmpty());
        // The withdrawal names row 2's node, q3.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainconfirmduibigoodsNew/undoData").get(0).contains("nodeId=q3"));
        // A successful withdrawal closes the screen.
        StandIn.waitFor("the screen to close", single::isFinishing);
    }

    @Test
    public void feesAndExtrasAreTotalledThenSubmitted() {
        ConfirmGoodsSingleActivity single = open(0);
        RecyclerView rooms = single.findViewById(R.id.rv_fee);
        TextView total = single.findViewById(R.id.tv_total);
        // The total is read only after both room rows exist, since the bedroom row is edited
        // later.
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getChildCount() == 2);
        // 12 ㎡ × ¥120; the bedroom has no actual quantity yet
        assertEquals("¥1440.0", total.getText().toString());

        StandIn.letTapsThrough();
        // The add-money button opens a dialog for a named extra charge.
        single.findViewById(R.id.fl_add_money).performClick();
        Dialog extra = ShadowDialog.getLatestDialog();
        ((EditText) extra.findViewById(R.id.et_name)).setText("搬运费");
        ((EditText) extra.findViewById(R.id.et_money)).setText("60");
        extra.findViewById(R.id.tv_confirm).performClick();
        // The extra is added at once: 1440 + 60 = 1500.
        assertEquals("¥1500.0", total.getText().toString());

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_commit).performClick();
        // Submit is refused while a room lacks its actual quantity, and the toast is prefixed with
        // that room's name.
        assertEquals("卧室：请完善实际数量", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        EditText count = rooms.getChildAt(1).findViewById(R.id.input_1_2).findViewById(R.id.et_input);
        count.requestFocus();
        count.setText("7.5");
        // The total recomputes as the text changes: 1500 + 7.5 × 120 = 2400.
        assertEquals("¥2400.0", total.getText().toString());
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // The total sent is the one shown, 2400.0, for row 0's node q1.
        assertTrue(sent, sent.contains("\"allPrice\":\"2400.0\"") && sent.contains("\"nodeId\":\"q1\""));
        // The extra charge is sent as a name and money object, with the money as the string "60".
        assertTrue(sent, sent.contains("{\"name\":\"搬运费\",\"money\":\"60\"}"));
        StandIn.waitFor("the screen to close", single::isFinishing);
    }

    /** On a phone, the step under the title bar gets most of the screen (the bar's parts do not take it all). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void stepAreaHasHeightOnAPhone() {
        // The qualifiers give a 360 × 780 dp screen at xxhdpi, so the window is about 2340 px
        // tall.
        ConfirmGoodsSingleActivity single = open(0);
        ViewGroup step = single.findViewById(R.id.fl_container);
        // The step is added into fl_container after the screen opens, so heights are read only
        // once it has a child.
        StandIn.waitFor("the step", () -> step.getChildCount() > 0);
        // Idling the main looper for 100 ms runs the pending layout and posted work before heights
        // are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int window = single.getWindow().getDecorView().getHeight();
        // The step must be over half the window height (about 1170 px here), and its child must
        // also have been given height.
        assertTrue(step.getHeight() + " of " + window, step.getHeight() > window / 2 && step.getChildAt(0).getHeight() > 0);
    }
}
