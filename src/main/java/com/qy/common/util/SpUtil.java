/*
 * Keeps one SharedPreferences file and its editor in static fields, so init must run before any
 * get or put, or those calls meet null fields. Writes go through putValue, which commits
 * synchronously. Reads return fixed defaults when a key is missing. clearSP removes only the
 * login-related keys, while clearAllSP empties the whole file.
 */
package com.qy.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences  util
 */
public class SpUtil {
    public static final String IS_LOGIN = "is_login";//APP是否登录
    public static final String MAIN_PROCESS_FROM_TYPE = "main_process_from_type";
    public static final String IS_CHECK = "is_check";
    public static final String HOME_ID = "homeId";
    public static final String HAS_LAUNCH = "HAS_LAUNCH";//保存第一次启动


    private static SharedPreferences preference;
    private static SharedPreferences.Editor editor;

    private SpUtil() {
    }

    /**
     * Calling init again switches every later call to the new file.
     */
    public static void init(Context context, String fileName) {
        preference = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preference.edit();
    }

    public static void putValue(String key, Object value) {
        if (value == null) {
            return;
        }
        // Only String, Integer and Boolean are stored. Any other type, such as Long, is skipped,
        // but commit still runs.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        // commit writes to disk on the calling thread and returns only when the write is done.
        editor.commit();
    }

    public static String getValue(String key) {
        // A missing key reads as "" here, as -1 from getInt and as false from getBoolean, so a
        // stored -1 or false cannot be told apart from absence.
        return preference.getString(key, "");
    }

    public static int getInt(String key) {
        return preference.getInt(key, -1);
    }

    public static boolean getBoolean(String key) {
        return preference.getBoolean(key, false);
    }


    public static String getUserId() {
        return preference.getString("userId", "");
    }

    public static void clearSP() {
        editor.remove("access_token");
        editor.remove("userId");
        editor.remove("name");
        editor.remove("phone");
        editor.remove("headerimg");
        editor.remove("departmentId");
        editor.remove("companyId");
        editor.remove("companyType");
        // IS_LOGIN is removed along with the user fields, so getIsLogin reads false afterwards.
        editor.remove(IS_LOGIN);
        editor.commit();
    }

    public static void clearAllSP() {
        editor.clear().commit();
    }


    public static String getHomeId() {
        return preference.getString(HOME_ID, "");
    }

    public static void putMainProcessFromType(String type) {
        putValue(MAIN_PROCESS_FROM_TYPE, type);
    }

    public static String getMainProcessFromType() {
        return preference.getString(MAIN_PROCESS_FROM_TYPE, "");
    }

    public static void putIsCheck(boolean isCheck) {
        putValue(IS_CHECK, isCheck);
    }

    public static boolean getIsCheck() {
        return preference.getBoolean(IS_CHECK, false);
    }

    public static void putIsLogin(boolean isLogin) {
        putValue(IS_LOGIN, isLogin);
    }

    public static boolean getIsLogin() {
        return preference.getBoolean(IS_LOGIN, false);
    }

    /**
     * 将数字字符串转成Int型（截去小数部分），解析失败时返回0
     *
     * @return 转换后的结果
     */
    private static int string2Int(String string) {
        try {
            // Parsing through Double accepts decimals and truncates toward zero, so "3.9" gives 3
            // and "-2.5" gives -2. A null or "abc" ends in the catch and gives 0.
            return Double.valueOf(string).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
