/*
 * Maps a display label to a fully qualified activity class name, and holds one entry.
 */
package com.qy.common.util;

import java.util.HashMap;

public class RouteConstant {
    public static final HashMap<String, String> mRouteList = new HashMap<String, String>();

    static {
        //个人中心 我的米币
        mRouteList.put("米币中心","com.qy.material.ui.main.mine.ricecoin.MyRiceCoinActivity");
    }
}
