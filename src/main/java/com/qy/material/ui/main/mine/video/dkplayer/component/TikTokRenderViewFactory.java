/*
 * The factory hands the player a texture-based render view wrapped in a proxy. The proxy forwards
 * every call to the wrapped view, except scaling. It picks the scale itself from the video's width
 * and height each time the size is reported, and it ignores any scale type set from outside, so
 * the player's own setting cannot override the feed's choice.
 */
package com.qy.material.ui.main.mine.video.dkplayer.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Renders feed videos the way a video feed shows them: portrait videos fill the screen (cropped),
 * landscape videos fit its width.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        // A new wrapper and texture view are made on each call, so no render view is shared
        // between players.
        return new TikTokRenderView(new TextureRenderView(context));
    }

    private static class TikTokRenderView implements IRenderView {
        private final IRenderView mProxy;

        TikTokRenderView(IRenderView proxy) {
            mProxy = proxy;
        }

        @Override
        public void attachToPlayer(AbstractPlayer player) {
            mProxy.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            // A zero or negative size, for example before the decoder knows it, is ignored,
            // leaving the previous size and scale in place.
            if (videoWidth > 0 && videoHeight > 0) {
                mProxy.setVideoSize(videoWidth, videoHeight);
                // For example, 720x1280 is taller than wide and gets center-crop. 1920x1080 and a
                // square 1080x1080 both get the default fit.
                mProxy.setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            mProxy.setVideoRotation(degree);
        }

        /**
         * This is deliberately empty: the scale is only ever set from setVideoSize, so outside
         * calls cannot undo it.
         */
        @Override
        public void setScaleType(int scaleType) {
            // The scale follows the video's shape (see setVideoSize).
        }

        @Override
        public View getView() {
            return mProxy.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return mProxy.doScreenShot();
        }

        @Override
        public void release() {
            mProxy.release();
        }
    }
}
