/*
 * Drives the attendance clock-in screen: it polls the server for the user's attendance setup,
 * reads the current Wi-Fi, loads today's punch record and turns the server's button code into a
 * clock-in label that later decides which punch screen opens. A 5-second RxJava interval and
 * onVisible both call getPermissions; its result flows through refreshData, getData and fetchData
 * into initView, which sets mAction and the label and then calls showClockIn. The clock-in button
 * is revealed only when isDataLoad and isHasPermission are both true and GPS is on. A tap re-runs
 * the permission request before dealClockIn routes to an out-of-office punch or a face punch. Face
 * punches also need mIsInitSuccess, which the face SDK's init callback sets. RxBus events deliver
 * location names and punch results, and onDestroy releases the SDK, the bus, the network receiver
 * and the timer.
 */
package com.qy.material.ui.main.index.clockin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.NetworkUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.ClockInDetailBean;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.bean.StarsWitchBean;
import com.qy.material.event.NetWorkChangedEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.receiver.NetWorkStateReceiver;
import com.qy.material.service.GetLocationService;
import com.qy.material.ui.main.index.clockinnew.ApplyActivity;
import com.qy.material.ui.main.index.clockinnew.PunchByFaceActivity;
import com.qy.material.ui.main.index.clockinnew.QualityConfig;
import com.qy.material.ui.main.index.clockinnew.QualityConfigManager;
import com.qy.material.ui.main.index.clockinnew.RulesActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClockInFragment extends BaseFragment {

    /**
     * Its background must be an AnimationDrawable, because setLoading casts it without a check.
     */
    @BindView(R.id.ll_loading)
    ImageView ivLoading;
    @BindView(R.id.ll_no_group)
    LinearLayout layoutNoGroup;
    @BindView(R.id.ll_no_cycle)
    LinearLayout layoutNoCycle;
    @BindView(R.id.ll_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_set_cycle)
    TextView mTvSetCycle;
    @BindView(R.id.tv_set_group)
    TextView mTvSetGroup;
    @BindView(R.id.tv_has_join_team)
    TextView mTvHasJoinTeam;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextClock mTvTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.view_success1)
    View mViewSuccess1;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.tv_work_status)
    TextView mTvWorkStatus;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.view_success2)
    View mViewSuccess2;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.tv_label4)
    TextView mTvLabel4;
    @BindView(R.id.tv_off_status)
    TextView mTvOffStatus;
    @BindView(R.id.ll_clock_in)
    LinearLayout mLlClockIn;
    @BindView(R.id.tv_within)
    MyTextView mTvWithin;
    @BindView(R.id.tv_clock_in_type)
    TextView mTvClockInType;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Shown together with layoutBottom whenever permissions are denied or GPS is off, in place of
     * the clock-in button.
     */
    @BindView(R.id.ll_gray)
    LinearLayout layoutUnable;
    @BindView(R.id.tv_current_hour)
    TextClock mTvCurrentHour;
    @BindView(R.id.tv_current_hour2)
    TextClock mTvCurrentHour2;


    /**
     * Latest permission and team answer from the server; it stays null until the first response,
     * and getData returns early while it is null.
     */
    private PermissionAndTeamBean permissionAndTeamBean;
    /**
     * Handle on the polling interval, kept so onDestroy can stop it; without it the interval would
     * keep ticking after the fragment is gone.
     */
    private Disposable mDisposable;
    /**
     * Wi-Fi name and BSSID captured by refreshData, or empty strings when Wi-Fi is off; both are
     * sent to selectTodayPunchCard and passed on to the face punch screen.
     */
    private String mWifiName;
    private String mWifiMac;
    /**
     * Server button code set by initView; while it is null or empty, taps on the clock-in button
     * are ignored.
     */
    private String mAction;
    /**
     * Both flags must be true before showClockIn reveals the button; nothing in this class sets
     * either back to false.
     */
    private boolean isDataLoad = false;
    private boolean isHasPermission = false;
    /**
     * Set on the UI thread by the face SDK init callbacks; face punches are refused until it
     * becomes true.
     */
    private boolean mIsInitSuccess;
    private NetWorkStateReceiver mNetWorkStateReceiver;

    @Override
    protected int getViewId() {
        // Registers for RxBus events whenever the layout id is requested; onDestroy pairs it with
        // unRegister.
        RxBusUtil.register(this);
        return R.layout.fragemnt_clock_in;
    }

    @Override
    protected void init(View rootView) {
        // Applies status bar styling first; onVisible repeats the same three calls whenever the
        // fragment is shown again.
        setTitleBarMarginTop(mLlTitle, 1);
        setStatusBarColor(requireActivity(), R.color.color_transparent);
        setStatusBarTextBlack(requireActivity());
        initNetStateListener();
        mTvWeek.setText(TimeUtils.getCurrentTime("EEEE"));
        mTvDate.setText(TimeUtils.getCurrentTime("yyyy.MM.dd"));
        mTvTime.setFormat24Hour("HH:mm");
        mTvCurrentHour.setFormat24Hour("HH:mm:ss");
        mTvCurrentHour2.setFormat24Hour("HH:mm:ss");
        // The interval starts with no delay, so the first server poll can happen right away if the
        // app state check passes.
        startTimer();
        initLicense();
        // Passing false asks for permissions only to update button visibility; no punch screen
        // opens from here.
        checkBlueToothRx(false);
        setLoading();
    }

    /**
     * The null check makes this idempotent, so a second call cannot register a second receiver.
     */
    private void initNetStateListener() {
        if (mNetWorkStateReceiver != null) {
            return;
        }
        mNetWorkStateReceiver = new NetWorkStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //获取网络状态实时变化，监听的action
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the host activity, so onDestroy must unregister it through that same
        // activity.
        requireActivity().registerReceiver(mNetWorkStateReceiver, intentFilter);
    }

    @OnClick({R.id.iv_left, R.id.tv_set_cycle, R.id.tv_set_group, R.id.ll_clock_in, R.id.ll_bottom,
            R.id.ll_right, R.id.tv_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                requireActivity().finish();
                break;
            case R.id.tv_set_group:
                AddAttendanceGroupActivity.startMe(mContext, "");
                break;
            case R.id.tv_set_cycle:
                getOnOff();
                break;
            case R.id.ll_clock_in:
                // mAction is filled only after initView has run with server data, so taps before
                // then do nothing.
                if (TextUtils.isEmpty(mAction)) {
                    return;
                }

                // Re-requests permissions with isClockIn true; dealClockIn then runs only after
                // every permission is granted.
                checkBlueToothRx(true);
                break;
            case R.id.ll_bottom:
                // With GPS off this opens the system location settings under request code 6666.
                // Otherwise it re-runs the permission check, and showClockIn then refreshes which
                // layout is shown.
                if (!Utils.checkGpsIsOpen(mContext)) {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),6666);
                } else {
                    checkBlueToothRx(false);
                }
                break;
            case R.id.ll_right:
                ApplyActivity.startMe(mContext);
                break;
            case R.id.tv_rules:
                RulesActivity.startMe(mContext);
                break;
        }
    }

    /**
     * Asks starswitchList for the switch state. A result with getIsEnabled() of 1 opens the 周期设置
     * page with isEnabled=true in the bundle, any other value opens 工资管理, and a null result opens
     * nothing.
     */
    private void getOnOff() {
        getLifeObservable(ApiUtil.getApi().starswitchList()).subscribe(new BaseObserver<StarsWitchBean>(mContext) {
            @Override
            public void receiveResult(StarsWitchBean result) {
                if (result != null) {
                    if (result.getIsEnabled() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isEnabled", true);
                        goToPage("周期设置", bundle);
                    } else {
                        goToPage("工资管理");
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's attendance permission and team state, stores it and continues with
     * refreshData. The timer ticks and onVisible both call it, so requests can overlap.
     */
    private void getPermissions() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
                .subscribe(new BaseObserver<PermissionAndTeamBean>(mContext, isFirst) {
                    @Override
                    public void receiveResult(PermissionAndTeamBean result) {
                        permissionAndTeamBean = result;
                        refreshData();
                    }
                });
    }

    /**
     * Emits 0 at once and then 1, 2, … every 5 seconds, on the main thread. Each tick polls the
     * server only while Utils.getAppState returns 100 and isStateShow() holds, so a screen shown
     * for 12 seconds polls at 0, 5 and 10 s.
     */
    private void startTimer() {
        Observable.interval(0L, 5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (Utils.getAppState(mContext) == 100 && isStateShow()) {
                            getPermissions();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests camera, Wi-Fi change, fine and coarse location and phone state together through
     * PermissionX. A reason dialog comes before the system prompt, and a dialog offering the
     * settings page appears for permissions the user denied for good.
     */
    private void checkBlueToothRx(boolean isClockIn) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.CHANGE_WIFI_STATE);
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        list.add(Manifest.permission.READ_PHONE_STATE);
        PermissionX.init(requireActivity())
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "打卡功能需要开启以下权限", "好的", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "打卡功能需要开启以下权限", "现在去", "下次再说");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // If everything is granted, the flag is recorded and the button state
                        // refreshed, and the punch proceeds when the call came from a tap. If
                        // anything is denied, the disabled layout and the bottom bar replace the
                        // button.
                        if (allGranted) {
                            isHasPermission = true;
                            showClockIn();
                            if (isClockIn) {
                                dealClockIn();
                            }
                        } else {
                            ToastUtils.show("请授予相应的权限，否则无法使用打卡功能");
                            mLlClockIn.setVisibility(View.GONE);
                            mTvWithin.setVisibility(View.GONE);
                            layoutUnable.setVisibility(View.VISIBLE);
                            layoutBottom.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * GPS off always forces the disabled layout. With GPS on, the button appears only once both
     * data and permission flags are set; if either is missing, visibility is left as it was.
     */
    private void showClockIn() {
        if (!Utils.checkGpsIsOpen(mContext)) {
            mLlClockIn.setVisibility(View.GONE);
            mTvWithin.setVisibility(View.GONE);
            layoutUnable.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            if (isDataLoad && isHasPermission) {
                mLlClockIn.setVisibility(View.VISIBLE);
                mTvWithin.setVisibility(View.VISIBLE);
                layoutUnable.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the label that setOut or setWifi wrote back to a code; any other text gives -1 and
     * nothing opens. For example, server action "in_close" makes setWifi write 下班打卡, which gives
     * clock 3 and opens PunchByFaceActivity with 1 plus the saved Wi-Fi BSSID and name.
     */
    private void dealClockIn() {
        int clock;
        String type = mTvClockInType.getText().toString();
        switch (type) {
            case "外勤上班":
                clock = 0;
                break;
            case "外勤下班":
                clock = 1;
                break;
            case "上班打卡":
                clock = 2;
                break;
            case "下班打卡":
                clock = 3;
                break;
            default:
                clock = -1;
                break;
        }
        switch (clock) {
            case 0:
                OutPunchActivity.startMe(mContext, 0);
                break;
            case 1:
                OutPunchActivity.startMe(mContext, 1);
                break;
            case 2:
                // Face punches need the SDK to have finished initializing; out-of-office punches
                // skip this check.
                if (!mIsInitSuccess) {
                    ToastUtils.show("人脸识别还未准备好，请稍候...");
                    return;
                }
                PunchByFaceActivity.startMe(mContext, 0, mWifiMac, mWifiName);
                break;
            case 3:
                if (!mIsInitSuccess) {
                    ToastUtils.show("人脸识别还未准备好，请稍候...");
                    return;
                }
                PunchByFaceActivity.startMe(mContext, 1, mWifiMac, mWifiName);
                break;
        }
    }

    /**
     * Reads Wi-Fi through the application context's WifiManager. The name comes from NetworkUtil
     * and the BSSID from the current connection, and both become empty strings when Wi-Fi is
     * disabled. It then continues with getData.
     */
    private void refreshData() {
        WifiManager wifiManager = (WifiManager) requireActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            mWifiName = NetworkUtil.getWifiName(mContext);
            mWifiMac = wifiInfo.getBSSID();
            LogUtil.d("WifiName" + mWifiName);
            LogUtil.d("WifiMac" + mWifiMac);
        } else {
            mWifiName = "";
            mWifiMac = "";
        }

        getData();
    }

    /**
     * Chooses among three panels. With no cycle id it shows the no-cycle panel, with the set-cycle
     * link only when getHasJiXiao() is 1. With a cycle, getHasJoinTeam() 1 loads today's record
     * and any other value shows the no-group panel. Example: hasJoinTeam 2 with hasPermission 1
     * shows the "takes effect tomorrow" text with the set-group link hidden.
     */
    private void getData() {
        if (permissionAndTeamBean == null) {
            return;
        }

        if (TextUtils.isEmpty(permissionAndTeamBean.getCycleId())) {
            ivLoading.setVisibility(View.GONE);
            layoutNoCycle.setVisibility(View.VISIBLE);
            mLlContent.setVisibility(View.GONE);
            layoutNoGroup.setVisibility(View.GONE);

            mTvSetCycle.setVisibility(permissionAndTeamBean.getHasJiXiao() == 1 ?
                    View.VISIBLE : View.GONE);
        } else {
            // Values other than 0, 2 and 3 leave the previous text in place.
            if (permissionAndTeamBean.getHasJoinTeam() == 0) {
                mTvHasJoinTeam.setText("暂未进入考勤组,无法打卡！");
            } else if (permissionAndTeamBean.getHasJoinTeam() == 2) {
                mTvHasJoinTeam.setText("考勤明天生效，就可以打卡了");
            } else if (permissionAndTeamBean.getHasJoinTeam() == 3) {
                mTvHasJoinTeam.setText("暂未进入考勤组，无法打卡！");
            }

            if (permissionAndTeamBean.getHasJoinTeam() != 1) {
                ivLoading.setVisibility(View.GONE);
                layoutNoGroup.setVisibility(View.VISIBLE);
                mLlContent.setVisibility(View.GONE);
                layoutNoCycle.setVisibility(View.GONE);

                // The set-group link needs permission 1 and a join state other than 2 or 3, which
                // in practice means 0 or an unlisted value.
                mTvSetGroup.setVisibility(permissionAndTeamBean.getHasPermission() == 1
                        && permissionAndTeamBean.getHasJoinTeam() != 2 &&
                        permissionAndTeamBean.getHasJoinTeam() != 3 ? View.VISIBLE : View.GONE);
            } else {
                fetchData();
            }
        }
    }

    /**
     * Puts the loading view back and hides all three content panels, so stale data is not shown
     * while onVisible requests fresh data.
     */
    private void resetView() {
        ivLoading.setVisibility(View.VISIBLE);
        layoutNoCycle.setVisibility(View.GONE);
        mLlContent.setVisibility(View.GONE);
        layoutNoGroup.setVisibility(View.GONE);

        mTvSetCycle.setVisibility(View.GONE);
    }

    /**
     * Sends the Wi-Fi BSSID and name and reads the raw JSON string itself. On code "200" the data
     * field is parsed into ClockInDetailBean and the content panel is shown. Code "500" shows a
     * toast, and any other code is silent, so the loading view stays up.
     */
    private void fetchData() {
        ApiUtil.getApi().selectTodayPunchCard(mWifiMac, mWifiName).compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<String>(mContext, isFirst) {
                    @Override
                    public void receiveResult(String result) {
                        String code = GsonUtil.getFieldValue(result, "code");
                        if ("200".equals(code)) {
                            ClockInDetailBean clockInDetailBean = GsonUtil.parseJsonToBean(GsonUtil.
                                    getFieldValue(result, "data"), ClockInDetailBean.class);
                            ivLoading.setVisibility(View.GONE);
                            mLlContent.setVisibility(View.VISIBLE);
                            layoutNoGroup.setVisibility(View.GONE);
                            layoutNoCycle.setVisibility(View.GONE);
                            initView(clockInDetailBean);
                            isDataLoad = true;
                        } else if (TextUtils.equals("500", code)) {
                            ToastUtils.show("网络错误");
                        }
                    }
                });
    }

    /**
     * Writes the delivered area's full name into the range text, replacing whatever setWifi or an
     * earlier event wrote there.
     */
    @Subscribe
    public void onGetLocation(AreaBean bean) {
        mTvWithin.setText(bean.getFullName());
    }

    /**
     * Reapplies the status bar styling and requests data right away instead of waiting for the
     * next timer tick.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        setTitleBarMarginTop(mLlTitle, 1);
        setStatusBarColor(requireActivity(), R.color.color_transparent);
        setStatusBarTextBlack(requireActivity());

        resetView();
        getPermissions();
    }

    /**
     * Fills the work and close times and their states. State "0" hides the success marks, "1"
     * shows the mark, and "2" shows it with the second label as well. The first label depends on
     * the IsWifi value being "2", and unknown states leave the views unchanged. The server action
     * then picks the clock-in label; for example, "track_out_end" gives 外勤下班, and "no_button"
     * picks by getZhuangtai().
     */
    private void initView(ClockInDetailBean bean) {
        ClockInDetailBean.TodayPunchCardBean todayPunchCard = bean.getTodayPunchCard();
        mTvStartTime.setText("上班" + todayPunchCard.getWorkTime());
        mTvEndTime.setText("下班" + todayPunchCard.getCloseTime());

        switch (todayPunchCard.getPunchWorkState()) {
            case "0":
                //未打卡
                mTvWorkStatus.setText("未打卡");
                mViewSuccess1.setVisibility(View.GONE);
                mTvLabel1.setVisibility(View.GONE);
                mTvLabel2.setVisibility(View.GONE);
                break;
            case "1":
                //已打卡
                showViewWork("2".equals(todayPunchCard.getPunchWorkIsWifi()), false);
                mTvWorkStatus.setText(todayPunchCard.getPunchWorkTime() + "已打卡");
                break;
            case "2":
                showViewWork("2".equals(todayPunchCard.getPunchWorkIsWifi()), true);
                mTvWorkStatus.setText(todayPunchCard.getPunchWorkTime() + "已打卡");
                break;
        }

        switch (todayPunchCard.getPunchCloseState()) {
            case "0":
                mTvOffStatus.setText("未打卡");
                mViewSuccess2.setVisibility(View.GONE);
                mTvLabel3.setVisibility(View.GONE);
                mTvLabel4.setVisibility(View.GONE);
                break;
            case "1":
                showViewClose("2".equals(todayPunchCard.getPunchCloseIsWifi()), false);
                mTvOffStatus.setText(todayPunchCard.getPunchCloseTime() + "已打卡");
                break;
            case "2":
                showViewClose("2".equals(todayPunchCard.getPunchCloseIsWifi()), true);
                mTvOffStatus.setText(todayPunchCard.getPunchCloseTime() + "已打卡");
                break;
        }

        // mAction is stored before the switch, and an unknown action keeps the previous label, so
        // dealClockIn may still act on the label from an earlier refresh.
        mAction = bean.getButton();
        switch (mAction) {
            case "out_work":
            case "track_begin":
                setOut("外勤上班");
                break;
            case "track_in_end":
            case "track_out_end":
            case "out_close":
                setOut("外勤下班");
                break;
            case "in_work":
                setWifi("上班打卡");
                break;
            case "in_close":
                setWifi("下班打卡");
                break;
            case "no_button":
                if ("1".equals(bean.getZhuangtai())) {
                    setOut("外勤下班");
                } else {
                    setWifi("下班打卡");
                }
                break;
        }

        // Data is marked loaded only after the label is set, so a visible button always carries a
        // label from server data.
        isDataLoad = true;
        showClockIn();
    }

    /**
     * Selected button styling marks an out-of-office punch. It starts GetLocationService on every
     * call, and each refresh in this mode calls it again.
     */
    private void setOut(String s) {
        mTvClockInType.setText(s);
        mLlClockIn.setSelected(true);
        requireActivity().startService(new Intent(mContext, GetLocationService.class));
        mTvWithin.setSelected(false);
    }

    /**
     * Shows the Wi-Fi name saved by refreshData, which is empty when Wi-Fi is off.
     */
    private void setWifi(String s) {
        mLlClockIn.setSelected(false);
        mTvClockInType.setText(s);
        mTvWithin.setSelected(true);
        mTvWithin.setText("已进入WI-FI考勤范围: " + mWifiName);
    }

    /**
     * isLate controls the second label; the mark view is always made visible here.
     */
    private void showViewWork(boolean isOut, boolean isLate) {
        mViewSuccess1.setVisibility(View.VISIBLE);
        mTvLabel1.setVisibility(isOut ? View.VISIBLE : View.GONE);
        mTvLabel2.setVisibility(isLate ? View.VISIBLE : View.GONE);
    }

    /**
     * Same pattern as showViewWork, for the close punch, with the fourth label standing for an
     * early close.
     */
    private void showViewClose(boolean isOut, boolean isAdvance) {
        mViewSuccess2.setVisibility(View.VISIBLE);
        mTvLabel3.setVisibility(isOut ? View.VISIBLE : View.GONE);
        mTvLabel4.setVisibility(isAdvance ? View.VISIBLE : View.GONE);
    }

    /**
     * Releases the face SDK and unregisters the bus and the receiver, clearing the receiver field
     * so a later init can register again. It stops the polling interval before calling super.
     */
    @Override
    public void onDestroy() {
        FaceSDKManager.getInstance().release();
        RxBusUtil.unRegister(this);
        if (mNetWorkStateReceiver != null) {
            requireActivity().unregisterReceiver(mNetWorkStateReceiver);
            mNetWorkStateReceiver = null;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Face config must be set before initialize, so a config failure shows a toast and skips SDK
     * init, leaving mIsInitSuccess false. The callbacks hop to the UI thread, and a callback
     * arriving after the fragment detaches is dropped.
     */
    private void initLicense() {
        // 参数：应用上下文、License的APPID、assets目录下License文件名
        if (!setFaceConfig()) {
            ToastUtils.show("初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().initialize(mContext, "YOUR_FACE_LICENSE_ID",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // 切换到主线程执行
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "人脸识别初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        // 切换到主线程执行
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "人脸识别初始化失败 = " + errCode + " " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });

    }

    /**
     * Reads quality file 0 through QualityConfigManager and returns false when it yields no
     * config. Otherwise it copies the blur, light, occlusion and head pose thresholds into the
     * SDK's config, then sets fixed values for the remaining options.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 从质量配置文件读取检测参数
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        qualityConfigManager.readQualityFile(mContext.getApplicationContext(), 0);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }

        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 光照
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 亮度
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 头部姿态角度
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 最小人脸尺寸
        config.setMinFaceSize(200);
        // 非人脸阀值
        config.setNotFaceValue(0.6f);
        // 闭眼阀值
        config.setEyeClosedValue(0.7f);
        // 设置图片采集张数
        config.setCacheImageNum(3);

        // 活体检测随机动作序列。
        config.setLivenessRandom(false);

        // 不播放提示音
        config.setSound(false);

        // 设置人脸检测图缩放比
        config.setScale(1);

        // 设置屏幕最佳人脸截取宽高
        config.setCropHeight(640);
        config.setCropWidth(480);

        // 设置人脸检测缩放倍数
        config.setEnlargeRatio(1.5f);

        // 设置朝向检测 超时时间
        config.setTimeDetectModule(15000);
        // 设置远近
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1);

        // 将配置类配置给SDK
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    // 弹出的自定义dialog
    public static AlertDialog showTipsDialog(Context context, String tips, String status, String money,
                                             boolean showMoney, OnConfirmListener iConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View customView = LayoutInflater.from(context)
                .inflate(R.layout.widget_dialog_tips_clock_in, null, false);
        dialog.setView(customView);
        TextView textViewTips = customView.findViewById(R.id.tv_tips);
        TextView textViewStatus = customView.findViewById(R.id.tv_status);
        TextView tvMoney = customView.findViewById(R.id.tv_money);

        textViewTips.setText(tips);
        if (showMoney) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(Html.fromHtml("今日薪资<strong>" + money + "</strong>元已到账"));
        } else {
            tvMoney.setVisibility(View.GONE);
        }
        textViewStatus.setText(status);
        customView.findViewById(R.id.bt_i_see).setOnClickListener((v) -> {
            if (iConfirm != null) {
                iConfirm.onConfirm();
            }
            dialog.dismiss();
        });
        dialog.show();
        // Background styling is applied after show().
        DialogHelper.setBg(context, dialog, 0.7);
        return dialog;
    }

    /**
     * Reacts only while the fragment is shown. "inWorkCard" shows a success dialog with the day's
     * pay from event.getData(), "inCloseCard" shows one without pay, and other types are ignored.
     * The displayed time is the device's current time when the event arrives.
     */
    @Subscribe
    public void onPunchCard(ResultEvent event) {
        if (isStateShow()) {
            if (TextUtils.equals("inWorkCard", event.getType())) {
                showTipsDialog(mContext, "上班打卡成功", "打卡时间" + TimeUtils.getCurrentTime("HH:mm"),
                        event.getData(), true, () -> {

                        });
            } else if (TextUtils.equals("inCloseCard", event.getType())) {
                showTipsDialog(mContext, "下班打卡成功", "打卡时间" + TimeUtils.getCurrentTime("HH:mm"),
                        event.getData(), false, () -> {

                        });
            }
        }
    }

    /**
     * Starts the frame animation of the loading view's background; init calls it once, and
     * resetView only toggles the view's visibility.
     */
    private void setLoading() {
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getBackground();
        animationDrawable.start();
    }

    @Subscribe
    public void onNetStateChanged(NetWorkChangedEvent event) {
    }
}
