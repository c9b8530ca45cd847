/*
 * Shows a vertical pager of camera devices and plays a live stream for the page in view, using one
 * controller view that is moved into whichever page is selected. The pager listener calls
 * playCurVideo, which moves the controller, stops any running stream and calls startRealPlay.
 * startRealPlay builds a new player for the current device and gives it mHandler, and the player's
 * messages then drive the loading, success and failure screens. mStatus ties these steps together
 * (1 loading, 3 playing, 2 stopped, 4 after onStop), and a start is skipped while it is 1 or 3.
 * Talk, sound, quality, pan-tilt and flip actions report back through the same handler or through
 * toasts.
 */
package com.qy.material.ui.mainprocess.camera;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.MyApp;
import com.qy.material.bean.CameraListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnCameraListener;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.listener.OnVideoControllerListener;
import com.qy.material.listener.OnViewPagerListener;
import com.qy.material.ui.mainprocess.camera.adapter.CameraListAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CommonPopupWindow;
import com.qy.material.widget.ControllerView;
import com.qy.material.widget.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.EzvizAPI;
import com.videogo.util.ConnectionDetector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Surface lifecycle events from the controller's SurfaceHolder come here because initView adds
 * this fragment as its callback, and initView also registers the fragment as both the camera and
 * the video-controller listener on the ControllerView.
 */
