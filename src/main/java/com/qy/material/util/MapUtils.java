/*
 * Builds a bottom-sheet picker with one row per installed navigation app. Tapping a row launches
 * that app with a driving route to the given coordinates through its custom URI scheme.
 * getSelectMapPicker checks each package with isInstalled and wires each row to toNavi with type
 * 0, 1 or 2. The sheet is dismissed after the launch attempt.
 */
package com.qy.material.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;

import java.util.List;

public class MapUtils {

    /**
     * type selects the URI scheme: 0 and 1 pick the first two apps, and any other value falls
     * through to the third. Coordinates and title are concatenated into the query without
     * escaping.
     */
    public static void toNavi(final Context context,String latitude,String longitude,String title,int type){
        String url;
        switch (type) {
            case 0:
                url = "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + title + "&dev=0&t=0";
                break;
            case 1:
                url = "qqmap://map/routeplan?type=drive&to="+title+"&tocoord="+latitude+","+longitude;
                break;
            default:
                url = "baidumap://map/direction?destination=latlng:"
                        +latitude+","+longitude+"|name:"+title+"&mode=driving";
                break;
        }
        // Any launch failure, such as no activity handling the scheme, is caught and shown as a
        // short toast instead of crashing.
        try{
            Uri uri = Uri.parse(url);
            Intent intent = new Intent (Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch(Exception e){
            ToastUtil.showShortToast("您未安装地图应用");
        }
    }

    /**
     * Scans every installed package and compares names exactly; a null list counts as not
     * installed.
     */
    public static boolean isInstalled(Context context, String package_name) {
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        if (paklist != null) {
            for (int i = 0; i < paklist.size(); i++) {
                PackageInfo pak = paklist.get(i);
                if (pak.packageName.equals(package_name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static BaseBottomSheetDialog getSelectMapPicker(Context context,String lat,String lon,String destinationName){
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context);
        View view = View.inflate(context, R.layout.layout_pop_select_map,null);
        LinearLayout llMap1 = view.findViewById(R.id.ll_map1);
        // Rows whose package is not found are set to GONE, so only installed apps can be picked
        // and hidden rows take no space.
        llMap1.setVisibility(isInstalled(context,"com.autonavi.minimap")?View.VISIBLE:View.GONE);
        LinearLayout llMap2 = view.findViewById(R.id.ll_map2);
        llMap2.setVisibility(isInstalled(context,"com.tencent.map")?View.VISIBLE:View.GONE);
        LinearLayout llMap3 = view.findViewById(R.id.ll_map3);
        llMap3.setVisibility(isInstalled(context,"com.baidu.BaiduMap")?View.VISIBLE:View.GONE);

        llMap1.setOnClickListener(v -> {
            // destinationName goes through Utils.removeNull before it is placed in the URL; the
            // type index here must match the scheme order in toNavi.
            toNavi(context,lat,lon,Utils.removeNull(destinationName),0);
            dialog.dismiss();
        });
        llMap2.setOnClickListener(v ->{
            toNavi(context,lat,lon,Utils.removeNull(destinationName),1);
            dialog.dismiss();
        });
        llMap3.setOnClickListener(v -> {
            toNavi(context,lat,lon,Utils.removeNull(destinationName),2);
            dialog.dismiss();
        });
        dialog.setContentView(view);
        return dialog;
    }
}
