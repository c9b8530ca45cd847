/*
 * Plays one video whose URL arrives in the "url" extra. The URL is read while the layout id is
 * requested, and playback starts in init after the player view is bound. Every player is released
 * whenever the screen pauses.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.qy.common.base.BackActivity;
import com.qy.material.R;

public class WatchVideoActivity extends BackActivity {


    @BindView(R.id.video_player)
    JzvdStd mVideoPlayer;

    private String videoUrl;

    public static void startMe(Context context,String url) {
        Intent intent = new Intent(context, WatchVideoActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive =true;
        videoUrl = getIntent().getStringExtra("url");
        return R.layout.activity_watch_video;
    }


    @Override
    protected void init() {
        super.init();
        // Starts playback with an empty title and without waiting for a tap.
        mVideoPlayer.setUp(videoUrl, "");
        mVideoPlayer.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback and frees the player whenever the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first, for example to leave its full-screen mode. The screen
        // closes only when the player does not consume the press.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
