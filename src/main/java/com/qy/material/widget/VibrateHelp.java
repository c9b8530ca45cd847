/*
 * Static helpers that fetch the system Vibrator, run a one-shot or patterned vibration, and keep
 * the last Vibrator in a shared field so stop can cancel it.
 */
package com.qy.material.widget;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp {
    private static Vibrator vibrator;

    public static void vSimple(Context context, int ms) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(ms);
    }

    public static void vComplicated(Context context, long[] pattern, int repeat) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // repeat is the pattern index to loop from, and -1 plays the pattern once.
        vibrator.vibrate(pattern, repeat);
    }

    public static void stop(){
        // Before any vibrate call the field is null, so stop does nothing.
        if (vibrator != null)
            vibrator.cancel();
    }

}
