/*
 * Rewrites process-state keys of the form text/number so that several numeric suffixes of the same
 * step collapse to one code, and reads a single string field from a JSON snapshot.
 */
package com.qy.material.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MainProcessTransHelper {

    /**
     * States not listed pass through unchanged; a null state throws, because a switch on a String
     * dereferences it.
     */
    public static String transName(String state) {
        switch (state) {
            case "下单/1":
            case "下单/4":
                return "下单/3";
            case "竣工验收/52":
                return "竣工验收/51";
            case "平面图设计/8":
            case "平面图设计/11":
                return "平面图设计/6";
            case "效果图设计/8":
            case "效果图设计/11":
                return "效果图设计/6";
            case "施工图设计/8":
            case "施工图设计/11":
                return "施工图设计/6";
            default:
                return state;
        }
    }


    public static String getValue(String snapShot, String key) {
        if (TextUtils.isEmpty(snapShot))
            return null;
        // The substring test is only a precheck: if the key text appears but the parsed object
        // lacks that key, or the snapshot isn't valid JSON, the catch leaves value null.
        if (!snapShot.contains(key))
            return "";

        String value = null;
        try {
            JSONObject jsonObject = new JSONObject(snapShot);
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
