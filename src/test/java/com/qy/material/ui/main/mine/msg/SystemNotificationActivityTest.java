/*
 * Opens 任务消息, the first category of the message centre, and taps its first message, a 连坐提醒 of type
 * 3. The test checks that the tap starts SitDownDetailsActivity and that a messageRead request
 * carries the message id 501. The opened helper reads started activities from the Robolectric
 * application shadow.
 */
package com.qy.material.ui.main.mine.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.sitdown.SitDownDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 任务消息 in the message centre: a tapped message is marked read and opens the screen its type names. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-msg");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Waits until a started activity is queued, using peek, which leaves it in place. It then
     * takes it with getNextStartedActivity, which removes it, and returns its class name, so each
     * call consumes one start.
     */
    private static String opened(Application app) {
        StandIn.waitFor("a screen to open", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void aTappedMessageIsReadAndOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        MineTab.open().findViewById(R.id.ib_message).performClick();
        MessageListActivity centre = StandIn.next(MessageListActivity.class);
        RecyclerView categories = centre.findViewById(R.id.rv);
        StandIn.waitFor("the categories", () -> categories.getVisibility() == View.VISIBLE
                && categories.findViewHolderForAdapterPosition(0) != null);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_container).performClick();
        SystemNotificationActivity messages = StandIn.next(SystemNotificationActivity.class);
        RecyclerView rv = messages.findViewById(R.id.rv);
        // Rows must also be attached, because the next lines use getChildAt(0).
        StandIn.waitFor("the messages", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2
                && rv.getChildCount() > 0);
        assertEquals("连坐提醒", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // a joint-liability message of type 3 → the joint-liability notice
        rv.getChildAt(0).findViewById(R.id.ll_container).performClick();
        // The activity start happens on the tap. Comparing class name strings avoids creating the
        // activity.
        assertEquals(SitDownDetailsActivity.class.getName(), opened(app));
        // The read report may arrive after the navigation, so it is awaited separately.
        StandIn.waitFor("the read mark", () -> !ServerLog.requests("/api-message/appmessage/messageRead").isEmpty());
        assertTrue(ServerLog.requests("/api-message/appmessage/messageRead").get(0).contains("messageId=501"));
    }
}
