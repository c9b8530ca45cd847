/*
 * Passes objects between screens through a singleton map of string keys, mostly the
 * DataHelperConstant names. Values are held by weak references, so an entry disappears once
 * nothing else holds its object. After that, getData returns null and getStringData returns "".
 * Saving under a key that is already in use replaces the old entry.
 */
package com.qy.material.util;

import com.google.gson.reflect.TypeToken;
import com.qy.material.bean.CommodityEditorBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.GetRemarkEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHelper {

    private static final DataHelper helper = new DataHelper();
    Map<String, WeakReference<Object>> data = new HashMap<>();
    private GetRemarkEvent remarkEvent;

    public static DataHelper getInstance() {

        return helper;
    }

    public void saveData(String key, Object data) {
        this.data.put(key, new WeakReference<>(data));
    }

    public Object getData(String key) {
        WeakReference<Object> reference = data.get(key);
        // Null covers both a key that was never saved and a value that has been garbage-collected.
        return reference != null ? reference.get() : null;
    }

    public String getStringData(String key) {
        Object data = getData(key);
        if (data == null) {
            return "";
        }
        try {
            // A non-String value throws ClassCastException here, which is caught and turned into
            // "".
            return (String) data;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 报备详情
     *
     * @param remarkId
     * @param data
     */
    public void saveRemark(String remarkId, String data) {
        // The string is read as a JSON list of PhotoVideoBean. The event keeps the id, the raw
        // JSON and the parsed list.
        List<PhotoVideoBean> photoVideoBeans = GsonUtil.parseJsonToList(data, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        GetRemarkEvent event = new GetRemarkEvent(remarkId, data, photoVideoBeans);
        // This field is a strong reference, so the REMARK_INFO entry stays readable until the next
        // saveRemark replaces it. The other save methods rely on their callers to keep the data
        // alive.
        remarkEvent = event;
        getInstance().saveData(DataHelperConstant.REMARK_INFO, event);
    }

    /**
     * 存储水电材料单
     *
     * @param data
     */
    public void saveHMSDate(HydroelectricMaterialSheetBean data) {
        getInstance().saveData(DataHelperConstant.HMS_DATA, data);
    }

    /**
     * 存储二维码数据
     *
     * @param list
     */
    public void saveQRCode(List<MallPutOffBean> list) {
        getInstance().saveData(DataHelperConstant.CODE_DATA, list);
    }

    /**
     * 存储一键搬店数据
     *
     * @param data
     */
    public void saveMoveShop(CommodityEditorBean data) {
        getInstance().saveData(DataHelperConstant.MOVE_SHOP_ONE, data);
    }
}
