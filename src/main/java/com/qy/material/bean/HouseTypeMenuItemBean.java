/*
 * Builds a named menu item from a label and a JSON content string. The constructor parses the
 * content into RichTextBean entries through GsonUtil. It keeps each entry whose type is not 0 and
 * wraps it as a PhotoVideoBean with the same type and content. Null or empty content gives an
 * empty list.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.bean.RichTextBean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseBean;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeMenuItemBean extends BaseBean {
    private String name;
    private List<PhotoVideoBean> mList;

    /**
     * mList is always assigned a new ArrayList before any parsing. Even with no usable entries,
     * getList returns an empty list rather than null.
     */
    public HouseTypeMenuItemBean(String name, String content) {
        this.name = name;
        if (TextUtils.isEmpty(content)) {
            mList = new ArrayList<>();
        } else {
            mList = new ArrayList<>();
            List<RichTextBean> list = GsonUtil.parseJsonToList(content, new TypeToken<List<RichTextBean>>() {
            }.getType());
            if (list.size() > 0) {
                for (RichTextBean bean : list) {
                    // Entries with type 0 are skipped. A list of types 0, 1, 2 yields two
                    // PhotoVideoBeans, in their original order.
                    if (bean.getType() != 0) {
                        mList.add(new PhotoVideoBean(bean.getType(),bean.getContent()));
                    }
                }
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PhotoVideoBean> getList() {
        return mList;
    }

    /**
     * Replaces the parsed list outright. The given list is stored as is, and null is accepted.
     */
    public void setList(List<PhotoVideoBean> mList) {
        this.mList = mList;
    }
}
