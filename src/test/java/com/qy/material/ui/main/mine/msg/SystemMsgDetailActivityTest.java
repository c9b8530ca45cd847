/*
 * Follows the 系统公告 path to the first notice's detail screen and checks the read-and-delete cycle.
 * The notice is fetched by id and shown as a title plus two content items. It is then reported
 * read and deleted from the action bar. The deletion counts as done once the detail activity is
 * finishing, and only then are the delete request and the 删除成功 toast checked.
 */
package com.qy.material.ui.main.mine.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 系统公告 → a notice: its rich content, marked read; with the 系统公告 permission it can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class SystemMsgDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // The third data-set name supplies the notice detail the assertions below expect.
        StandIn.start("mine", "mine-msg", "mine2-msg-detail");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void aNoticeReadAndDeleted() {
        MineTab.open().findViewById(R.id.ib_message).performClick();
        MessageListActivity centre = StandIn.next(MessageListActivity.class);
        RecyclerView categories = centre.findViewById(R.id.rv);
        StandIn.waitFor("the categories", () -> categories.getVisibility() == View.VISIBLE
                && categories.findViewHolderForAdapterPosition(2) != null);
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_container).performClick();
        SystemMessageActivity notices = StandIn.next(SystemMessageActivity.class);
        RecyclerView rv = notices.findViewById(R.id.rv);
        StandIn.waitFor("the notices", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // The click goes to the row's ll_container, which is the view that opens the detail.
        rv.getChildAt(0).findViewById(R.id.ll_container).performClick();

        SystemMsgDetailActivity detail = StandIn.next(SystemMsgDetailActivity.class);
        RecyclerView content = detail.findViewById(R.id.rv);
        // Two adapter items are the notice's two content pieces.
        StandIn.waitFor("the notice", () -> content.getAdapter() != null && content.getAdapter().getItemCount() == 2);
        assertEquals("元旦放假通知", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ServerLog.requests("/api-message/appmessage/findById").get(0).contains("id=n1"));
        // The read report can follow the fetch, so the test waits for it. Exactly one read request
        // is expected, so a duplicate report would fail here.
        StandIn.waitFor("marked read", () -> ServerLog.requests("/api-message/appmessage/messageRead").size() == 1);
        assertTrue(ServerLog.requests("/api-message/appmessage/messageRead").get(0).contains("messageId=n1"));

        // The right icon is the delete button, shown only with the 系统公告 permission.
        View delete = ((BackActionBar) detail.findViewById(R.id.action_bar)).getIbRight();
        StandIn.waitFor("the delete button", () -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        // The screen finishing is the sign that the delete reply arrived, so the request and the
        // toast are checked after it.
        StandIn.waitFor("the deletion", () -> detail.isFinishing());
        assertTrue(ServerLog.requests("/api-message/appmessage/delete").get(0).contains("id=n1"));
        assertEquals("删除成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }
}
