/*
 * Covers the confirm screen in each status the goods list can lead to, plus the confirm history
 * reached from it. The list helper opens the 确认 node and waits for all six rows. Each row index
 * maps to one status: 0 rejected and editable, 1 done, 2 waiting, 3 and 4 after a reject, 5 not
 * started. The editable test blocks a submit until the bedroom quantity is filled, then checks the
 * request. The read-only test opens every other row from the same list adapter, then follows the
 * done page's clock icon into the history and one history record.
 */
package com.qy.material.ui.mainprocess.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.TransActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 确认: a fee list the customer rejected (jump type 141) is corrected and sent again; the read-only status pages
 * (113 done, 114 waiting, 142/143 after a reject, 1 not started) and the confirm history.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmStatusPagesTest {
    /**
     * Submit endpoint; the rejected-list test also checks it stays unused while the form is
     * incomplete.
     */
    private static final String SUBMIT = "/api-mainprocess/dmainconfirmduibigoodsNew/submitConfirmationData";

    @Before
    public void setUp() throws Exception {
        // proc3-confirm is added to the single-confirm names so the list serves six goods in the
        // statuses these tests cover.
        StandIn.start("start", "proc1-map", "proc1-confirm", "proc3-confirm");
        StandIn.signIn();
        ServerLog.start();
    }

    private static BaseQuickAdapter<?, ?> list() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 3);
        ConfirmGoodsListActivity list = StandIn.next(ConfirmGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Exactly six rows are expected, one for each status the two tests open.
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() == 6);
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    private static ConfirmGoodsSingleActivity open(BaseQuickAdapter<?, ?> goods, int row) {
        // The same null-view child click as in the single-confirm test, so several pages can be
        // opened from one adapter.
        goods.getOnItemChildClickListener().onItemChildClick(goods, null, row);
        ConfirmGoodsSingleActivity single = StandIn.next(ConfirmGoodsSingleActivity.class);
        // tv_tips exists only once the page's step has been added, so the callers' view lookups
        // wait on this.
        StandIn.waitFor("the page", () -> single.findViewById(R.id.tv_tips) != null);
        return single;
    }

    /**
     * Reads a TextView's text under the given root; it fails if the id is not in that view tree.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity screen, int id) {
        // Screen form of the helper, searching the whole window through the decor view.
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void rejectedFeeListIsCorrectedAndSentAgain() {
        // Row 0 is the fee list the customer rejected, which stays editable.
        ConfirmGoodsSingleActivity single = open(list(), 0);
        RecyclerView rooms = single.findViewById(R.id.rv_fee);
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getChildCount() == 2);
        assertEquals("客户已驳回，请修改后重新提交", text(single, R.id.tv_tips));
        // The fully qualified name is needed because the ProcessMap imported here is a different
        // class from the one whose texts helper collects a view's texts.
        String reject = com.qy.material.ui.mainprocess.menu.ProcessMap.texts(single.findViewById(R.id.ll_reject));
        // The reject panel must show the heading, who rejected, and the reason.
        assertTrue(reject, reject.contains("业主驳回") && reject.contains("赵六") && reject.contains("卧室数量不对"));
        // 12 ㎡ × ¥120 + 搬运费 60
        assertEquals("¥1500.0", text(single, R.id.tv_total));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_commit).performClick();
        assertEquals("卧室：请完善实际数量", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // The refused submit sends nothing.
        assertTrue(ServerLog.requests(SUBMIT).isEmpty());

        EditText count = rooms.getChildAt(1).findViewById(R.id.input_1_2).findViewById(R.id.et_input);
        count.requestFocus();
        count.setText("7.5");
        // Filling 7.5 adds 7.5 × 120 = 900 to the 1500 already shown.
        assertEquals("¥2400.0", text(single, R.id.tv_total));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        assertTrue(sent, sent.contains("\"allPrice\":\"2400.0\"") && sent.contains("\"nodeId\":\"q1\""));
        // The resend keeps the earlier 搬运费 extra and carries the new 7.5 quantity.
        assertTrue(sent, sent.contains("{\"name\":\"搬运费\",\"money\":\"60\"}") && sent.contains("7.5"));
        StandIn.waitFor("the screen to close", single::isFinishing);
    }

    @Test
    public void statusPagesAndHistoryAreReadOnly() {
        BaseQuickAdapter<?, ?> goods = list();
        // 113: done — the completed mark, no withdraw button, 14 m × ¥20 + 安装费 50
        ConfirmGoodsSingleActivity done = open(goods, 1);
        // A total of ¥0.0 is skipped so that the assert does not run on the value shown before the
        // data arrives.
        StandIn.waitFor("the total", () -> ((TextView) done.findViewById(R.id.tv_total)).length() > 0
                && !"¥0.0".equals(text(done, R.id.tv_total)));
        // 280 for the goods plus the 50 extra.
        assertEquals("¥330.0", text(done, R.id.tv_total));
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_completed).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.btn_cancel).getVisibility());
        // The done page loads through echoToBeSucess with its own node, q2.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainconfirmduibigoodsNew/echoToBeSucess").get(0).contains("nodeId=q2"));

        // 114: waiting for the customer — the tip names who, with the phone
        ConfirmGoodsSingleActivity waiting = open(goods, 2);
        StandIn.waitFor("the tip", () -> text(waiting, R.id.tv_tips).contains("等待业主确认"));
        // The phone number appears in parentheses inside the waiting tip.
        assertEquals("等待业主确认 (13800000002) 后可下单", text(waiting, R.id.tv_tips));
        assertEquals("¥1440.0", text(waiting, R.id.tv_total));
        assertEquals(View.GONE, waiting.findViewById(R.id.btn_cancel).getVisibility());

        // 142 and 143: after a reject, shown without a submit button; 143 names who rejected
        ConfirmGoodsSingleActivity rejected = open(goods, 3);
        StandIn.waitFor("the total", () -> "¥1500.0".equals(text(rejected, R.id.tv_total)));
        // For status 142 the submit button is not in the view tree at all, so findViewById returns
        // null.
        assertTrue(rejected.findViewById(R.id.bt_commit) == null);
        ConfirmGoodsSingleActivity rejected2 = open(goods, 4);
        // The reject panel fills after loading, so its children are counted before its texts are
        // read.
        StandIn.waitFor("the reject", () -> ((android.view.ViewGroup) rejected2.findViewById(R.id.ll_reject)).getChildCount() > 0);
        assertTrue(com.qy.material.ui.mainprocess.menu.ProcessMap.texts(rejected2.findViewById(R.id.ll_reject)).contains("卧室数量不对"));
        assertEquals("¥1500.0", text(rejected2, R.id.tv_total));

        // 1: not started
        ConfirmGoodsSingleActivity notStarted = open(goods, 5);
        // The not-started page shows only this tip; no total is checked.
        assertEquals("不满足确认条件，无法开启确认，请耐心等待!", text(notStarted, R.id.tv_tips));

        // the clock icon: the node's confirm history; a withdrawn list shows its mark and total
        ((TransActionBar) done.findViewById(R.id.action_bar)).getIbRight().performClick();
        // The history is opened from the done page, so it lists node q2's records.
        ConfirmHistoryActivity history = StandIn.next(ConfirmHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv);
        // Two history rows are expected; they are read only once both are laid out.
        StandIn.waitFor("the history", () -> rv.getChildCount() == 2);
        assertTrue(ServerLog.requests("/api-mainprocess/dmainconfirmduibigoodsNew/getHistroyList").get(0).contains("nodeId=q2"));
        // The first record is the withdrawn one, marked 已撤回.
        assertEquals("已撤回", text(rv.getChildAt(0), R.id.tv_status));
        assertEquals("¥2400.0", text(rv.getChildAt(1), R.id.tv_total));
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Tapping the first history row opens that record's detail.
        entries.getOnItemClickListener().onItemClick(entries, rv.getChildAt(0), 0);
        ConfirmHistoryDetailActivity detail = StandIn.next(ConfirmHistoryDetailActivity.class);
        StandIn.waitFor("the record", () -> text(detail, R.id.tv_total).length() > 0);
        assertEquals("¥1500.0", text(detail, R.id.tv_total));
        // A withdrawn record shows the withdrawn mark and hides the completed mark.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_che_hui).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_completed).getVisibility());
        // The detail is fetched by the record's id, qh1.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainconfirmduibigoodsNew/getHistoryInfo").get(0).contains("id=qh1"));
    }
}
