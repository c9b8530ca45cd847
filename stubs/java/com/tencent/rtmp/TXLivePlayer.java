// Stands in for TXLivePlayer of the Tencent live player SDK (com.tencent.rtmp), which needs its native
// player and is not rebuilt here. startPlay reports, on the main thread, that the stream could not be
// played (event -2301, the SDK's "network disconnected, retries exhausted").
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    private static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Context context;
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl, int playType) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(PLAY_ERR_NET_DISCONNECT, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        return 0;
    }
}
