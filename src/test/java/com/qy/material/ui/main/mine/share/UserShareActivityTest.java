/*
 * Drives the 用户分享 screen opened from the 我的 menu under Robolectric. The first test checks the
 * invitation count, the QR image and the row names once two invitations have loaded. The second
 * checks that a failed poster request leaves the share popup's 下载 without effect. Each test starts
 * from setUp, which calls StandIn.start with three names, signs in, unregisters LeftoverScreens
 * and starts ServerLog before any tap. Checks on loaded data go through StandIn.waitFor, and the
 * poster request is read back from ServerLog.
 */
package com.qy.material.ui.main.mine.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 用户分享 (a menu entry of the 我的 tab): my invitation QR code and who came through it. */
@RunWith(RobolectricTestRunner.class)
public class UserShareActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-usershare");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Measures and lays out the list in a fixed 480×6000 box before asking for a holder, because
     * findViewHolderForAdapterPosition returns null for a position that was never bound; the tall
     * box lets both rows bind.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void qrCodeAndInvitations() {
        MineMenu.tap("用户分享");
        UserShareActivity a = StandIn.next(UserShareActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        TextView count = a.findViewById(R.id.tv_count);
        // Waits for three things together: two adapter items, a non-empty count text and at least
        // one logged poster request, so the later get(0) on that log cannot hit an empty list.
        StandIn.waitFor("the invitations", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2 && count.length() > 0
                && !ServerLog.requests("/api-multiple/wxshare/querySharePost").isEmpty());

        assertEquals("邀请记录(2)", count.getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable());
        // someone already followed by a colleague is marked
        assertEquals("陈女士(已有同仁跟踪)", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("刘先生", ((TextView) row(rv, 1).findViewById(R.id.tv_name)).getText().toString());
        // The first poster query is the one made on opening, and it must carry shareType=1.
        assertTrue(ServerLog.requests("/api-multiple/wxshare/querySharePost").get(0).contains("shareType=1"));
    }

    /** The posters could not be had (the server failed): 下载 in the share popup does nothing, the screen stays. */
    @Test
    public void downloadWithoutPosters() throws Exception {
        // The served querySharePost body becomes a code-500 answer, and its msg is what the wait
        // below expects in the toast.
        StandIn.answer("api-multiple/wxshare/querySharePost.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        MineMenu.tap("用户分享");
        UserShareActivity a = StandIn.next(UserShareActivity.class);
        StandIn.waitFor("the failed posters", () -> !ServerLog.requests("/api-multiple/wxshare/querySharePost").isEmpty()
                && ShadowToast.getLatestToast() != null
                && "服务繁忙".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()));

        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_commit).performClick();
        // The popup is read from the application shadow right after the tap, so it is the one that
        // tv_commit opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View download = popup.getContentView().findViewById(R.id.tv_download);
        // Clicks only once the 下载 view is shown and has a measured width, so the click lands on a
        // laid-out view.
        StandIn.waitFor("the share popup", () -> download.isShown() && download.getWidth() > 0);
        download.performClick();
        // After the click the popup is still showing and the activity is not finishing.
        assertTrue(popup.isShowing());
        assertTrue(!a.isFinishing());
    }
}
