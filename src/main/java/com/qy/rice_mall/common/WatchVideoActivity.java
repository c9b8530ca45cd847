/*
 * Plays one looping video taken from the "url" extra that startMe sets. getLayoutId stores the
 * address and turns on isImmersive, init hands it to the JzvdStd player and starts playback, and
 * onPause releases all players. Back is offered to the player first and closes the activity only
 * when the player doesn't consume it.
 */
package com.qy.rice_mall.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.qy.common.base.BackActivity;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.CustomMedia.JZMediaExo;

public class WatchVideoActivity extends BackActivity {
    @BindView(R.id.video_player)
    JzvdStd mVideoPlayer;
    private String videoUrl;

    public static void startMe(Context context, String url){
        Intent intent = new Intent(context,WatchVideoActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        videoUrl = getIntent().getStringExtra("url");
        return R.layout.activity_watch_video;
    }

    @Override
    protected void init() {
        super.init();
        // With the fullscreen button hidden, playback stays inside this layout.
        mVideoPlayer.fullscreenButton.setVisibility(View.GONE);
        JZDataSource source = new JZDataSource(videoUrl, "");
        source.looping = true;
        mVideoPlayer.setUp(source, 0, JZMediaExo.class);
        // startVideo must follow setUp, which gives the player its source.
        mVideoPlayer.startVideo();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player, not only this one.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // A true result means the player consumed the press, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
