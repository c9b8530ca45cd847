/*
 * Gets one location fix from the AMap client, builds an AreaBean from its coordinates and address
 * fields, posts it on the RxBus and then stops itself. onStartCommand stores an optional "tag"
 * extra in mTag and calls initLocation. initLocation replaces any running client with a fresh
 * one-shot client that asks for address data. The listener tears that client down, posts the bean
 * keyed by mTag, or untagged if mTag is empty, and calls stopSelf.
 */
package com.qy.material.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.google.gson.Gson;
import com.qy.material.bean.AreaBean;
import com.qy.rice_mall.util.RxBusUtil;

public class GetLocationService extends Service {

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Event key for the result; it stays null until an intent carries "tag", and a null or empty
     * value means the event is posted untagged.
     */
    private String mTag;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart passes a null intent, so the tag from an earlier start on this instance
        // is kept.
        if (intent != null) {
            mTag = intent.getStringExtra("tag");
        }
        initLocation();
        // START_STICKY asks the system to recreate the service after it is killed; the new start
        // command then gets a null intent.
        return START_STICKY;
    }

    private void initLocation() {

        // These privacy flags are set on every start, before the client is built in the try block
        // below.
        MapsInitializer.updatePrivacyShow(getApplicationContext(),true,true);
        MapsInitializer.updatePrivacyAgree(getApplicationContext(),true);
        //声明定位回调监听器
        AMapLocationListener mLocationListener = location -> {
            // The client is torn down before the result is posted, and nulling it lets a later
            // initLocation skip its own teardown.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            // Longitude goes in first, then latitude, each turned into text by String.valueOf
            // (116.4 becomes "116.4"); district maps to area, street to addressDetail and adCode
            // to cityCode.
            AreaBean areaBean = new AreaBean(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()))
                    .setProvince(location.getProvince())
                    .setCity(location.getCity())
                    .setArea(location.getDistrict())
                    .setAddressDetail(location.getStreet())
                    .setCityCode(location.getAdCode())
                    .setFullName(location.getAddress());
            Log.d("DevTest", "获取地址: " + new Gson().toJson(areaBean));
            if (TextUtils.isEmpty(mTag)) {
                RxBusUtil.postEvent(areaBean);
            } else {
                RxBusUtil.postEvent(mTag, areaBean);
            }
            // Ends the service after a single posted fix.
            this.stopSelf();
        };
        //初始化定位
        try {
            // Covers a second start that arrives before the first fix: the old client is stopped
            // so that only one listener remains.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //获取一次定位后停止
            mLocationOption.setOnceLocation(true);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //给定位客户端对象设置参数选项
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // A failure is only printed, so no event is posted and stopSelf is not reached.
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
