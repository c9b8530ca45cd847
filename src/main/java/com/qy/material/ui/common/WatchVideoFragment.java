/*
 * Plays one looping video with a poster frame and lets a horizontal drag across an overlay
 * container seek it. setData must supply the bean before the view is built, because init reads its
 * url to set up the player and poster and then starts playback. Playback is released on pause and
 * when the fragment turns invisible, and is restarted when it becomes visible again if a player
 * was set up. The fragment registers with the event bus while supplying its layout and unregisters
 * in onDestroy. In between, a "save" event downloads the video, but only while this fragment is
 * the page the user sees.
 */
package com.qy.material.ui.common;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.FileUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.JZMediaAliyun;
import com.qy.rice_mall.widget.JzvdStdTikTok;

public class WatchVideoFragment extends BaseFragment {
    /**
     * Stays null when init returns early without data, which is why onVisible checks it.
     */
    JzvdStdTikTok mVideoPlayer;

    private PhotoVideoBean photoVideoBean;

    /**
     * Returns this so it can be chained after construction. It must be called before init, which
     * reads photoVideoBean.getUrl(). A fragment the system recreates has none, and init then
     * leaves its page empty.
     */
    public WatchVideoFragment setData(PhotoVideoBean photoVideoBean) {
        this.photoVideoBean = photoVideoBean;
        return this;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in getViewId, so a destroyed fragment no longer receives
        // save events.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers for bus events as a side effect of supplying the layout; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_watch_video;
    }

    @Override
    protected void init(View view) {
        // Without data the player is never set up, mVideoPlayer stays null and the overlay gets no
        // touch listener.
        if (photoVideoBean == null) {
            return;
        }
        mVideoPlayer = mRootView.findViewById(R.id.video_player);
        seek = mRootView.findViewById(R.id.seek_container);
        mVideoPlayer.fullscreenButton.setVisibility(View.GONE);
        // The bean's url is a path appended to a fixed media host; the poster request below builds
        // the same address.
        JZDataSource jzDataSource = new JZDataSource("http://oss.media.example/" + photoVideoBean.getUrl(), "");
        // Looping makes the clip restart at its end instead of stopping.
        jzDataSource.looping = true;
        mVideoPlayer.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaAliyun.class);
        // The query asks the storage service for a snapshot frame of the same video as a JPEG,
        // shown as the poster until playback draws.
        Glide.with(this)
                .asDrawable()
                .load("http://oss.media.example/" + photoVideoBean.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto")
                .into(mVideoPlayer.posterImageView);
        mVideoPlayer.startVideo();

        // Screen width scales a drag to a time offset: dragging the full width moves by the whole
        // duration.
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;

        // horizontal swipe over the overlay seeks the video
        seek.setOnTouchListener((v, event) -> {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;
                    // Each gesture starts as a non-seek, and only a move of more than 80 px from
                    // the down point turns it into one.
                    mChangePosition = false;

                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float absDeltaX = Math.abs(deltaX);

                    if (absDeltaX > 80) {
                        mChangePosition = true;
                    }
                    // Once set, the flag stays on for the rest of the gesture. The preview only
                    // updates while the finger is more than 80 px away, so the last computed
                    // target is kept if it comes back inside that band.
                    if (mChangePosition) {
                        if (absDeltaX > 80) {
                            // The player's progress timer is stopped while previewing and
                            // restarted on release only if a seek happened.
                            mVideoPlayer.cancelProgressTimer();
                            long duration = mVideoPlayer.getDuration();
                            // The offset is added to the current playing position, not the
                            // position at touch down, and is recomputed on every move. For a
                            // 60,000 ms video on a 1080 px screen, deltaX 540 gives current +
                            // 30,000 ms, which is then clamped to 0..duration.
                            int toPosition = (int) (mVideoPlayer.getCurrentPositionWhenPlaying() + duration * deltaX / (mScreenWidth * 1.0f));
                            if (toPosition > duration) {
                                toPosition = (int) duration;
                            }
                            if (toPosition < 0) {
                                toPosition = 0;
                            }
                            mSeekTimePosition = toPosition;
                            String seekTime = JZUtils.stringForTime(mSeekTimePosition);
                            String totalTime = JZUtils.stringForTime(duration);

                            mVideoPlayer.showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, duration);
                            mVideoPlayer.setAllControlsVisiblity(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                            // Progress is a percentage. A zero duration divides by 1, so an
                            // unknown length shows 0 instead of throwing an ArithmeticException.
                            mVideoPlayer.bottomProgressBar.setProgress((int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration)));
                            mVideoPlayer.progressBar.setProgress((int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration)));
                        }
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // The dialog and bottom bar are hidden on every release, whether or not a seek
                    // took place.
                    mVideoPlayer.dismissProgressDialog();
                    mVideoPlayer.bottomContainer.setVisibility(View.GONE);

                    if (mChangePosition) {
                        // The seek reaches the media engine only here, on release, using the last
                        // previewed target.
                        mVideoPlayer.mediaInterface.seekTo(mSeekTimePosition);

                        long duration = mVideoPlayer.getDuration();
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        mVideoPlayer.progressBar.setProgress(progress);
                        mVideoPlayer.startProgressTimer();
                    }
                    break;
            }
            // Consuming every touch keeps the whole gesture on the overlay.
            return true;
        });

    }

    private FrameLayout seek;
    protected int mScreenWidth;
    protected float mDownX;
    protected float mDownY;
    /**
     * Target position in milliseconds from the last preview, applied on release.
     */
    protected long mSeekTimePosition;
    protected boolean mChangePosition;

    @Override
    public void onPause() {
        super.onPause();
        // Jzvd.releaseAllVideos acts on the library's shared player state, not on this fragment's
        // player alone.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onInVisible() {
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (mVideoPlayer != null) {
            // Starts again from the data source given in init, since leaving visibility released
            // playback.
            mVideoPlayer.startVideo();
        }
    }

    @Subscribe
    public void onSave(ResultEvent resultEvent) {
        // Every registered instance receives the event, and the visibility check lets only the
        // shown page act on it.
        if (!getUserVisibleHint() || !TextUtils.equals("save", resultEvent.getType())) {
            return;
        }
        if (photoVideoBean != null) {
            // Passes the bare url path, not the full address built in init.
            FileUtils.downLoadVideo(mContext, photoVideoBean.getUrl());
        }
    }
}
