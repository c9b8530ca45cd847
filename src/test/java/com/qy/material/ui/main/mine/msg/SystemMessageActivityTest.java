/*
 * Walks from the bell on the 我的 tab to the 系统公告 category and checks the two listed notices. It
 * then opens the publish screen and saves it without filling anything in. The save must be refused
 * on the device with a toast, and ServerLog must record no push request.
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
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 系统公告 in the message centre: the notices, and (with the 系统公告 permission) publishing one. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-msg");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void listsNoticesAndAnUntitledNoticeIsRefused() {
        MineTab.open().findViewById(R.id.ib_message).performClick();
        MessageListActivity centre = StandIn.next(MessageListActivity.class);
        RecyclerView categories = centre.findViewById(R.id.rv);
        // Position 2 is the 系统公告 row. Clicking before its holder is bound would throw.
        StandIn.waitFor("the categories", () -> categories.getVisibility() == View.VISIBLE
                && categories.findViewHolderForAdapterPosition(2) != null);
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_container).performClick();

        SystemMessageActivity notices = StandIn.next(SystemMessageActivity.class);
        RecyclerView rv = notices.findViewById(R.id.rv);
        StandIn.waitFor("the notices", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // getChildAt(0) is the first attached row, which matches adapter position 0 only while the
        // list is unscrolled.
        assertEquals("元旦放假通知", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        View add = ((BackActionBar) notices.findViewById(R.id.action_bar)).getTvRight();
        // The add button appears only once the 系统公告 permission applies, so the test waits for it
        // rather than clicking at once.
        StandIn.waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AddSystemMessageActivity publish = StandIn.next(AddSystemMessageActivity.class);
        publish.findViewById(R.id.bt_save).performClick();
        // Toasts here use a custom view, so the text is read from its tv_toast.
        assertEquals("请把内容输入完整",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // An empty list for the push path shows the check happens before any request is sent.
        assertTrue(ServerLog.requests("/api-message/appmessage/systemNotificationPush").isEmpty());
    }
}
