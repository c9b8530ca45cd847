/*
 * A FrameLayout that inflates the camera controller layout into itself, binds its child views, and
 * turns taps on its controls into calls on two listeners supplied from outside. Taps on play,
 * sound and fullscreen go to the camera listener. A tap on the collapsible root shows or hides the
 * direction pad. A tap on the quality button opens a popup list, and the chosen entry is mapped to
 * an EZVideoLevel for the video controller listener. The SurfaceView's holder is kept in a public
 * field when the view is built.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qy.material.R;
import com.qy.material.listener.OnCameraListener;
import com.qy.material.listener.OnVideoControllerListener;
import com.qy.material.widget.loading.LoadingTextView;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;

public class ControllerView extends FrameLayout {

    @BindView(R.id.root)
    public RelativeLayout mRoot;
    @BindView(R.id.coll_root)
    public RelativeLayout mCollRoot;
    /**
     * video
     */
    @BindView(R.id.vg_play_window)
    public RelativeLayout mPlayWindow;
    @BindView(R.id.realplay_loading_rl)
    public RelativeLayout mLoadingWindow;
    /**
     * 预览界面
     */
    @BindView(R.id.realplay_sv)
    public SurfaceView mPlayer;
    @BindView(R.id.realplay_tip_tv)
    public TextView mTvTip;
    /**
     * 视频开关
     */
    @BindView(R.id.realplay_play_iv)
    public ImageView mIvPlay;
    @BindView(R.id.realplay_loading)
    public LoadingTextView mLoding;

    /**
     * 视频开关
     */
    @BindView(R.id.realplay_play_btn)
    public ImageView mBtnPlay;
    /**
     * 静音
     */
    @BindView(R.id.realplay_sound_btn)
    public ImageView mBtnSound;
    /**
     * 清晰度
     */
    @BindView(R.id.realplay_quality_btn)
    public Button mBtnQuality;

    /**
     * 流量
     */
    @BindView(R.id.realplay_flow_tv)
    public TextView mTvFlow;


    @BindView(R.id.fullscreen_button)
    public ImageView fullscreenButton;

    @BindView(R.id.img_up)
    public ImageView imgUp;
    @BindView(R.id.img_down)
    public ImageView imgDown;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    /**
     * Package-private rather than private because the binding class in this package assigns it
     * directly; every bound field needs at least that visibility.
     */
    @BindView(R.id.direction)
    RelativeLayout direction;

    /**
     * Taken once in init from mPlayer. It can only be read after binding has filled mPlayer.
     */
    public SurfaceHolder mRealPlaySh = null;
    public EZPlayer mEZPlayer = null;
    public int mStatus = 0;


    /**
     * Null until setCameraListener is called. Play, sound and fullscreen taps check for null, so
     * taps before that do nothing.
     */
    private OnCameraListener mListener;

    /**
     * Null until set. Quality choices made while it is null are dropped in onSelect.
     */
    private OnVideoControllerListener mVideoControllerListener;


    public void setVideoControllerListener(OnVideoControllerListener videoControllerListener) {
        mVideoControllerListener = videoControllerListener;
    }

    public void setCameraListener(OnCameraListener cameraListener) {
        mListener = cameraListener;
    }

    /**
     * The shorter constructors chain to the three-argument one, so init runs once on every
     * construction path.
     */
    public ControllerView(Context context) {
        this(context, null);
    }

    public ControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_camera_controller, this, false);
        ButterKnife.bind(this, view);
        addView(view);
        mRealPlaySh = mPlayer.getHolder();

        // Starting text for the flow counter. Nothing in this class updates it later.
        mTvFlow.setText("0kb/s");
    }

    /**
     * A single handler for six ids. The binding class gives each of these views a listener that
     * calls this method with the tapped view.
     */
    @OnClick({R.id.coll_root, R.id.realplay_play_iv, R.id.realplay_play_btn, R.id.realplay_quality_btn, R.id.realplay_sound_btn, R.id.fullscreen_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coll_root:
                // Only GONE counts as hidden. A pad that is VISIBLE or INVISIBLE is set to GONE.
                if (direction.getVisibility() == GONE) {
                    direction.setVisibility(VISIBLE);
                } else {
                    direction.setVisibility(GONE);
                }
                break;
            // Both play controls fall through to the same listener call.
            case R.id.realplay_play_iv:
            case R.id.realplay_play_btn:
                if (mListener != null) mListener.play();
                break;
            case R.id.realplay_sound_btn:
                if (mListener != null) mListener.sound();
                break;
            case R.id.fullscreen_button:
                if (mListener != null) mListener.fullscreen();
                break;
            case R.id.realplay_quality_btn:
                // Builds a dark popup with no shadow and no animation, anchored above the quality
                // button, listing two entries.
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .isClickThrough(false)
                        .popupPosition(PopupPosition.Top)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .isDarkTheme(true)
                        .atView(mBtnQuality) // 依附于所点击的View
                        .asAttachList(new String[]{"高清", "流畅"}, new int[]{}
                                , new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The listener is checked when an entry is chosen, not
                                        // when the popup opens.
                                        if (mVideoControllerListener == null) return;
                                        // Position 0, the first entry, gives VIDEO_LEVEL_HD. Any
                                        // other position, which here can only be 1, gives
                                        // VIDEO_LEVEL_FLUNET.
                                        if (position == 0) {
                                            mVideoControllerListener.quality(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
                                        } else {
                                            mVideoControllerListener.quality(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET);
                                        }
                                    }
                                },
                                0, 0)
                        .show();

                break;
        }
    }

}
