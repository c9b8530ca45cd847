/*
 * Reads the active network from ConnectivityManager and the Wi-Fi connection from WifiManager. A
 * missing service or missing info yields false or an empty string instead of an exception.
 */
package com.qy.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Connectivity state of the device.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network can be active but not yet connected; only a connected one counts.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only the type is checked, so an active Wi-Fi network that is not yet connected still
        // returns true.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The SSID without the quotes the system puts around it.
     */
    public static String getWifiName(Context context) {
        // Taken from the application context.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        // A system value of "\"Office\"" becomes Office.
        return wifiInfo.getSSID().replace("\"", "");
    }
}
