/*
 * Converts between JSON text and objects, maps and lists, creating a new Gson on each call, and
 * reads single fields with JSONObject. Most methods catch parse errors, print them and return a
 * fallback such as null, an empty map or list, or an empty string, instead of throwing. jsonToBean
 * has no such guard and lets Gson's parse errors reach the caller.
 */
package com.qy.material.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用Gson 工具转Json数据相关
 */
public class GsonUtil {
    public static <T> T jsonToBean(String json, Class<T> bean) {
        Gson gson = new Gson();
        return gson.fromJson(json, bean);
    }
    
    /**
     * map转json对象
     *
     */
    public static String parseMapToJson(Map<?, ?> map) {
        // Returns null rather than throwing if Gson cannot serialize the map.
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * json转化成实体
     */
    public static <T> T parseJsonToBean(String gsonString, Class<T> cls) {
        // Returns null when parsing fails, and also for null or empty input, since Gson yields
        // null for those.
        T t = null;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(gsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return t;
    }
    
    /**
     * json转化成实体
     *
     * @param json 对象
     */
    public static <T> T parseJsonToBean(Object json, Class<T> cls) {
        try {
            // A String is parsed as JSON text. Any other object, such as a Map, is first
            // serialized with Gson and then parsed into cls, converting between object shapes
            // through JSON.
            if (json instanceof String) {
                return parseJsonToBean((String) json, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        return parseJsonToBean(gson.toJson(json), cls);
    }
    
    /**
     * json转map
     */
    public static HashMap<String, Object> parseJsonToMap(String gsonString) {
        Gson gson = new Gson();
        HashMap<String, Object> map = null;
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            map = gson.fromJson(gsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never returns null: failed or null parses give an empty map. Gson fills an Object-typed
        // map with its own types, so JSON numbers arrive as Double.
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }
    
    
    /**
     * The Type is the full list type, for example from a TypeToken, not the element class.
     * Non-String input is round-tripped through Gson as in parseJsonToBean.
     */
    public static <T> List<T> parseJsonToList(Object list, Type cls) {
        List<T> array = null;
        Gson gson = new Gson();
        try {
            if (list instanceof String) {
                return parseJsonToList((String) list, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        array = parseJsonToList(gson.toJson(list), cls);
        
        return array;
    }
    
    
    public static <T> List<T> parseJsonToList(String strings, Type type) {
        List<T> list = null;
        Gson gson = new Gson();
        try {
            list = gson.fromJson(strings, type);
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        // As with parseJsonToMap, the result is never null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
    
    /**
     * 获取字段的值
     */
    public static String getFieldValue(String gsonString, String key) {
        // Null or empty input returns null, and text that lacks key returns an empty string. A
        // found value is returned in string form by getString even when it is a number or boolean.
        if (TextUtils.isEmpty(gsonString))
            return null;
        // A plain substring test over the whole text, so it also passes when key appears only as a
        // value; getString then throws, and null is returned.
        if (!gsonString.contains(key)) {
            return "";
        }
        String value = null;
        try {
            JSONObject jsonObject = new JSONObject(gsonString);
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
    
    
    /**
     * 对象转json
     */
    public static String toJson(Object object) {
        // null becomes an empty string rather than the JSON literal null.
        if (object == null) {
            return "";
        }
        return new Gson().toJson(object);
    }
    
}
