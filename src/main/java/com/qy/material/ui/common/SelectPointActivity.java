/*
 * Lets the user pick an address on an AMap map and posts it over RxBusUtil. Nothing on the map is
 * set up until all six requested permissions are granted, and a refusal closes the page. Once
 * granted, a one-shot location fix centres the map and sets mCity. The address then comes from a
 * keyword POI search or, when canClickPoi is true, from tapping a map POI and reverse-geocoding
 * it. A confirmed choice posts an AreaBean (under mTag when set), then a SelectCommunityEvent, and
 * finishes.
 */
package com.qy.material.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.permissionx.guolindev.PermissionX;
import com.qy.common.base.BackActivity;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.CitysBean;
import com.qy.material.event.SelectCommunityEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择地图点
 *
 */
public class SelectPointActivity extends BackActivity {
    /**
     * These views are looked up in initMap, so they stay null until the permissions are granted.
     * That is why the lifecycle overrides below check mMapView.
     */
    MyEditText mEtSearch;
    MyTextView mTvLocation;
    MapView mMapView;
    ImageButton mIbClear;

    private AMapLocationClient mLocationClient;
    private AMap mAMap;

    /**
     * City that POI searches are bounded to. It is empty until the location fix or onGetArea sets
     * it.
     */
    private String mCity = "";
    /**
     * Last submitted search text, also passed to the POI list adapter for each result set.
     */
    private String mKeyWords;
    private PoiListAdapter mPoiAdapter;
    /**
     * Created with the first result list and reused for later searches, together with mPoiAdapter.
     */
    private BaseBottomSheetDialog mPoiListDialog;
    /**
     * A new dialog is built for each reverse-geocoded point.
     */
    private BaseBottomSheetDialog mSelectAreaDialog;
    /**
     * When set, the AreaBean is posted under this tag instead of untagged.
     */
    private String mTag;

    /**
     * Defaults to true when the extra is absent. False leaves the map without a POI click
     * listener.
     */
    private boolean canClickPoi;

