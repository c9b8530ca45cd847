/*
 * Follows a tap on a video in the discover screen's sixth tab into the video feed, and checks the
 * requests the feed makes. ShadowMediaPlayer is first given a media info for every source. The
 * test selects tab index 5, gets that page's fragment through the ViewPager adapter and clicks the
 * second video through the adapter's listener. It then checks the id extra the feed received, the
 * feed request, the view count request and the number of feed items.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.discover.DiscoverActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.video.VideoDetailsActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * 发现 → 装修视频 → a video: VideoDetailsActivity.startMe hands the video to the feed screen VideoDetailsActivity2
 * (as its comment says; VideoDetailsActivity's own screen is never started), which asks for the feed at that video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-discover", "idx-discover-filters", "mine1b-video");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void aDiscoverVideoOpensTheFeedAtThatVideo() {
        // Every data source gets a 10-second duration with no preparation delay; Robolectric's
        // media player cannot prepare a source that has no media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        HomeTab.tapMenu(HomeTab.open(), "发现");
        DiscoverActivity a = StandIn.next(DiscoverActivity.class);
        ((TabLayout) a.findViewById(R.id.tl)).getTabAt(5).select();
        ViewPager vp = a.findViewById(R.id.vp);
        // instantiateItem hands back the fragment for position 5. Its view can still be null, so
        // the wait checks that first.
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, 5);
        StandIn.waitFor("the videos", () -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter();
        // The listener is called directly with a null view and position 1, the second video, as a
        // row tap would call it.
        videos.getOnItemClickListener().onItemClick(videos, null, 1);

        VideoDetailsActivity2 feed = StandIn.next(VideoDetailsActivity2.class);
        // The feed screen receives the tapped video's id v2 as its id extra.
        assertEquals("v2", feed.getIntent().getStringExtra("id"));
        StandIn.waitFor("the feed", () -> !ServerLog.requests("/api-multiple/caseManage/discoverAndPersonCenterVideoList").isEmpty());
        String asked = ServerLog.requests("/api-multiple/caseManage/discoverAndPersonCenterVideoList").get(0);
        // The feed is asked for from page 1 at that video, with type 1 and no companyId key.
        assertTrue(asked, asked.contains("id=v2") && asked.contains("type=1") && asked.contains("page=1") && !asked.contains("companyId"));
        // the tapped video (the feed's second) is the one counted as viewed
        StandIn.waitFor("the view count", () -> !ServerLog.requests("/api-multiple/dcompanydesignhigher/updateVideoViewNum").isEmpty());
        assertTrue(ServerLog.requests("/api-multiple/dcompanydesignhigher/updateVideoViewNum").get(0).contains("id=v2"));
        RecyclerView content = feed.findViewById(R.id.rv_content);
        // The feed's content list ends up holding two items.
        assertEquals(2, content.getAdapter().getItemCount());
    }
}
