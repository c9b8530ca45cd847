/*
 * The anchor's screen for a live: the id arrives in the intent, the camera preview starts at once,
 * and when the server returns a push URL the pusher streams to it. Closing the screen stops the
 * push and the preview.
 */
package com.qy.material.ui.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GetPushUrlResultBean;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import butterknife.BindView;

/**
 * The anchor's side of one of the company's lives: asks the server for the push address
 * (liveStart), shows the camera and pushes it until the screen closes.
 */
public class StartLiveActivity extends BackActivity {

    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;

    private String mLiveId;
    private TXLivePusher mLivePusher;

    /**
     * Entry point; the "id" extra set here is the one getLayoutId reads back.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, StartLiveActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Null if the activity was started without the extra.
        mLiveId = getIntent().getStringExtra("id");
        return R.layout.activity_start_live;
    }

    @Override
    protected void init() {
        super.init();
        mLivePusher = new TXLivePusher(mContext);
        // The preview starts before the push URL arrives, so the camera shows even if the request
        // fails.
        mLivePusher.startCameraPreview(mVideoView);
        getLifeObservable(ApiUtil.getApi().liveStart(mLiveId))
                .subscribe(new BaseObserver<GetPushUrlResultBean>(mContext) {
                    @Override
                    public void receiveResult(GetPushUrlResultBean bean) {
                        // A null bean or an empty URL shows a toast and returns, leaving the
                        // preview running without any push.
                        if (bean == null || TextUtils.isEmpty(bean.getPushUrl())) {
                            ToastUtil.showShortToast("获取推流地址失败");
                            return;
                        }
                        mLivePusher.startPusher(bean.getPushUrl());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before init created the pusher; the push is stopped
        // before the camera preview, then the base class finishes teardown.
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        super.onDestroy();
    }
}
