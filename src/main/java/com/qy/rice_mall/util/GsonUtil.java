/*
 * Wraps Gson to move data between JSON text, beans, maps and lists, building a new Gson for each
 * call so no state is shared between calls. Several methods catch exceptions, print the trace and
 * return a fallback: null for a bean or field value, an empty map or list for collections. The
 * Object overloads first serialise a non-string argument back to JSON and then parse it into the
 * target type, so an already-parsed map or object can be reshaped into another class.
 */
package com.qy.rice_mall.util;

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
 * Gson 解析json 字符串自定义解析类
 */
public class GsonUtil {
    /**
     * Unlike parseJsonToBean, nothing is caught here, so malformed JSON reaches the caller as a
     * Gson exception.
     */
    public static <T> T jsonToBean(String json, Class<T>cls){
        Gson gson =new Gson();
        return gson.fromJson(json,cls);
    }

    /**
     * 把map集合转换为Json
     * @param map
     * @return
     */
    public static String parseMapToJson(Map<?, ?> map){
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when serialisation throws, so a null result means failure.
        return null;
    }

    /**
     * 将Json转换为对应的Bean类型
     *
     * @param json
     * @param clz
     * @return
     */
    public static <T> T parseJsonToBean(String json, Class<T> clz) {
        Gson gson = new Gson();
        T bean = null;
        try {
            // On malformed input the catch leaves bean as null, and that is what the caller
            // receives.
            bean = gson.fromJson(json, clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 将对象或Json字符串转换为对应的Bean类型
     *
     * @param json
     * @param clz
     * @return
     */
    public static <T> T parseJsonToBean(Object json, Class<T> clz) {
            try {

                // A runtime String is parsed as JSON text directly; serialising it again would
                // wrap it in quotes and Gson would read a JSON string, not an object.
                if ((json instanceof String)){
                    return parseJsonToBean((String)json,clz);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        // Any other value, such as a map from parseJsonToMap, is written as JSON and parsed again
        // into clz, so map keys fill the bean fields of the same name.
        String objectJson = new Gson().toJson(json);
        return parseJsonToBean(objectJson, clz);
    }

    /**
     * 将json数据转换成map
     *
     * @param jsonData
     * @return
     */
    public static HashMap<String, Object> parseJsonToMap(String jsonData) {
        HashMap<String, Object> retMap = null;

        if (jsonData != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type so Gson builds a HashMap;
            // with Gson defaults, JSON numbers among the values come back as Double.
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            try {
                retMap = gson.fromJson(jsonData, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Null input, a JSON null and a parse failure all end here, so callers always get a usable
        // map.
        if (retMap == null)
            retMap = new HashMap<String, Object>();
        return retMap;
    }

    /**
     * 解析数据 集合
     * @param obj
     * @param type
     * @param <T>
     * @return
     */
    public static <T> List<T> parseJsonToList(Object obj, Type type) {
        try {

            if ((obj instanceof String)){
                return parseJsonToList((String)obj,type);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String objectJson = new Gson().toJson(obj);
        return parseJsonToList(objectJson, type);
    }

    /**
     * 将json数据转换为List
     *
     * @param jsonData
     *            JSON数据
     * @return List
     */
    public static <T> List<T> parseJsonToList(String jsonData, Type type) {
        List<T> retList = null;

        if (jsonData != null) {
            Gson gson = new Gson();
            try {
                // type must describe the whole list, for example a TypeToken of List of the
                // element class; the result is assigned to List<T> without a check.
                retList = gson.fromJson(jsonData, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // An empty ArrayList replaces null so callers can iterate without a null check.
        if (retList == null)
            retList = new ArrayList<T>();
        return retList;
    }

    /**
     * 获取对应Json 的字段数据
     *
     * @param jsonString
     * @param fieldName
     * @return
     */
    public static String getFieldValue(String jsonString, String fieldName) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        // A plain substring test over the whole text: if fieldName appears nowhere, an empty
        // string is returned without parsing.
        if (!jsonString.contains(fieldName)) {
            return "";
        }

        try {
            JSONObject jO = new JSONObject(jsonString);
            // getString throws JSONException when the key is missing, and the catch turns that
            // into null; this covers text that holds fieldName only inside a value.
            return jO.getString(fieldName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object object) {
        // A null object gives an empty string instead of Gson's null text.
        if (object == null) {
            return "";
        }
        return new Gson().toJson(object);
    }
}
