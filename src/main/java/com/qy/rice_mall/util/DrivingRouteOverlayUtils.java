/*
 * Draws a driving route from an AMap DrivePath onto an AMap map, with custom start, end and
 * through-point markers whose labels come from a LogisticsInformationBean. The constructor
 * converts the two endpoints and loads the traffic textures, and setBean must come before addToMap
 * because the marker icons read the bean's route info. addToMap rebuilds the line from the path's
 * steps, collects each step's traffic sections and adds a marker at each step's first point. It
 * then draws either a single-colour line or a per-segment coloured one. removeFromMap and
 * setThroughPointIconVisibility act on the through-point markers that addToMap stored.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.LogisticsInformationBean;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlayUtils extends RouteOverlay {
    /**
     * Route whose steps supply every polyline point; addToMap returns early when it is null.
     */
    private DrivePath drivePath;

    /**
     * Traffic sections of all steps in step order, recreated by each addToMap call.
     */
    private List<TMC> tmcs;
    /**
     * Markers this class adds for through points; removeFromMap removes them from the map and
     * empties the list.
     */
    private List<Marker> throughPointMarkerList = new ArrayList<Marker>();
    /**
     * Through points as given to the constructor; null elements are skipped when markers are made,
     * but getLatLngBounds reads every element.
     */
    private List<LatLonPoint> throughPointList;
    /**
     * Step points in order, without the start and end points that the polyline also receives.
     */
    private List<LatLng> mLatLngsOfPath;

    /**
     * Kept so that markers created after setThroughPointIconVisibility get the same visibility.
     */
    private boolean throughPointMarkerVisible = true;

    /**
     * Single-colour line made of start, every step point, then end.
     */
    private PolylineOptions mPolylineOptions;
    /**
     * Per-segment coloured line built by colorWayUpdate; drawn only when traffic sections exist
     * and isColorfulline is true.
     */
    private PolylineOptions mPolylineOptionscolor;

    private boolean isColorfulline = true;// 是否使用颜色提示交通状况;

    /**
     * Width passed to both polylines; a width of 0 makes addToMap draw nothing.
     */
    private float mWidth = 25f;
    private Context mContext;
    private LogisticsInformationBean mBean;

    public DrivingRouteOverlayUtils(Context context, AMap amap,
                                 DrivePath drivePath, LatLonPoint start,
                                 LatLonPoint end, List<LatLonPoint> throughPointList) {
        super(context);
        mContext = context;
        // mAMap, startPoint and endPoint are RouteOverlay fields; addToMap and getLatLngBounds
        // read them, so they must be set here.
        this.mAMap = amap;
        this.drivePath = drivePath;
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
        this.throughPointList = throughPointList;
        // Textures are loaded once here because colorWayUpdate reads defaultRoute.
        initBitmapDescriptor();
    }

    /**
     * 设置是否使用路况分段的路线绘制
     * @param isColorfulline 是否按路况分段绘制路线，默认是true。
     */
    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    /**
     * 获取路线的宽度。
     *
     * @return 路线的宽度。
     */
    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    /**
     * 设置路线宽度。
     *
     * @param width 路线宽度。
     */
    public void setRouteWidth(float width) {
        mWidth = width;
    }

    //设置下面数据源的 实体类
    public void setBean(LogisticsInformationBean bean) {
        mBean = bean;
    }

    //自定义添加到地图的起点覆盖物图标
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // Inflates the marker layout and renders it to a bitmap; mBean must already be set or the
        // route-info lookup throws.
        View view = View.inflate(mContext, R.layout.view_marker_start, null);
        MyTextView tvStartAddress = view.findViewById(R.id.tv_start_address);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        tvStatus.setText("发");
        tvStartAddress.setText(mBean.getRouteInfo().getFrom().getLocation());
        return BitmapDescriptorFactory.fromView(view);
    }

    //自定义添加到地图的 终点覆盖物图标
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        // Uses the same layout as the start marker, labelled with the destination location
        // instead.
        View view = View.inflate(mContext, R.layout.view_marker_start, null);
        MyTextView tvStartAddress = view.findViewById(R.id.tv_start_address);
        TextView tvEnd = view.findViewById(R.id.tv_status);
        tvEnd.setText("收");
        tvStartAddress.setText(mBean.getRouteInfo().getTo().getLocation());
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * 添加驾车路线添加到地图上显示。
     */
    public void addToMap() {
        // Runs before the early returns, so even a call that draws nothing discards the previous
        // line's points.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }

            // A zero width or a missing path leaves the map unchanged.
            if (mWidth == 0 || drivePath == null) {
                return;
            }
            /**
             * mLatLngsOfPath 存放坐标点
             */
            mLatLngsOfPath = new ArrayList<>();
            tmcs = new ArrayList<TMC>();

            List<DriveStep> drivePaths = drivePath.getSteps();
            // The line is framed by startPoint and endPoint, so it reaches the exact endpoints
            // even when the first and last step points differ from them.
            mPolylineOptions.add(startPoint);

            for (int i = 0; i < drivePaths.size(); i++) {
                DriveStep drivestep = drivePaths.get(i);

                List<LatLonPoint> latlonPoints = drivestep.getPolyline();
                List<TMC> tmCs = drivestep.getTMCs();
                tmcs.addAll(tmCs);

                // A station marker goes at each step's first point; latlonPoints.get(0) throws on
                // an empty step polyline, and the catch below swallows that.
                addDrivingStationMarkers(drivestep,
                        convertToLatLng(latlonPoints.get(0)));
                for (LatLonPoint latlonpoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonpoint));//得到 规划路线的所有 坐标点 连接成线 ，绘制到地图上
                    mLatLngsOfPath.add(convertToLatLng(latlonpoint));
                }
            }
            mPolylineOptions.add(endPoint);

            // Clears the previous start and end markers before addStartAndEndMarker places new
            // ones, so repeated calls do not stack them.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }

            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            // Through-point icons read mBean, so setBean must have been called first.
            addThroughPointMarker();
            addStartAndEndMarker();
            // When there is no traffic data, or coloured lines are turned off, the plain line is
            // drawn instead.
            if (isColorfulline && tmcs.size() > 0) {
                colorWayUpdate(tmcs);// 添加交通拥堵提示
                showcolorPolyline();
            } else {
                showPolyline();
            }
        } catch (Throwable e) {
            // Any failure, including a missing bean, is printed and swallowed; parts already added
            // stay on the map.
            e.printStackTrace();
        }
    }

    /**
     * 初始化线。
     */
    private void initPolylineOptions() {
        mPolylineOptions = null;
        // New options on each call, so points from an earlier call are not kept.
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }

    private void showcolorPolyline() {
        addPolyLine(mPolylineOptionscolor);
    }

    /**
     * 根据不同的路段拥堵情况绘制不同颜色的路线（用于tmc，路况光柱条）
     *
     * @param tmcSection 路段路况列表
     */
    private void colorWayUpdate(List<TMC> tmcSection) {
        if (mAMap == null) {
            return;
        }
        // Both guards leave mPolylineOptionscolor as it was; addToMap only calls this with a
        // non-empty list.
        if (tmcSection == null || tmcSection.size() <= 0) {
            return;
        }
        mPolylineOptionscolor = null;
        mPolylineOptionscolor = new PolylineOptions();
        mPolylineOptionscolor.width(getRouteWidth());
        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();


        List<LatLng> throughPointList = new ArrayList<LatLng>();
        List<Integer> throughPointIndexList = new ArrayList<Integer>();

        // Points run start, first TMC point, every TMC point, end, and colours run one per segment
        // between them. With two sections of 3 and 2 points, throughPointList holds 1+1+5+1 = 8
        // points and colorList holds 1+5+1 = 7 colours; the leg from start and the leg to endPoint
        // use getDriveColor.
        throughPointList.add(startPoint);

        TMC segmentTMC = tmcSection.get(0);
        // The first section's first point is added here and again inside the loop, which gives a
        // zero-length segment.
        throughPointList.add(AMapUtil.convertToLatLng(segmentTMC.getPolyline().get(0)));
        colorList.add(getDriveColor());

        bitmapDescriptors.add(defaultRoute);
        int pointNum = 0;
        throughPointIndexList.add(pointNum);
        throughPointIndexList.add(++pointNum);

        for (int i = 0; i < tmcSection.size(); i++) {
            TMC segmentTMCi = tmcSection.get(i);
            int color = getcolor(segmentTMCi.getStatus());
            BitmapDescriptor textureColori = getTrafficBitmapDescriptor(segmentTMCi.getStatus());
            List<LatLonPoint> latLonPointListi = segmentTMCi.getPolyline();
            for (int j = 0; j < latLonPointListi.size(); j++) {

                throughPointList.add(AMapUtil
                        .convertToLatLng(latLonPointListi.get(j)));
                colorList.add(color);
                throughPointIndexList.add(++pointNum);
                bitmapDescriptors.add(textureColori);
            }
        }
        throughPointList.add(endPoint);
        colorList.add(getDriveColor());
        bitmapDescriptors.add(defaultRoute);

        throughPointIndexList.add(++pointNum);

        // colorValues assigns one colour to each consecutive segment, which is why colorList is
        // one entry shorter than the point list.
        mPolylineOptionscolor.addAll(throughPointList);
        mPolylineOptionscolor.colorValues(colorList);
    }

    private BitmapDescriptor defaultRoute = null;
    private BitmapDescriptor unknownTraffic = null;
    private BitmapDescriptor smoothTraffic = null;
    private BitmapDescriptor slowTraffic = null;
    private BitmapDescriptor jamTraffic = null;
    private BitmapDescriptor veryJamTraffic = null;

    private void initBitmapDescriptor() {
        // Each texture comes from a drawable resource; defaultRoute is also the fallback of
        // getTrafficBitmapDescriptor.
        defaultRoute = BitmapDescriptorFactory
                .fromResource(R.drawable.amap_route_color_texture_6_arrow);//获取路线形状

        smoothTraffic = BitmapDescriptorFactory
                .fromResource(R.drawable.amap_route_color_texture_4_arrow);
        unknownTraffic = BitmapDescriptorFactory
                .fromResource(R.drawable.amap_route_color_texture_0_arrow);
        slowTraffic = BitmapDescriptorFactory
                .fromResource(R.drawable.amap_route_color_texture_3_arrow);
        jamTraffic = BitmapDescriptorFactory
                .fromResource(R.drawable.amap_route_color_texture_2_arrow);
        veryJamTraffic = BitmapDescriptorFactory
                .fromResource(R.drawable.amap_route_color_texture_9_arrow);
    }

    private BitmapDescriptor getTrafficBitmapDescriptor(String status) {
        // Each call logs the status at error level.
        Log.e("ggb", "==> 路况信息 is " + status);
        // The status text must match one of the four traffic labels exactly; any other text falls
        // back to defaultRoute, and a null status throws.
        if (status.equals("畅通")) {
            return smoothTraffic;
        } else if (status.equals("缓行")) {
            return slowTraffic;
        } else if (status.equals("拥堵")) {
            return jamTraffic;
        } else if (status.equals("严重拥堵")) {
            return veryJamTraffic;
        }
        return defaultRoute;
    }



    private int getcolor(String status) {
        return Color.parseColor("#EAF5F6");
    }

    public LatLng convertToLatLng(LatLonPoint point) {
        // Copies latitude and longitude unchanged; no coordinate system conversion is done.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 绘制路线节点，如转弯等。
     *
     * @param drivePath
     * @param latLng
     */
    private void addDrivingStationMarkers(DriveStep drivePath, LatLng latLng) {
        // The title puts the step's action and road on two lines and the snippet holds the
        // instruction; visibility follows nodeIconVisible from RouteOverlay.
        addStationMarker(new MarkerOptions()
                .position(latLng)
                .title("方向:" + drivePath.getAction() + "\n道路:" + drivePath.getRoad())
                .snippet(drivePath.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f)
                .icon(getDriveBitmapDescriptor()));
    }



    /**

     * 计算两点之间距离
     *
     * @param start
     * @param end
     * @return 米
     */
    public static int calculateDistance(LatLng start, LatLng end) {
        // Passes longitude as x and latitude as y, the order the coordinate overload expects.
        return calculateDistance(start.longitude, start.latitude,
                end.longitude, end.latitude);
    }

    /**
     * 计算两点之间距离
     *
     * @param x1 第一个点X坐标
     * @param y1 第一个点Y坐标
     * @param x2 第二个点X坐标
     * @param y2 第二个点Y坐标
     * @return 米
     */
    public static int calculateDistance(double x1, double y1, double x2,
                                        double y2) {
        // 角度转弧度
        double lon1 = x1 * 0.01745329251994329;
        double lat1 = y1 * 0.01745329251994329;
        double lon2 = x2 * 0.01745329251994329;
        double lat2 = 0.01745329251994329 * y2;
        // Each point becomes a unit vector (cosLon·cosLat, sinLon·cosLat, sinLat), and the chord
        // is their difference.
        double sinLon1 = Math.sin(lon1);
        double sinLat1 = Math.sin(lat1);
        double cosLon1 = Math.cos(lon1);
        double cosLat1 = Math.cos(lat1);
        double sinLon2 = Math.sin(lon2);
        double sinLat2 = Math.sin(lat2);
        double cosLon2 = Math.cos(lon2);
        double cosLat2 = Math.cos(lat2);
        // 两点在单位球上的弦向量，由弦长换算球面距离（系数为地球直径，单位米）
        double[] chord = {cosLon1 * cosLat1 - cosLon2 * cosLat2, cosLat1 * sinLon1 - cosLat2 * sinLon2, sinLat1 - sinLat2};
        // For a chord of length c the arc angle is 2·asin(c/2), so asin(c/2) times the diameter
        // gives the surface distance, truncated to whole metres. Two equator points 1 degree of
        // longitude apart give c ≈ 0.017453 and asin(c/2) ≈ 0.0087266, which is about 111194 m.
        return (int) (Math.asin(Math.sqrt(chord[0] * chord[0] + chord[1] * chord[1] + chord[2] * chord[2]) / 2.0) * 1.27420015798544E07);
    }

    /**
     * 根据一个点的坐标偏移推算新的点坐标
     *
     * @param start    //原始点
     * @param end      //偏移方向点
     * @param distance //偏移距离(单位米)
     * @return
     */
    public static LatLng getPointForDis(LatLng start, LatLng end,
                                        double distance) {
        // k is the wanted distance as a fraction of the full distance; 500 m towards a point 1000
        // m away gives k = 0.5 and the midpoint. A k above 1 lands past end, and because the step
        // is taken linearly in degrees it only approximates the requested metres.
        double k = distance / calculateDistance(start, end);
        double x = start.latitude + (end.latitude - start.latitude) * k;
        double y = start.longitude + (end.longitude - start.longitude) * k;
        return new LatLng(x, y);
    }

    /**
     * 从地图上删掉所有的线路和标记。
     */
    @Override
    public void removeFromMap() {
        try {
            // The overlay's own lines and markers are removed first, then the through-point
            // markers are removed and forgotten.
            super.removeFromMap();
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected LatLngBounds getLatLngBounds() {
        // Covers start, end and the through points only, not the step points, so parts of the
        // drawn route may fall outside the bounds.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        if(throughPointList != null && throughPointList.size()>0){
            for(int i=0;i< throughPointList.size();i++){
                b.include(new LatLng(throughPointList.get(i).getLatitude(), throughPointList.get(i).getLongitude()));
            }
        }
        return b.build();
    }

    /**
     * 设置途经点图标是否显示
     */
    public void setThroughPointIconVisibility(boolean visible) {
        try {
            // Stored before the loop so that markers added later use the same setting.
            throughPointMarkerVisible = visible;
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void addThroughPointMarker() {
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latlonPoint = throughPointList.get(i);
                if (latlonPoint != null) {
                    // Each marker gets a freshly inflated icon; the list is only appended to here,
                    // so removeFromMap is what empties it.
                    throughPointMarkerList.add(mAMap.addMarker((new MarkerOptions())
                            .position(
                                    new LatLng(latlonPoint.getLatitude(),
                                            latlonPoint.getLongitude()))
                            .visible(throughPointMarkerVisible)
                            .icon(getThroughPointBitDes())
                            .title("途经点")));
                }
            }
        }
    }

    //自定义 途经点marker
    private BitmapDescriptor getThroughPointBitDes() {
        View view = View.inflate(mContext, R.layout.view_marker_through, null);
        MyTextView tvThoughAddress = view.findViewById(R.id.tv_though_address);
        // The label is built from the destination name in mBean, so setBean must come first.
        tvThoughAddress.setText("正在发往" + mBean.getRouteInfo().getTo().getName());
        return BitmapDescriptorFactory.fromView(view);
    }

}
