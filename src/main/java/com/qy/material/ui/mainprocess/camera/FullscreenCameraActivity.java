/*
 * Plays one camera's live stream full screen in landscape. The CameraListBean arrives in the
 * "data" extra, and its name and id fill the title texts. Init registers the activity as callback
 * of the SurfaceView's holder, and play starts from surfaceCreated through startRealPlay.
 * startRealPlay creates an EZPlayer for the device and points it at the current holder. The
 * surface callbacks keep the player's holder in step, and onDestroy stops and releases the player.
 */
package com.qy.material.ui.mainprocess.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.base.MyApp;
import com.qy.material.bean.CameraListBean;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;

/**
 * 全屏查看
 */
public class FullscreenCameraActivity extends BackActivity implements SurfaceHolder.Callback, Handler.Callback {

    @BindView(R.id.realplay_sv)     SurfaceView      mPlayer;
    @BindView(R.id.tv_title)        TextView         tvTitle;
    @BindView(R.id.tv_value)        TextView         tvValue;

    private CameraListBean mBean;
    //视频
    public  SurfaceHolder mRealPlaySh = null;//预览
    private EZPlayer      mEZPlayer   = null;//预览播放
    private Handler       mHandler    = null;
    /**
     * Only 0 lets startRealPlay go ahead; it becomes 1 once a play attempt begins.
     */
    private int           mStatus     = 0;//=1播放中 =0初始状态

    /**
     * data must hold a CameraListBean under the key "data", which getLayoutId reads.
     */
    public static void startMe(Context context, Bundle data) {
        Intent intent = new Intent(context, FullscreenCameraActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isPortrait = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Besides returning the layout, this turns on immersive mode and loads mBean from the intent.
     */
    @Override protected int getLayoutId() {
        isImmersive = true;
        mBean = (CameraListBean) getIntent().getSerializableExtra("data");

        return R.layout.activity_fullscreen_camera;
    }

    @Override
    protected void init() {
        super.init();
        mHandler = new Handler(this);
        mRealPlaySh = mPlayer.getHolder();
        mRealPlaySh.addCallback(this);
        setStatusBarBlack();

        tvTitle.setText(mBean.getDeviceName());
        tvValue.setText(mBean.getDeviceId());
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(surfaceHolder);
        }
        mRealPlaySh = surfaceHolder;
        // A surface re-created while playing is only rebound above; play starts only from the
        // initial state.
        if (mStatus == 0) {
            startRealPlay();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(surfaceHolder);
        }
        mRealPlaySh = surfaceHolder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Detach the player from the surface before it goes away; the holder is set again in
        // surfaceCreated.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    private void startRealPlay() {
        LogUtil.d("startRealPlay");
        if (mStatus == 1 || mStatus == 3) {
            return;
        }
        // Without a network mStatus stays 0, so the next surfaceCreated tries again.
        if (!ConnectionDetector.isNetworkAvailable(mContext)) {
            return;
        }
        mStatus = 1;
        mEZPlayer = MyApp.getOpenSDK().createPlayer(mBean.getDeviceId().replace("ys7", ""), 1);
        if (mEZPlayer == null) {
            return;
        }
        mEZPlayer.setPlayVerifyCode(mBean.getVerificationCode());
        mEZPlayer.setHandler(mHandler);
        // mRealPlaySh is the holder just passed to surfaceCreated, the only caller of this method.
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        mEZPlayer.startRealPlay();
    }

    @Override
    protected void onDestroy() {
        // Stop and release the player before the base teardown runs, then drop the reference.
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
            mEZPlayer.release();
            mEZPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Player messages are not consumed here.
     */
    @Override public boolean handleMessage(Message message) {
        return false;
    }
}
