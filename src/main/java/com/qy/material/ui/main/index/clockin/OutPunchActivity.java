/*
 * Field clock-in screen: it locates the device once, marks the spot on a map and shows its
 * address, lets the user attach one uploaded photo and a remark, then posts an on-duty or off-duty
 * punch depending on the type extra. Setup runs in a fixed order: view lookup, then the map SDK
 * privacy flags, then map creation, then a one-shot location request. The address text is the
 * shared state the clock-in button checks and sends. The location callback or an AreaBean event
 * fills it. A successful punch opens a tips dialog whose confirm button finishes the screen.
 */
package com.qy.material.ui.main.index.clockin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AreaBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutPunchActivity extends UploadPhotoVideoActivity {

    MapView mMapView;
    TextView mTvLocation;
    NiceImageView mIvPic;
    EditText mEtRemark;
    TextClock mTvCurrent;
    LinearLayout mLlClockIn;

    /**
     * Type 0 makes the clock-in button send an on-duty punch; any other value sends an off-duty
     * punch.
     */
    public static void startMe(Context mContext, int type) {
        Intent intent = new Intent(mContext, OutPunchActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    private AMap mAMap;
    private AMapLocationClient mLocationClient;

    /**
     * URL of the last uploaded photo; it stays null until an upload succeeds and is sent as the
     * images field only when non-empty.
     */
    private String mImages;//图片
    private int mType;
    /**
     * Permission list handed to PermissionX in requestPermission before the camera may open.
     */
    private List<String> requestList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Registering alongside the layout id keeps the RxBus subscriber live for the whole
        // screen, with the matching unregister in onDestroy; the type extra defaults to 0, the
        // on-duty punch, when missing.
        RxBusUtil.register(this);
        mType = getIntent().getIntExtra("type", 0);
        return R.layout.activity_out_punch;
    }

    @Subscribe
    public void onGetLocation(AreaBean bean) {
        mTvLocation.setText(bean.getFullName());
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        // The client stays null if its constructor threw in initLocation, hence the check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // Views must be looked up before initMap touches mMapView.
        initView();
        initPermissions();
    }

    private void initView() {
        mMapView = findViewById(R.id.map_view);
        mTvLocation = findViewById(R.id.tv_location);
        mIvPic = findViewById(R.id.iv_pic);
        mEtRemark = findViewById(R.id.et_remark);
        mTvCurrent = findViewById(R.id.tv_current);
        mLlClockIn = findViewById(R.id.ll_clock_in);
        mTvCurrent.setFormat24Hour("HH:mm:ss");
    }

    private void initPermissions() {
        // No runtime permission is requested here; the map SDK privacy display and consent flags
        // are set before initMap creates the map and the location client.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        initMap();
    }

    private void initMap() {
        mMapView.onCreate(getSavedInstanceState());

        mAMap = mMapView.getMap();
        // 设置定位的类型为定位模式 有地图模式 和 罗盘模式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置定位蓝点的Style
        mAMap.setMyLocationStyle(myLocationStyle);
        // 设置默认定位按钮是否显示，非必需设置。
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        // The built-in blue dot stays off, so the map does no locating itself; the position comes
        // from the separate client in initLocation and is drawn as a plain marker by toPoint.
        mAMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        initLocation();

    }

    private void initLocation() {

        AMapLocationListener mLocationListener = locattion -> {
            // On failure the client is stopped and the address text is left as it was, so while it
            // is still empty the clock-in button refuses to punch.
            if (locattion.getErrorCode() != 0) {
                mLocationClient.stopLocation();
                return;
            }
            // Success moves the camera, then stops the client and shows the address returned
            // because setNeedAddress is on; that text is what the punch will send.
            toPoint(new LatLng(locattion.getLatitude(), locattion.getLongitude()));
            mLocationClient.stopLocation();
            mTvLocation.setText(locattion.getAddress());
        };
        // Any exception from creating or starting the client is only printed; the screen stays
        // open, and the address can then be filled only through the RxBus event.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // 只定位一次。
            option.setOnceLocation(true);
            //是否返回地址信息
            option.setNeedAddress(true);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void toPoint(LatLng latLng) {
        // Zoom level 15 is centred on the fix; clear() removes any earlier marker so exactly one
        // marker is left on the map.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
        mAMap.moveCamera(cameraUpdate);
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(latLng));

    }


    @OnClick({R.id.iv_pic, R.id.ll_clock_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                requestPermission();
                break;
            case R.id.ll_clock_in:
                // The address text is the only precondition for punching; photo and remark are
                // optional.
                if (mTvLocation.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("未能成功获取位置信息,请稍后重试");
                    return;
                }
                if (mType == 0) {
                    punchOutWorkCard();
                } else {
                    punchOutCloseCard();
                }
                break;
        }
    }

    /**
     * 外勤上班打卡
     */
    private void punchOutWorkCard() {

        // Remarks are always sent, as an empty string when nothing was typed, while images is left
        // out when no upload succeeded.
        Map<String, String> map = new HashMap<>();
        map.put("address", mTvLocation.getText().toString());
        if (!TextUtils.isEmpty(mImages)) {
            map.put("images", mImages);
        }
        map.put("remarks", mEtRemark.getText().toString());

        getLifeObservable(ApiUtil.getApi().punchOutWorkCard(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // The on-duty reply body is shown as the wage amount in the dialog; the time line
                // is taken when the reply arrives, formatted HH:mm.
                showTipsDialog(mContext, "外勤上班打卡成功", "打卡时间" + TimeUtils.getCurrentTime("HH:mm"), data.toString(), true, () -> {
                    finish();
                });
            }
        });
    }

    /**
     * 外勤下班打卡
     */
    private void punchOutCloseCard() {

        Map<String, String> map = new HashMap<>();
        map.put("address", mTvLocation.getText().toString());
        if (!TextUtils.isEmpty(mImages)) {
            map.put("images", mImages);
        }
        map.put("remarks", mEtRemark.getText().toString());

        getLifeObservable(ApiUtil.getApi().punchOutCloseCard(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // Same request body as the on-duty punch, but passing false hides the wage line,
                // so the reply body is not shown.
                showTipsDialog(mContext, "外勤下班打卡成功", "打卡时间" + TimeUtils.getCurrentTime("HH:mm"), data.toString(), false, () -> {
                    finish();
                });
            }
        });

    }


    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Each upload replaces the previous URL, so only the latest photo is sent, and the same
        // URL is loaded into the thumbnail.
        mImages = bean.getUrl();
        GlideUtil.showWithUrl(mImages, mIvPic);
    }

    @Override
    protected String getFileType() {
        // Category string the upload base class asks this screen for.
        return "companyBaseInfo";
    }

    /**
     * Builds the punch result dialog: msg is the headline, status the time line, and money is
     * wrapped in bold inside an HTML sentence only when isWork is true. The confirm button runs
     * the callback, if one is given, before dismissing.
     */
    public static AlertDialog showTipsDialog(Context context, String msg, String status, String money, boolean isWork, OnConfirmListener onConfirmListener) {
        AlertDialog builder = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.widget_dialog_tips_clock_in, null, false);
        builder.setView(dialogView);
        TextView tvTips = dialogView.findViewById(R.id.tv_tips);
        TextView tvStatus = dialogView.findViewById(R.id.tv_status);
        TextView tvMoney = dialogView.findViewById(R.id.tv_money);
        tvTips.setText(msg);
        if (isWork) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(Html.fromHtml("今日薪资<strong>" + money + "</strong>元已到账"));
        } else {
            tvMoney.setVisibility(View.GONE);
        }
        tvStatus.setText(status);
        dialogView.findViewById(R.id.bt_i_see).setOnClickListener(v1 -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            builder.dismiss();
        });
        builder.show();
        DialogHelper.setBg(context, builder, 0.7);
        return builder;
    }

    /**
     * 请求拍照相关操作
     */
    private void requestPermission() {

        requestList.add(Manifest.permission.CHANGE_WIFI_STATE);
        requestList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        requestList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        requestList.add(Manifest.permission.READ_PHONE_STATE);
        requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        requestList.add(Manifest.permission.CAMERA);

        // PermissionX first shows a reason dialog and then the system request, and it offers a
        // jump to settings for permissions denied for good. The camera opens only when every
        // listed permission is granted, including the location and phone-state ones; any denial
        // just shows a toast.
        PermissionX.init(this).permissions(requestList).explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "外勤打卡功能需要开启以下权限", "好的", "拒绝");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "外勤打卡功能需要开启以下权限", "现在去", "下次再说");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    openCamera();
                } else {
                    ToastUtils.show("请授予相应的权限，否则无法使用外勤打卡功能");
                }
            }
        });

    }

}
