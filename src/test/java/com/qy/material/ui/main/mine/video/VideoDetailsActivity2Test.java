/*
 * Follows a liked video from the 我的 tab's likes list into VideoDetailsActivity2 and checks the
 * feed, commenting and unliking against the logged server requests. The likes list and the feed
 * are measured and laid out by hand so that their rows have view holders. The feed is scrolled to
 * position 1 before that row's views are read. The comment sheet is opened through the feed
 * adapter's child-click listener, and the same row view, v1, is used afterwards for the like
 * count.
 */
package com.qy.material.ui.main.mine.video;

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
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.my.MyLikeActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** 我的喜欢 → a liked video → the video feed page: the feed opens on that video; comment and like. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivity2Test {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-like", "mine2-video");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void aLikedVideoCommentedAndUnliked() {
        // Robolectric's media player knows no media unless told: every video lasts 10 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        MineTab.open().findViewById(R.id.tv_like).performClick();
        MyLikeActivity3 likes = StandIn.next(MyLikeActivity3.class);
        RecyclerView rows = likes.findViewById(R.id.rv);
        // Two liked items must be loaded; the video used is the second.
        StandIn.waitFor("the likes", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        // Laying the list out at 480 by 4000 pixels binds both rows, so the holder at position 1
        // exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        // the video row (caseType 4) opens the feed of my liked videos at that video
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_container).performClick();
        VideoDetailsActivity2 page = StandIn.next(VideoDetailsActivity2.class);
        RecyclerView feed = page.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // The feed must hold both liked videos before the test scrolls to the tapped one.
        StandIn.waitFor("the feed", () -> videos.getData().size() == 2);
        // the page shown is the tapped video, the second of the feed (a view of it counted below)
        feed.scrollToPosition(1);
        // The feed is laid out at 800 pixels high after the scroll, so position 1 is bound and its
        // row view can be read.
        feed.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 480, 800);
        View v1 = feed.findViewHolderForAdapterPosition(1).itemView;
        // The feed request must carry id v1, the tapped video.
        assertTrue(ServerLog.requests("/api-multiple/customerlikeNew/mineLikedVideoList").get(0).contains("id=v1"));
        // The view count is sent without any tap. The test waits for the request and checks that
        // it names v1.
        StandIn.waitFor("a view counted", () -> !ServerLog.requests("/api-multiple/dcompanydesignhigher/updateVideoViewNum").isEmpty());
        assertTrue(ServerLog.requests("/api-multiple/dcompanydesignhigher/updateVideoViewNum").get(0).contains("v1"));

        // comments: the sheet lists them; send stays disabled while the input is empty
        videos.getOnItemChildClickListener().onItemChildClick(videos, v1.findViewById(R.id.tv_comments_num), 1);
        // The sheet counts as loaded once the latest dialog contains the rv_comment list.
        StandIn.waitFor("the comments", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_comment) != null);
        String asked = ServerLog.requests("/api-multiple/dnewcase/moreCommentList").get(0);
        // The first comment page must be requested with id v1, caseType 4 and page 1.
        assertTrue(asked, asked.contains("id=v1") && asked.contains("caseType=4") && asked.contains("page=1"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The answer gives exactly one comment.
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        sheet.findViewById(R.id.ll_edit).performClick();
        TextView send = sheet.findViewById(R.id.tv_send);
        // Send is disabled while the input is empty, and it becomes enabled as soon as text is
        // set, with no other step.
        assertFalse(send.isEnabled());
        ((EditText) sheet.findViewById(R.id.et_input)).setText("想要同款");
        assertTrue(send.isEnabled());
        send.performClick();
        StandIn.waitFor("the comment", () -> ServerLog.requests("/api-multiple/dnewcase/publishComment").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dnewcase/publishComment").get(0);
        // The published comment must carry the video as objectId, the text, caseType 4, and
        // company id 301 with company type 3.
        assertTrue(sent, sent.contains("objectId=v1") && sent.contains("content=想要同款") && sent.contains("caseType=4")
                && sent.contains("companyId=301") && sent.contains("companyType=3"));
        // After publishing, the comment list is requested a second time.
        StandIn.waitFor("the comments again", () -> ServerLog.requests("/api-multiple/dnewcase/moreCommentList").size() == 2);
        sheet.dismiss();

        // the heart takes the like back: 30 → 29, and the like is toggled on the server
        TextView heart = v1.findViewById(R.id.tv_like_num);
        heart.performClick();
        // The shown count drops as soon as the heart is tapped, before the server request below is
        // awaited.
        assertEquals("29", heart.getText().toString());
        StandIn.waitFor("the like", () -> ServerLog.requests("/api-multiple/customerlikeNew/customerLikeSaveOrUpdate").size() == 1);
        String like = ServerLog.requests("/api-multiple/customerlikeNew/customerLikeSaveOrUpdate").get(0);
        assertTrue(like, like.contains("objectId=v1") && like.contains("caseType=4"));
    }
}
