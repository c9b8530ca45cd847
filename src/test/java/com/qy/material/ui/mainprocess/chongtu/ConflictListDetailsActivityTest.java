/*
 * Exercises the supplier's conflict handling screen, which the test reaches from the process map's
 * task list rather than from a menu. The test taps the task count, waits for two tasks, opens the
 * first row, and checks the conflict reason, title and lookup request. It then walks the submit
 * button's validation in order: no measure chosen, measure two without days, then a complete form.
 * A complete form opens the signing screen. A drawn stroke and 完成 send the handling request, whose
 * fields are checked before the conflict screen must finish.
 */
package com.qy.material.ui.mainprocess.chongtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.menu.task.MainProcessTaskList2Activity;
import com.qy.material.ui.mainprocess.menu.task.adapter.MainProcessTaskAdapter;
import com.qy.material.widget.TransActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 冲突处理: no screen of the code opens it; a project task whose payload names it (androidUrl, with the dmainGoodsId,
 * homeSellId, homeId and id the screen reads) does, through JumpUtil. The supplier picks a measure, signs and submits.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictListDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        // StandIn.start is given the names this flow reads from, including the task list and the
        // conflict, before sign-in and request logging begin.
        StandIn.start("start", "proc2", "proc2-task", "proc1-conflict");
        StandIn.signIn();
        ServerLog.start();
    }

    private static String toast() {
        // Reads the app's custom toast layout through its tv_toast view, so it fails if no toast
        // has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void conflictIsHandledWithDelayDaysAndSignature() {
        MainProcessActivity map = ProcessMap.open();
        StandIn.letTapsThrough();
        // The second task-count badge on the map opens the task list.
        map.findViewById(R.id.fl_task_num2).performClick();
        MainProcessTaskList2Activity tasks = StandIn.next(MainProcessTaskList2Activity.class);
        RecyclerView rv = tasks.findViewById(R.id.rv);
        StandIn.waitFor("the tasks", () -> ((MainProcessTaskAdapter) rv.getAdapter()).getData().size() == 2);
        // The first row is scrolled into view so that a view holder exists for position 0; the
        // next wait covers the layout pass.
        rv.scrollToPosition(0);
        StandIn.waitFor("the first row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // The click goes to the row's container view, which is where the task adapter's jump is
        // wired.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container).performClick();
        ConflictListDetailsActivity conflict = StandIn.next(ConflictListDetailsActivity.class);
        // contentEquals compares the CharSequence directly, so no toString is needed while the
        // reason is still loading.
        StandIn.waitFor("the conflict", () -> "衣柜高度超出窗台".contentEquals(((TextView) conflict.findViewById(R.id.tv_show_reason)).getText()));
        assertEquals("主卧衣柜", ((TransActionBar) conflict.findViewById(R.id.backbar)).getTvTiTle().getText().toString());
        // The conflicting goods' names are fetched with the dmainGoodsId taken from the task
        // payload.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/conflictgoods/conflictGoodsNames").get(0).contains("dmainGoodsId=dg1"));

        StandIn.letTapsThrough();
        conflict.findViewById(R.id.btn_commit).performClick();
        // With no measure selected, submit stops here and shows this toast instead of moving on.
        assertEquals("请选择处理措施", toast());
        // The second radio option is the measure that needs a delay in days, which is sent below
        // as supMeasures=2.
        conflict.findViewById(R.id.rbt_two).performClick();
        StandIn.letTapsThrough();
        conflict.findViewById(R.id.btn_commit).performClick();
        // Measure two without a day count is refused with this toast; the two fields are filled
        // only after this check.
        assertEquals("请输入天数", toast());
        ((EditText) conflict.findViewById(R.id.et_day)).setText("3");
        ((EditText) conflict.findViewById(R.id.et_explain)).setText("衣柜改为2.2米");
        StandIn.letTapsThrough();
        conflict.findViewById(R.id.btn_commit).performClick();

        // A complete form does not submit directly; it opens the signing screen first.
        SignActivity sign = StandIn.next(SignActivity.class);
        View board = sign.findViewById(R.id.sign_board);
        long t = SystemClock.uptimeMillis();
        // A three-event stroke — down at (20,20), move to (80,50), up at (140,60), at 0, 20 and 40
        // ms after t — draws a line on the board before 完成 is tapped.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 140, 60, 0));
        StandIn.letTapsThrough();
        sign.findViewById(R.id.tv_complete).performClick();
        String path = "/api-mainprocess/dmainprocess/conflictgoods/supSubmitConflict";
        // The submission happens after signing returns, so the test waits until at least one
        // request with this path has been logged.
        StandIn.waitFor("the handling", () -> !ServerLog.requests(path).isEmpty());
        String sent = ServerLog.requests(path).get(0);
        // Each form value must appear in the request: the conflict id, measure 2, 3 days, the
        // typed detail, and a signature value containing authInfo/.
        assertTrue(sent, sent.contains("dmainProcessConflictId=cf1") && sent.contains("supMeasures=2") && sent.contains("delayDays=3")
                && sent.contains("supDetail=衣柜改为2.2米") && sent.contains("ordererSign=authInfo/"));
        // After a successful submit the conflict screen must finish.
        StandIn.waitFor("the conflict screen to close", conflict::isFinishing);
    }
}
