/*
 * Opens the message centre from the bell on the 我的 tab and checks its five rows: three notice
 * categories in a fixed order, followed by two chats. The test then deletes a chat through the
 * confirm dialog, checks the request and the rows that remain, and taps the first category to
 * reach SystemNotificationActivity. setUp selects the data sets and starts ServerLog before any
 * screen opens.
 */
package com.qy.material.ui.main.mine.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.MessageListBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bell on the 我的 tab: the message centre (three notice categories, then the chats). */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-msg");
        StandIn.signIn();
        ServerLog.start();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MessageListBean, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<MessageListBean, ?>) rv.getAdapter();
    }

    /**
     * Needs the list to be laid out first. An unbound position gives a null holder and a
     * NullPointerException.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCategoriesAndChatsDeletesAChatAndOpensACategory() {
        MineTab.open().findViewById(R.id.ib_message).performClick();
        MessageListActivity a = StandIn.next(MessageListActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Five rows means the three category rows plus two chats.
        StandIn.waitFor("the messages", () -> rv.getVisibility() == View.VISIBLE && adapter(rv).getData().size() == 5);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);

        // the categories in their fixed order, the one the server left out as a placeholder
        assertEquals("任务消息", text(rv, 0, R.id.tv_title));
        assertEquals("你有一个新任务：盘点仓库", text(rv, 0, R.id.tv_new_msg));
        // Position 1 is the category the server sent nothing for, so it shows the 暂无消息
        // placeholder.
        assertEquals("暂无消息", text(rv, 1, R.id.tv_new_msg));
        assertEquals("系统公告", text(rv, 2, R.id.tv_title));
        // chats: text messages show their text, pictures a label
        assertEquals("陈女士", text(rv, 3, R.id.tv_title));
        assertEquals("你好，什么时候量房?", text(rv, 3, R.id.tv_new_msg));
        assertEquals("[图片]", text(rv, 4, R.id.tv_new_msg));

        // Position 3 is 陈女士's chat. Deleting it needs the dialog's confirm button.
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_confirm).performClick();
        // The count drops from 5 to 4 only after the deletion completes, so the test waits for it.
        StandIn.waitFor("the chat to go", () -> adapter(rv).getData().size() == 4);
        assertTrue(ServerLog.requests("/api-mainprocesschatcenter/suppliermsgcenter/supplierDeleteChatView").get(0).contains("viewId=c1"));
        // Once index 3 is removed, 刘先生's chat moves up from index 4.
        assertEquals("刘先生", adapter(rv).getData().get(3).getAnotherName());

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_container).performClick();
        // Tapping the first category, 任务消息, must open SystemNotificationActivity.
        StandIn.next(SystemNotificationActivity.class);
    }
}
