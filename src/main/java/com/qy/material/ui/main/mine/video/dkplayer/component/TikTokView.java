/*
 * The view is a control component that the player attaches through a ControlWrapper and then
 * notifies of each play state change. It builds a centered play icon in code, with no layout file,
 * and starts with the icon hidden. The icon shows only in the paused state. A click on the whole
 * view asks the wrapper to toggle play, so clicks do nothing until attach has run.
 */
package com.qy.material.ui.main.mine.video.dkplayer.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qy.material.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The part of a feed page that the player controls: a play sign while paused; a tap toggles play
 * and pause. The page's cover (iv_thumb beside it) stays until the video shows its first frame.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final ImageView mPlayBtn;
    /**
     * This is null until attach is called, which is why the click handler checks it.
     */
    private ControlWrapper mControlWrapper;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPlayBtn = new ImageView(context);
        mPlayBtn.setImageResource(R.drawable.icon_video_play);
        // The icon starts hidden, so a page that has not yet reported any state shows no play
        // sign.
        mPlayBtn.setVisibility(GONE);
        addView(mPlayBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The listener is on the whole frame, not the icon, so a tap anywhere on the component
        // toggles play.
        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only STATE_PAUSED shows the icon. Every other state falls to the default, including
        // error and completion states not listed here, and hides it.
        switch (playState) {
            case VideoView.STATE_PAUSED:
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PREPARING:
            default:
                mPlayBtn.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
