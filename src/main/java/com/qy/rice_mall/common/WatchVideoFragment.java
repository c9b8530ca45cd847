/*
 * Shows one looping video from a PhotoVideoBean in a page, lets a horizontal drag on the seek
 * container scrub through it, and downloads the video when a "save" ResultEvent arrives while the
 * page is visible. setData supplies the bean before init; getViewId registers the fragment on the
 * event bus and onDestroy unregisters it. Playback is released on pause and when the page becomes
 * invisible, and restarted when it becomes visible. The drag state in the fields declared after
 * init is shared by the touch events of one gesture.
 */
package com.qy.rice_mall.common;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.FileUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.CustomMedia.JZMediaExo;
import com.qy.rice_mall.widget.JzvdStdTikTok;

public class WatchVideoFragment extends BaseFragment {
    private JzvdStdTikTok mVideoPlayer;
    private PhotoVideoBean photoVideoBean;

    /**
     * Must be called before init, which reads photoVideoBean. A fragment the system recreates has
     * none, and init then leaves its page empty.
     */
    public WatchVideoFragment setData (PhotoVideoBean photo){
        this.photoVideoBean = photo;
        return this;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {

        // Registration is what lets onSave receive ResultEvents; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_watch_video;
    }

    private FrameLayout seek;
    @Override
    protected void init(View view) {
        if (photoVideoBean == null) {
            // Returning here leaves mVideoPlayer null, which onVisible checks for.
            return;
        }
        mVideoPlayer = mRootView.findViewById(R.id.video_player);
        seek = mRootView.findViewById(R.id.seek_container);
        mVideoPlayer.fullscreenButton.setVisibility(View.GONE);
        // The bean holds a path that is appended to a fixed base address; onSave passes the bare
        // path to the downloader.
        JZDataSource source = new JZDataSource("http://oss.mall.example/"  + photoVideoBean.getUrl(), "");
        source.looping = true;
        mVideoPlayer.setUp(source, 0, JZMediaExo.class);
        mVideoPlayer.startVideo();


        // Screen width scales a drag: moving the full width shifts playback by one whole duration.
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;

        // 横向滑动调整播放进度
        seek.setOnTouchListener((v,event)->{

            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()){

                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;
                    mChangePosition = true;
                    // Long.MIN_VALUE marks that no seek target exists yet, so a gesture that never
                    // moves far enough seeks nowhere on ACTION_UP.
                    mSeekTimePosition = Long.MIN_VALUE;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float absDeltaX = Math.abs(deltaX);
                    if (mChangePosition) {
                        // Moves of 80 pixels or less from the down point are ignored, so small
                        // jitters don't scrub.
                        if (absDeltaX > 80) {
                            mVideoPlayer.cancelProgressTimer();
                            final long duration = mVideoPlayer.getDuration();
                            long currentPosition = mVideoPlayer.getCurrentPositionWhenPlaying();
                            // deltaX is measured from the down point and added to the current
                            // position. Example: width 1080, duration 60000 ms, position 10000 ms,
                            // deltaX 540 gives 10000 + 540 * 60000 / 1080 = 40000 ms.
                            mSeekTimePosition = (int) (currentPosition + (deltaX * duration) / mScreenWidth / 1.0f);
                            // Clamped to the range from 0 to the duration.
                            if (mSeekTimePosition > duration) {
                                mSeekTimePosition = duration;
                            }
                            if (mSeekTimePosition < 0) {
                                mSeekTimePosition = 0;
                            }
                            String seekTime = JZUtils.stringForTime(mSeekTimePosition);
                            String totalTime = JZUtils.stringForTime(duration);
                            mVideoPlayer.showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, duration);
                            mVideoPlayer.setAllControlsVisiblity(View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE,View.VISIBLE,View.GONE);
                            // A zero duration would divide by zero, so 1 is used instead. With
                            // 40000 of 60000 ms, integer division sets both bars to 66 percent.
                            long safeDuration = duration == 0 ? 1 : duration;
                            mVideoPlayer.bottomProgressBar.setProgress((int) (mSeekTimePosition * 100 / safeDuration));
                            mVideoPlayer.progressBar.setProgress((int) (mSeekTimePosition * 100 / safeDuration));
                        }

                    }
                    break;


                case MotionEvent.ACTION_UP:

                    // The seek reaches the media engine only here, when the finger lifts, and the
                    // progress timer stopped during the drag starts again.
                    mVideoPlayer.dismissProgressDialog();

                    mVideoPlayer.bottomContainer.setVisibility(View.GONE);
                    if (mChangePosition && mSeekTimePosition != Long.MIN_VALUE) {
                        mVideoPlayer.mediaInterface.seekTo(mSeekTimePosition);
                        long duration = mVideoPlayer.getDuration();
                        int progress = (int) (mSeekTimePosition * 100
                                / (duration == 0 ? 1 : duration));
                        mVideoPlayer.progressBar.setProgress(progress);
                        mVideoPlayer.startProgressTimer();
                    }
                    break;
            }
            // Returning true consumes every event, so the container keeps getting the MOVE and UP
            // events that follow its DOWN.
            return true;
        });

    }

    /**
     * Down point of the current gesture, in view coordinates; ACTION_MOVE compares x with it.
     */
    protected float mDownY;
    protected float mDownX;
    protected boolean mChangePosition;

    /**
     * Target position in ms for the current gesture, clamped to the duration; Long.MIN_VALUE means
     * none.
     */
    protected long mSeekTimePosition;
    protected int mScreenWidth;

    @Override
    public void onPause() {
        super.onPause();
        // Both pausing and becoming invisible release every Jzvd player; onVisible restarts this
        // one.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onInVisible() {
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Null when init returned early without a bean.
        if(mVideoPlayer != null){
            mVideoPlayer.startVideo();
        }
    }

    /**
     * 保存
     */
    @Subscribe
    public void onSave(ResultEvent event){
        // Only a fragment whose user-visible hint is set reacts, so one save event downloads just
        // the page being shown.
        if(getUserVisibleHint() && TextUtils.equals("save",event.getType())){
            if(photoVideoBean != null){
                FileUtils.downLoadVideo(mContext,photoVideoBean.getUrl());
            }
        }
    }
}
