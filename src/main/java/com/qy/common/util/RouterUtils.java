/*
 * Starts an activity from its fully qualified class name, resolving the class by reflection. A
 * name that does not load is rethrown as an unchecked RuntimeException wrapping
 * ClassNotFoundException.
 */
package com.qy.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RouterUtils {

    public static void goToActivity(Context context, String pageName) {
        try {
            Class mClass = Class.forName(pageName);
            context.startActivity(new Intent(context, mClass));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void getToActivity(Context context, String pageName, Bundle bundle) {
        try {
            Class mClass = Class.forName(pageName);
            Intent intent = new Intent(context, mClass);
            // The bundle's entries are added as intent extras before the activity starts.
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

}
