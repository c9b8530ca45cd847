/*
 * Walks from the Mine tab's message centre into a chat, then into its quick-reply manager, and
 * exercises its three edits. Deleting row 1 sends removeUserUsefulSpeack with id t2 and reloads
 * the list. Tapping the action bar's right label into 完成 and tapping again saves the order as JSON
 * through editUserUsefulSpeackSort. The add button finishes the manager and opens AddTermActivity,
 * which refuses empty text and, given text, posts addUserUsefulSpeack and finishes. termLoads
 * counts queryUserUsefulSpeackList requests, so a reload shows up as growth in that count.
 */
package com.qy.material.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.msg.MessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat → 管理 quick replies: delete one, save the order, add one (an empty one is refused). */
@RunWith(RobolectricTestRunner.class)
public class ManageTermActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-msg", "pub-chat", "pub-chat-terms");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Counts every quick-reply list request since ServerLog started in setUp; the test compares
     * counts before and after an edit.
     */
    private static int termLoads() {
        return ServerLog.requests("/api-mainprocesschatcenter/chatusefulspeack/queryUserUsefulSpeackList").size();
    }

    @Test
    public void managesTheQuickReplies() {
        tap(MineTab.open().findViewById(R.id.ib_message));
        RecyclerView chats = StandIn.next(MessageListActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the chats", () -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 5);
        tap(StockMenu.row(chats, 3).findViewById(R.id.rl_container));
        ChatActivity chat = StandIn.next(ChatActivity.class);
        // The chat's own reply panel must hold its two replies before the manager is opened.
        StandIn.waitFor("the quick replies", () -> chat.mRvTerm.getAdapter().getItemCount() == 2);

        tap(chat.findViewById(R.id.ll_mange));
        ManageTermActivity manage = StandIn.next(ManageTermActivity.class);
        RecyclerView rv = manage.findViewById(R.id.recyclerView);
        StandIn.waitFor("the list", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("稍后给您报价", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_content));

        // The count is taken before the delete, so its reload can be seen as new requests on top
        // of it.
        int loads = termLoads();
        tap(StockMenu.row(rv, 1).findViewById(R.id.tv_delete));
        // The wait asks for at least two new list requests after the delete, not just one.
        StandIn.waitFor("the reload", () -> termLoads() >= loads + 2);
        assertTrue(ServerLog.requests("/api-mainprocesschatcenter/chatusefulspeack/removeUserUsefulSpeack")
                .get(0).contains("id=t2"));

        // 排序 then 完成 saves the order as a JSON list
        tap(manage.mBackbar.getTvRight());
        // The first tap switches the list into sorting and turns the label to 完成; the second tap
        // saves the order.
        assertEquals("完成", manage.mBackbar.getTvRight().getText().toString());
        tap(manage.mBackbar.getTvRight());
        StandIn.waitFor("the order", () -> !ServerLog.requests(
                "/api-mainprocesschatcenter/chatusefulspeack/editUserUsefulSpeackSort").isEmpty());
        String order = ServerLog.requests("/api-mainprocesschatcenter/chatusefulspeack/editUserUsefulSpeackSort").get(0);
        // After t2 is deleted, t1 is the remaining row, so it is sent first with sort 0.
        assertTrue(order, order.contains("\"id\":\"t1\"") && order.contains("\"sort\":0"));

        tap(manage.mFlAdd);
        AddTermActivity add = StandIn.next(AddTermActivity.class);
        // Opening the add screen finishes the manager at once.
        assertTrue(manage.isFinishing());
        tap(add.mFlAdd);
        assertEquals("常用语未录入!", StockMenu.toast());
        ((EditText) add.mEtAdd).setText("明天上午可以上门");
        // The manager has already finished, so a count above this one can only come from the
        // chat's panel reloading.
        int before = termLoads();
        tap(add.mFlAdd);
        // The test waits for the add screen to finish before it reads the add request.
        StandIn.waitFor("the new reply", add::isFinishing);
        assertTrue(ServerLog.requests("/api-mainprocesschatcenter/chatusefulspeack/addUserUsefulSpeack")
                .get(0).contains("speakContent=明天上午可以上门"));
        // the chat's panel reloads its replies
        StandIn.waitFor("the chat's reload", () -> termLoads() > before);
    }
}
