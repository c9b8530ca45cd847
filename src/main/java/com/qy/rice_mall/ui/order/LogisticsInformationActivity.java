/*
 * Shows the tracking page for one shipment: it fetches the shipment by the "id" extra, fills the
 * header and the timeline list, and on the map draws sender and receiver markers plus a driving
 * route through the parcel's current position. Map setup waits for the location permissions, and
 * the data request may finish before or after that. For this reason both initUi and initMap try to
 * draw, and each step skips itself while the map or route search is still null. Below the map, a
 * two-column recommendation list pages in more products as the scroll view reaches its bottom.
 * Tapping a product first checks whether it is still valid, then opens either the details page or
 * the invalid page.
 */
package com.qy.rice_mall.ui.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.LogisticsInformationBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.ui.adapter.LogisticsInformationAdapter;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.ClipUtil;
import com.qy.rice_mall.util.DrivingRouteOverlayUtils;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsInformationActivity extends BackActivity implements AMap.OnMapClickListener,
        AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener, AMap.OnCameraChangeListener {

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.layout_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.tv_status)
    MyTextView mTvStatus;
    @BindView(R.id.tv_kuai)
    MyTextView mTvKuai;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_goods)
    NiceImageView mIvGoods;
    @BindView(R.id.layout_open)
    LinearLayout layoutOpen;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_open)
    MyTextView mTvOpen;
    @BindView(R.id.iv_head_bar)
    NiceImageView ivHeadBar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Drives the draggable bottom panel. It is attached in initRv, and its slide offset switches
     * the top bar's look in mBottomSheetBehavior.
     */
    BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.rv_like)
    RecyclerView mRvLike;

    /**
     * Only this route type is handled in searchRouteResult; any other value makes it do nothing.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private AMap mAMap;
    private RouteSearch mRouteSearch;
    private LogisticsInformationAdapter mAdapter;
    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * Stays true until a recommendation page comes back empty, and gates the bottom-of-scroll
     * trigger so no further pages are requested after that.
     */
    private boolean isFirsLoad = true;
    /**
     * One-based page number for the recommendation request. loadData bumps it before each extra
     * request, and guessYouWantToUse uses page 1 to decide between replacing and appending.
     */
    private int mLikePage = 1;
    private DrivingRouteOverlayUtils drivingRouteOverlay;
    /**
     * Zoom cap applied in onCameraChangeFinish while the shipment is not yet signed for.
     */
    float getZoomB = 10.5f;

    /**
     * The bundle should carry the shipment under key "id", which getLayoutId reads into mId.
     */
    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, LogisticsInformationActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private LogisticsInformationBean mBean;
    private String mId;

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // getData sends mId as the request id, so this read has to happen before getData runs.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_logistics_information_rice;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();
        // Permission handling comes first because initMap runs only from its grant callback.
        // getData runs right after without waiting, so the data can arrive before the map exists.
        initPermissions();
        initRv();
        getData();
        guessYouWantToUse();
    }

    private void initRv() {
        bottomSheetBehavior = BottomSheetBehavior.from(mLlBottom);
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetBehavior);
        // Scrolling is left to the enclosing NestedScrollView, so the timeline list does not
        // scroll on its own.
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new LogisticsInformationAdapter(null);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mRvLike.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        mRvLike.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener((adapter, view, position) -> {
            MiCoinMallRxchangeBean bean = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // 滑到底部时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (isFirsLoad) {
                        loadData();
                    }
                }
            }
        });
    }


    /**
     * Asks the server whether the product's spu is still valid, passing an empty second argument.
     * "1" routes to the invalid page; any other value opens the details page with the spu id.
     */
    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), ""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean jumpTypeBean) {
                        if (TextUtils.equals(jumpTypeBean.getIsInvalid(), "1")) {
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    /**
     * Loads the shipment and keeps it in mBean so initMap, the copy button and the zoom cap can
     * use it later. A null result leaves the page unfilled.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", mId);
        getLifeObservable(ApiUtil.getApi().queryKuaiMapTrack(map))
                .subscribe(new BaseObserver<LogisticsInformationBean>(mContext) {
                    @Override
                    public void receiveResult(LogisticsInformationBean logisticsInformationBean) {
                        if (logisticsInformationBean != null) {
                            mBean = logisticsInformationBean;
                            initUi(logisticsInformationBean);
                            // Replaces the raw track list set inside initUi with the version that
                            // has the address entry on top.
                            mAdapter.setNewData(disposeData(logisticsInformationBean));
                        }
                    }
                });
    }

    /**
     * Requests 15 recommendations per page. Page 1 replaces the list and shows the empty view if
     * nothing comes back; later pages are appended.
     */
    private void guessYouWantToUse() {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mLikePage);
        getLifeObservable(ApiUtil.getApi().goodsListOrderV2(params))
                .subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MiCoinMallRxchangeBean> list) {
                        if (mLikePage == 1) {
                            if (Utils.isEmptyList(list)) {
                                mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mGuessAdapter.setNewData(list);
                        } else {
                            mGuessAdapter.addData(list);
                            mGuessAdapter.loadMoreComplete();
                        }
                        // A short page ends load-more, but only an empty page clears isFirsLoad.
                        // For example, if page 3 returns 7 items, scrolling down again still asks
                        // for page 4, and a page 4 with 0 items stops further requests.
                        if (list.size() < 15) {
                            mGuessAdapter.loadMoreEnd();
                            if (Utils.isEmptyList(list)) {
                                isFirsLoad = false;
                            }
                        }
                    }
                });
    }

    private void initUi(LogisticsInformationBean logisticsInformationBean) {
        GlideUtil.showWithUrl(logisticsInformationBean.getSysGoodsSpuImage(), ivHeadBar);
        GlideUtil.showWithUrl(logisticsInformationBean.getSysGoodsSpuImage(), mIvGoods);
        mTvStatus.setText(logisticsInformationBean.getWuliuState());
        tvCompanyName.setText(logisticsInformationBean.getExpressName());
        mTvKuai.setText(logisticsInformationBean.getExpressName() + ":" + logisticsInformationBean.getExpressNo());
        mAdapter.setNewData(logisticsInformationBean.getTrackList());
        // When the shipment has map data, this tries to draw right away. If the map is not ready
        // yet, the markers are skipped and the route query is dropped, and initMap redraws from
        // mBean once permissions are granted.
        if (logisticsInformationBean.isMap()) {
            setfromandtoMarker(logisticsInformationBean);
            searchRouteResult(logisticsInformationBean, ROUTE_TYPE_DRIVE, 20);
        }
        mMapView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the timeline shown in the list: the track entries with a type-1 entry holding address
     * detail, name and formatted phone inserted at index 0. The expand control shows only when the
     * result has more than two rows. For example, two track entries give three rows and show it,
     * and one entry gives two rows and hides it.
     */
    private List<LogisticsInformationBean.TrackListDTO> disposeData(LogisticsInformationBean logisticsInformationBean) {
        List<LogisticsInformationBean.TrackListDTO> list = new ArrayList<>();
        list.addAll(logisticsInformationBean.getTrackList());
        list.add(0, new LogisticsInformationBean.TrackListDTO(logisticsInformationBean.getSysAddressDetail() + " " + logisticsInformationBean.getSysAddressName() + " " + Utils.getFormatPhone(logisticsInformationBean.getSysAddressPhone()), 1));
        if (list.size() > 2) {
            layoutOpen.setVisibility(View.VISIBLE);
        } else {
            layoutOpen.setVisibility(View.GONE);
        }
        return list;
    }

    private void initPermissions() {
        // The map privacy flags are set here, before initMap creates the map and the RouteSearch.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
        List<String> premessionList = new ArrayList<>();
        premessionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        premessionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        premessionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        premessionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        premessionList.add(Manifest.permission.CHANGE_WIFI_STATE);
        premessionList.add(Manifest.permission.READ_PHONE_STATE);
        PermissionX.init(this)
                .permissions(premessionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "地图功能需要开启以下权限", "好的", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "地图功能需要开启以下权限", "现在去", "下次再说");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // On any denial the page closes, so the map is only used after every
                        // permission in the list is granted.
                        if (allGranted) {
                            initMap();
                        } else {
                            ToastUtils.show("请授予相应的权限，否则无法使用地图功能");
                            finish();
                        }
                    }
                });
    }

    private void initMap() {
        // Runs the MapView's create step only after permission is granted. The lifecycle overrides
        // below check mAMap so the view gets resume, pause and destroy calls only after this.
        mMapView.onCreate(getSavedInstanceState());
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            // Rotation is disabled so the map stays north-up.
            uiSettings.setRotateGesturesEnabled(false);
        }
        registerListener();
        try {
            // If the constructor throws, the error is only printed and mRouteSearch stays null.
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mRouteSearch.setRouteSearchListener(this);
        // Covers the case where the shipment arrived before permission was granted and initUi's
        // drawing was skipped.
        if (mBean != null && mBean.isMap()) {
            setfromandtoMarker(mBean);
            searchRouteResult(mBean, ROUTE_TYPE_DRIVE, 20);
        }
    }

    /**
     * Bumps the page before requesting, so the first scroll to the bottom fetches page 2.
     */
    private void loadData() {
        mLikePage++;
        guessYouWantToUse();
    }

    private void registerListener() {
        mAMap.setOnMapClickListener(LogisticsInformationActivity.this);
        mAMap.setOnMarkerClickListener(LogisticsInformationActivity.this);
        mAMap.setOnCameraChangeListener(LogisticsInformationActivity.this);
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehavior = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            Utils.getScreenHeight(mContext);
            mMapView.getLayoutParams();
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Near full expansion, above 90%, the bar turns white and shows the product image and
            // carrier name. Below that it goes transparent, and INVISIBLE keeps the views' space
            // so the bar does not reflow.
            if (slideOffset > 0.9) {
                mLlBar.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                ivHeadBar.setVisibility(View.VISIBLE);
                tvCompanyName.setVisibility(View.VISIBLE);
            } else {
                mLlBar.setBackgroundColor(mContext.getResources().getColor(R.color.color_transparent));
                ivHeadBar.setVisibility(View.INVISIBLE);
                tvCompanyName.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Renders the start-marker layout twice, labelled "发" for the sender and "收" for the receiver,
     * into bitmaps and places them at each area center. Element 1 of the parsed center is used as
     * latitude and element 0 as longitude, and a center with fewer than two elements throws
     * IndexOutOfBoundsException.
     */
    private void setfromandtoMarker(LogisticsInformationBean logisticsInformationBean) {
        View inflate = View.inflate(mContext, R.layout.view_marker_start, null);
        MyTextView tvStartAddress = inflate.findViewById(R.id.tv_start_address);
        TextView tvStatus = inflate.findViewById(R.id.tv_status);
        tvStatus.setText("发");
        tvStartAddress.setText(logisticsInformationBean.getRouteInfo().getFrom().getLocation());
        List<String> fromCenter = Utils.str2List(logisticsInformationBean.getRouteInfo().getFrom().getAreaCenter());
        Bitmap bitmap = convertViewToBitmap(inflate);
        drawMarkerOnMap(new LatLng(Utils.string2Double(fromCenter.get(1)), Utils.string2Double(fromCenter.get(0))), bitmap);
        View inflate1 = View.inflate(mContext, R.layout.view_marker_start, null);
        MyTextView tvStartAddress1 = inflate1.findViewById(R.id.tv_start_address);
        TextView tvStatus1 = inflate1.findViewById(R.id.tv_status);
        tvStatus1.setText("收");
        tvStartAddress1.setText(logisticsInformationBean.getRouteInfo().getTo().getLocation());
        List<String> toCenter = Utils.str2List(logisticsInformationBean.getRouteInfo().getTo().getAreaCenter());
        Bitmap bitmap1 = convertViewToBitmap(inflate1);
        drawMarkerOnMap(new LatLng(Utils.string2Double(toCenter.get(1)), Utils.string2Double(toCenter.get(0))), bitmap1);
    }

    /**
     * Measures the view with UNSPECIFIED so it takes its natural wrap size, then lays it out at
     * that size so the drawing cache holds the whole view. This is needed because the view was
     * inflated off-screen and never attached.
     */
    public static Bitmap convertViewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * The anchor (0.5, 1) puts the icon's bottom-center on the coordinate. Returns null and draws
     * nothing when the map is not ready yet or the point is null.
     */
    private Marker drawMarkerOnMap(LatLng latlng, Bitmap bitmap) {
        if (mAMap != null && latlng != null) {
            MarkerOptions markerOption = new MarkerOptions()
                    .anchor(0.5f, 1f)
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            return mAMap.addMarker(markerOption);
        }
        return null;
    }

    /**
     * Plans a driving route from the sender's area center to the receiver's, with the current
     * position as the single waypoint. The mode argument is passed through to the query unchanged.
     * The query is dropped when mRouteSearch is still null.
     */
    public void searchRouteResult(LogisticsInformationBean logisticsInformationBean, int routeType, int mode) {
        List<String> fromCenter = Utils.str2List(logisticsInformationBean.getRouteInfo().getFrom().getAreaCenter());
        List<String> toCenter = Utils.str2List(logisticsInformationBean.getRouteInfo().getTo().getAreaCenter());
        List<String> curCenter = Utils.str2List(logisticsInformationBean.getRouteInfo().getCur().getAreaCenter());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Utils.string2Double(fromCenter.get(1)), Utils.string2Double(fromCenter.get(0))),
                new LatLonPoint(Utils.string2Double(toCenter.get(1)), Utils.string2Double(toCenter.get(0))));
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            List<LatLonPoint> passedByPoints = new ArrayList<>();// 途经点
            passedByPoints.add(new LatLonPoint(Utils.string2Double(curCenter.get(1)), Utils.string2Double(curCenter.get(0))));
            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    fromAndTo, mode, passedByPoints, null, "");
            if (mRouteSearch != null) {
                mRouteSearch.calculateDriveRouteAsyn(query);
            }
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Clearing removes every overlay first, including the markers from setfromandtoMarker, so
        // repeated results don't stack routes.
        mAMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // Only the first returned path is drawn. The waypoint is parsed again from
                    // mBean, using element 1 as latitude and element 0 as longitude as before.
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    List<String> passedByPoints = Utils.str2List(mBean.getRouteInfo().getCur().getAreaCenter());
                    List<LatLonPoint> wayPoints = new ArrayList<>();
                    wayPoints.add(new LatLonPoint(Utils.string2Double2(passedByPoints.get(1)), Utils.string2Double2(passedByPoints.get(0))));
                    drivingRouteOverlay = new DrivingRouteOverlayUtils(
                            mContext, mAMap, drivePath, driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), wayPoints);
                    drivingRouteOverlay.setBean(mBean);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Fits the camera to the route. The resulting zoom then reaches
                    // onCameraChangeFinish, where the cap may apply.
                    drivingRouteOverlay.zoomToSpan();
                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    ToastUtils.show("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.show("对不起，没有搜索到相关数据！");
            }
        } else {
            // Any non-success code is shown as the toast text itself.
            ToastUtils.show(errorCode);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @OnClick({R.id.tv_open, R.id.layout_back, R.id.tv_copy})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_open) {
            // Toggles the adapter's expanded flag, then sets the label and arrow from the new
            // state: "收起" with an up arrow when expanded, "展开" with a down arrow when collapsed.
            mAdapter.setOpen(!mAdapter.isOpen());
            if (mAdapter.isOpen()) {
                mTvOpen.setText("收起");
                mTvOpen.setDrawableRight(R.drawable.icon_arrow_up_gray, 10);
            } else {
                mTvOpen.setText("展开");
                mTvOpen.setDrawableRight(R.drawable.icon_arrow_down_gray, 10);
            }
        } else if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.tv_copy) {
            // Copying does nothing until the shipment has loaded.
            if (mBean != null) {
                ClipUtil.copy(mContext, mBean.getExpressNo());
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtil.e(cameraPosition.zoom + "");
        // 未签收时限制最大缩放级别
        if (cameraPosition.zoom > getZoomB && mBean != null && !TextUtils.equals(mBean.getWuliuState(), "已签收")) {
            mAMap.setMaxZoomLevel(getZoomB);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAMap != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMap != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the MapView only if initMap ran its create step. The map is torn down before
        // the superclass's destroy work.
        if (mAMap != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
