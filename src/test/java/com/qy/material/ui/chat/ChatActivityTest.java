/*
 * Opens the message centre from the Mine tab, picks the fourth of its five chat rows and checks
 * the chat screen: the partner's name, the two-message history fetched for viewId c1 and the open
 * input row. Pressing send with an empty input is refused with a toast. With text, it posts a
 * supplierSendMsg request carrying msgType 1, viewId c1 and the text, and then clears the input.
 * Last, the shop icon opens CompanyDetailActivity with companyType 2.
 */
package com.qy.material.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.msg.MessageListActivity;
import com.qy.material.ui.main.mine.my.collection.CompanyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message centre's chat row → the chat: its history, and a text sent (an empty one is refused). */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-msg", "pub-chat");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void opensAChatShowsItsHistoryAndSendsText() {
        MineTab.open().findViewById(R.id.ib_message).performClick();
        MessageListActivity list = StandIn.next(MessageListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the chats", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5);
        // Row 3 may lie off screen, so the list is scrolled to it and the test waits for its
        // holder before clicking the row's rl_container.
        rv.scrollToPosition(3);
        StandIn.waitFor("the chat row", () -> rv.findViewHolderForAdapterPosition(3) != null);
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rl_container).performClick();

        ChatActivity chat = StandIn.next(ChatActivity.class);
        assertEquals("陈女士", chat.mTvName.getText().toString());
        // The history arrives after the screen opens, so the wait is for exactly the two messages
        // the server gives.
        StandIn.waitFor("the history", () -> chat.mRvChat.getAdapter().getItemCount() == 2);
        assertTrue(ServerLog.requests("/api-mainprocesschatcenter/suppliermsgcenter/querySupplierChatMsgListByViewIdPage")
                .get(0).contains("viewId=c1"));
        // skipType 0: the input row is open
        StandIn.waitFor("the input row", () -> chat.mRlChat.getVisibility() == View.VISIBLE);

        StandIn.letTapsThrough();
        // The input is still empty at this point, so this press must only produce the refusal
        // toast.
        chat.mBtnSend.performClick();
        assertEquals("请输入聊天内容!",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        ((EditText) chat.mEtInput).setText("好的，明天见");
        StandIn.letTapsThrough();
        chat.mBtnSend.performClick();
        StandIn.waitFor("the message to be sent",
                () -> !ServerLog.requests("/api-mainprocesschatcenter/suppliermsgcenter/supplierSendMsg").isEmpty());
        String sent = ServerLog.requests("/api-mainprocesschatcenter/suppliermsgcenter/supplierSendMsg").get(0);
        assertTrue(sent, sent.contains("msgType=1") && sent.contains("viewId=c1") && sent.contains("好的，明天见"));
        // A successful send empties the input box.
        assertEquals("", chat.mEtInput.getText().toString());

        // the server's chat type 2: the shop icon opens that company as a type-2 company
        StandIn.letTapsThrough();
        chat.mIvShop.performClick();
        // The company type passed on is "2", matching the server's chat type for this
        // conversation.
        assertEquals("2", HomeTab.started(CompanyDetailActivity.class).getStringExtra("companyType"));
    }
}
