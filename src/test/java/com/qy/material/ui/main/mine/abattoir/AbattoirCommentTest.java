/*
 * Robolectric test of commenting on a duel and then refusing it, with the extra seed
 * "coop-abattoir-comment" loaded on top of the arena data. It opens the first duel from the arena,
 * then checks the comment footer's count and preview. It then opens the more-comments sheet,
 * checks that send stays off until text is typed, and sends one comment. Last, it refuses the
 * duel. Each server call is checked through the lines ServerLog captured after sign-in.
 */
package com.qy.material.ui.main.mine.abattoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 角斗场: a challenge to me with six comments; the comment sheet, a comment sent, then the challenge refused. */
@RunWith(RobolectricTestRunner.class)
public class AbattoirCommentTest {

    @Before
    public void setUp() throws Exception {
        // The seeds are passed in this order, with "coop-abattoir-comment" last after the shared
        // arena seed.
        StandIn.start("mine", "coop", "coop-abattoir", "coop-abattoir-comment");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void commentsOnAChallengeThenRefusesIt() {
        MineMenu.tap("角斗场");
        AbattoirActivity arena = StandIn.next(AbattoirActivity.class);
        StandIn.waitFor("the duels", () -> arena.mAdapter.getData().size() == 2);
        // Calls the item listener directly for position 0 with a null view, which opens the duel's
        // details (d1).
        arena.mAdapter.getOnItemClickListener().onItemClick(arena.mAdapter, null, 0);

        AbattoirDetailsActivity duel = StandIn.next(AbattoirDetailsActivity.class);
        // the comment block is the footer under the duel card
        View comments = ((BaseQuickAdapter<?, ?>) ((RecyclerView) duel.findViewById(R.id.rv)).getAdapter()).getFooterLayout();
        TextView count = comments.findViewById(R.id.tv_title);
        // tv_title stays empty until the details arrive, so its length is the sign that the duel
        // has loaded.
        StandIn.waitFor("the duel", () -> count.length() > 0);
        // six comments: all counted, five in the preview
        assertEquals("6  评论", count.getText().toString());
        // The preview adapter holds five items while the title counts six, so the preview shows
        // fewer comments than exist.
        assertEquals(5, ((RecyclerView) comments.findViewById(R.id.rv_com)).getAdapter().getItemCount());

        comments.findViewById(R.id.tv_more_evaluate).performClick();
        String list = "/api-multiple/dmine/duelMoreCommentList";
        // Waits for a dialog that contains rv_comment, so an earlier dialog without the list is
        // not mistaken for the sheet.
        StandIn.waitFor("the comment sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_comment) != null);
        // The sheet's first request asks for page 1 with a page size of 15, which is more than the
        // six comments.
        assertTrue(ServerLog.requests(list).get(0), ServerLog.requests(list).get(0).contains("limit=15")
                && ServerLog.requests(list).get(0).contains("page=1"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows all six comments, not the five from the preview.
        assertEquals(6, ((RecyclerView) sheet.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        // nothing typed: send stays off
        View send = sheet.findViewById(R.id.ib_send);
        assertFalse(send.isEnabled());
        ((EditText) sheet.findViewById(R.id.et_input)).setText("我接了");
        // Typing any text enables the send button.
        assertTrue(send.isEnabled());
        send.performClick();
        String save = "/api-multiple/dmine/saveDuelComment";
        // Exactly one save request must be logged, and it names duel d1 and the typed text.
        StandIn.waitFor("the comment", () -> ServerLog.requests(save).size() == 1);
        assertTrue(ServerLog.requests(save).get(0), ServerLog.requests(save).get(0).contains("id=d1")
                && ServerLog.requests(save).get(0).contains("commentContent=我接了"));
        // the sheet is asked again from page 1
        StandIn.waitFor("the comments again", () -> ServerLog.requests(list).size() == 2);
        // The input box is emptied after a send.
        assertEquals("", ((EditText) sheet.findViewById(R.id.et_input)).getText().toString());
        // The sheet is dismissed, so the details screen's buttons are the ones tapped next.
        sheet.dismiss();

        // a challenge to me, not yet agreed: refuse it
        assertEquals(View.VISIBLE, duel.findViewById(R.id.ll_operate).getVisibility());
        // Clears StandIn's guard before the reject tap, which follows the earlier taps on this
        // screen.
        StandIn.letTapsThrough();
        duel.findViewById(R.id.bt_reject).performClick();
        // The refusal is checked only by the request logged for d1.
        StandIn.waitFor("the refusal", () -> ServerLog.requests("/api-multiple/dmine/refuseDuel").size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/dmine/refuseDuel").get(0).contains("id=d1"));
    }
}
