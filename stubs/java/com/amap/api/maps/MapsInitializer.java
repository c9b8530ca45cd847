// Stands in for the AMap 3D map SDK's MapsInitializer (com.amap.api.maps, com.amap.api:3dmap), whose served
// version lacks the privacy calls the app makes and whose map can't render here: it keeps the privacy answers.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