    public static void startMe(Context context) {
        // Each overload returns without starting the page when Utils.isFastDoubleClick reports
        // true.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, SelectPointActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String tag) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, SelectPointActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * @param canClickPoi 是否能点击选点
     */
    public static void startMe(Context context, boolean canClickPoi) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, SelectPointActivity.class);
        intent.putExtra("canClickPoi", canClickPoi);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registered here and unregistered in onDestroy, so onGetArea receives CitysBean events
        // while the page is alive.
        RxBusUtil.register(this);
        canClickPoi = getIntent().getBooleanExtra("canClickPoi", true);
        mTag = getIntent().getStringExtra("tag");
        return R.layout.activity_select_community;
    }

    @Subscribe
    public void onGetArea(CitysBean bean) {
        // The bean's coordinates arrive as strings and are converted with Utils.string2Double
        // before the map moves there. The bean's name becomes the city for later POI searches and
        // the location label.
        LatLng latLng = new LatLng(Utils.string2Double(bean.getLatitude()),
                Utils.string2Double(bean.getLongitude()));
        toPoint(latLng);
        mCity = bean.getName();
        mTvLocation.setText(mCity);
    }

    @Override
    protected void onDestroy() {
        // The map view and location client exist only after initMap has run, hence the null
        // checks.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        initPermissions();
    }

    /**
     * 动态获取权限
     */
    private void initPermissions() {
        //隐私合规设置
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        // Both privacy calls run before initMap creates any map, location or search object.
        MapsInitializer.updatePrivacyAgree(mContext, true);
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.CHANGE_WIFI_STATE);
        permissionList.add(Manifest.permission.READ_PHONE_STATE);

        // Denied permissions first get an explanation dialog, and permanently denied ones get a
        // dialog leading to the settings screen. The callback continues to initMap only when every
        // permission in the list was granted. Otherwise it shows a toast and finishes.
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "地图功能需要开启以下权限", "好的", "拒绝");
                }).onForwardToSettings((scope, deniedList) -> {
            scope.showForwardToSettingsDialog(deniedList,
                    "地图功能需要开启以下权限", "现在去", "下次再说");
        })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //有权限，则开启高德定位
                        initMap();
                    } else {
                        ToastUtils.show("请授予相应的权限，否则无法使用地图功能");
                        finish();
                    }
                });
    }

    private void initMap() {
        mMapView = findViewById(R.id.map_view);
        mTvLocation = findViewById(R.id.tv_location);
        mEtSearch = findViewById(R.id.et_search);
        mIbClear = findViewById(R.id.ib_clear);
        // The map view needs the activity's lifecycle forwarded to it. onCreate is called here,
        // and onResume, onPause, onSaveInstanceState and onDestroy forward the rest.
        mMapView.onCreate(getSavedInstanceState());
        mAMap = mMapView.getMap();
        // 定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // LOCATION_TYPE_LOCATE is set, but the built-in location layer is switched off below. The
        // position shown therefore comes from the separate client started in initLocation.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        mAMap.setMyLocationStyle(myLocationStyle);
        // 设置定位
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        mAMap.setMyLocationEnabled(false);
        // 直接获取当前位置
        initLocation();
        //地图搜索框
        initSearch();
        //点击选择地址POI点
        if (canClickPoi) {
            // A tapped POI goes through reverse geocoding, so the confirm dialog can show a full
            // address for its coordinate.
            mAMap.setOnPOIClickListener(poi -> {
                initGeocodeSearch(poi.getCoordinate());
            });
        }
    }

    /**
     * Moves the camera and marker to the point before starting the lookup, so the point is shown
     * even if the lookup fails. The address then arrives asynchronously in onRegeocodeSearched.
     */
    private void initGeocodeSearch(LatLng latLng) {
        //通过经纬度获取地址信息（逆地址解法）
        toPoint(latLng); //移动地图镜头到指定位置
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            // 设置回调
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // 1000 is AMap's success code. Any other code is ignored, so no dialog
                    // appears.
                    if (i == 1000) {
                        setSelectPointView(regeocodeResult);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            //逆解析地址的参数，坐标、范围、坐标系类型
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude),
                    200, GeocodeSearch.AMAP);
            //异步解析地址
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (Exception e) {
            // Errors from building or starting the lookup are only printed.
            e.printStackTrace();
        }
    }

    private void setSelectPointView(RegeocodeResult regeocodeResult) {
        // Returns without a dialog when the result has no address, when the queried point is null,
        // or when its latitude is zero.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        final RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        final LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
        if (point == null || (point.getLatitude() == 0 || point.getLatitude() == 0)) {
            return;
        }
        mSelectAreaDialog = new BaseBottomSheetDialog(mContext).setTitle("选择地址");
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_area, null, false);
        mSelectAreaDialog.setView(view);
        TextView textView = view.findViewById(R.id.tv_address);
        textView.setText(regeocodeAddress.getFormatAddress());
        // On confirm, the dialog closes and the AreaBean is posted, tagged when mTag is set. It
        // carries the province, city, district and the address remainder. Next comes a
        // SelectCommunityEvent with the neighbourhood and the full formatted address, and then the
        // page finishes.
        view.findViewById(R.id.bt_confirm).setOnClickListener(view2 -> {
            mSelectAreaDialog.dismiss();
            AreaBean areaBean = new AreaBean(regeocodeAddress.getProvince(), regeocodeAddress.getCity(),
                    regeocodeAddress.getDistrict(), getAddressDetail(regeocodeAddress));
            areaBean.setLatitude(String.valueOf(point.getLatitude())).setLongitude(String.valueOf(point.getLongitude()));
            if (!TextUtils.isEmpty(mTag)) {
                RxBusUtil.postEvent(mTag, areaBean);
            } else {
                RxBusUtil.postEvent(areaBean);
            }
            SelectCommunityEvent selectCommunityEvent = new SelectCommunityEvent(regeocodeAddress.getNeighborhood(),
                    regeocodeAddress.getFormatAddress());
            selectCommunityEvent.setSheng(regeocodeAddress.getProvince());
            selectCommunityEvent.setShi(regeocodeAddress.getCity());
            selectCommunityEvent.setQu(regeocodeAddress.getDistrict());
            selectCommunityEvent.setLatitude(String.valueOf(point.getLatitude()));
            selectCommunityEvent.setLongitude(String.valueOf(point.getLongitude()));
            RxBusUtil.postEvent(selectCommunityEvent);
            finish();
        });
        mSelectAreaDialog.show();
    }

    /**
     * Strips the joined province, city and district prefix from the formatted address. For
     * example, province "A省", city "B市", district "C区" and address "A省B市C区D路1号" give "D路1号". When
     * that prefix does not occur, the address comes back unchanged, and any exception yields an
     * empty string.
     */
    private String getAddressDetail(RegeocodeAddress address) {
        try {
            String formatAddress = address.getFormatAddress();
            return formatAddress.replace(address.getProvince() + address.getCity() +
                    address.getDistrict(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void initSearch() {
        Log.d("EliTest", "initSearch: ");
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    mIbClear.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // An empty query consumes the search action and does nothing. A non-empty one stores the
        // text in mKeyWords, starts a city-bounded search and returns false.
        mEtSearch.setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWords = Objects.requireNonNull(mEtSearch.getText()).toString();
                if (mKeyWords.isEmpty()) {
                    return true;
                }
                //搜索关键字
                searchPoi(true);
            }
            return false;
        });
    }

    private void initLocation() {
        // Failed or missing fixes are ignored. The first good fix moves the map, stops further
        // updates, and sets mCity and the location label.
        AMapLocationListener mLocationListener = amapLocation -> {
            if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                return;
            }
            //直接移动到当前位置
            toPoint(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            //只能使用一次
            mLocationClient.stopLocation();
            mCity = amapLocation.getCity();
            mTvLocation.setText(amapLocation.getCity());
        };
        //声明AMapLocationClient类对象
        try {
            // The client uses the application context. The listener above reads mLocationClient
            // when a fix arrives, and the field is assigned before startLocation runs.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置为单次定位
            option.setOnceLocation(true);
            //设置需要地址
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the camera to the point at zoom 15, then clears the map before adding a marker, so
     * only the latest point carries one.
     */
    private void toPoint(LatLng latLng) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        mAMap.moveCamera(update);
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(latLng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded only after initMap has created the map view.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @OnClick({R.id.tv_location, R.id.ib_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clearing fires the watcher with empty text, which hides the clear button.
                Objects.requireNonNull(mEtSearch.getText()).clear();
                break;
            case R.id.tv_location:
                // Opens the province picker. This page changes its city only when a CitysBean
                // arrives in onGetArea.
                SelectProvinceActivity2.startMe(mContext);
                break;
        }
    }

    /**
     * Searches mKeyWords, bounded to mCity when isSetBound is true. A null result, null list or
     * empty list from a bounded search retries once without the bound. The same outcome from an
     * unbounded search shows a toast. So each submit runs at most two requests: bounded first,
     * then unbounded.
     */
    private void searchPoi(boolean isSetBound) {
        //关键字、POI搜索类型、搜索城市
        PoiSearch.Query query = new PoiSearch.Query(mKeyWords, "", mCity);
        // Only the first page of up to 100 results is requested. setCityLimit restricts hits to
        // mCity when isSetBound is true.
        query.setPageNum(0);//设置查询页码
        query.setCityLimit(isSetBound);
        query.setPageSize(100);
        try {
            PoiSearch poiSearch = new PoiSearch(mContext, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().size() == 0) {
                        if (isSetBound) {
                            searchPoi(false);
                        } else {
                            ToastUtil.showShortToast("未搜索到有用的信息");
                        }
                        return;
                    }
                    initPoiView(poiResult);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                    Log.d("EliTest", "onPoiItemSearched: " + new Gson().toJson(poiItem));
                }
            });
            //异步搜索,搜索结果通过PoiSearch.OnPoiSearchListener回调返回
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            // Errors from creating or starting the search are only printed.
            e.printStackTrace();
        }
    }

    /**
     * The first result set builds the bottom sheet around a RecyclerView capped at two thirds of
     * the screen height. The cap divides first: a 2000 px screen gives 2000 / 3 * 2 = 1332. Later
     * results reuse the same dialog and adapter with the new keywords and items.
     */
    private void initPoiView(PoiResult poiResult) {
        final ArrayList<PoiItem> poiItems = poiResult.getPois();
        if (mPoiListDialog == null) {
            mPoiListDialog = new BaseBottomSheetDialog(mContext, true).hideBt();
            RecyclerView recyclerView = new RecyclerView(mContext);
            mPoiListDialog.setMaxHeight(Utils.getScreenHeight(mContext) / 3 * 2);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mPoiAdapter = new PoiListAdapter(poiItems);
            mPoiAdapter.setKeywords(mKeyWords);
            recyclerView.setAdapter(mPoiAdapter);
            mPoiListDialog.setView(recyclerView);
            mPoiAdapter.setOnItemClickListener((adapter, view, position) -> {
                mPoiListDialog.dismiss();
                PoiItem item = mPoiAdapter.getData().get(position);
                Log.d("EliTest", "initPoiView: " + new Gson().toJson(item));
                // item.toString() joined with the snippet forms the address detail. The same
                // coordinates go into both posted events, and the AreaBean is posted under mTag
                // when one is set.
                AreaBean areaBean = new AreaBean(item.getProvinceName(), item.getCityName(), item.getAdName(),
                        item.toString() + item.getSnippet());
                //经纬度
                LatLonPoint latLonPoint = item.getLatLonPoint();
                areaBean.setLatitude(String.valueOf(latLonPoint.getLatitude())).setLongitude(String.valueOf(latLonPoint.getLongitude()));
                if (!TextUtils.isEmpty(mTag)) {
                    RxBusUtil.postEvent(mTag, areaBean);
                } else {
                    RxBusUtil.postEvent(areaBean);
                }
                SelectCommunityEvent event = new SelectCommunityEvent(item.toString(), item.getSnippet());
                event.setSheng(item.getProvinceName());
                event.setShi(item.getCityName());
                event.setQu(item.getAdName());
                event.setLatitude(String.valueOf(latLonPoint.getLatitude()));
                event.setLongitude(String.valueOf(latLonPoint.getLongitude()));
                RxBusUtil.postEvent(event);
                finish();
            });
        } else {
            mPoiAdapter.setKeywords(mKeyWords);
            mPoiAdapter.setNewData(poiItems);
        }
        mPoiListDialog.show();
    }
}
