/*
 * Plays short sounds through a MediaPlayer on the music stream. initMediaPlayer creates the
 * player, and getSoundFileFromAssets opens a descriptor under the assets sound folder. playSound
 * and playNetWorkSound load a source and report completion or error to an OnMediaPlayerListener.
 * Both play methods do nothing when the player is null or already playing.
 */
package com.qy.material.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.qy.common.util.LogUtil;
import com.qy.material.listener.OnMediaPlayerListener;

import java.io.IOException;

public class MediaPlayerUtil {

    public static MediaPlayer initMediaPlayer(Activity Activity) {
        // Volume keys pressed in this activity then adjust STREAM_MUSIC, the same stream the
        // player uses.
        Activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        MediaPlayer mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        return mMediaPlayer;
    }


    /**
     * 选择需要播放的音乐
     *
     * @param rawId 音乐文件描述符
     */
    public static void playSound(final MediaPlayer mediaPlayer, AssetFileDescriptor rawId,
                                 final OnMediaPlayerListener playerListener) {
        if (rawId == null) {
            return;
        }
        // Listeners are installed again on each call, replacing earlier ones; on completion the
        // player is reset so it can accept a new data source next time.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.reset();
                    playerListener.onCompletion();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // After release the player cannot be reused; returning true marks the error as
                    // handled, so no completion callback follows.
                    mediaPlayer.release();
                    playerListener.onError();
                    return true;
                }
            });
            try {
                // Offset and length select just this asset's bytes inside the packed file; the
                // descriptor is closed right after, and prepare() blocks until the player is
                // ready, without starting playback.
                mediaPlayer.setDataSource(rawId.getFileDescriptor(), rawId.getStartOffset(), rawId.getLength());
                rawId.close();
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.d("initSpecifiedSound", "what happened to init sound? you need to deal it .");
            }
        }
    }

    public static void playNetWorkSound(final MediaPlayer mediaPlayer, String url,final OnMediaPlayerListener playerListener){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playerListener.onCompletion();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    playerListener.onError();
                    return true;
                }
            });
            try {
                // reset() returns the player to idle so setDataSource is allowed even if a source
                // was loaded before; prepareAsync returns at once and the prepared listener starts
                // playback.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    mediaPlayer.start();
                });
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.d("initSpecifiedSound", "what happened to init sound? you need to deal it .");
            }
        }
    }

    public static AssetFileDescriptor getSoundFileFromAssets(Context context, String fileName) {
        try {
            // A missing or compressed asset makes openFd throw IOException, so null is returned,
            // and playSound ignores null.
            return context.getResources().getAssets().openFd("sound/" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
