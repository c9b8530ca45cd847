/*
 * Tests the 连坐详情 screen reached through message centre, first category, first message. It checks
 * the fields shown from its detail request, and that bt_save1 opens AddRewardPunishmentActivity
 * preset to 惩罚. It also covers how bt_save depends on the details: gone when showTask is false,
 * without effect after a failed load, and opening RewardPunishmentActivity when the task names
 * that node. openNotice does the navigation and returns only after tv_status has text, so callers
 * can read the loaded fields at once. Per-test answers are set with StandIn.answer before the
 * screen is opened, since the screen asks for its details while opening.
 */
package com.qy.material.ui.main.mine.sitdown;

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
import com.qy.material.ui.main.mine.msg.MessageListActivity;
import com.qy.material.ui.main.mine.msg.SystemNotificationActivity;
import com.qy.material.ui.main.mine.rewardpunishment.AddRewardPunishmentActivity;
import com.qy.material.ui.main.mine.rewardpunishment.RewardPunishmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 连坐详情 (a type-3 task message of the 我的 tab's message centre): the people liable, and a penalty preset for them. */
@RunWith(RobolectricTestRunner.class)
public class SitDownDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-msg", "mine2-sitdown");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Reads a TextView's text by id under any root; here that root is a decor view or a toast's
     * view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 我的 → message centre → 任务消息 → the type-3 message. */
    private static SitDownDetailsActivity openNotice() {
        // MineTab.open gives the tab's view, whose ib_message opens the message centre.
        MineTab.open().findViewById(R.id.ib_message).performClick();
        MessageListActivity centre = StandIn.next(MessageListActivity.class);
        RecyclerView categories = centre.findViewById(R.id.rv);
        // The categories must be visible and have a bound holder at position 0, because the tap
        // goes through that holder's rl_container.
        StandIn.waitFor("the categories", () -> categories.getVisibility() == View.VISIBLE
                && categories.findViewHolderForAdapterPosition(0) != null);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_container).performClick();
        SystemNotificationActivity messages = StandIn.next(SystemNotificationActivity.class);
        RecyclerView rv = messages.findViewById(R.id.rv);
        // Waits for two messages and at least one attached child, since the tap goes through
        // getChildAt(0).
        StandIn.waitFor("the messages", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2
                && rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.ll_container).performClick();

        SitDownDetailsActivity a = StandIn.next(SitDownDetailsActivity.class);
        View screen = a.getWindow().getDecorView();
        // tv_status stays empty until the details are shown, so waiting on it means the load has
        // finished.
        StandIn.waitFor("the notice", () -> text(screen, R.id.tv_status).length() > 0);
        return a;
    }

    @Test
    public void theNoticeAndAPenaltyPreset() {
        SitDownDetailsActivity a = openNotice();
        View screen = a.getWindow().getDecorView();
        // The detail request carries id=501, the id of the tapped message.
        assertTrue(ServerLog.requests("/api-message/appmessage/messageLianZuoDetail").get(0).contains("id=501"));
        // type 3: both buttons; status 1 → 进行中; the liable person and the two sitting with them
        assertEquals("进行中", text(screen, R.id.tv_status));
        assertEquals("到期时间:", text(screen, R.id.tv_time_status));
        assertEquals("2次", text(screen, R.id.tv_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_save1).getVisibility());
        RecyclerView people = a.findViewById(R.id.rv);
        // The people list holds two entries.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size());

        // 惩罚: the reward form opens with 惩罚 preset; saving without an event kind is refused
        a.findViewById(R.id.bt_save1).performClick();
        AddRewardPunishmentActivity form = StandIn.next(AddRewardPunishmentActivity.class);
        assertEquals("惩罚", text(form.getWindow().getDecorView(), R.id.tv_recipient));
        form.findViewById(R.id.bt_save).performClick();
        // The reward form refuses to save while no event kind has been chosen.
        assertEquals("请选择事件类型", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
    }

    @Test
    public void noTaskButtonWhenTheNoticeHasNoTask() throws Exception {
        // Reads the mine2-sitdown seed from StandIn.TEST_SEEDS, the name also passed to
        // StandIn.start in setUp, so only the flag is changed and the rest of the answer stays as
        // served.
        String seed = new String(java.nio.file.Files.readAllBytes(
                StandIn.TEST_SEEDS.resolve("mine2-sitdown/api-message/appmessage/messageLianZuoDetail.json")), "UTF-8");
        // The replace needs the exact text "showTask": true with that spacing; if it is not found,
        // the string is unchanged and the original answer is served.
        StandIn.answer("api-message/appmessage/messageLianZuoDetail.json", seed.replace("\"showTask\": true", "\"showTask\": false"));
        SitDownDetailsActivity a = openNotice();
        // Without a task only bt_save disappears; bt_save1 stays visible.
        assertEquals(View.GONE, a.findViewById(R.id.bt_save).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_save1).getVisibility());
    }

    @Test
    public void theTaskButtonWaitsForTheDetails() throws Exception {
        StandIn.answer("api-message/appmessage/messageLianZuoDetail.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Built directly with the messageId extra 501, so no wait on tv_status is involved.
        SitDownDetailsActivity a = org.robolectric.Robolectric.buildActivity(SitDownDetailsActivity.class,
                new android.content.Intent(app, SitDownDetailsActivity.class).putExtra("messageId", "501")).setup().get();
        StandIn.waitFor("the failed load", () -> ServerLog.requests("/api-message/appmessage/messageLianZuoDetail").size() == 1);
        // Runs the pending main-looper work, so the failed response is handled before bt_save is
        // tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        // No activity was started: bt_save does nothing while no details are loaded.
        assertTrue(org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() == null);
    }

    @Test
    public void theTaskButtonOpensTheTasksNode() throws Exception {
        // Starts again with mine2-sitsave added to setUp's names, then repeats sign-in and
        // ServerLog.start after that start.
        StandIn.start("mine", "mine-msg", "mine2-sitdown", "mine2-sitsave");
        StandIn.signIn();
        ServerLog.start();
        SitDownDetailsActivity a = openNotice();
        // the notice's task names the node 奖惩列表: bt_save opens it through its route
        a.findViewById(R.id.bt_save).performClick();
        StandIn.next(RewardPunishmentActivity.class);
    }
}
