// Stands in for EZPlayer of the Ezviz camera SDK (not rebuilt here: it needs the camera cloud and native
// decoders). Starting a live view or a talk tells the handler that it failed (messages 103 and 114, as
// the SDK numbers them, with an ErrorInfo).
package com.videogo.openapi;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {

    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;

    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public boolean startRealPlay() {
        fail(MSG_REALPLAY_PLAY_FAIL);
        return false;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean openSound() {
        return false;
    }

    public boolean closeSound() {
        return true;
    }

    public boolean startVoiceTalk(boolean isDeviceTalkBack) {
        fail(MSG_REALPLAY_VOICETALK_FAIL);
        return false;
    }

    public boolean stopVoiceTalk() {
        return true;
    }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }

    /** Bytes received so far: none. */
    public long getStreamFlow() {
        return 0;
    }

    private void fail(int what) {
        if (handler != null) {
            Message msg = Message.obtain(handler, what, new ErrorInfo(-1, "Ezviz camera cloud is not available in this build"));
            handler.sendMessage(msg);
        }
    }
}