public class CameraGatherFragment extends BaseFragment implements SurfaceHolder.Callback,
		OnCameraListener, OnVideoControllerListener {

	/**
	 * The update timer posts this once a second, and the handler answers it by recomputing the
	 * stream speed shown in the flow text.
	 */
	public static final int MSG_PLAY_UI_UPDATE = 200;
	@BindView(R.id.rv)
	RecyclerView mRv;
	@BindView(R.id.ll_root)
	LinearLayout mLlRoot;
	/**
	 * Created once in initView and moved between pages by dettachParentView; it holds the surface,
	 * buttons and status views that all UI updates write to.
	 */
	private ControllerView mControllerView;
	private SurfaceHolder mRealPlaySh = null;//预览显示的surface
	/**
	 * Starts as the controller view's player; startRealPlay releases it and replaces it with a new
	 * one on every start.
	 */
	private EZPlayer mEZPlayer = null;//控制SDK播放的类
	/**
	 * Also 0 before the first play and 4 after onStop; neither value blocks startRealPlay, which
	 * only returns early on 1 or 3.
	 */
	private int mStatus = 0;//视频控件状态 1:加载中 2:停止 3:播放中
	private RxPermissions mRxPermissions;
	/**
	 * Last cumulative byte count read from the player; checkRealPlayFlow subtracts it from the new
	 * count to get the bytes of the past second, and stopRealPlay resets it to 0.
	 */
	private long mStreamFlow = 0;
	private Timer mUpdateTimer = null;
	private TimerTask mUpdateTimerTask = null;
	/**
	 * setRealPlaySound reads this to choose between opening and closing the sound and then inverts
	 * it, so it holds the action the next toggle will take rather than the current sound state.
	 */
	private boolean isSound = false;
	private boolean mIsOnTalk = false;//对讲状态 true: 正在对讲 false: 停止对讲
	//清晰度
	// VIDEO_LEVEL_FLUNET  流畅
	// VIDEO_LEVEL_HD  高清
	private EZConstants.EZVideoLevel mCurrentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET;
	/**
	 * Stays -1 until the first page plays; it also indexes the device list in startRealPlay, and
	 * playCurVideo ignores a position equal to it.
	 */
	private int curPlayPos = -1;
	private CameraListBean mCameraListBean;
	private CameraListAdapter mAdapter;
	private ViewPagerLayoutManager layoutManager;
	private ViewGroup mContainer;
	CommonPopupWindow popupWindow;

	public static final int MSG_AUTO_START_PLAY = 202;
	public static final int MSG_HIDE_PTZ_ANGLE = 204;
	public static final int MSG_SET_VEDIOMODE_SUCCESS = 105;
	public static final int MSG_SET_VEDIOMODE_FAIL = 106;
	/**
	 * Device loaded by the last startRealPlay; fullscreen, touch and quality all act on it.
	 */
	private CameraListBean bean;

	/**
	 * Registration on the RxBus happens when the layout id is requested, so the stopPlay
	 * subscription is live from view creation until onDestroy unregisters it.
	 */
	@Override
	protected int getViewId() {
		RxBusUtil.register(this);
		return R.layout.fragment_camera_gather;
	}

	/**
	 * Must be called before the view is built, because initView reads the device list from
	 * mCameraListBean; returns this so it can be chained when the fragment is created.
	 */
	public Fragment setData(CameraListBean bean) {
		mCameraListBean = bean;
		return this;
	}

	/**
	 * Stops the stream on a stopPlay event, but only while isStateShow() reports true.
	 */
	@Subscribe(tags = {
			@Tag("stopPlay")})
	public void onEvent(RefreshEvent msg) {
		if (TextUtils.equals(msg.getType(), "stopPlay")) {
			if (isStateShow()) {
				stopRealPlay();
			}
		}
	}

	/**
	 * Created while the fragment is constructed, so it runs on that thread's Looper; player
	 * callbacks, timer ticks and worker-thread results all land here. Codes not listed,
	 * MSG_HIDE_PTZ_ANGLE among them, fall to default and are ignored.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			LogUtil.e("handleMessage:" + msg.what);
			switch (msg.what) {
				case 102://播放成功
					handlePlaySuccess(msg);
					break;
				case 103://播放失败
					handlePlayFail(msg.obj);
					break;
				case MSG_PLAY_UI_UPDATE:
					updateRealPlayUI();
					break;
				case 134:
					LogUtil.e("MSG_VIDEO_SIZE_CHANGED");
					break;
				case 113://对讲开启成功
					handleVoiceTalkSucceed();
					break;
				case 114://对讲开启失败
					handleVoiceTalkFailed((ErrorInfo) msg.obj);
					break;
				case 115://对讲停止
					handleVoiceTalkStoped(false);
					break;
				case MSG_AUTO_START_PLAY:
					startRealPlay();
					break;
				case MSG_SET_VEDIOMODE_FAIL:
					handleSetVedioModeFail(msg.arg1);
					break;
				case MSG_SET_VEDIOMODE_SUCCESS:
					handleSetVedioModeSuccess();
					break;
				// Shows 20% at once; updateLoadingProgress may replace it with a random figure
				// from 20% to 39% half a second later.
				case 100://视频数据加载中
					updateLoadingProgress(20);
					break;
				default:
					break;
			}
			return false;
		}
	});

	/**
	 * Does nothing when no player exists. With isOk false the close call stops nothing. The popup
	 * uses -1 for both sizes, the value of MATCH_PARENT, and its close button stops the talk and
	 * then dismisses it.
	 */
	private void handleVoiceTalkSucceed() {
		if (mEZPlayer == null) {
			return;
		}
		closeTalkPopupWindow(false, false);
		popupWindow = new CommonPopupWindow.Builder(mContext)
				.setWidth(-1)
				.setHeight(-1)
				.setContentView(R.layout.layout_video)
				.setOnCreateView(view -> {
					view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							closeTalkPopupWindow(true, false);
							popupWindow.dismiss();
						}
					});
					GlideUtil.showGifWithRes(R.drawable.icon_camera_video, (ImageView) view.findViewById(R.id.img_camera_audio));
				})
				.create();
		popupWindow.showAtBottom(mLlRoot, 0, 0);
	}

	/**
	 * Acts only while a stream is playing (mStatus 3). startVoiceTalk sets isSound to true, so a
	 * talk that ends during playback leads here to reopen the sound.
	 */
	private void handleVoiceTalkStoped(boolean b) {
		if (mStatus == 3) {
			if (mEZPlayer != null) {
				if (isSound) {
					mEZPlayer.openSound();
				} else {
					mEZPlayer.closeSound();
				}
			}
		}
	}

	/**
	 * The code stays 0 when the message carries no ErrorInfo, and 0 gets the generic failure text.
	 * The stream is stopped before the failure text is shown.
	 */
	private void handlePlayFail(Object error) {
		int errorCode = 0;
		if (error != null) {
			ErrorInfo errorinfo = (ErrorInfo) error;
			errorCode = errorinfo.errorCode;
			LogUtil.d("handlePlayFail:" + errorinfo.errorCode);
		}

		stopRealPlay();
		updateRealPlayFailUI(errorCode);

	}

	/**
	 * The two SDK codes handled here get their own messages; any other code, 0 included, gets the
	 * generic text, which is shown in the tip of the loading window.
	 */
	private void updateRealPlayFailUI(int errorCode) {
		LogUtil.e("updateRealPlayFailUI: errorCode:" + errorCode);
		String text;
		switch (errorCode) {
			case 400034:
				text = "播放失败，连接设备异常";
				break;
			case 400901:  //设备不在线
				text = "设备不在线";
				break;
			default:
				text = "视频播放失败";
				break;

		}
		if (!TextUtils.isEmpty(text)) {
			setRealPlayFailUI(text);
		} else {
			setRealPlayStopUI();
		}
	}

	/**
	 * 按需停止对讲
	 **/
	final void closeTalkPopupWindow(boolean isOk, boolean b) {
		if (isOk) {
			stopVoiceTalk(b);
		}
	}

	/**
	 * Once the SDK talk is stopped, handleVoiceTalkStoped puts the playback sound back.
	 */
	private void stopVoiceTalk(boolean b) {
		if (mEZPlayer == null) {
			return;
		}
		LogUtil.e("stopVoiceTalk");
		mEZPlayer.stopVoiceTalk();
		handleVoiceTalkStoped(b);
	}

	/**
	 * Expects a non-null ErrorInfo, since toString is called before the switch. The talk is
	 * stopped before the toast, so playback sound is restored whatever the code; codes not listed
	 * get the generic message.
	 */
	private void handleVoiceTalkFailed(ErrorInfo errorinfo) {
		LogUtil.e("Talkback failed. " + errorinfo.toString());
		closeTalkPopupWindow(true, false);
		LogUtil.e(errorinfo.errorCode + "");
		switch (errorinfo.errorCode) {

			case 360001:
			case 360002:
			case 361001:
			case 361002:
				ToastUtils.show("请求超时，对讲已关闭");
				break;

			case 510000:
				ToastUtils.show("该设备不支持对讲");
				break;

			case 400901:
				ToastUtils.show("设备不在线");
				break;

			case 382101:
			case 382102:
			case 382103:
				ToastUtils.show("网络异常，对讲已关闭");
				break;

			case 400904:
				ToastUtils.show("同一时间只能与一台设备进行对讲哦，请停止其他对讲后再尝试");
				break;

			case 400905:
				ToastUtils.show("隐私保护模式下无法对讲");
				break;
			default:
				ToastUtils.show("对讲开启失败");
				break;
		}
	}

	/**
	 * The worker thread in quality has already reset mCurrentQulityMode to the fluent level, so
	 * the label goes back to 流畅.
	 */
	private void handleSetVedioModeFail(int type) {
		setVideoLevel();
		ToastUtils.show("视频质量切换失败");
	}
	//设置视频清晰度

	private void handleSetVedioModeSuccess() {
		setVideoLevel();
		stopRealPlay();
		SystemClock.sleep(500);
		startRealPlay();
	}

	/**
	 * Only changes the button label: 高清 when the stored level equals the HD level, 流畅 for anything
	 * else.
	 */
	private void setVideoLevel() {
		if (mEZPlayer == null) {
			return;
		}

		if (mCurrentQulityMode.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD
				.getVideoLevel()) {
			mControllerView.mBtnQuality.setText("高清");
		} else {
			mControllerView.mBtnQuality.setText("流畅");
		}
	}

	private void updateRealPlayUI() {
		checkRealPlayFlow();
	}

	/**
	 * Runs only while the flow text is visible. Example: previous count 1,048,576 and current
	 * 1,150,976 give a delta of 102,400 bytes, which prints as "100.00 k/s" because ticks are one
	 * second apart. A negative delta, as after the counter resets, shows 0.
	 */
	private void checkRealPlayFlow() {
		if (mEZPlayer == null) {
			return;
		}

		if (mControllerView.mTvFlow.getVisibility() != View.VISIBLE) {
			return;
		}

		long flow = mEZPlayer.getStreamFlow();
		long temp = flow - mStreamFlow;
		mStreamFlow = flow;
		if (temp < 0) {
			temp = 0;
		}

		float realSpeed = temp / (1024.0f);
		String speak = String.format("%.2f k/s ", realSpeed);
		mControllerView.mTvFlow.setText(speak);
	}

	/**
	 * The adapter is set before the pager listener is attached. onInitComplete plays page 0, and
	 * page changes play the new position. The surface holder and the first player are taken from
	 * the controller view, and the surface callback is added so surface events reach this
	 * fragment.
	 */
	private void initView() {
		mRxPermissions = new RxPermissions(this);
		mControllerView = new ControllerView(mContext);
		layoutManager = new ViewPagerLayoutManager(mContext);
		mRv.setLayoutManager(layoutManager);
		mAdapter = new CameraListAdapter(mCameraListBean.getDeviceList());
		mRv.setAdapter(mAdapter);
		layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
			@Override
			public void onInitComplete() {
				LogUtil.e("onInitComplete");
				playCurVideo(0);
			}

			@Override
			public void onPageRelease(Boolean isNext, int position) {
				LogUtil.e(position + ">>>>" + isNext);

			}

			@Override
			public void onPageSelected(int position, Boolean isNext, Boolean isBottom) {
				LogUtil.e(position + "<<<<>>>>" + isNext);
				playCurVideo(position);
			}
		});
		mControllerView.setCameraListener(this);
		mControllerView.setVideoControllerListener(this);
		mRealPlaySh = mControllerView.mRealPlaySh;
		mEZPlayer = mControllerView.mEZPlayer;
		mRealPlaySh.addCallback(this);
		mControllerView.imgRight.setOnTouchListener(mOnTouchListener);
		mControllerView.imgLeft.setOnTouchListener(mOnTouchListener);
		mControllerView.imgUp.setOnTouchListener(mOnTouchListener);
		mControllerView.imgDown.setOnTouchListener(mOnTouchListener);
		// The clicked item's bean is taken from the adapter by position and may differ from the
		// device now playing. Audio asks for permission and then starts a talk, unbind confirms
		// and then deletes, and flip calls the mirror API.
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			CameraListBean bean = (CameraListBean) adapter.getData().get(position);
			switch (view.getId()) {
				case R.id.img_audio:
					checkAndRequestPermission();
					break;
				case R.id.img_unbind:
					DialogHelper.showConfirmDialog(mContext, "确定要删除吗？", new OnConfirmListener() {
						@Override
						public void onConfirm() {
							delete(bean);
						}
					});
					break;
				case R.id.img_flip:
					getFlip(bean);
					break;
			}
		});

	}

	@Override
	protected void init(View view) {
		initView();
	}

	/**
	 * Sends the SDK's current access token (after removeNull), the clicked device id and fixed
	 * channel and command strings. Only success shows a toast; errors are left to BaseObserver.
	 */
	private void getFlip(CameraListBean bean) {
		Map<String, Object> map = new HashMap<>();
		map.put("accessToken", Utils.removeNull(EzvizAPI.getInstance().getEZAccessToken().getAccessToken()));
		map.put("channelNo", "1");
		map.put("command", "2");
		map.put("deviceSerial", bean.getDeviceId());
		getLifeObservable(ApiUtil.getApi().deviceMirror(map))
				.subscribe(new BaseObserver<Object>(mContext) {
					@Override
					public void receiveResult(Object o) {
						ToastUtils.show("画面翻转成功，稍等片刻画面自动翻转");
					}
				});
	}

	/**
	 * The reply is read as JSON. When its code is "200" it posts an unBind event and sets
	 * curPlayPos to 0; otherwise it shows the server's msg field.
	 */
	final void delete(CameraListBean bean) {
		Map<String, Object> map = new HashMap<>();
		map.put("deviceId", bean.getDeviceId());
		map.put("doorModelId", bean.getDoorModelId());
		map.put("homeId", SpUtil.getHomeId());
		ApiUtil.getApi().saveUnbind(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<String>(mContext) {

					@Override
					public void receiveResult(String s) {
						String code = GsonUtil.getFieldValue(s, "code");
						if ("200".equals(code)) {
							RxBusUtil.postEvent("unBind", new RefreshEvent(true));
							//解绑成功后回到第一个设备
							curPlayPos = 0;
						} else {
							ToastUtils.show(GsonUtil.getFieldValue(s, "msg"));
						}
					}
				});
	}

	/**
	 * RxPermissions.request emits one Boolean that is true only when both permissions are granted,
	 * so a talk starts only with both.
	 */
	private void checkAndRequestPermission() {
		mRxPermissions.request("android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO")
				.subscribe(new BaseObserver<Boolean>(mContext) {
					@Override
					public void receiveResult(Boolean aBoolean) {
						if (aBoolean) {
							startVoiceTalk();
						} else {
							ToastUtils.show("请打开语音相关权限,否则语音对讲功能将无法正常使用");
						}
					}
				});

	}

	/**
	 * Playback sound is closed before the talk opens. isSound is set to true so that
	 * handleVoiceTalkStoped reopens the sound once the talk ends.
	 */
	private void startVoiceTalk() {
		LogUtil.e("startVoiceTalk");
		if (mEZPlayer == null) {
			LogUtil.d("EZPlaer is null");
			return;
		}

		mIsOnTalk = true;

		if (mEZPlayer != null) {
			isSound = true;
			mEZPlayer.closeSound();
		}

		mEZPlayer.startVoiceTalk(true);
	}

	/**
	 * Returns when the position is already playing or its page view is not yet laid out
	 * (findViewByPosition gives null). curPlayPos is set before startRealPlay because that method
	 * reads the device at this index. Example: the first onInitComplete passes 0 while curPlayPos
	 * is -1, so page 0 starts.
	 */
	private void playCurVideo(int position) {
		if (position == curPlayPos) {
			return;
		}
		View view = layoutManager.findViewByPosition(position);
		if (view == null) {
			return;
		}
		mContainer = view.findViewById(R.id.layout_root);
		curPlayPos = position;
		dettachParentView(mContainer, position);
		if (mStatus != 2) {
			stopRealPlay();
		}
		startRealPlay();
	}

	/**
	 * A view can have only one parent, and addView throws IllegalStateException for a view that
	 * still has one, so the controller is removed from its old page first. The stream bound to
	 * that page is stopped along with the move.
	 */
	private void dettachParentView(ViewGroup container, int position) {
		LogUtil.e("1");
		ViewParent parent = mControllerView.getParent();
		if (parent != null) {
			LogUtil.e("2");
			((ViewGroup) parent).removeView(mControllerView);
			stopRealPlay();
		}
		container.addView(mControllerView);
		LogUtil.e("3");
	}

	/**
	 * Resumes only after some page has been chosen (curPlayPos not -1), because startRealPlay
	 * needs a valid device index.
	 */
	@Override
	protected void onVisible() {
		super.onVisible();
		if (isVisible && isPrepared && !isFirst && curPlayPos != -1) {
			startRealPlay();
		}
	}

	@Override
	protected void onInVisible() {
		super.onInVisible();
		if (isVisible && isPrepared && !isFirst) {
			stopRealPlay();
		}
	}

	/**
	 * Keeps mRealPlaySh current, so a later startRealPlay gives the new player the live surface.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		if (mEZPlayer != null) {
			mEZPlayer.setSurfaceHold(surfaceHolder);
		}
		mRealPlaySh = surfaceHolder;
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
		if (mEZPlayer != null) {
			mEZPlayer.setSurfaceHold(surfaceHolder);
		}
		mRealPlaySh = surfaceHolder;
	}

	/**
	 * Clears both the player's surface and the stored holder, so neither refers to a destroyed
	 * surface.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		if (mEZPlayer != null) {
			mEZPlayer.setSurfaceHold(null);
		}
		mRealPlaySh = null;
	}

	//开启预览

	private void startRealPlay() {
		bean = mCameraListBean.getDeviceList().get(curPlayPos);
		mControllerView.tvValue.setText(bean.getDeviceId());
		mControllerView.tvTitle.setText(bean.getDeviceName());
		LogUtil.d("startRealPlay");
		if (mStatus == 1 || mStatus == 3) {
			return;
		}
		if (!ConnectionDetector.isNetworkAvailable(getContext())) {
			setRealPlayFailUI("视频播放失败，请检查您的网络");
			return;
		}
		// Set before the player is built, so a second call during loading returns at the status
		// check.
		mStatus = 1;
		setRealPlayLoadingUI();
		// A fresh player is created on every start; the one it replaces (at first the controller
		// view's) is released first. mRealPlaySh may still be null here; surfaceCreated hands the
		// surface over once it exists.
		if (mEZPlayer != null) {
			mEZPlayer.release();
		}
		mEZPlayer = MyApp.getOpenSDK().createPlayer(bean.getDeviceSerial(), 1);
		if (mEZPlayer == null) {
			return;
		}
		// The handler is attached before startRealPlay, so the first progress and result messages
		// reach mHandler.
		mEZPlayer.setPlayVerifyCode(bean.getVerificationCode());
		mEZPlayer.setHandler(mHandler);
		mEZPlayer.setSurfaceHold(mRealPlaySh);
		mEZPlayer.startRealPlay();
	}

	//预览状态界面更新

	private void setRealPlayLoadingUI() {
		setStartloading();
		mControllerView.mBtnPlay.setImageResource(R.drawable.stoplay_btn);
	}

	private void setRealPlayFailUI(String error) {
		setLoadingFail(error);
		mControllerView.mBtnPlay.setImageResource(R.drawable.preview_play_btn);
	}

	private void setRealPlaySuccessUI() {
		setLoadingSuccess();
		mControllerView.mBtnPlay.setImageResource(R.drawable.stoplay_btn);
		mControllerView.mTvFlow.setVisibility(View.VISIBLE);
		startUpdateTimer();
	}

	/**
	 * Stops any earlier timer so only one ticks. The first tick fires at once and then one every
	 * 1000 ms. It runs on the Timer thread, so it only sends a message and the handler does the UI
	 * work.
	 */
	private void startUpdateTimer() {
		stopUpdateTimer();
		mUpdateTimer = new Timer();
		mUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(MSG_PLAY_UI_UPDATE);
				}
			}
		};
		mUpdateTimer.schedule(mUpdateTimerTask, 0, 1000);
	}

	/**
	 * Pending update messages are removed as well as the timer, so no speed update arrives after a
	 * stop.
	 */
	private void stopUpdateTimer() {
		mHandler.removeMessages(MSG_PLAY_UI_UPDATE);
		if (mUpdateTimer != null) {
			mUpdateTimer.cancel();
			mUpdateTimer = null;
		}

		if (mUpdateTimerTask != null) {
			mUpdateTimerTask.cancel();
			mUpdateTimerTask = null;
		}
	}

	private void setRealPlayStopUI() {
		stopUpdateTimer();
		setStopLoading();
	}

	/**
	 * Stopped state: the loading window shows the play icon, with no tip and no progress.
	 */
	public void setStopLoading() {
		mControllerView.mLoadingWindow.setVisibility(View.VISIBLE);
		mControllerView.mTvTip.setVisibility(View.GONE);
		mControllerView.mLoding.setVisibility(View.GONE);
		mControllerView.mIvPlay.setVisibility(View.VISIBLE);
	}

	private void setStartloading() {
		mControllerView.mLoadingWindow.setVisibility(View.VISIBLE);
		mControllerView.mTvTip.setVisibility(View.GONE);
		mControllerView.mLoding.setVisibility(View.VISIBLE);
		mControllerView.mIvPlay.setVisibility(View.GONE);

	}

	private void setLoadingFail(String tip) {
		mControllerView.mLoadingWindow.setVisibility(View.VISIBLE);
		mControllerView.mTvTip.setVisibility(View.VISIBLE);
		mControllerView.mTvTip.setText(tip);
		mControllerView.mLoding.setVisibility(View.GONE);
		mControllerView.mIvPlay.setVisibility(View.GONE);
	}

	/**
	 * INVISIBLE rather than GONE hides the window over the video but keeps its place in the
	 * layout.
	 */
	private void setLoadingSuccess() {
		mControllerView.mLoadingWindow.setVisibility(View.INVISIBLE);
		mControllerView.mTvTip.setVisibility(View.GONE);
		mControllerView.mLoding.setVisibility(View.GONE);
		mControllerView.mIvPlay.setVisibility(View.GONE);

	}

	/**
	 * The tag holds the latest progress. After 500 ms the runnable acts only if the tag still
	 * matches, so a newer call supersedes it. Example: progress 20 shows "20%" and later a value
	 * from "20%" to "39%", since nextInt(20) gives 0 to 19.
	 */
	private void updateLoadingProgress(final int progress) {
		mControllerView.mLoding.setTag(progress);
		mControllerView.mLoding.setText(progress + "%");
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (null == mControllerView.mLoding) {
					return;
				}
				Integer pp = (Integer) mControllerView.mLoding.getTag();
				if (pp == null || pp != progress) {
					return;
				}
				Random random = new Random();
				int sp = progress + random.nextInt(20);
				mControllerView.mLoding.setText(+sp + "%");
			}
		}, 500);
	}

	/**
	 * mStatus becomes 2 first, so the next startRealPlay is not skipped. The player is only
	 * stopped here; startRealPlay releases it.
	 */
	public void stopRealPlay() {
		LogUtil.d("stopRealPlay");
		mStatus = 2;
		stopUpdateTimer();
		if (mEZPlayer != null) {
			mEZPlayer.stopRealPlay();
		}
		mStreamFlow = 0;
	}

	/**
	 * isSound is forced to true so setRealPlaySound opens the sound and flips it to false. The
	 * first timer tick is queued behind this message, so the baseline flow below is set before any
	 * speed is computed.
	 */
	private void handlePlaySuccess(Message msg) {
		LogUtil.d("handlePlaySuccess");
		mStatus = 3;
		isSound = true;
		setRealPlaySound();
		setRealPlaySuccessUI();
		if (mEZPlayer != null) {
			mStreamFlow = mEZPlayer.getStreamFlow();
		}
	}

	/**
	 * Has no null check, so callers must have a player.
	 */
	private void setRealPlaySound() {
		if (isSound) {
			mEZPlayer.openSound();
			isSound = false;
		} else {
			mEZPlayer.closeSound();
			isSound = true;
		}
	}

	/**
	 * The icon is chosen before the toggle: isSound true means the next toggle opens the sound, so
	 * the voice icon is shown.
	 */
	private void onSoundBtnClick() {
		if (isSound) {
			mControllerView.mBtnSound.setImageResource(R.drawable.preview_voice_btn);
		} else {
			mControllerView.mBtnSound.setImageResource(R.drawable.preview_unvoice_btn);
		}
		setRealPlaySound();
	}


	/**
	 * Any status other than 2, loading included, stops the stream; only status 2 starts it.
	 */
	@Override
	public void play() {
		if (mStatus != 2) {
			mControllerView.mBtnPlay.setImageResource(R.drawable.preview_play_btn);
			stopRealPlay();
			setRealPlayStopUI();
		} else {
			startRealPlay();
			mControllerView.mBtnPlay.setImageResource(R.drawable.stoplay_btn);
		}
	}

	@Override
	public void sound() {
		onSoundBtnClick();
	}

	/**
	 * Passes the device from the last start, serialized under "data".
	 */
	@Override
	public void fullscreen() {
		Bundle args = new Bundle();
		args.putSerializable("data", bean);
		FullscreenCameraActivity.startMe(mContext, args);
	}

	/**
	 * Runs the SDK call on a new thread, off the main thread, and logs its result. After a STOP
	 * action it posts MSG_HIDE_PTZ_ANGLE, which handleMessage ignores.
	 */
	private void touch(EZConstants.EZPTZCommand ptzCmd, final EZConstants.EZPTZAction ptzAction) {
		// Ptz control
		// @see{EZPTZCommand,EZPTZAction}
		new Thread(() -> {
			boolean result = false;
			try {
				result = MyApp.getOpenSDK().controlPTZ(bean.getDeviceSerial(), 1, ptzCmd, ptzAction, 1);
				if (ptzAction == EZConstants.EZPTZAction.EZPTZActionSTOP) {
					Message message = Message.obtain();
					message.what = MSG_HIDE_PTZ_ANGLE;
					if (mHandler != null) {
						mHandler.sendMessage(message);
					}
				}
			} catch (BaseException e) {
				e.printStackTrace();
			}
			LogUtil.e("controlPTZ ptzCtrl result: " + result);
		}).start();
	}

	/**
	 * Requires a network and an existing player. On success the worker stores the mode and posts
	 * the success message, which restarts the stream. On failure it resets the mode to fluent and
	 * posts the failure message.
	 */
	@Override
	public void quality(final EZConstants.EZVideoLevel mode) {
		if (!ConnectionDetector.isNetworkAvailable(mContext)) {
			ToastUtils.show("设置失败，请检查您的网络");
			return;
		}
		if (mEZPlayer != null) {

			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						MyApp.getOpenSDK().setVideoLevel(bean.getDeviceSerial(), 1, mode.getVideoLevel());
						mCurrentQulityMode = mode;
						Message msg = Message.obtain();
						msg.what = MSG_SET_VEDIOMODE_SUCCESS;
						if (mHandler != null) {
							mHandler.sendMessage(msg);
						}
					} catch (BaseException e) {
						mCurrentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET;
						e.printStackTrace();
						Message msg = Message.obtain();
						msg.what = MSG_SET_VEDIOMODE_FAIL;
						if (mHandler != null) {
							mHandler.sendMessage(msg);
						}
					}
				}
			}).start();
		}
	}

	/**
	 * Each arrow sends START for its direction on press and STOP on release; other actions are
	 * ignored, and returning false leaves the event unconsumed.
	 */
	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					switch (v.getId()) {
						case R.id.img_up:
							touch(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
							break;
						case R.id.img_down:
							touch(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
							break;
						case R.id.img_left:
							touch(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
							break;
						case R.id.img_right:
							touch(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
							break;
					}
					break;
				case MotionEvent.ACTION_UP:
					switch (v.getId()) {
						case R.id.img_up:
							touch(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
							break;
						case R.id.img_down:
							touch(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
							break;
						case R.id.img_left:
							touch(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
							break;
						case R.id.img_right:
							touch(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
							break;

					}

			}
			return false;
		}
	};

	/**
	 * Pending auto-starts are dropped and any talk is stopped. The stream is stopped and the
	 * status is marked 4 only when it was not already stopped.
	 */
	@Override
	public void onStop() {
		super.onStop();
		mHandler.removeMessages(MSG_AUTO_START_PLAY);
		closeTalkPopupWindow(true, false);
		if (mStatus != 2) {
			stopRealPlay();
			mStatus = 4;
		}
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in getViewId. At destroy, not when the view goes: the pager
		// lets a far page's view go and shows the same view again, and init does not run twice.
		RxBusUtil.unRegister(this);
		super.onDestroy();
		// The player is released only here and in startRealPlay; stopRealPlay leaves it allocated.
		if (mEZPlayer != null) {
			mEZPlayer.release();
		}
		//关闭handler
		mHandler.removeMessages(MSG_HIDE_PTZ_ANGLE);
		mHandler.removeMessages(MSG_AUTO_START_PLAY);
		// With the handler cleared, a timer tick that still fires, or a PTZ or quality call that
		// returns after the screen closed, skips sending, because each checks for null.
		mHandler = null;

	}
}
