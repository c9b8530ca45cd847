package com.qy.material.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.PicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Set-up of lists: layout managers, no change animation, and read-only photo/video grids.
 */
public class RecyclerViewUtil {

    public static void setVerticalManager(Context context, RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(context));
    }

    public static void setHorizontalManager(Context context, RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void setGridManager(Context context, RecyclerView rv, int spanCount) {
        rv.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /** No flash when an item changes. */
    public static void removeAnimate(RecyclerView rv) {
        if (rv.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /** Shows a JSON list of photos and videos (PhotoVideoBean) read-only in spanCount columns. */
    public static PhotoVideoAdapter str2PhotoVideoList(Context context, RecyclerView rv, int spanCount, String json) {
        List<PhotoVideoBean> list = TextUtils.isEmpty(json) ? new ArrayList<>()
                : GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        PhotoVideoAdapter adapter = new PhotoVideoAdapter(list == null ? new ArrayList<>() : list, context).setEditable(false);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(context, spanCount));
        rv.setAdapter(adapter);
        return adapter;
    }

    /** The same, three to a row. */
    public static PhotoVideoAdapter str2PhotoVideoList(Context context, RecyclerView rv, String json) {
        return str2PhotoVideoList(context, rv, 3, json);
    }

    /** Shows comma-separated photo paths read-only, three to a row. */
    public static PicAdapter str2PhotoList(Context context, RecyclerView rv, String photos) {
        PicAdapter adapter = new PicAdapter(Utils.str2List(photos), context).setEditable(false);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        return adapter;
    }

    /** An editable photo/video grid, three to a row, that starts with only the add button. */
    public static PhotoVideoAdapter setPhotoVideoAdapter(Context context, RecyclerView rv) {
        List<PhotoVideoBean> list = new ArrayList<>();
        list.add(new PhotoVideoBean());
        PhotoVideoAdapter adapter = new PhotoVideoAdapter(list, context).setEditable(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        return adapter;
    }
}
