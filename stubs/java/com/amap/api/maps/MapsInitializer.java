// Stands in for the AMap 3D map SDK's MapsInitializer (com.amap.api.maps, com.amap.api:3dmap), whose served
// version lacks the privacy calls the app makes and whose map can't render here: it keeps the privacy answers and,
// as the combined AMap SDK does, hands them on to the search part (the app gives them only here, and the served
// search SDK refuses to make a GeocodeSearch without them).
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.services.core.ServiceSettings;

public final class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
        ServiceSettings.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
        ServiceSettings.updatePrivacyAgree(context, isAgree);
    }
}
